package com.gs.gapp.metamodel.objectpascal;

/**
 * Null, where a filter takes this type, means either placement.
 */
public enum TypeVisibility {

	/**
	 * A declaration in a unit's interface.
	 */
	GLOBAL,

	/**
	 * A declaration in a unit's implementation.
	 */
	LOCAL,

}
