/*
 * Abstract base for structured Object Pascal types that adds no state; its three constructors
 * forward to Type's placements: in a unit, in a unit but visible only in the implementation
 * section, or nested in an outer type.
 */
package com.gs.gapp.metamodel.objectpascal.type.structured;

import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;

public abstract class StructuredType extends Type {

	private static final long serialVersionUID = 5170286482139046519L;

	public StructuredType(final String name, final Unit declaringUnit) {
		super(name, declaringUnit);
	}

	public StructuredType(final String name, final Unit declaringUnit, final boolean onlyVisibleInImplementationSection) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
	}

	public StructuredType(final String name, final OuterTypeI outerType) {
		super(name, outerType);
	}

}
