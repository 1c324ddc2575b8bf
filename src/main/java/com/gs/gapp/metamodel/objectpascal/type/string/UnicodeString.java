/*
 * Declares no fields or methods beyond three constructors that hand their arguments straight to
 * StringType, so its Java class alone identifies the string kind. Placement is in a unit,
 * optionally implementation-only, or inside an enclosing Clazz.
 */
package com.gs.gapp.metamodel.objectpascal.type.string;

import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

public class UnicodeString extends StringType {
	
	private static final long serialVersionUID = -4076570744480069757L;

	/**
	 * @param name
	 * @param declaringUnit
	 */
	public UnicodeString(String name, Unit declaringUnit) {
		super(name, declaringUnit);
	}

	/**
	 * @param name
	 * @param declaringUnit
	 */
	public UnicodeString(String name, Unit declaringUnit,
			boolean isOnlyVisibleInImplementationSection) {
		super(name, declaringUnit, isOnlyVisibleInImplementationSection);
	}

	/**
	 * @param name
	 * @param outerclazz
	 */
	public UnicodeString(String name, Clazz outerclazz) {
		super(name, outerclazz);
	}

}
