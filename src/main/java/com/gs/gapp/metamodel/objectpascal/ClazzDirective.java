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
	 * fields. Keys are Directive values, in declaration order.
	 */
	private static final Map<Directive, ClazzDirective> stringToEnum = new LinkedHashMap<Directive, ClazzDirective>();
	static {
		for(ClazzDirective visibilityDirective : values()) {
			stringToEnum.put(visibilityDirective.getDirective(), visibilityDirective);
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
