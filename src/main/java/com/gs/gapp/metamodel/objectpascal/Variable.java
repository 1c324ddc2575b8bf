package com.gs.gapp.metamodel.objectpascal;

/**
 * A variable declared in a unit, with which it registers. Type and unit are mandatory.
 */
public class Variable extends ObjectPascalModelElement {

	private static final long serialVersionUID = 6620387914127402715L;

	private final Type type;
	private final Unit declaringUnit;
	private final boolean onlyVisibleInImplementationSection;

	/**
	 * @param name the name of the variable
	 * @param type the type of the variable
	 * @param declaringUnit the unit that declares the variable
	 */
	public Variable(String name, Type type, Unit declaringUnit) {
		this(name, type, declaringUnit, false);
	}

	/**
	 * @param name the name of the variable
	 * @param type the type of the variable
	 * @param declaringUnit the unit that declares the variable
	 * @param onlyVisibleInImplementationSection whether the variable is only visible in the implementation section
	 */
	public Variable(String name, Type type, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
		super(name);
		if(type == null) {
			throw new NullPointerException("parameter 'type' must not be null");
		}
		if(declaringUnit == null) {
			throw new NullPointerException("parameter 'declaringUnit' must not be null");
		}
		this.type = type;
		this.declaringUnit = declaringUnit;
		this.onlyVisibleInImplementationSection = onlyVisibleInImplementationSection;

		declaringUnit.addVariable(this);
	}

	public Type getType() {
		return this.type;
	}

	public Unit getDeclaringUnit() {
		return this.declaringUnit;
	}

	public boolean isOnlyVisibleInImplementationSection() {
		return this.onlyVisibleInImplementationSection;
	}

}
