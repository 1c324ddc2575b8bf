/*
 * A StringType subclass whose constructors only forward their arguments, so an instance differs
 * from the other string types only by its class. It may live in a unit, with or without
 * implementation-only visibility, or nested in a Clazz.
 */
package com.gs.gapp.metamodel.objectpascal.type.string;

import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

public class WideString extends StringType {
	
	private static final long serialVersionUID = 1989676137319934697L;

	/**
	 * @param name
	 * @param declaringUnit
	 */
	public WideString(String name, Unit declaringUnit) {
		super(name, declaringUnit);
	}

	/**
	 * @param name
	 * @param declaringUnit
	 */
	public WideString(String name, Unit declaringUnit,
			boolean isOnlyVisibleInImplementationSection) {
		super(name, declaringUnit, isOnlyVisibleInImplementationSection);
	}

	/**
	 * @param name
	 * @param outerclazz
	 */
	public WideString(String name, Clazz outerclazz) {
		super(name, outerclazz);
	}

}
