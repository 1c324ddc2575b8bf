package com.gs.gapp.metamodel.objectpascal;

import java.util.LinkedHashMap;
import java.util.Map;

public enum ClazzDirective {

	ABSTRACT(Directive.ABSTRACT),
	SEALED(Directive.SEALED),
	;

	private final Directive directive;

	/**
	 * Filled in the static block because enum constructors cannot reach non-constant static
	 * fields. Keys are the lower-case names of the wrapped directives, in declaration order.
	 */
	private static final Map<String, ClazzDirective> stringToEnum = new LinkedHashMap<String, ClazzDirective>();
	static {
		for(ClazzDirective clazzDirective : values()) {
			stringToEnum.put(clazzDirective.getName(), clazzDirective);
		}
	}

	public static ClazzDirective fromString(String name) {
		return stringToEnum.get(name.toLowerCase());
	}

	private ClazzDirective(Directive directive) {
		this.directive = directive;
	}

	public Directive getDirective() {
		return directive;
	}

	/**
	 * Delegates to the wrapped Directive, so the name is always that directive's name.
	 */
	public String getName() {
		return directive.getName();
	}

}
