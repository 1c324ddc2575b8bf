package com.gs.gapp.metamodel.objectpascal;

/**
 * A constant with its expression. The forms that take a unit register the constant with it.
 */
public class Constant extends ObjectPascalModelElement {

	private static final long serialVersionUID = -4480150512893735766L;

	private final String expression;
	private final Unit declaringUnit;
	private final boolean onlyVisibleInImplementationSection;

	/**
	 * @param name the name of the constant
	 * @param expression the expression of the constant
	 */
	public Constant(String name, String expression) {
		super(name);
		this.expression = expression;
		this.declaringUnit = null;
		this.onlyVisibleInImplementationSection = false;
	}

	/**
	 * @param name the name of the constant
	 * @param expression the expression of the constant
	 * @param declaringUnit the unit that declares the constant element
	 */
	public Constant(String name, String expression, Unit declaringUnit) {
		this(name, expression, declaringUnit, false);
	}

	/**
	 * @param name the name of the constant
	 * @param expression the expression of the constant
	 * @param declaringUnit the unit that declares the constant element
	 * @param onlyVisibleInImplementationSection whether the constant is only visible in the implementation section
	 */
	public Constant(String name, String expression, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
		super(name);
		if(declaringUnit == null) {
			throw new NullPointerException("parameter 'declaringUnit' must not be null");
		}
		this.expression = expression;
		this.declaringUnit = declaringUnit;
		this.onlyVisibleInImplementationSection = onlyVisibleInImplementationSection;

		declaringUnit.addConstant(this);
	}

	public String getExpression() {
		return this.expression;
	}

	public Unit getDeclaringUnit() {
		return this.declaringUnit;
	}

	public boolean isOnlyVisibleInImplementationSection() {
		return this.onlyVisibleInImplementationSection;
	}

}
