/*
 * Named model element with no state beyond what its base class holds.
 */
package com.gs.gapp.metamodel.objectpascal;

public class UnitScope extends ObjectPascalModelElement {

	private static final long serialVersionUID = 5063042224491984735L;

	public UnitScope(String name) {
		super(name);

	}

}
