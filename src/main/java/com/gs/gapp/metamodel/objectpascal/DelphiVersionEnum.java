/*
 * Declaration order is treated as version order: every comparison method compares ordinals, and
 * getDefault picks whichever constant is declared last.
 */
package com.gs.gapp.metamodel.objectpascal;

import java.util.ArrayList;
import java.util.List;

public enum DelphiVersionEnum {

	DELPHI_07,
	DELPHI_08,
	DELPHI_09,
	DELPHI_10,
	DELPHI_11,
	DELPHI_12,
	DELPHI_14,

	DELPHI_XE,
	DELPHI_XE2,
	DELPHI_XE3,
	DELPHI_XE4,
	DELPHI_XE5,
	DELPHI_XE6,
	DELPHI_XE7,

	/**
	 * Stays the default only while it is declared last; inserting a constant anywhere else also
	 * shifts the ordinals the comparisons use.
	 */
	DELPHI_10_SEATTLE,
	;

	/**
	 * True when this constant is declared at or after the argument, e.g. DELPHI_XE against
	 * DELPHI_14 gives true; a null argument throws NullPointerException.
	 */
	public boolean isSameOrNewerVersionThan(DelphiVersionEnum delphiVersionEnum) {
		if(ordinal() >= delphiVersionEnum.ordinal()) {
			return true;
		}

		return false;
	}

	public boolean isNewerVersionThan(DelphiVersionEnum delphiVersionEnum) {
		if(ordinal() > delphiVersionEnum.ordinal()) {
			return true;
		}

		return false;
	}

	public boolean isOlderVersionThan(DelphiVersionEnum delphiVersionEnum) {
		if(ordinal() < delphiVersionEnum.ordinal()) {
			return true;
		}

		return false;
	}

	public boolean isSameOrOlderVersionThan(DelphiVersionEnum delphiVersionEnum) {
		if(ordinal() <= delphiVersionEnum.ordinal()) {
			return true;
		}

		return false;
	}

	/**
	 * Returns the constant names in declaration order, in a new list on each call.
	 */
	public static List<String> getNames() {
		List<String> result = new ArrayList<String>();
		for(DelphiVersionEnum enumEntry : DelphiVersionEnum.values()) {
			result.add(enumEntry.name());
		}

		return result;
	}

	public static DelphiVersionEnum getDefault() {
		DelphiVersionEnum values[] = DelphiVersionEnum.values();
		return values[values.length - 1];
	}

}
