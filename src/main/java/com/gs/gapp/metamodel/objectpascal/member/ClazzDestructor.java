package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.Type;

/**
 * A static destructor class method introduced by the 'class destructor' Object-Pascal compiler specifier
 *
 */
public class ClazzDestructor extends Destructor {

	private static final long serialVersionUID = 717195791428032544L;

	/**
	 * @param owner the type that the destructor belongs to
	 */
	public ClazzDestructor(Type owner) {
		// The name is fixed to "Destroy" by Destructor. This class offers no constructor with
		// parameters.
		super(owner);
	}

}
