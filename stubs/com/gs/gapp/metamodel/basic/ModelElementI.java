// Stand-in for the outside package com.gs.gapp.metamodel.basic, which no registry serves: only the
// members that this library calls, written from those callers.
package com.gs.gapp.metamodel.basic;

/**
 * A named model element.
 */
public interface ModelElementI {

	public String getName();

}
