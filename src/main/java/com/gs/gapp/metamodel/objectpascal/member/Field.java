package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.type.structured.Member;

/**
 * A member with a mandatory type. The type check runs after the Member part is built, and a null
 * type aborts construction.
 */
public class Field extends Member {

	private static final long serialVersionUID = -4595524620752805684L;
	private final Type type;

	/**
	 * @param name the name of the field
	 * @param type the type of the field
	 * @param owner the structured type that owns the field
	 */
	public Field(String name, Type type, Type owner) {
		super(name, owner);
		if (type == null) {
			throw new NullPointerException("parameter 'type' must not be null");
		}
		this.type = type;
	}

	/**
	 * @return the type of the field
	 */
	public Type getType() {
		return this.type;
	}

}
