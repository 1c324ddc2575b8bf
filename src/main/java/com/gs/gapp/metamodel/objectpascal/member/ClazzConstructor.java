package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.Type;

/**
 * A static constructor class method introduced by the 'class constructor' Object-Pascal compiler specifier
 *
 */
public class ClazzConstructor extends Constructor {

	private static final long serialVersionUID = -3351761774914234623L;

	/**
	 * The name is fixed to "Create" by Constructor. This variant takes only the owner and no
	 * parameters.
	 */
	public ClazzConstructor(Type owner) {
		super(owner);
	}

}
