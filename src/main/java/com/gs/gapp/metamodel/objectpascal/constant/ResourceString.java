package com.gs.gapp.metamodel.objectpascal.constant;

import com.gs.gapp.metamodel.objectpascal.Constant;
import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * A constant declared with 'resourcestring'; Unit lists these apart from other constants.
 */
public class ResourceString extends Constant {

	private static final long serialVersionUID = -6129482203817593062L;

	/**
	 * @param name the name of the resource string
	 * @param expression the expression of the resource string
	 * @param declaringUnit the unit that declares the resource string
	 */
	public ResourceString(String name, String expression, Unit declaringUnit) {
		super(name, expression, declaringUnit);
	}

	/**
	 * @param name the name of the resource string
	 * @param expression the expression of the resource string
	 * @param declaringUnit the unit that declares the resource string
	 * @param onlyVisibleInImplementationSection whether the resource string is only visible in the implementation section
	 */
	public ResourceString(String name, String expression, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
		super(name, expression, declaringUnit, onlyVisibleInImplementationSection);
	}

}
