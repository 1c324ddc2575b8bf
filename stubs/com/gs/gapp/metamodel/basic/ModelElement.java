// Stand-in for the outside package com.gs.gapp.metamodel.basic, which no registry serves: only the
// members that this library calls, written from those callers.
package com.gs.gapp.metamodel.basic;

import java.io.Serializable;

/**
 * Base of all model elements: a name and the element that this one was made from.
 */
public abstract class ModelElement implements ModelElementI, Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private ModelElementI originatingElement;

	public ModelElement(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return this.name;
	}

	public void setOriginatingElement(ModelElementI originatingElement) {
		this.originatingElement = originatingElement;
	}

	/**
	 * Returns the originating element when it is an instance of the given class, else null.
	 */
	public ModelElementI getOriginatingElement(Class<?> clazz) {
		return clazz.isInstance(this.originatingElement) ? this.originatingElement : null;
	}

	@Override
	public String toString() {
		return this.name;
	}

}
