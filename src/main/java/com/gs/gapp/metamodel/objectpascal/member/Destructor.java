package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.Type;

public class Destructor extends Procedure {

	private static final long serialVersionUID = -6244930236907035845L;

	/**
	 * @param owner the type that the destructor belongs to as a member procedure
	 */
	public Destructor(Type owner) {
		// The name is always "Destroy". The variant with parameters keeps the same fixed name.
		super("Destroy", owner);
	}

	/**
	 * @param owner the type that the destructor belongs to as a member procedure
	 * @param parameters the parameter information
	 */
	public Destructor(Type owner, Parameter... parameters) {
		super("Destroy", owner, parameters);
	}

}
