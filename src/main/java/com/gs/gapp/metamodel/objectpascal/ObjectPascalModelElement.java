/*
 * Base for Object Pascal model elements: it adds a qualified name, which defaults to the plain
 * name and can be overridden, and an ordered list of developer documentation lines.
 */
package com.gs.gapp.metamodel.objectpascal;

import com.gs.gapp.metamodel.basic.ModelElement;

import java.util.ArrayList;
import java.util.List;

public abstract class ObjectPascalModelElement extends ModelElement {

	private static final long serialVersionUID = -8955690030384920915L;

	private final List<String> developerDocumentation = new ArrayList<String>();

	public ObjectPascalModelElement(String name) {
		super(name);
	}

	public String getQualifiedName() {
		return getName();
	}

	public List<String> getDeveloperDocumentation() {
		return this.developerDocumentation;
	}

	public boolean addDeveloperDocumentation(String developerDocumentation) {
		return this.developerDocumentation.add(developerDocumentation);
	}

	/**
	 * Built from the overridable qualified name, so a Unit in namespace A.B named C yields
	 * "A.B.C.devdoc".
	 */
	public String getDeveloperDocumentationHeader() {
		return this.getQualifiedName() + ".devdoc";
	}

}
