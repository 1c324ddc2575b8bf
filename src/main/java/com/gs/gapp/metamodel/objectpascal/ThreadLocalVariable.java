package com.gs.gapp.metamodel.objectpascal;

/**
 * A variable declared with 'threadvar'; Unit lists these apart from plain variables.
 */
public class ThreadLocalVariable extends Variable {

	private static final long serialVersionUID = -1694405370327934046L;

	/**
	 * @param name the name of the variable
	 * @param type the type of the variable
	 * @param declaringUnit the unit that declares the variable
	 */
	public ThreadLocalVariable(String name, Type type, Unit declaringUnit) {
		super(name, type, declaringUnit);
	}

	/**
	 * @param name the name of the variable
	 * @param type the type of the variable
	 * @param declaringUnit the unit that declares the variable
	 * @param onlyVisibleInImplementationSection whether the variable is only visible in the implementation section
	 */
	public ThreadLocalVariable(String name, Type type, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
		super(name, type, declaringUnit, onlyVisibleInImplementationSection);
	}

}
