/*
 * A SimpleType subclass with no state of its own. Each constructor passes its arguments unchanged
 * to SimpleType, placing the type in a unit, in a unit with implementation-only visibility, or
 * inside an outer type.
 */
package com.gs.gapp.metamodel.objectpascal.type.simple;

import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Unit;

public class Real extends SimpleType {
	
	private static final long serialVersionUID = 3020000396978882108L;

	/**
	 * @param name
	 * @param declaringUnit
	 */
	public Real(String name, Unit declaringUnit) {
		super(name, declaringUnit);
	}

	/**
	 * @param name
	 * @param declaringUnit
	 */
	public Real(String name, Unit declaringUnit,
			boolean onlyVisibleInImplementationSection) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
	}

	/**
	 * @param name
	 * @param outerType
	 */
	public Real(String name, OuterTypeI outerType) {
		super(name, outerType);
	}

}
