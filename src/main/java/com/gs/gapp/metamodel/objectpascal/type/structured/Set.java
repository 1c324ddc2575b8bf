/*
 * Models an Object Pascal set type over an ordinal base type; each constructor hands naming and
 * placement to the structured-type superclass, then records the base type, which getBaseType
 * returns unchanged.
 */
package com.gs.gapp.metamodel.objectpascal.type.structured;

import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.simple.OrdinalType;

public class Set extends StructuredType {

	private static final long serialVersionUID = 5242999867788682357L;

	/**
	 * Assigned as given, without a null check, so getBaseType may return null.
	 */
	private final OrdinalType baseType;
	
	public Set(final String name, final OrdinalType baseType, final Unit declaringUnit) {
		super(name, declaringUnit);
		this.baseType = baseType;
	}

	public Set(final String name, final OrdinalType baseType, final Unit declaringUnit, final boolean onlyVisibleInImplementationSection) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
		this.baseType = baseType;
	}

	public Set(final String name, final OrdinalType baseType, final OuterTypeI outerType) {
		super(name, outerType);
		this.baseType = baseType;
	}
	
	public OrdinalType getBaseType() {
		return baseType;
	}

}
