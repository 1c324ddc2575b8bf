package com.gs.gapp.metamodel.objectpascal;

import static org.junit.jupiter.api.Assertions.*;

import com.gs.gapp.metamodel.objectpascal.member.Parameter;
import com.gs.gapp.metamodel.objectpascal.type.ConstructedType;
import com.gs.gapp.metamodel.objectpascal.type.ForwardDeclaration;
import com.gs.gapp.metamodel.objectpascal.type.Pointer;
import com.gs.gapp.metamodel.objectpascal.type.Procedural;
import com.gs.gapp.metamodel.objectpascal.type.TypeDeclaration;
import com.gs.gapp.metamodel.objectpascal.type.TypeIdentifier;
import com.gs.gapp.metamodel.objectpascal.type.simple.Enumeration;
import com.gs.gapp.metamodel.objectpascal.type.simple.OrdinalTypeValue;
import com.gs.gapp.metamodel.objectpascal.type.simple.Real;
import com.gs.gapp.metamodel.objectpascal.type.simple.SubRange;
import com.gs.gapp.metamodel.objectpascal.type.string.UnicodeString;
import com.gs.gapp.metamodel.objectpascal.type.string.WideString;
import com.gs.gapp.metamodel.objectpascal.type.structured.Array;
import com.gs.gapp.metamodel.objectpascal.type.structured.ClassReference;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;
import com.gs.gapp.metamodel.objectpascal.type.structured.File;
import com.gs.gapp.metamodel.objectpascal.type.structured.Set;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class TypesTest {

	private final PseudoType integer = new PseudoType("Integer");
	private final Unit unit = new Unit("Types", null);

	@Test
	void simpleAndDerivedTypesKeepWhatTheyAreMadeOf() {
		OrdinalTypeValue red = new OrdinalTypeValue("clRed");
		OrdinalTypeValue blue = new OrdinalTypeValue("clBlue", 4);
		Enumeration color = new Enumeration("TColor", unit, red, blue);
		OrdinalTypeValue one = new OrdinalTypeValue("1");
		OrdinalTypeValue nine = new OrdinalTypeValue("9");
		SubRange digit = new SubRange("TDigit", one, nine, unit, true);
		Set colors = new Set("TColors", color, unit);
		Array matrix = new Array("TMatrix", integer, unit, digit, digit);
		Array dynamic = new Array("TInts", integer, unit);
		Clazz clazz = new Clazz("TFoo", unit);
		Parameter sender = new Parameter("Sender", clazz);
		Procedural notify = new Procedural("TNotify", null, unit, sender);
		Procedural compare = new Procedural("TCompare", integer, unit);
		PseudoType list = new PseudoType("TList<T>");
		ConstructedType pairs = new ConstructedType("TPairs", list, unit, integer, integer);

		assertEquals(Arrays.asList(red, blue), Arrays.asList(color.getValues().toArray()));
		assertNull(red.getExplicitOrdinality());
		assertEquals(Integer.valueOf(4), blue.getExplicitOrdinality());
		assertSame(one, digit.getLowerBound());
		assertSame(nine, digit.getUpperBound());
		assertEquals(Arrays.asList(one, nine), Arrays.asList(digit.getValues().toArray()));
		assertEquals(TypeVisibility.LOCAL, digit.getTypeVisibility());
		assertSame(color, colors.getBaseType());
		assertSame(integer, matrix.getElementType());
		assertEquals(Arrays.asList(digit, digit), matrix.getIndexTypes());
		assertTrue(dynamic.getIndexTypes().isEmpty());
		assertNull(notify.getReturnType());
		assertEquals(Collections.singleton(sender), notify.getParameters());
		assertSame(integer, compare.getReturnType());
		assertSame(list, pairs.getGenericType());
		assertEquals(Arrays.asList(integer, integer), pairs.getTypeArguments());
		assertSame(clazz, new Pointer("PFoo", clazz, unit).getReferencedType());
		assertSame(integer, new TypeIdentifier("TInt", integer, unit).getDenotedType());
		assertSame(integer, new TypeDeclaration("TCount", integer, unit, true).getOriginalType());
		assertSame(clazz, new ClassReference("TFooClass", clazz, unit).getReferencedClass());
		assertSame(integer, new File("TIntFile", integer, unit).getTypeStoredInFile());
		assertSame(clazz, new ForwardDeclaration("TFoo", clazz, unit).getDeclaredClazz());
		assertSame(unit, new Real("TMoney", unit).getDeclaringUnit());
		assertEquals(TypeVisibility.GLOBAL, new UnicodeString("TText", unit).getTypeVisibility());
		assertTrue(clazz.getNestedTypes().contains(new WideString("TWide", clazz)));
	}

	@Test
	void requiredReferencesAreRefusedWhenNull() {
		Clazz clazz = new Clazz("TFoo", unit);
		OrdinalTypeValue one = new OrdinalTypeValue("1");

		assertThrows(NullPointerException.class, () -> new Pointer("P", null, unit));
		assertThrows(NullPointerException.class, () -> new TypeIdentifier("T", null, unit));
		assertThrows(NullPointerException.class, () -> new TypeDeclaration("T", null, unit));
		assertThrows(NullPointerException.class, () -> new ConstructedType("T", null, unit, integer));
		assertThrows(NullPointerException.class, () -> new Array("T", null, unit));
		assertThrows(NullPointerException.class, () -> new SubRange("T", one, null, unit));
		assertThrows(NullPointerException.class, () -> new ClassReference("T", null, unit));
		assertThrows(NullPointerException.class, () -> new File("T", null, unit));
		assertThrows(NullPointerException.class, () -> new ForwardDeclaration("T", (Clazz) null, unit));
		assertThrows(NullPointerException.class, () -> new Clazz("T", (Unit) null));
		assertThrows(NullPointerException.class, () -> new Clazz("T", (OuterTypeI) null));
	}

}
