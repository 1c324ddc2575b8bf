/*
 * Checks that version constants compare by their declaration order and list their names, and that
 * parameter keywords are looked up regardless of case.
 */
package com.gs.gapp.metamodel.objectpascal;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EnumsTest {

	@Test
	void delphiVersionsCompareByReleaseOrder() {
		// The same-or comparisons are true for equal constants, while the strict newer and older
		// comparisons are false for them.
		assertTrue(DelphiVersionEnum.DELPHI_XE.isSameOrNewerVersionThan(DelphiVersionEnum.DELPHI_XE));
		assertTrue(DelphiVersionEnum.DELPHI_XE.isSameOrNewerVersionThan(DelphiVersionEnum.DELPHI_07));
		assertFalse(DelphiVersionEnum.DELPHI_07.isSameOrNewerVersionThan(DelphiVersionEnum.DELPHI_XE));
		assertTrue(DelphiVersionEnum.DELPHI_XE2.isNewerVersionThan(DelphiVersionEnum.DELPHI_XE));
		assertFalse(DelphiVersionEnum.DELPHI_XE.isNewerVersionThan(DelphiVersionEnum.DELPHI_XE));
		assertTrue(DelphiVersionEnum.DELPHI_XE.isOlderVersionThan(DelphiVersionEnum.DELPHI_XE2));
		assertFalse(DelphiVersionEnum.DELPHI_XE.isOlderVersionThan(DelphiVersionEnum.DELPHI_XE));
		assertTrue(DelphiVersionEnum.DELPHI_XE.isSameOrOlderVersionThan(DelphiVersionEnum.DELPHI_XE));
		assertFalse(DelphiVersionEnum.DELPHI_XE2.isSameOrOlderVersionThan(DelphiVersionEnum.DELPHI_XE));
		// getNames lists one name per constant, starting with DELPHI_07.
		assertEquals("DELPHI_07", DelphiVersionEnum.getNames().get(0));
		assertEquals(DelphiVersionEnum.values().length, DelphiVersionEnum.getNames().size());
		assertEquals(DelphiVersionEnum.DELPHI_10_SEATTLE, DelphiVersionEnum.getDefault());
	}

	@Test
	void parameterKeywordsAreFoundInAnyCase() {
		assertSame(ParameterKeyword.CONST, ParameterKeyword.fromString("Const"));
		// An unknown keyword yields null rather than an exception.
		assertNull(ParameterKeyword.fromString("ref"));
	}

}
