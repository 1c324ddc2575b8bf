/*
 * Models a forward declaration that names either a class or an interface declared later. Each
 * constructor sets exactly one of the two targets and leaves the other null, throwing
 * NullPointerException for a null target after the superclass constructor has run. Visibility in
 * the implementation section is not stored here; it is read from whichever target was given.
 */
package com.gs.gapp.metamodel.objectpascal.type;

import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;
import com.gs.gapp.metamodel.objectpascal.type.structured.Interface;

public class ForwardDeclaration extends Type {
	
	private static final long serialVersionUID = 8826044210581982623L;
	/**
	 * Exactly one of declaredClazz and declaredInterface is non-null. Both fields are final and
	 * set only by the constructors, and isOnlyVisibleInImplementationSection depends on this.
	 */
	private final Clazz declaredClazz;
	private final Interface declaredInterface;

	/**
	 * @param name
	 * @param declaredClazz
	 * @param declaringUnit
	 */
	public ForwardDeclaration(String name, Clazz declaredClazz, Unit declaringUnit) {
		super(name, declaringUnit);
		if(declaredClazz == null) {
			throw new NullPointerException("parameter 'declaredClazz' must not be null");
		}
		
		this.declaredClazz = declaredClazz;
		this.declaredInterface = null;
	}

	/**
	 * @param name
	 * @param declaredClazz
	 * @param outerType
	 */
	public ForwardDeclaration(String name, Clazz declaredClazz, OuterTypeI outerType) {
		super(name, outerType);
		if(declaredClazz == null) {
			throw new NullPointerException("parameter 'declaredClazz' must not be null");
		}
		
		this.declaredClazz = declaredClazz;
		this.declaredInterface = null;
	}

	/**
	 * @param name
	 * @param declaredInterface
	 * @param declaringUnit
	 */
	public ForwardDeclaration(String name, Interface declaredInterface, Unit declaringUnit) {
		super(name, declaringUnit);
		if(declaredInterface == null) {
			throw new NullPointerException("parameter 'declaredInterface' must not be null");
		}
		
		this.declaredClazz = null;
		this.declaredInterface = declaredInterface;
	}

	/**
	 * @param name
	 * @param declaredInterface
	 * @param outerType
	 */
	public ForwardDeclaration(String name, Interface declaredInterface, OuterTypeI outerType) {
		super(name, outerType);
		if(declaredInterface == null) {
			throw new NullPointerException("parameter 'declaredInterface' must not be null");
		}
		
		this.declaredClazz = null;
		this.declaredInterface = declaredInterface;
	}

	/**
	 * @return the declaredClazz
	 */
	public Clazz getDeclaredClazz() {
		// Returns null when this declaration was built for an interface.
		return declaredClazz;
	}

	/**
	 * @return the declaredInterface
	 */
	public Interface getDeclaredInterface() {
		// Returns null when this declaration was built for a class.
		return declaredInterface;
	}

	@Override
	public boolean isOnlyVisibleInImplementationSection() {
		// Delegates to the class target when present and otherwise to the interface target.
		// Because the constructors guarantee one non-null target, neither branch dereferences
		// null.
		return declaredClazz != null ? declaredClazz.isOnlyVisibleInImplementationSection() : declaredInterface.isOnlyVisibleInImplementationSection();
	}

}
