/*
 * Exercises the class-related part of the Object Pascal metamodel through its public constructors
 * and getters. Types and members register themselves with their owner as they are constructed, so
 * each test builds a small model and then checks the owner's views of it. The unit and integer
 * pseudo type are fresh for every test, because JUnit Jupiter creates a new test instance per
 * method by default, so registrations never leak between tests. Assertions that compare ordered
 * lists rely on owners keeping insertion order.
 */
package com.gs.gapp.metamodel.objectpascal;

import static org.junit.jupiter.api.Assertions.*;

import com.gs.gapp.metamodel.objectpascal.member.ClazzConstructor;
import com.gs.gapp.metamodel.objectpascal.member.ClazzDestructor;
import com.gs.gapp.metamodel.objectpascal.member.ClazzField;
import com.gs.gapp.metamodel.objectpascal.member.ClazzFunction;
import com.gs.gapp.metamodel.objectpascal.member.ClazzProcedure;
import com.gs.gapp.metamodel.objectpascal.member.ClazzProperty;
import com.gs.gapp.metamodel.objectpascal.member.Constructor;
import com.gs.gapp.metamodel.objectpascal.member.Destructor;
import com.gs.gapp.metamodel.objectpascal.member.Field;
import com.gs.gapp.metamodel.objectpascal.member.Function;
import com.gs.gapp.metamodel.objectpascal.member.Procedure;
import com.gs.gapp.metamodel.objectpascal.member.Property;
import com.gs.gapp.metamodel.objectpascal.type.Attribute;
import com.gs.gapp.metamodel.objectpascal.type.simple.Enumeration;
import com.gs.gapp.metamodel.objectpascal.type.simple.OrdinalTypeValue;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;
import com.gs.gapp.metamodel.objectpascal.type.structured.Interface;
import com.gs.gapp.metamodel.objectpascal.type.structured.Record;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class ClazzTest {

	private final PseudoType integer = new PseudoType("Integer");
	/**
	 * Qualified names below all start with this namespace and unit, giving the App.Model prefix.
	 */
	private final Unit unit = new Unit("Model", new Namespace("App"));

	@Test
	void nestedTypesBelongToTheirOuterTypeAndQualifyTheirNames() {
		Clazz outer = new Clazz("TOuter", unit);
		// Passing a type instead of a unit as the second argument makes the new type nested in
		// that type.
		Clazz inner = new Clazz("TInner", outer);
		inner.setVisibilityAsNestedType(VisibilityDirective.PROTECTED);
		// Nesting goes more than one level deep, and a record can itself hold a nested class, as
		// TDeepest shows.
		Record deep = new Record("TDeep", inner);
		Enumeration kind = new Enumeration("TKind", outer, new OrdinalTypeValue("kA"));
		kind.setVisibilityAsNestedType(VisibilityDirective.PRIVATE);
		Clazz deepest = new Clazz("TDeepest", deep);

		// Only the top-level type is registered with the unit; nested types are held by their
		// outer type, yet the declaring unit is still found through the outer chain.
		assertEquals(Collections.singleton(outer), unit.getTypes());
		// Nested types come back in creation order; the overload taking a class filters by kind,
		// so only the enumeration matches Enumeration.class.
		assertEquals(Arrays.asList(inner, kind), Arrays.asList(outer.getNestedTypes().toArray()));
		assertEquals(Collections.singleton(kind), outer.getNestedTypes(Enumeration.class));
		assertEquals(Collections.singleton(deepest), deep.getNestedTypes(Clazz.class));
		// Both nested types were given non-public visibility, so the public view is empty while
		// the protected and private views hold one type each.
		assertEquals(Collections.emptySet(), outer.getPublicNestedTypes());
		assertEquals(Collections.singleton(inner), outer.getProtectedNestedTypes());
		assertEquals(Collections.singleton(kind), outer.getPrivateNestedTypes());
		assertSame(outer, inner.getOuterType());
		assertSame(unit, deep.getDeclaringUnit());
		// The qualified name joins namespace, unit and every outer type with dots: App, Model,
		// TOuter, TInner, TDeep, then TDeepest.
		assertEquals("App.Model.TOuter.TInner.TDeep.TDeepest", deepest.getQualifiedName());
		// A null nested-type visibility is refused with a NullPointerException.
		assertThrows(NullPointerException.class, () -> inner.setVisibilityAsNestedType(null));
	}

	@Test
	void membersRegisterWithTheirClassAndAreFoundByExactKind() {
		Clazz clazz = new Clazz("TFoo", unit);
		// Each constructor below registers the new member with clazz; nothing is added to the
		// class explicitly.
		Field field = new Field("FCount", integer, clazz);
		ClazzField classField = new ClazzField("FInstances", integer, clazz);
		Property property = new Property("Count", integer, clazz);
		ClazzProperty classProperty = new ClazzProperty("Instances", integer, clazz);
		Procedure procedure = new Procedure("Run", clazz);
		ClazzProcedure classProcedure = new ClazzProcedure("Setup", clazz);
		Function function = new Function("Total", clazz, integer);
		ClazzFunction classFunction = new ClazzFunction("Make", clazz, integer);
		Constructor constructor = new Constructor(clazz);
		ClazzConstructor classConstructor = new ClazzConstructor(clazz);
		Destructor destructor = new Destructor(clazz);
		ClazzDestructor classDestructor = new ClazzDestructor(clazz);

		// All twelve members are counted, and the eight procedures, functions, constructors and
		// destructors among them are the methods; fields and properties are not.
		assertEquals(12, clazz.getMembers().size());
		assertEquals(Collections.singleton(procedure), clazz.getProcedures());
		assertEquals(Collections.singleton(classProcedure), clazz.getClazzProcedures());
		assertEquals(Collections.singleton(function), clazz.getFunctions());
		assertEquals(Collections.singleton(classFunction), clazz.getClassFunctions());
		assertEquals(Collections.singleton(constructor), clazz.getConstructors());
		assertEquals(Collections.singleton(classConstructor), clazz.getClassConstructors());
		assertEquals(Collections.singleton(destructor), clazz.getDestructors());
		assertEquals(Collections.singleton(classDestructor), clazz.getClassDestructors());
		assertEquals(8, clazz.getMethods().size());
		// Constructors and destructors take no name argument: the plain constructor is named
		// Create and the class destructor Destroy.
		assertEquals("Create", constructor.getName());
		assertEquals("Destroy", classDestructor.getName());
		assertEquals("App.Model.TFoo.Run", procedure.getQualifiedName());

		// getField and getProperty also return the class-level field and property by name.
		assertSame(field, clazz.getField("FCount"));
		assertSame(classField, clazz.getField("FInstances"));
		assertSame(property, clazz.getProperty("Count"));
		assertSame(classProperty, clazz.getProperty("Instances"));
		assertSame(function, clazz.getFunction("Total"));
		// getFunction does not return the ClazzFunction named Make, and an unknown procedure name
		// yields null rather than an exception.
		assertNull(clazz.getFunction("Make"));
		assertSame(procedure, clazz.getProcedure("Run"));
		assertNull(clazz.getProcedure("Missing"));
	}

	@Test
	void visibilitySectionsSeparateStrictMembersAndPutPropertiesLast() {
		// Members left without setVisibility, such as FName, land in the private section, and
		// setSctrict moves a member into the strict variant of its section.
		Clazz clazz = new Clazz("TFoo", unit);
		Property published = new Property("Name", integer, clazz);
		published.setVisibility(VisibilityDirective.PUBLISHED);
		Property publicProperty = new Property("Size", integer, clazz);
		publicProperty.setVisibility(VisibilityDirective.PUBLIC);
		Field publicField = new Field("Tag", integer, clazz);
		publicField.setVisibility(VisibilityDirective.PUBLIC);
		Procedure publicProcedure = new Procedure("Run", clazz);
		publicProcedure.setVisibility(VisibilityDirective.PUBLIC);
		Field privateField = new Field("FName", integer, clazz);
		Field strictPrivate = new Field("FSecret", integer, clazz);
		strictPrivate.setSctrict(true);
		Procedure protectedProcedure = new Procedure("Changed", clazz);
		protectedProcedure.setVisibility(VisibilityDirective.PROTECTED);
		Procedure strictProtected = new Procedure("Hook", clazz);
		strictProtected.setVisibility(VisibilityDirective.PROTECTED);
		strictProtected.setSctrict(true);

		// Within a section the property comes last even though it was created before the field and
		// procedure, which keep creation order.
		assertEquals(Arrays.asList(publicField, publicProcedure, publicProperty), Arrays.asList(clazz.getPublicMembers().toArray()));
		// Published members are kept apart from public ones.
		assertEquals(Collections.singleton(published), clazz.getPublishedMembers());
		// Strict members are left out of the plain private and protected views and appear only in
		// the strict ones.
		assertEquals(Collections.singleton(privateField), clazz.getPrivateMembers());
		assertEquals(Collections.singleton(strictPrivate), clazz.getStrictPrivateMembers());
		assertEquals(Collections.singleton(protectedProcedure), clazz.getProtectedMembers());
		assertEquals(Collections.singleton(strictProtected), clazz.getStrictProtectedMembers());

		// getFields ignores visibility and returns every field in creation order.
		assertEquals(Arrays.asList(publicField, privateField, strictPrivate), Arrays.asList(clazz.getFields().toArray()));
		// Filtering by PRIVATE also returns the strict private field.
		assertEquals(Arrays.asList(privateField, strictPrivate), Arrays.asList(clazz.getFields(VisibilityDirective.PRIVATE).toArray()));
		// The result follows creation order, not the order of the requested directives: Name was
		// created before Size.
		assertEquals(Arrays.asList(published, publicProperty),
				Arrays.asList(clazz.getProperties(VisibilityDirective.PUBLIC, VisibilityDirective.PUBLISHED).toArray()));
		assertThrows(NullPointerException.class, () -> privateField.setVisibility(null));

		// A member's section follows its class, not its visibility within the class.
		assertFalse(privateField.isOnlyVisibleInImplementationSection());
		// FName is private yet reports false, while a field of TLocal, a class built with the
		// third constructor argument true, reports true without any setter call.
		assertTrue(new Field("FLocal", integer, new Clazz("TLocal", unit, true)).isOnlyVisibleInImplementationSection());
	}

	@Test
	void classesInheritImplementAndCarryDirectives() {
		Clazz base = new Clazz("TBase", unit);
		Clazz clazz = new Clazz("TFoo", unit);
		Interface anInterface = new Interface("IFoo", unit);
		clazz.setParent(base);
		// addInterface returns false for an interface already present and keeps a single entry.
		assertTrue(clazz.addInterface(anInterface));
		assertFalse(clazz.addInterface(anInterface));
		// fromString matches regardless of case, and getName gives the lower-case form; a
		// specifier name such as stored is not a class directive and yields null.
		clazz.setDirective(ClazzDirective.fromString("Sealed"));

		assertSame(base, clazz.getParent());
		assertEquals(Collections.singleton(anInterface), clazz.getInterfaces());
		assertSame(ClazzDirective.SEALED, clazz.getDirective());
		assertEquals("sealed", clazz.getDirective().getName());
		assertNull(ClazzDirective.fromString("stored"));
		// A null interface is refused with a NullPointerException.
		assertThrows(NullPointerException.class, () -> clazz.addInterface(null));
	}

	@Test
	void anAttributeAcceptsOnlyTCustomAttributeAsItsParent() {
		Attribute attribute = new Attribute("TableAttribute", unit);
		// The accepted parent is a class named TCustomAttribute in a unit named System with no
		// namespace.
		Clazz customAttribute = new Clazz("TCustomAttribute", new Unit("System", null));

		// Any other class and null both raise IllegalArgumentException, and the refused calls
		// leave the parent unset.
		assertThrows(IllegalArgumentException.class, () -> attribute.setParent(new Clazz("TObject", unit)));
		assertThrows(IllegalArgumentException.class, () -> attribute.setParent(null));
		assertNull(attribute.getParent());
		attribute.setParent(customAttribute);
		assertSame(customAttribute, attribute.getParent());
	}

	@Test
	void attributeUsagesAreHeldByTheirMember() {
		Clazz clazz = new Clazz("TFoo", unit);
		Field field = new Field("FId", integer, clazz);
		Attribute attribute = new Attribute("KeyAttribute", unit);
		AttributeUsage usage = new AttributeUsage(attribute);

		// addAttributeUsage reports a repeated usage with false and keeps one entry.
		assertTrue(field.addAttributeUsage(usage));
		assertFalse(field.addAttributeUsage(usage));
		assertEquals(Collections.singleton(usage), field.getAttributeUsages());
	}

}
