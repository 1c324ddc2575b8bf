/*
 * Checks records, their variant parts and interfaces. A record collects fields, properties and
 * methods as they are constructed, while its nested types and the fields placed in a variant part
 * are kept out of getMembers. An interface holds the methods and properties created with it as
 * owner. Both kinds of type are listed by their unit in creation order.
 */
package com.gs.gapp.metamodel.objectpascal;

import static org.junit.jupiter.api.Assertions.*;

import com.gs.gapp.metamodel.objectpascal.member.Constructor;
import com.gs.gapp.metamodel.objectpascal.member.Destructor;
import com.gs.gapp.metamodel.objectpascal.member.Field;
import com.gs.gapp.metamodel.objectpascal.member.Function;
import com.gs.gapp.metamodel.objectpascal.member.Procedure;
import com.gs.gapp.metamodel.objectpascal.member.Property;
import com.gs.gapp.metamodel.objectpascal.type.simple.Enumeration;
import com.gs.gapp.metamodel.objectpascal.type.simple.OrdinalTypeValue;
import com.gs.gapp.metamodel.objectpascal.type.structured.Interface;
import com.gs.gapp.metamodel.objectpascal.type.structured.Record;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class RecordAndInterfaceTest {

	private final PseudoType integer = new PseudoType("Integer");
	private final Unit unit = new Unit("Shapes", null);

	@Test
	void recordsHoldMembersMethodsAndNestedTypesButNoDestructor() {
		Record record = new Record("TPoint", unit);
		Field x = new Field("X", integer, record);
		Property length = new Property("Length", integer, record);
		Constructor create = new Constructor(record);
		Function distance = new Function("Distance", record, integer);
		Record nested = new Record("TPair", record);

		// The nested record is not a member, and members keep creation order.
		assertEquals(Arrays.asList(x, length, create, distance), Arrays.asList(record.getMembers().toArray()));
		assertEquals(Arrays.asList(create, distance), Arrays.asList(record.getMethods().toArray()));
		assertEquals(Collections.singleton(length), record.getProperties());
		assertEquals(Collections.singleton(nested), record.getNestedTypes(Record.class));
		assertEquals(Collections.singleton(record), unit.getRecords());
		// A record has no destructor, so constructing one for it throws.
		assertThrows(IllegalArgumentException.class, () -> new Destructor(record));
		// The refused Destructor never registered, so the member count stays at four.
		assertEquals(4, record.getMembers().size());
	}

	@Test
	void aVariantPartGroupsCaseFieldsHiddenFromGetMembers() {
		Record record = new Record("TShape", unit);
		Enumeration kind = new Enumeration("TKind", unit, new OrdinalTypeValue("skCircle"), new OrdinalTypeValue("skSquare"));
		Field name = new Field("Name", integer, record);
		Field selector = new Field("Kind", kind, record);
		Field radius = new Field("Radius", integer, record);
		Field side = new Field("Side", integer, record);
		// The variant part is built from a selector field of enumeration type; case fields are
		// then added under a label string, and repeating the same label and field returns false.
		Record.VariantPart variantPart = new Record.VariantPart(selector);
		assertTrue(variantPart.addField("skCircle", radius));
		assertTrue(variantPart.addField("skSquare", side));
		assertFalse(variantPart.addField("skSquare", side));
		record.setVariantPart(variantPart);

		// Once set on the record, the selector and case fields drop out of getMembers, leaving
		// only Name, yet getFields still lists all four in creation order.
		assertEquals(Collections.singleton(name), record.getMembers());
		assertEquals(Arrays.asList(name, selector, radius, side), Arrays.asList(record.getFields().toArray()));
		// The variant part lists its selector first and then the case fields, and keeps the labels
		// in insertion order.
		assertEquals(Arrays.asList(selector, radius, side), Arrays.asList(variantPart.getFields().toArray()));
		assertEquals(Arrays.asList("skCircle", "skSquare"), Arrays.asList(variantPart.getFieldMap().keySet().toArray()));
		assertSame(record, variantPart.getOwner());
	}

	@Test
	void aVariantPartRefusesANonOrdinalSelectorAndForeignFields() {
		Record record = new Record("TShape", unit);
		Record other = new Record("TOther", unit);
		// An enumeration without any values is still accepted as a selector type.
		Field selector = new Field("Kind", new Enumeration("TKind", unit), record);
		Record.VariantPart variantPart = new Record.VariantPart(selector);

		// A selector typed with the Integer pseudo type is refused, and so is a case field
		// declared in another record.
		assertThrows(IllegalArgumentException.class, () -> new Record.VariantPart(new Field("Size", integer, record)));
		assertThrows(IllegalArgumentException.class, () -> variantPart.addField("1", new Field("Foreign", integer, other)));
	}

	@Test
	void interfacesHoldTheMethodsAndPropertiesCreatedWithThemAndTheirParent() {
		Interface parent = new Interface("IBase", unit);
		Interface anInterface = new Interface("IShape", unit);
		anInterface.setParent(parent);
		Function area = new Function("Area", anInterface, integer);
		Procedure draw = new Procedure("Draw", anInterface);
		Property size = new Property("Size", integer, anInterface);

		// Methods come back in creation order, with the property held in its own set.
		assertEquals(Arrays.asList(area, draw), Arrays.asList(anInterface.getMethods().toArray()));
		assertEquals(Collections.singleton(size), anInterface.getProperties());
		assertSame(parent, anInterface.getParent());
		// The unit lists the parent interface too, ahead of the child because it was created
		// first.
		assertEquals(Arrays.asList(parent, anInterface), Arrays.asList(unit.getInterfaces().toArray()));
	}

}
