package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.Type;

/**
 * Class-level property. Only the constructor without index parameters is offered, so none are set
 * at construction.
 */
public class ClazzProperty extends Property {

	private static final long serialVersionUID = -1052380207303267302L;

	/**
	 * @param name the name of the property
	 * @param type the type of the property
	 * @param owner the structured type that owns the property
	 */
	public ClazzProperty(String name, Type type, Type owner) {
		super(name, type, owner);
	}

}
