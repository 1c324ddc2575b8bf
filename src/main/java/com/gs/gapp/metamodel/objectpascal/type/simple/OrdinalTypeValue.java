package com.gs.gapp.metamodel.objectpascal.type.simple;

import com.gs.gapp.metamodel.objectpascal.ObjectPascalModelElement;

/**
 * A named value of an ordinal type, which can carry an explicit ordinal number.
 */
public class OrdinalTypeValue extends ObjectPascalModelElement {

	private static final long serialVersionUID = 3374631088686513865L;

	private final Integer explicitOrdinality;							// an explicit 'ordinality' of an ordinal type value, null if no ordinality is set
	
	/**
	 * @param word the name of the 'ordinal' value
	 */
	public OrdinalTypeValue(String word) {
		super(word);
		this.explicitOrdinality = null;
	}

	/**
	 * @param word the name of the 'ordinal' value
	 * @param explicitOrdinality an explicit ordinal number for the given 'word'
	 */
	public OrdinalTypeValue(String word, Integer explicitOrdinality) {
		super(word);
		this.explicitOrdinality = explicitOrdinality;
	}

	/**
	 * Returns null unless an explicit ordinality was given. The one-argument constructor always
	 * leaves it null.
	 */
	public Integer getExplicitOrdinality() {
		return explicitOrdinality;
	}
}
