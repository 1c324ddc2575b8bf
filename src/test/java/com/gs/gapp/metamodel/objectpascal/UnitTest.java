/*
 * Checks units: how they are named within a namespace, how uses clauses are split between the
 * interface and implementation sections, and how types, global routines, constants and variables
 * register with their unit on construction. The unit then sorts them by kind and by visibility.
 * Types, constants and variables built with a trailing true argument count as local or private to
 * the unit, the others as global or public. The last tests cover the ordered statement, directive
 * and developer documentation lists.
 */
package com.gs.gapp.metamodel.objectpascal;

import static org.junit.jupiter.api.Assertions.*;

import com.gs.gapp.metamodel.objectpascal.constant.ResourceString;
import com.gs.gapp.metamodel.objectpascal.constant.TypedConstant;
import com.gs.gapp.metamodel.objectpascal.member.Function;
import com.gs.gapp.metamodel.objectpascal.member.Procedure;
import com.gs.gapp.metamodel.objectpascal.type.ConstructedType;
import com.gs.gapp.metamodel.objectpascal.type.ForwardDeclaration;
import com.gs.gapp.metamodel.objectpascal.type.Pointer;
import com.gs.gapp.metamodel.objectpascal.type.Procedural;
import com.gs.gapp.metamodel.objectpascal.type.TypeDeclaration;
import com.gs.gapp.metamodel.objectpascal.type.TypeIdentifier;
import com.gs.gapp.metamodel.objectpascal.type.simple.Enumeration;
import com.gs.gapp.metamodel.objectpascal.type.simple.OrdinalTypeValue;
import com.gs.gapp.metamodel.objectpascal.type.simple.SubRange;
import com.gs.gapp.metamodel.objectpascal.type.string.AnsiString;
import com.gs.gapp.metamodel.objectpascal.type.string.ShortString;
import com.gs.gapp.metamodel.objectpascal.type.structured.Array;
import com.gs.gapp.metamodel.objectpascal.type.structured.ClassReference;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;
import com.gs.gapp.metamodel.objectpascal.type.structured.File;
import com.gs.gapp.metamodel.objectpascal.type.structured.Interface;
import com.gs.gapp.metamodel.objectpascal.type.structured.Record;
import com.gs.gapp.metamodel.objectpascal.type.structured.Set;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class UnitTest {

	private final PseudoType integer = new PseudoType("Integer");

	@Test
	void unitsAreListedByTheirNamespaceWithQualifiedNamesAndScope() {
		Namespace namespace = new Namespace("A.B");
		// The third argument sets the scope; without it the scope is null.
		Unit unit = new Unit("C", namespace, "scope");
		Unit sameName = new Unit("B", namespace);

		// The namespace lists its units in creation order.
		assertEquals(Arrays.asList(unit, sameName), Arrays.asList(namespace.getUnits().toArray()));
		assertEquals("A.B.C", unit.getQualifiedName());
		// Unit B in namespace A.B is named A.B, not A.B.B, while unit C in the same namespace is
		// named A.B.C.
		assertEquals("A.B", sameName.getQualifiedName());
		// Without a namespace the qualified name is the bare unit name, and the namespace built
		// from an empty name adds no prefix either.
		assertEquals("C", new Unit("C", null).getQualifiedName());
		assertEquals("C", new Unit("C", new Namespace("")).getQualifiedName());
		assertEquals("scope", unit.getScope());
		assertNull(sameName.getScope());
	}

	@Test
	void usesAreSplitIntoInterfaceAndImplementation() {
		Unit unit = new Unit("U", null);
		// The boolean chooses the section: false puts a use in the interface uses, true in the
		// implementation uses, and a PseudoUnitUsage goes to the interface.
		UnitUsage sysUtils = new UnitUsage("SysUtils", false);
		UnitUsage classes = new UnitUsage("Classes", true);
		PseudoUnitUsage system = new PseudoUnitUsage("System");

		assertTrue(unit.addUse(sysUtils));
		assertTrue(unit.addUse(classes));
		assertTrue(unit.addUse(system));
		// Adding the same usage again returns false.
		assertFalse(unit.addUse(sysUtils));

		assertEquals(Arrays.asList(sysUtils, system), Arrays.asList(unit.getUsesForInterface().toArray()));
		assertEquals(Collections.singleton(classes), unit.getUsesForImplementation());
		assertThrows(NullPointerException.class, () -> unit.addUse(null));
	}

	@Test
	void eachKindOfTypeIsHeldByItsUnitAndFoundByItsGetter() {
		Unit unit = new Unit("U", null);
		// The ordinal values are bounds and enumeration members, not types, so they are not among
		// the seventeen counted at the end.
		OrdinalTypeValue low = new OrdinalTypeValue("1");
		Clazz clazz = new Clazz("TFoo", unit);
		Record record = new Record("TRec", unit);
		Interface anInterface = new Interface("IFoo", unit);
		Enumeration enumeration = new Enumeration("TColor", unit, new OrdinalTypeValue("clRed"));
		SubRange subRange = new SubRange("TDigit", low, new OrdinalTypeValue("9"), unit);
		// The array takes the subrange as its single index type.
		Array array = new Array("TArr", integer, unit, subRange);
		Set set = new Set("TColors", enumeration, unit);
		Pointer pointer = new Pointer("PRec", record, unit);
		Procedural procedural = new Procedural("TProc", null, unit);
		TypeDeclaration declaration = new TypeDeclaration("TNewInt", integer, unit);
		TypeIdentifier identifier = new TypeIdentifier("TInt", integer, unit);
		// The pseudo types used as element, base or generic types are not counted among the unit's
		// types.
		ConstructedType constructed = new ConstructedType("TIntList", new PseudoType("TList<T>"), unit, integer);
		// The forward declaration shares the class's name but is a separate type, counted on its
		// own in the total.
		ForwardDeclaration forward = new ForwardDeclaration("TFoo", clazz, unit);
		ClassReference reference = new ClassReference("TFooClass", clazz, unit);
		File file = new File("TIntFile", integer, unit);
		AnsiString ansi = new AnsiString("TAnsi", unit);
		ShortString shortString = new ShortString("TShort", unit);

		assertEquals(Collections.singleton(clazz), unit.getClasses());
		assertEquals(Collections.singleton(record), unit.getRecords());
		assertEquals(Collections.singleton(anInterface), unit.getInterfaces());
		assertEquals(Collections.singleton(array), unit.getArrays());
		assertEquals(Collections.singleton(set), unit.getSets());
		assertEquals(Collections.singleton(enumeration), unit.getEnumerations());
		assertEquals(Collections.singleton(subRange), unit.getSubRanges());
		assertEquals(Collections.singleton(pointer), unit.getPointers());
		assertEquals(Collections.singleton(procedural), unit.getProcedurals());
		assertEquals(Collections.singleton(declaration), unit.getTypeDeclarations());
		assertEquals(Collections.singleton(identifier), unit.getTypeIdentifiers());
		assertEquals(Collections.singleton(constructed), unit.getConstructedTypes());
		assertEquals(Collections.singleton(forward), unit.getForwardDeclarations());
		assertEquals(Collections.singleton(reference), unit.getClassReferences());
		assertEquals(Collections.singleton(file), unit.getFileTypes());
		assertEquals(Collections.singleton(ansi), unit.getAnsiStrings());
		assertEquals(Collections.singleton(shortString), unit.getShortStrings());
		// One type of each kind was built above, which gives seventeen.
		assertEquals(17, unit.getTypes().size());
	}

	@Test
	void getTypesSplitsGlobalAndLocalTypesAndMatchesSubclasses() {
		Unit unit = new Unit("U", null);
		Clazz global = new Clazz("TGlobal", unit);
		// The third argument true makes a type local; getTypes with a visibility filters on that
		// flag, while getTypes with only a class returns all matches, subclasses included, in
		// creation order.
		Clazz local = new Clazz("TLocal", unit, true);
		Record record = new Record("TRec", unit, true);

		assertEquals(Collections.singleton(global), unit.getTypes(Clazz.class, TypeVisibility.GLOBAL));
		assertEquals(Collections.singleton(local), unit.getTypes(Clazz.class, TypeVisibility.LOCAL));
		assertEquals(Arrays.asList(global, local, record), Arrays.asList(unit.getTypes(Type.class).toArray()));
	}

	@Test
	void forwardDeclarationTakesItsVisibilityFromTheDeclaredType() {
		Unit unit = new Unit("U", null);
		// A forward declaration is local or global according to the type it declares; it is given
		// no flag of its own here.
		ForwardDeclaration localClass = new ForwardDeclaration("TLocal", new Clazz("TLocal", unit, true), unit);
		ForwardDeclaration globalInterface = new ForwardDeclaration("IGlobal", new Interface("IGlobal", unit), unit);

		assertEquals(Collections.singleton(localClass), unit.getTypes(ForwardDeclaration.class, TypeVisibility.LOCAL));
		assertEquals(Collections.singleton(globalInterface), unit.getTypes(ForwardDeclaration.class, TypeVisibility.GLOBAL));
	}

	@Test
	void addTypeRefusesATypeOfAnotherUnit() {
		Unit unit = new Unit("U", null);
		Clazz other = new Clazz("TOther", new Unit("V", null));

		// A type whose declaring unit is another unit is refused and not added, and null throws
		// NullPointerException.
		assertThrows(IllegalArgumentException.class, () -> unit.addType(other));
		assertThrows(NullPointerException.class, () -> unit.addType(null));
		assertFalse(unit.getClasses().contains(other));
	}

	@Test
	void globalRoutinesAreHeldByTheirUnit() {
		Unit unit = new Unit("U", null);
		// A routine created with a unit as owner is global to it and, left without setVisibility,
		// counts as local; Count is made public.
		Procedure procedure = new Procedure("DoIt", unit);
		Function function = new Function("Count", unit, integer);
		function.setVisibility(VisibilityDirective.PUBLIC);
		Clazz clazz = new Clazz("TFoo", unit);
		Procedure member = new Procedure("Run", clazz);

		assertEquals(Collections.singleton(procedure), unit.getProcedures());
		assertEquals(Collections.singleton(function), unit.getFunctions());
		assertEquals(Collections.singleton(function), unit.getMethodsWithPublicVisibility());
		assertEquals(Collections.singleton(procedure), unit.getMethodsWithLocalVisibility());
		// Methods of the unit's classes are collected apart from the unit's own routines.
		assertEquals(Collections.singleton(member), unit.getMethodsOfAllClasses());
		// A routine of one unit cannot be added to another unit.
		assertThrows(IllegalArgumentException.class, () -> new Unit("V", null).addMethod(procedure));
	}

	@Test
	void constantsAreSplitIntoFourFilters() {
		Unit unit = new Unit("U", null);
		Constant constant = new Constant("Max", "10", unit);
		// The trailing true marks the typed constant as private to the unit.
		TypedConstant typed = new TypedConstant("Min", integer, "1", unit, true);
		ResourceString text = new ResourceString("SText", "'text'", unit);
		ResourceString localText = new ResourceString("SLocal", "'local'", unit, true);

		// getConstants includes resource strings, while the public and private constant views
		// leave them out and the resource string views hold only resource strings.
		assertEquals(Arrays.asList(constant, typed, text, localText), Arrays.asList(unit.getConstants().toArray()));
		assertEquals(Collections.singleton(constant), unit.getConstantsWithPublicVisibility());
		assertEquals(Collections.singleton(typed), unit.getConstantsWithPrivateVisibility());
		assertEquals(Collections.singleton(text), unit.getResourceStringsWithPublicVisibility());
		assertEquals(Collections.singleton(localText), unit.getResourceStringsWithPrivateVisibility());
	}

	@Test
	void variablesAreSplitIntoFourFilters() {
		Unit unit = new Unit("U", null);
		Variable variable = new Variable("Count", integer, unit);
		Variable local = new Variable("Local", integer, unit, true);
		ThreadLocalVariable threadVar = new ThreadLocalVariable("PerThread", integer, unit);
		ThreadLocalVariable localThreadVar = new ThreadLocalVariable("LocalPerThread", integer, unit, true);

		// Thread-local variables count among the variables, but each filter keeps plain and
		// thread-local variables apart.
		assertEquals(4, unit.getVariables().size());
		assertEquals(Collections.singleton(variable), unit.getVariablesWithPublicVisibility());
		assertEquals(Collections.singleton(local), unit.getVariablesWithPrivateVisibility());
		assertEquals(Collections.singleton(threadVar), unit.getThreadLocalVariablesWithPublicVisibility());
		assertEquals(Collections.singleton(localThreadVar), unit.getThreadLocalVariablesWithPrivateVisibility());
	}

	@Test
	void unitSectionsKeepStatementsAndDirectivesInOrder() {
		Unit unit = new Unit("U", null);
		unit.addInitializationStatement("Init;");
		// Statements are kept in a list, so the repeated statement appears twice.
		unit.addInitializationStatement("Init;");
		unit.addFinalizationStatement("Done;");
		// Directives are appended in the order of the given list.
		unit.addDirectivesBetweenUnitAndInterfaceSection(Arrays.asList("{$MODE DELPHI}", "{$H+}"));

		assertEquals(Arrays.asList("Init;", "Init;"), unit.getInitializationStatements());
		assertEquals(Collections.singletonList("Done;"), unit.getFinalizationStatements());
		assertEquals(Arrays.asList("{$MODE DELPHI}", "{$H+}"), unit.getDirectivesBetweenUnitAndInterfaceSection());
	}

	@Test
	void developerDocumentationIsKeptOnAnyElementWithItsHeader() {
		Unit unit = new Unit("C", new Namespace("A.B"));
		Clazz clazz = new Clazz("TFoo", unit);
		clazz.addDeveloperDocumentation("first");
		clazz.addDeveloperDocumentation("second");

		assertEquals(Arrays.asList("first", "second"), clazz.getDeveloperDocumentation());
		// The header is the element's qualified name followed by .devdoc, for a class and a unit
		// alike.
		assertEquals("A.B.C.TFoo.devdoc", clazz.getDeveloperDocumentationHeader());
		assertEquals("A.B.C.devdoc", unit.getDeveloperDocumentationHeader());
	}

}
