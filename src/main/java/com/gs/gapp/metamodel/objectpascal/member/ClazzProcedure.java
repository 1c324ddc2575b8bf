package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.Type;

/**
 * Class-level procedure. It adds no state or checks of its own; everything is forwarded to
 * Procedure.
 */
public class ClazzProcedure extends Procedure {

	private static final long serialVersionUID = -1125851102961591514L;

	/**
	 * @param name the name of the procedure
	 * @param owner the type that the procedure belongs to as a member procedure
	 */
	public ClazzProcedure(String name, Type owner) {
		super(name, owner);
	}

	/**
	 * @param name the name of the procedure
	 * @param owner the type that the procedure belongs to as a member procedure
	 * @param parameters the parameter information
	 */
	public ClazzProcedure(String name, Type owner, Parameter... parameters) {
		super(name, owner, parameters);
	}

}
