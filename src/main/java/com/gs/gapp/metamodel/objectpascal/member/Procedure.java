package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * Unlike Function, it takes no return type. It is owned either by a type, as a member, or by a
 * unit, as a global routine. Parameters are forwarded to Method unchanged.
 */
public class Procedure extends Method {

	private static final long serialVersionUID = 6338704080533042824L;

	/**
	 * @param name the name of the procedure
	 * @param owner the type that the procedure belongs to as a member procedure
	 */
	public Procedure(String name, Type owner) {
		super(name, owner);
	}

	/**
	 * Adds a global function/procedure to the given unit
	 * 
	 * @param name the name of the procedure
	 * @param declaringUnit the unit that declares the procedure
	 */
	public Procedure(String name, Unit declaringUnit) {
		super(name, declaringUnit);
	}

	/**
	 * @param name the name of the procedure
	 * @param owner the type that the procedure belongs to as a member procedure
	 * @param parameters the parameters of the procedure
	 */
	public Procedure(String name, Type owner, Parameter... parameters) {
		super(name, owner, parameters);
	}

	/**
	 * Adds a global function/procedure to the given unit
	 * 
	 * @param name the name of the procedure
	 * @param declaringUnit the unit that declares the procedure
	 * @param parameters the parameters of the procedure
	 */
	public Procedure(String name, Unit declaringUnit, Parameter... parameters) {
		super(name, declaringUnit, parameters);
	}

}
