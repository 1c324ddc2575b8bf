/*
 * Adds no state or behaviour to StringType: each of its three constructors forwards its arguments
 * unchanged, so only the Java class sets it apart from the other string types. Nested placement
 * takes a Clazz rather than a general outer type.
 */
package com.gs.gapp.metamodel.objectpascal.type.string;

import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

public class AnsiString extends StringType {
	
	private static final long serialVersionUID = -8222620516824428135L;

	/**
	 * @param name
	 * @param declaringUnit
	 */
	public AnsiString(String name, Unit declaringUnit) {
		super(name, declaringUnit);
	}

	/**
	 * @param name
	 * @param declaringUnit
	 */
	public AnsiString(String name, Unit declaringUnit,
			boolean isOnlyVisibleInImplementationSection) {
		super(name, declaringUnit, isOnlyVisibleInImplementationSection);
	}

	/**
	 * @param name
	 * @param outerclazz
	 */
	public AnsiString(String name, Clazz outerclazz) {
		super(name, outerclazz);
	}

}
