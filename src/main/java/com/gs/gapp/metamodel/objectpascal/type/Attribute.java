/*
 * Models an Object Pascal custom attribute as a class type with a restricted parent. The
 * constructors pass straight through to Clazz, and setParent rejects every parent except one named
 * TCustomAttribute before delegating to the superclass.
 */
package com.gs.gapp.metamodel.objectpascal.type;

import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

public class Attribute extends Clazz {
	
	private static final long serialVersionUID = -1880385022621380543L;

	/**
	 * @param name
	 * @param declaringUnit
	 */
	public Attribute(String name, Unit declaringUnit) {
		super(name, declaringUnit);
	}

	/**
	 * @param name
	 * @param declaringUnit
	 */
	public Attribute(String name, Unit declaringUnit,
			boolean onlyVisibleInImplementationSection) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
	}

	/**
	 * @param name
	 * @param outerClazz
	 */
	public Attribute(String name, Clazz outerClazz) {
		super(name, outerClazz);
	}

	@Override
	public void setParent(ClassTypeI parent) {
		// The check compares names only and is case-sensitive, so any ClassTypeI named exactly
		// TCustomAttribute passes. A null parent or any other name throws IllegalArgumentException
		// without calling super.setParent.
		if(parent == null || !"TCustomAttribute".equals(parent.getName())) {
			throw new IllegalArgumentException("illegal parent type given (" + parent + "), a custom attribute must inherit from type TCustomAttribute");
		}
		
		super.setParent(parent);
	}
	
}
