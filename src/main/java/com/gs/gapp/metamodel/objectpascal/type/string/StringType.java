package com.gs.gapp.metamodel.objectpascal.type.string;

import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

/**
 * In Object Pascal, string, ansistring and shortstring types represent a
 * sequence of characters. Several string types are available at the same time;
 * they differ in the format used internally to store each character in the
 * sequence
 */
public abstract class StringType extends Type {
	
	private static final long serialVersionUID = 5000549552815075566L;

	/**
	 * @param name
	 * @param declaringUnit
	 */
	public StringType(String name, Unit declaringUnit) {
		super(name, declaringUnit);
	}

	/**
	 * @param name
	 * @param declaringUnit
	 */
	public StringType(String name, Unit declaringUnit, boolean isOnlyVisibleInImplementationSection) {
		super(name, declaringUnit, isOnlyVisibleInImplementationSection);
	}

	/**
	 * @param name
	 * @param outerclazz
	 */
	public StringType(String name, Clazz outerclazz) {
		// Nested string types can only be placed in a Clazz. Unlike SimpleType or Pointer, there
		// is no OuterTypeI constructor here, so subclasses cannot nest elsewhere.
		super(name, outerclazz);
	}

}
