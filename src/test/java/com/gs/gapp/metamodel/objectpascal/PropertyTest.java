/*
 * Checks how a property builds and validates its accessors: getter and setter methods, a shared
 * backing field, and the rules for specifiers and index. Accessors created by the property
 * register with the owning class like any other member, so the tests also look them up there. Each
 * test starts from a fresh TList class, because JUnit Jupiter creates a new test instance per
 * method by default, which keeps the field counts exact.
 */
package com.gs.gapp.metamodel.objectpascal;

import static org.junit.jupiter.api.Assertions.*;

import com.gs.gapp.metamodel.objectpascal.member.Field;
import com.gs.gapp.metamodel.objectpascal.member.Function;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;
import com.gs.gapp.metamodel.objectpascal.member.Procedure;
import com.gs.gapp.metamodel.objectpascal.member.Property;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class PropertyTest {

	private final PseudoType integer = new PseudoType("Integer");
	private final PseudoType string = new PseudoType("string");
	private final Clazz clazz = new Clazz("TList", new Unit("Lists", null));

	/**
	 * Renders each parameter as name:typeName in the set's iteration order, so parameter order
	 * matters in the comparisons.
	 */
	private static List<String> parameterNames(java.util.Set<Parameter> parameters) {
		List<String> names = new ArrayList<String>();
		for (Parameter parameter : parameters) {
			names.add(parameter.getName() + ":" + parameter.getType().getName());
		}
		return names;
	}

	@Test
	void accessorMethodsAreCreatedPrivateWithIndexThenValueParameters() {
		// The lower-case property name items is capitalised after the Get and Set prefixes.
		Property items = new Property("items", string, clazz, new Parameter("index", integer));

		Function getter = items.createGetterFunction();
		Procedure setter = items.createSetterProcedure();

		assertEquals("GetItems", getter.getName());
		assertSame(string, getter.getReturnType());
		assertEquals(Collections.singletonList("index:Integer"), parameterNames(getter.getParameters()));
		assertEquals("SetItems", setter.getName());
		// The setter takes the index parameters first and then a value parameter named after the
		// property with the property's type: index:Integer, then items:string.
		assertEquals(Arrays.asList("index:Integer", "items:string"), parameterNames(setter.getParameters()));
		assertEquals(VisibilityDirective.PRIVATE, getter.getVisibility());
		assertEquals(VisibilityDirective.PRIVATE, setter.getVisibility());
		assertSame(items, getter.getRelatedProperty());
		assertSame(items, setter.getRelatedProperty());
		assertSame(getter, items.getFieldOrMethodForRead());
		assertSame(setter, items.getFieldOrMethodForWrite());
		assertSame(getter, clazz.getFunction("GetItems"));
		assertSame(setter, clazz.getProcedure("SetItems"));
	}

	@Test
	void accessorFieldsShareOnePrivateField() {
		Property count = new Property("Count", integer, clazz);

		Field read = count.createFieldForRead();
		Field write = count.createFieldForWrite();

		// The write field is the read field, and a second createFieldForRead returns the same
		// object, so the class gains exactly one field named F plus the property name.
		assertSame(read, write);
		assertSame(read, count.createFieldForRead());
		assertEquals("FCount", read.getName());
		assertEquals(VisibilityDirective.PRIVATE, read.getVisibility());
		assertSame(count, read.getRelatedProperty());
		assertEquals(Collections.singleton(read), clazz.getFields());
	}

	@Test
	void accessorFieldsAreRefusedForIndexedPropertiesAndBesideAccessorMethods() {
		Property indexed = new Property("Items", string, clazz, new Parameter("Index", integer));
		Property count = new Property("Count", integer, clazz);
		count.createGetterFunction();
		count.createSetterProcedure();

		// An indexed property cannot be backed by a field, nor can a property that already has a
		// getter and setter; none of the refused calls adds a field.
		assertThrows(RuntimeException.class, indexed::createFieldForRead);
		assertThrows(RuntimeException.class, indexed::createFieldForWrite);
		assertThrows(RuntimeException.class, count::createFieldForRead);
		assertThrows(RuntimeException.class, count::createFieldForWrite);
		assertTrue(clazz.getFields().isEmpty());
	}

	@Test
	void accessorsMustBeFieldsOrMethods() {
		Property count = new Property("Count", integer, clazz);
		Property other = new Property("Other", integer, clazz);

		// Only a field or method may serve as an accessor, so another property is refused, while
		// null is accepted and clears the read accessor.
		assertThrows(IllegalArgumentException.class, () -> count.setFieldOrMethodForRead(other));
		assertThrows(IllegalArgumentException.class, () -> count.setFieldOrMethodForWrite(other));
		count.setFieldOrMethodForRead(null);
		assertNull(count.getFieldOrMethodForRead());
	}

	@Test
	void specifiersAreLimitedToPropertySpecifiersAndIndexIsKept() {
		Property count = new Property("Count", integer, clazz);
		count.setSpecifiers(EnumSet.of(Directive.DEFAULT, Directive.STORED));
		count.setIndex(3);

		assertEquals(EnumSet.of(Directive.DEFAULT, Directive.STORED), count.getSpecifiers());
		assertEquals(Integer.valueOf(3), count.getIndex());
		// Only property specifiers are allowed: ABSTRACT is refused with IllegalArgumentException,
		// and null with NullPointerException.
		assertThrows(IllegalArgumentException.class, () -> count.setSpecifiers(EnumSet.of(Directive.ABSTRACT)));
		assertThrows(NullPointerException.class, () -> count.setSpecifiers(null));
	}

}
