/*
 * Type subclass that only forwards its name to the Type constructor.
 */
package com.gs.gapp.metamodel.objectpascal;

public class PseudoType extends Type {

	private static final long serialVersionUID = -3403622669330915075L;

	public PseudoType(String name) {
		super(name);
	}

}
