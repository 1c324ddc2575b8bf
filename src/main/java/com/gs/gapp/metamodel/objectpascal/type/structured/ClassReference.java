/*
 * Models a named structured type that refers to one Clazz, which is required and fixed at
 * construction; the three constructors differ only in where the type is declared: directly in a
 * unit, in a unit with an implementation-section-only flag, or nested in an outer class.
 */
package com.gs.gapp.metamodel.objectpascal.type.structured;

import com.gs.gapp.metamodel.objectpascal.Unit;

public class ClassReference extends StructuredType {
	private static final long serialVersionUID = -8078674839708101886L;
	
	private final Clazz referencedClass;

	public ClassReference(String name, Clazz referencedClass, Unit declaringUnit) {
		super(name, declaringUnit);
		
		// The check can only follow the super call, since Java requires that call first; a null
		// target throws before the field is set.
		if(referencedClass == null) {
			throw new NullPointerException("parameter 'referencedClass' must not be null");
		}
		
		this.referencedClass = referencedClass;
	}
	
	public ClassReference(String name, Clazz referencedClass, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
		
		if(referencedClass == null) {
			throw new NullPointerException("parameter 'referencedClass' must not be null");
		}
		
		this.referencedClass = referencedClass;
	}
	
	public ClassReference(String name, Clazz referencedClass, Clazz outerClazz) {
		super(name, outerClazz);
		
		if(referencedClass == null) {
			throw new NullPointerException("parameter 'referencedClass' must not be null");
		}
		
		this.referencedClass = referencedClass;
	}

	/**
	 * @return the referencedClass
	 */
	public Clazz getReferencedClass() {
		return referencedClass;
	}

}
