/*
 * Declares how a model element exposes and collects its attribute usages.
 */
package com.gs.gapp.metamodel.objectpascal;

import java.util.Set;

public interface AnnotatableI {

	public Set<AttributeUsage> getAttributeUsages();

	public boolean addAttributeUsage(AttributeUsage attributeUsage);

}
