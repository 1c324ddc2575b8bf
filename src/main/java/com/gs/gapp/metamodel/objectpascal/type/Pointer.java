/*
 * Models a named pointer type that refers to another type, held in a final field fixed at
 * construction. The three constructors offer three placements: in a unit, in a unit with
 * implementation-only visibility, or nested in an outer type. Each one rejects a null referenced
 * type with NullPointerException after the superclass constructor has run.
 */
package com.gs.gapp.metamodel.objectpascal.type;

import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;

public class Pointer extends Type {
	
	private static final long serialVersionUID = 8707408316181475448L;
	/**
	 * Non-null for every instance, so callers of getReferencedType need no null check.
	 */
	private final Type referencedType;

	/**
	 * @param name
	 * @param referencedType
	 * @param declaringUnit
	 */
	public Pointer(String name, Type referencedType, Unit declaringUnit) {
		super(name, declaringUnit);
		// The check follows super(...) because a Java constructor must call its superclass
		// constructor first. The superclass part is therefore already initialised when the
		// exception is thrown.
		if(referencedType == null) {
			throw new NullPointerException("parameter 'referencedType' must not be null");
		}
		
		this.referencedType = referencedType;
	}

	/**
	 * @param name
	 * @param referencedType
	 * @param declaringUnit
	 * @param onlyVisibleInImplementationSection
	 */
	public Pointer(String name, Type referencedType, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
		if(referencedType == null) {
			throw new NullPointerException("parameter 'referencedType' must not be null");
		}
		
		this.referencedType = referencedType;
	}

	/**
	 * @param name
	 * @param referencedType
	 * @param outerType
	 */
	public Pointer(String name, Type referencedType, OuterTypeI outerType) {
		super(name, outerType);
		if(referencedType == null) {
			throw new NullPointerException("parameter 'referencedType' must not be null");
		}
		
		this.referencedType = referencedType;
	}

	/**
	 * @return the referencedType
	 */
	public Type getReferencedType() {
		return referencedType;
	}

}
