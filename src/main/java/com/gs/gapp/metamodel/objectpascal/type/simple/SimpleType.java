package com.gs.gapp.metamodel.objectpascal.type.simple;

import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * Base type for the simple types of Object Pascal.
 */
public abstract class SimpleType extends Type {

	private static final long serialVersionUID = -8512303702903616698L;

	/**
	 * @param name
	 * @param declaringUnit
	 */
	public SimpleType(String name, Unit declaringUnit) {
		// The constructors only forward to Type. Subclasses pick between a unit-level declaration,
		// a unit-level one with a visibility flag, and a declaration nested in an outer type.
		super(name, declaringUnit);
	}

    /**
     * @param name
     * @param declaringUnit
     * @param onlyVisibleInImplementationSection {@code true} iff the type is only visible in the implementation section of
     *                           its declaring unit
     */
    public SimpleType(String name, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
        super(name, declaringUnit, onlyVisibleInImplementationSection);
    }

	/**
	 * @param name
	 * @param outerType
	 */
	public SimpleType(String name, OuterTypeI outerType) {
		super(name, outerType);
	}

}
