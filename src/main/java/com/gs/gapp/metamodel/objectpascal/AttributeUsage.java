package com.gs.gapp.metamodel.objectpascal;

import com.gs.gapp.metamodel.objectpascal.type.Attribute;

/**
 * The use of a custom attribute class on an annotatable element. It is named after the attribute.
 */
public class AttributeUsage extends ObjectPascalModelElement {

	private static final long serialVersionUID = 3869014416478305937L;

	private final Attribute attribute;

	/**
	 * @param attribute the custom attribute class that is used
	 */
	public AttributeUsage(Attribute attribute) {
		// The name is computed before the null check because the super call must come first.
		super(attribute != null ? attribute.getName() : "not-provided");
		if(attribute == null) {
			throw new NullPointerException("parameter 'attribute' must not be null");
		}
		this.attribute = attribute;
	}

	public Attribute getAttribute() {
		return this.attribute;
	}

}
