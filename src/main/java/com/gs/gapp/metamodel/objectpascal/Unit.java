/*
 * Models one Object Pascal unit as insertion-ordered collections of uses clauses, constants,
 * types, variables and standalone methods, plus raw initialization, finalization and
 * header-directive lines. Constructing a unit registers it with its namespace when one is given.
 * Types and methods are accepted only when their declaring unit is this very instance. Types,
 * constants and variables can be added only from this package, because their add methods are
 * package-private. Most getters return fresh filtered sets, split by runtime class or by whether
 * an item is restricted to the implementation section, so callers can emit the interface and
 * implementation parts separately.
 */
package com.gs.gapp.metamodel.objectpascal;

import com.gs.gapp.metamodel.objectpascal.constant.ResourceString;
import com.gs.gapp.metamodel.objectpascal.member.Function;
import com.gs.gapp.metamodel.objectpascal.member.Method;
import com.gs.gapp.metamodel.objectpascal.member.Procedure;
import com.gs.gapp.metamodel.objectpascal.type.ConstructedType;
import com.gs.gapp.metamodel.objectpascal.type.ForwardDeclaration;
import com.gs.gapp.metamodel.objectpascal.type.Pointer;
import com.gs.gapp.metamodel.objectpascal.type.Procedural;
import com.gs.gapp.metamodel.objectpascal.type.TypeDeclaration;
import com.gs.gapp.metamodel.objectpascal.type.TypeIdentifier;
import com.gs.gapp.metamodel.objectpascal.type.simple.Enumeration;
import com.gs.gapp.metamodel.objectpascal.type.simple.SubRange;
import com.gs.gapp.metamodel.objectpascal.type.string.AnsiString;
import com.gs.gapp.metamodel.objectpascal.type.string.ShortString;
import com.gs.gapp.metamodel.objectpascal.type.structured.Array;
import com.gs.gapp.metamodel.objectpascal.type.structured.ClassReference;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;
import com.gs.gapp.metamodel.objectpascal.type.structured.File;
import com.gs.gapp.metamodel.objectpascal.type.structured.Interface;
import com.gs.gapp.metamodel.objectpascal.type.structured.Record;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Unit extends ObjectPascalModelElement {

	private static final long serialVersionUID = 4343833281607025964L;

	// elements around own type system
	private final String scope;
	/**
	 * A LinkedHashSet keeps uses clauses in the order they were added and drops an entry equal to
	 * one already present.
	 */
	private final Set<UnitUsage> uses = new LinkedHashSet<UnitUsage>();

	// type system
	private final Set<Constant> constants = new LinkedHashSet<Constant>();

	/**
	 * Every type the unit declares; each type getter below filters this one set, so a type added
	 * here shows up in every view whose class it matches.
	 */
	private final Set<Type> types = new LinkedHashSet<Type>();

	// variable system
	private final Set<Variable> variables = new LinkedHashSet<Variable>();

	// methods
	private final Set<Method> methods = new LinkedHashSet<Method>();

	/**
	 * May be null; init then skips registration and getQualifiedName returns just the unit name.
	 */
	private final Namespace namespace;

	// initialization and finalization
	private final List<String> initializationStatements = new ArrayList<String>();
	private final List<String> finalizationStatements = new ArrayList<String>();

	/**
	 * Raw lines kept in order; whole collections are appended, and duplicates are kept.
	 */
	private final List<String> directivesBetweenUnitAndInterfaceSection = new ArrayList<String>();

	/**
	 * With this constructor the scope stays null.
	 */
	public Unit(String name, Namespace namespace) {
		super(name);
		this.scope = null;
		this.namespace = namespace;

		// Called last so the namespace receives a unit whose name, scope and namespace are already
		// set.
		this.init();
	}

	public Unit(String name, Namespace namespace, String scope) {
		super(name);
		this.scope = scope;
		this.namespace = namespace;

		this.init();
	}

	private void init() {
		if(this.namespace != null) {
			this.namespace.addUnit(this);
		}
	}

	public String getScope() {
		return this.scope;
	}

	public Set<Type> getTypes() {
		return this.types;
	}

	public Set<Interface> getInterfaces() {
		return this.getTypes(Interface.class);
	}

	public Set<Clazz> getClasses() {
		return this.getTypes(Clazz.class);
	}

	public Set<Array> getArrays() {
		return this.getTypes(Array.class);
	}

	public Set<Record> getRecords() {
		return this.getTypes(Record.class);
	}

	public Set<ClassReference> getClassReferences() {
		return this.getTypes(ClassReference.class);
	}

	public Set<File> getFileTypes() {
		return this.getTypes(File.class);
	}

	/**
	 * Fully qualified because the model's Set type clashes with the java.util.Set imported here.
	 */
	public Set<com.gs.gapp.metamodel.objectpascal.type.structured.Set> getSets() {
		return this.getTypes(com.gs.gapp.metamodel.objectpascal.type.structured.Set.class);
	}

	public Set<ConstructedType> getConstructedTypes() {
		return this.getTypes(ConstructedType.class);
	}

	public Set<ForwardDeclaration> getForwardDeclarations() {
		return this.getTypes(ForwardDeclaration.class);
	}

	public Set<Pointer> getPointers() {
		return this.getTypes(Pointer.class);
	}

	public Set<Procedural> getProcedurals() {
		return this.getTypes(Procedural.class);
	}

	public Set<TypeDeclaration> getTypeDeclarations() {
		return this.getTypes(TypeDeclaration.class);
	}

	public Set<TypeIdentifier> getTypeIdentifiers() {
		return this.getTypes(TypeIdentifier.class);
	}

	public Set<AnsiString> getAnsiStrings() {
		return this.getTypes(AnsiString.class);
	}

	public Set<ShortString> getShortStrings() {
		return this.getTypes(ShortString.class);
	}

	public Set<Enumeration> getEnumerations() {
		return this.getTypes(Enumeration.class);
	}

	public Set<SubRange> getSubRanges() {
		return this.getTypes(SubRange.class);
	}

	/**
	 * Passing null visibility means no visibility filter is applied.
	 */
	public <T extends Type> LinkedHashSet<T> getTypes(Class<T> clazz) {
		return this.getTypes(clazz, null);
	}

	/**
	 * Builds a new set on each call, keeping the order of this.types. A type matches when its
	 * runtime class is clazz or a subclass of it, e.g. getTypes(Type.class) returns every type,
	 * and when typeVisibility is null or equals the type's own visibility.
	 */
	public <T extends Type> LinkedHashSet<T> getTypes(Class<T> clazz, TypeVisibility typeVisibility) {
		LinkedHashSet<T> result = new LinkedHashSet<T>();
		for(Type type : this.types) {
			if(clazz.isAssignableFrom(type.getClass())) {
				if(typeVisibility == null || type.getTypeVisibility() == typeVisibility) {
					// The unchecked cast holds because isAssignableFrom has just confirmed the
					// class.
					result.add((T) type);
				}
			}
		}

		return result;
	}

	/**
	 * Rejects null and any type whose declaring unit is not this exact instance (compared by
	 * identity, not equals); returns false when an equal type is already present.
	 */
	boolean addType(Type type) {

		if(type == null) {
			throw new NullPointerException("parameter 'type' must not be null");
		}

		if(type.getDeclaringUnit() != this) {
			throw new IllegalArgumentException("parameter 'type' has declaringUnit '" + type.getDeclaringUnit() + "', which is different from '" + this + "'");
		}

		return this.types.add(type);
	}

	public Set<UnitUsage> getUses() {
		return this.uses;
	}

	/**
	 * Interface uses are those not flagged implementation-only, so together with
	 * getUsesForImplementation each usage lands in exactly one of the two results.
	 */
	public Set<UnitUsage> getUsesForInterface() {
		Set<UnitUsage> result = new LinkedHashSet<UnitUsage>();
		for(UnitUsage usage : this.uses) {
			if(!usage.isImplementationOnly()) {
				result.add(usage);
			}
		}

		return result;
	}

	public Set<UnitUsage> getUsesForImplementation() {
		Set<UnitUsage> result = new LinkedHashSet<UnitUsage>();
		for(UnitUsage usage : this.uses) {
			if(usage.isImplementationOnly()) {
				result.add(usage);
			}
		}

		return result;
	}

	/**
	 * Null throws instead of being stored; adding a usage equal to an existing one leaves the set
	 * unchanged and returns false.
	 */
	public boolean addUse(UnitUsage unitUsage) {
		if(unitUsage == null) {
			throw new NullPointerException("parameter 'unitUsage' must not be null");
		}

		return this.uses.add(unitUsage);
	}

	public Namespace getNamespace() {
		return this.namespace;
	}

	/**
	 * For namespace "A.B" and unit "C" this gives "A.B.C". For namespace "A.B" and unit "B" it
	 * gives "A.B", because the unit name is not repeated; namespace "A.AB" and unit "B" give
	 * "A.AB.B". A null or empty namespace yields just the unit name.
	 */
	@Override
	public String getQualifiedName() {
		StringBuilder result = new StringBuilder();

		if(this.getNamespace() != null && this.getNamespace().getQualifiedName().length() > 0) {
			result.append(this.getNamespace().getQualifiedName());

			// special case, where name and the namespace name's last part are identical
			if (this.getNamespace() != null && ("." + this.getNamespace().getName()).endsWith("." + this.getName())) {
				// nothing to do
			} else {
				// Skipped when the namespace's simple name, not its qualified name, ends with the
				// unit name; the leading dots stop "AB" from matching "B".
				result.append(".").append(this.getName());
			}
		} else {
			result.append(this.getName());
		}
		return result.toString();
	}

	public Set<Constant> getConstants() {
		return this.constants;
	}

	/**
	 * Constants are split by two tests, resource string or not and implementation-only or not, so
	 * each constant appears in exactly one of these four getters' results.
	 */
	public Set<Constant> getConstantsWithPublicVisibility() {
		Set<Constant> result = new LinkedHashSet<Constant>();
		for(Constant constant : this.constants) {
			if(!(constant instanceof ResourceString) && !constant.isOnlyVisibleInImplementationSection()) {
				result.add(constant);
			}
		}

		return result;
	}

	public Set<Constant> getResourceStringsWithPublicVisibility() {
		Set<Constant> result = new LinkedHashSet<Constant>();
		for(Constant constant : this.constants) {
			if(constant instanceof ResourceString && !constant.isOnlyVisibleInImplementationSection()) {
				result.add(constant);
			}
		}

		return result;
	}

	public Set<Constant> getConstantsWithPrivateVisibility() {
		Set<Constant> result = new LinkedHashSet<Constant>();
		for(Constant constant : this.constants) {
			if(!(constant instanceof ResourceString) && constant.isOnlyVisibleInImplementationSection()) {
				result.add(constant);
			}
		}

		return result;
	}

	public Set<Constant> getResourceStringsWithPrivateVisibility() {
		Set<Constant> result = new LinkedHashSet<Constant>();
		for(Constant constant : this.constants) {
			if(constant instanceof ResourceString && constant.isOnlyVisibleInImplementationSection()) {
				result.add(constant);
			}
		}

		return result;
	}

	/**
	 * @param constant the constant to add
	 */
	boolean addConstant(Constant constant) {

		// Unlike addType, this makes no declaring-unit check; duplicates are dropped by the set.
		if(constant == null) {
			throw new NullPointerException("parameter 'constant' must not be null");
		}

		return this.constants.add(constant);
	}

	/**
	 * @return the variables
	 */
	public Set<Variable> getVariables() {
		return this.variables;
	}

	/**
	 * @param variable the variable to add
	 */
	boolean addVariable(Variable variable) {

		if(variable == null) {
			throw new NullPointerException("parameter 'variable' must not be null");
		}

		return this.variables.add(variable);
	}

	public Set<Variable> getVariablesWithPublicVisibility() {
		Set<Variable> result = new LinkedHashSet<Variable>();
		for(Variable variable : this.variables) {
			// Thread-local variables are left out here and returned by the two thread-local
			// getters, so each variable lands in exactly one of the four variable views.
			if(!(variable instanceof ThreadLocalVariable) && !variable.isOnlyVisibleInImplementationSection()) {
				result.add(variable);
			}
		}

		return result;
	}

	public Set<Variable> getVariablesWithPrivateVisibility() {
		Set<Variable> result = new LinkedHashSet<Variable>();
		for(Variable variable : this.variables) {
			if(!(variable instanceof ThreadLocalVariable) && variable.isOnlyVisibleInImplementationSection()) {
				result.add(variable);
			}
		}

		return result;
	}

	public Set<ThreadLocalVariable> getThreadLocalVariablesWithPublicVisibility() {
		Set<ThreadLocalVariable> result = new LinkedHashSet<ThreadLocalVariable>();
		for(Variable variable : this.variables) {
			if(variable instanceof ThreadLocalVariable && !variable.isOnlyVisibleInImplementationSection()) {
				result.add((ThreadLocalVariable)variable);
			}
		}

		return result;
	}

	public Set<ThreadLocalVariable> getThreadLocalVariablesWithPrivateVisibility() {
		Set<ThreadLocalVariable> result = new LinkedHashSet<ThreadLocalVariable>();
		for(Variable variable : this.variables) {
			if(variable instanceof ThreadLocalVariable && variable.isOnlyVisibleInImplementationSection()) {
				result.add((ThreadLocalVariable)variable);
			}
		}

		return result;
	}

	/**
	 * @param method the method to add
	 */
	public boolean addMethod(Method method) {

		// Same identity check as addType: the method must already name this instance as its
		// declaring unit.
		if(method == null) {
			throw new NullPointerException("parameter 'method' must not be null");
		}

		if(method.getDeclaringUnit() != this) {
			throw new IllegalArgumentException("parameter 'method' has declaringUnit '" + method.getDeclaringUnit() + "', which is different from '" + this + "'");
		}

		return this.methods.add(method);
	}

	/**
	 * @return the methods
	 */
	public Set<Method> getMethods() {
		return this.methods;
	}

	public Set<Function> getFunctions() {
		Set<Function> result = new LinkedHashSet<Function>();
		for(Method method : this.methods) {
			if(method instanceof Function) {
				result.add((Function)method);
			}
		}

		return result;
	}

	public Set<Procedure> getProcedures() {
		Set<Procedure> result = new LinkedHashSet<Procedure>();
		for(Method method : this.methods) {
			if(method instanceof Procedure) {
				result.add((Procedure)method);
			}
		}

		return result;
	}

	/**
	 * Merges the methods of every Clazz (or subclass) in this unit's type set, in type order; a
	 * method equal to one already collected is not added twice.
	 */
	public Set<Method> getMethodsOfAllClasses() {
		Set<Method> result = new LinkedHashSet<Method>();
		for(Clazz clazz : this.getTypes(Clazz.class)) {
			result.addAll(clazz.getMethods());
		}

		return result;
	}

	/**
	 * Selects by PUBLIC visibility alone, while getMethodsWithLocalVisibility tests the
	 * implementation-only flag; the two tests are independent, so their results need not split the
	 * methods cleanly.
	 */
	public Set<Method> getMethodsWithPublicVisibility() {
		Set<Method> result = new LinkedHashSet<Method>();
		for(Method method : this.methods) {
			if(method.getVisibility() == VisibilityDirective.PUBLIC) {
				result.add(method);
			}
		}

		return result;
	}

	public Set<Method> getMethodsWithLocalVisibility() {
		Set<Method> result = new LinkedHashSet<Method>();
		for(Method method : this.methods) {
			if(method.isOnlyVisibleInImplementationSection()) {
				result.add(method);
			}
		}

		return result;
	}
	/**
	 * Returns the internal list itself, so changes a caller makes show up in the unit.
	 */
	public List<String> getInitializationStatements() {
		return this.initializationStatements;
	}

	public boolean addInitializationStatement(String initializationStatement) {
		return this.initializationStatements.add(initializationStatement);
	}

	public List<String> getFinalizationStatements() {
		return this.finalizationStatements;
	}

	public boolean addFinalizationStatement(String finalizationStatement) {
		return this.finalizationStatements.add(finalizationStatement);
	}

	public List<String> getDirectivesBetweenUnitAndInterfaceSection() {
		return this.directivesBetweenUnitAndInterfaceSection;
	}

	/**
	 * A null collection makes addAll throw NullPointerException.
	 */
	public void addDirectivesBetweenUnitAndInterfaceSection(Collection<String> directives) {
		this.directivesBetweenUnitAndInterfaceSection.addAll(directives);
	}

}
