/*
 * Subclass of the basic element cache that adds no members.
 */
package com.gs.gapp.metamodel.objectpascal;

import com.gs.gapp.metamodel.basic.ModelElementCache;

public class ObjectPascalModelElementCache extends ModelElementCache {

}
