// Stand-in for the outside package com.gs.gapp.metamodel.basic, which no registry serves: this
// library only extends it and calls none of its members.
package com.gs.gapp.metamodel.basic;

/**
 * A cache of model elements.
 */
public class ModelElementCache {

}
