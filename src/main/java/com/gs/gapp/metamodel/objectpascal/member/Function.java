package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * Unlike Procedure, it has a mandatory return type. It is owned either by a type, as a member, or
 * by a unit, as a global routine. Parameters are forwarded to Method unchanged.
 */
public class Function extends Method {

	private static final long serialVersionUID = 2949623146379532810L;

	private final Type returnType;

	/**
	 * @param name the name of the function
	 * @param owner the type that the function belongs to as a member function
	 * @param returnType the return type of the function
	 */
	public Function(String name, Type owner, Type returnType) {
		this(name, owner, returnType, (Parameter[]) null);
	}

	/**
	 * @param name the name of the function
	 * @param owner the type that the function belongs to as a member function
	 * @param returnType the return type of the function
	 * @param parameters the parameters of the function
	 */
	public Function(String name, Type owner, Type returnType, Parameter... parameters) {
		super(name, owner, parameters);
		if (returnType == null) {
			throw new NullPointerException("parameter 'returnType' must not be null");
		}
		this.returnType = returnType;
	}

	/**
	 * Adds a global function/procedure to the given unit
	 *
	 * @param name the name of the function
	 * @param declaringUnit the unit that declares the function
	 * @param returnType the return type of the function
	 */
	public Function(String name, Unit declaringUnit, Type returnType) {
		this(name, declaringUnit, returnType, (Parameter[]) null);
	}

	/**
	 * Adds a global function/procedure to the given unit
	 *
	 * @param name the name of the function
	 * @param declaringUnit the unit that declares the function
	 * @param returnType the return type of the function
	 * @param parameters the parameters of the function
	 */
	public Function(String name, Unit declaringUnit, Type returnType, Parameter... parameters) {
		super(name, declaringUnit, parameters);
		if (returnType == null) {
			throw new NullPointerException("parameter 'returnType' must not be null");
		}
		this.returnType = returnType;
	}

	/**
	 * @return the return type of the function
	 */
	public Type getReturnType() {
		return this.returnType;
	}

}
