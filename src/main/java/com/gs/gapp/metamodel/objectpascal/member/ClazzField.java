package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.Type;

/**
 * Class-level field. Construction and the non-null type check are inherited from Field unchanged.
 */
public class ClazzField extends Field {

	private static final long serialVersionUID = -6252456683511394571L;

	/**
	 * @param name the name of the field
	 * @param type the type of the field
	 * @param owner the structured type that owns the field
	 */
	public ClazzField(String name, Type type, Type owner) {
		super(name, type, owner);
	}

}
