package com.gs.gapp.metamodel.objectpascal;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A namespace, such as "Company.Product", that holds units. A dotted name is the whole name.
 */
public class Namespace extends ObjectPascalModelElement {

	private static final long serialVersionUID = -2338870466393626845L;

	private final Set<Unit> units = new LinkedHashSet<Unit>();

	public Namespace(String name) {
		super(name);
	}

	/**
	 * Unit's constructor registers the unit here. Returns false if the unit was already present.
	 */
	boolean addUnit(Unit unit) {
		if(unit == null) {
			throw new NullPointerException("parameter 'unit' must not be null");
		}

		return this.units.add(unit);
	}

	public Set<Unit> getUnits() {
		return this.units;
	}

}
