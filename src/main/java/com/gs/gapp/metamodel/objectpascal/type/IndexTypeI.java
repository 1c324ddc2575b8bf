package com.gs.gapp.metamodel.objectpascal.type;

import com.gs.gapp.metamodel.objectpascal.type.simple.OrdinalTypeValue;

import java.util.Set;

/**
 * Implementations must never return null for either the name or the value set.
 */
public interface IndexTypeI {

	/** This must not return null */
	String getName();

	/** This must not return null */
	Set<OrdinalTypeValue> getValues();

}
