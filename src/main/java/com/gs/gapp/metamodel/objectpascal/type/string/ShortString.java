/*
 * Forwards every constructor unchanged to StringType and declares nothing else, so an instance is
 * told apart from the other string types only by its class. It can be declared in a unit,
 * optionally implementation-only, or nested in a Clazz.
 */
package com.gs.gapp.metamodel.objectpascal.type.string;

import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

public class ShortString extends StringType {

	private static final long serialVersionUID = 2560527595478688237L;

	/**
	 * @param name
	 * @param declaringUnit
	 */
	public ShortString(String name, Unit declaringUnit) {
		super(name, declaringUnit);
	}

	/**
	 * @param name
	 * @param declaringUnit
	 */
	public ShortString(String name, Unit declaringUnit,
			boolean isOnlyVisibleInImplementationSection) {
		super(name, declaringUnit, isOnlyVisibleInImplementationSection);
	}

	/**
	 * @param name
	 * @param outerclazz
	 */
	public ShortString(String name, Clazz outerclazz) {
		super(name, outerclazz);
	}

}
