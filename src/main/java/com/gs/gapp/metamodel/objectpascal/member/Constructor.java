package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.Type;

public class Constructor extends Procedure {

	private static final long serialVersionUID = -7645508520956361661L;

	/**
	 * @param owner the type that the constructor belongs to as a member procedure
	 */
	public Constructor(Type owner) {
		// The name is always "Create". A constructor never takes a caller-chosen name, with or
		// without parameters.
		super("Create", owner);
	}

	/**
	 * @param owner the type that the constructor belongs to as a member procedure
	 * @param parameters the parameter information
	 */
	public Constructor(Type owner, Parameter... parameters) {
		super("Create", owner, parameters);
	}

}
