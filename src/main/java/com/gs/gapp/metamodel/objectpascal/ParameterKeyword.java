/*
 * Maps the three parameter-passing keywords to their lower-case source text; fromString
 * lower-cases its input first, so "VAR" finds VAR, unknown text gives null and null input throws.
 */
package com.gs.gapp.metamodel.objectpascal;

import java.util.LinkedHashMap;
import java.util.Map;

public enum ParameterKeyword {

	CONST("const"),
	VAR("var"),
	OUT("out"),
	;

	private static final Map<String, ParameterKeyword> stringToEnum = new LinkedHashMap<String, ParameterKeyword>();

	static {
		for(ParameterKeyword keyword : values()) {
			stringToEnum.put(keyword.name, keyword);
		}
	}

	public static ParameterKeyword fromString(String name) {
		return stringToEnum.get(name.toLowerCase());
	}

	private final String name;

	private ParameterKeyword(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
