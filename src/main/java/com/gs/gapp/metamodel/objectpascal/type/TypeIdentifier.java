/*
 * Models a type identifier: a new name that denotes an existing type, stored in a final field that
 * each constructor checks for null. It implements both ClassTypeI and InterfaceTypeI, so it is
 * accepted wherever either kind of inheritable type is expected. For example, one named
 * TCustomAttribute passes the parent check in Attribute.setParent.
 */
package com.gs.gapp.metamodel.objectpascal.type;

import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;

public class TypeIdentifier extends Type implements ClassTypeI, InterfaceTypeI {
	
	private static final long serialVersionUID = 3217317017298056345L;
	/**
	 * Non-null for every instance, because all three constructors throw NullPointerException when
	 * given null.
	 */
	private final Type denotedType;

	/**
	 * @param name
	 * @param denotedType
	 * @param declaringUnit
	 */
	public TypeIdentifier(String name, Type denotedType, Unit declaringUnit) {
		super(name, declaringUnit);
		if(denotedType == null) {
			throw new NullPointerException("parameter 'denotedType' must not be null");
		}
		
		this.denotedType = denotedType;
	}

	/**
	 * @param name
	 * @param denotedType
	 * @param declaringUnit
	 * @param onlyVisibleInImplementationSection
	 */
	public TypeIdentifier(String name, Type denotedType, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
		if(denotedType == null) {
			throw new NullPointerException("parameter 'denotedType' must not be null");
		}
		
		this.denotedType = denotedType;
	}

	/**
	 * @param name
	 * @param denotedType
	 * @param outerType
	 */
	public TypeIdentifier(String name, Type denotedType, OuterTypeI outerType) {
		super(name, outerType);
		if(denotedType == null) {
			throw new NullPointerException("parameter 'denotedType' must not be null");
		}
		
		this.denotedType = denotedType;
	}

	/**
	 * @return the denotedType
	 */
	public Type getDenotedType() {
		return denotedType;
	}

}
