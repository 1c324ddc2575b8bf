package com.gs.gapp.metamodel.objectpascal;

import java.util.LinkedHashMap;
import java.util.Map;

public enum Keyword {

	CONST("const"),
	VAR("var"),
	OUT("out"),
	;

	/**
	 * Filled in the static block because enum constructors cannot reach non-constant static
	 * fields.
	 */
	private static final Map<String, Keyword> stringToEnum = new LinkedHashMap<String, Keyword>();

	static {
		for(Keyword keyword : values()) {
			stringToEnum.put(keyword.name, keyword);
		}
	}

	/**
	 * The input is lower-cased to match the lower-case keyword names. Unknown words give null, and
	 * null input throws.
	 */
	public static Keyword fromString(String name) {
		return stringToEnum.get(name.toLowerCase());
	}

	private final String name;

	private Keyword(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
