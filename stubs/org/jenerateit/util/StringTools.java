// Stand-in for the outside package org.jenerateit.util, which no registry serves: only the members
// that this library calls, written from those callers.
package org.jenerateit.util;

/**
 * String helpers.
 */
public final class StringTools {

	private StringTools() {
	}

	/**
	 * True for null and for the empty string.
	 */
	public static boolean isEmpty(String string) {
		return string == null || string.isEmpty();
	}

	/**
	 * Upper-cases the first character and keeps the rest; null or "" come back as given.
	 */
	public static String firstUpperCase(String string) {
		if(isEmpty(string)) {
			return string;
		}

		return Character.toUpperCase(string.charAt(0)) + string.substring(1);
	}

}
