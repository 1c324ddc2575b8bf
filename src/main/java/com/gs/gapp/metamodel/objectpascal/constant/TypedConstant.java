package com.gs.gapp.metamodel.objectpascal.constant;

import com.gs.gapp.metamodel.objectpascal.Constant;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * A constant that carries an explicit Object-Pascal type besides its name and expression. Every
 * constructor rejects a null type.
 */
public class TypedConstant extends Constant {

	private static final long serialVersionUID = 8026141645221936028L;
	private final Type type;

	/**
	 * @param name the name of the constant
	 * @param type the type of the constant
	 * @param expression the expression of the constant
	 */
	public TypedConstant(String name, Type type, String expression) {
		super(name, expression);
		// The base part is built before this check runs. A null type still aborts construction
		// with a NullPointerException, so no typed constant without a type is ever returned.
		if (type == null) {
			throw new NullPointerException("parameter 'type' must not be null");
		}
		this.type = type;
	}

	/**
	 * @param name the name of the constant
	 * @param type the type of the constant
	 * @param expression the expression of the constant
	 * @param declaringUnit the unit that declares the constant element
	 * @param onlyVisibleInImplementationSection whether the constant is only visible in the implementation section
	 */
	public TypedConstant(String name, Type type, String expression, Unit declaringUnit,
			           boolean onlyVisibleInImplementationSection) {
		super(name, expression, declaringUnit, onlyVisibleInImplementationSection);
		if (type == null) {
			throw new NullPointerException("parameter 'type' must not be null");
		}
		this.type = type;
	}

	/**
	 * @param name the name of the constant
	 * @param type the type of the constant
	 * @param expression the expression of the constant
	 * @param declaringUnit the unit that declares the constant element
	 */
	public TypedConstant(String name, Type type, String expression, Unit declaringUnit) {
		super(name, expression, declaringUnit);
		if (type == null) {
			throw new NullPointerException("parameter 'type' must not be null");
		}
		this.type = type;
	}

	/**
	 * @return the type of the typed constant
	 */
	public Type getType() {
		return type;
	}

}
