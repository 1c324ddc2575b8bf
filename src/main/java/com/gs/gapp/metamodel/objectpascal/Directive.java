package com.gs.gapp.metamodel.objectpascal;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Object Pascal directive words, each with its lower-case word.
 */
public enum Directive {

	ABSTRACT("abstract"),
	SEALED("sealed"),
	DEFAULT("default"),
	NODEFAULT("nodefault"),
	STORED("stored"),
	;

	private final String name;

	private Directive(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the directives that may stand as specifiers of a property
	 */
	public static Set<Directive> getPropertyspecifiers() {
		return new LinkedHashSet<Directive>(Arrays.asList(DEFAULT, NODEFAULT, STORED));
	}

}
