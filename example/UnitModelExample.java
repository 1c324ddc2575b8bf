/*
 * Builds an in-memory model of one Object Pascal unit, then prints what the model reports.
 * Elements register with the unit or type handed to their constructors, so every element is
 * created before the print section reads the unit's collections. The print section lists the
 * unit's uses clauses, its classes by visibility section, the enumeration's values, and its
 * functions and constants.
 */
import com.gs.gapp.metamodel.objectpascal.Constant;
import com.gs.gapp.metamodel.objectpascal.Namespace;
import com.gs.gapp.metamodel.objectpascal.PseudoType;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.UnitUsage;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.constant.ResourceString;
import com.gs.gapp.metamodel.objectpascal.member.Constructor;
import com.gs.gapp.metamodel.objectpascal.member.Field;
import com.gs.gapp.metamodel.objectpascal.member.Function;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;
import com.gs.gapp.metamodel.objectpascal.member.Property;
import com.gs.gapp.metamodel.objectpascal.type.simple.Enumeration;
import com.gs.gapp.metamodel.objectpascal.type.simple.OrdinalTypeValue;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

/**
 * Builds a small unit model the way a code generator would, then prints what the model answers.
 */
public class UnitModelExample {

	public static void main(String[] args) {
		PseudoType string = new PseudoType("string");
		PseudoType integer = new PseudoType("Integer");

		Unit unit = new Unit("Orders", new Namespace("Shop.Model"));
		// The second argument is the implementation-only flag: false keeps this usage in the
		// interface uses clause, while the true on the next line limits that usage to the
		// implementation section.
		unit.addUse(new UnitUsage("System.SysUtils", false));
		unit.addUse(new UnitUsage("System.Classes", true));

		Enumeration state = new Enumeration("TOrderState", unit,
				new OrdinalTypeValue("osNew"), new OrdinalTypeValue("osShipped", 5));

		Clazz order = new Clazz("TOrder", unit);
		new Field("FId", integer, order);
		Constructor create = new Constructor(order, new Parameter("AId", integer));
		create.setVisibility(VisibilityDirective.PUBLIC);
		Property customer = new Property("Customer", string, order);
		customer.setVisibility(VisibilityDirective.PUBLISHED);
		customer.createGetterFunction();
		customer.createSetterProcedure();

		// The unit form of the Function constructor registers the routine with the unit through
		// Method's constructor, so no local variable is needed to keep it in the model.
		new Function("OrderCount", unit, integer).setVisibility(VisibilityDirective.PUBLIC);
		// The Constant constructor stores the expression verbatim and adds the constant to the
		// unit, so the single quotes become part of the Pascal string literal.
		new ResourceString("SOrderMissing", "'order not found'", unit);

		System.out.println("unit " + unit.getQualifiedName());
		System.out.println("uses (interface) " + unit.getUsesForInterface());
		System.out.println("uses (implementation) " + unit.getUsesForImplementation());
		for (Clazz clazz : unit.getClasses()) {
			System.out.println("class " + clazz.getQualifiedName());
			System.out.println("  private " + clazz.getPrivateMembers());
			System.out.println("  protected " + clazz.getProtectedMembers());
			System.out.println("  public " + clazz.getPublicMembers());
			System.out.println("  published " + clazz.getPublishedMembers());
		}
		for (OrdinalTypeValue value : state.getValues()) {
			// The null check appends " = n" only when a value reports an explicit ordinality, and
			// a null result prints the bare name.
			System.out.println("enum value " + value.getName()
					+ (value.getExplicitOrdinality() == null ? "" : " = " + value.getExplicitOrdinality()));
		}
		System.out.println("functions " + unit.getFunctions());
		for (Constant constant : unit.getConstants()) {
			System.out.println("constant " + constant.getName() + " = " + constant.getExpression());
		}
	}

}
