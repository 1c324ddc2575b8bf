/*
 * Unit usage built from just a name; the one-argument constructor makes a usage that is not
 * implementation-only.
 */
package com.gs.gapp.metamodel.objectpascal;

public class PseudoUnitUsage extends UnitUsage {

	private static final long serialVersionUID = -575676324790737368L;

	public PseudoUnitUsage(String pseudoUnitName) {
		this(pseudoUnitName, false);
	}

	public PseudoUnitUsage(String pseudoUnitName, boolean implementationOnly) {
		super(pseudoUnitName, implementationOnly);

	}

}
