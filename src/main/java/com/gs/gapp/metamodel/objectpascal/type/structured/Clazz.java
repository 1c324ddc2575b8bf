package com.gs.gapp.metamodel.objectpascal.type.structured;

import com.gs.gapp.metamodel.objectpascal.ClazzDirective;
import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.member.ClazzConstructor;
import com.gs.gapp.metamodel.objectpascal.member.ClazzDestructor;
import com.gs.gapp.metamodel.objectpascal.member.ClazzFunction;
import com.gs.gapp.metamodel.objectpascal.member.ClazzProcedure;
import com.gs.gapp.metamodel.objectpascal.member.Constructor;
import com.gs.gapp.metamodel.objectpascal.member.Destructor;
import com.gs.gapp.metamodel.objectpascal.member.Field;
import com.gs.gapp.metamodel.objectpascal.member.Function;
import com.gs.gapp.metamodel.objectpascal.member.Method;
import com.gs.gapp.metamodel.objectpascal.member.Procedure;
import com.gs.gapp.metamodel.objectpascal.member.Property;
import com.gs.gapp.metamodel.objectpascal.type.ClassTypeI;
import com.gs.gapp.metamodel.objectpascal.type.InterfaceTypeI;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * The class type constructor is probably the most important of all the type
 * constructors in Delphi.
 *
 */
public class Clazz extends StructuredType implements OuterTypeI, ClassTypeI {
	private static final long serialVersionUID = -8360906733453072057L;

	/**
	 * Members in insertion order. A member added twice is stored once. The set is filled through
	 * addMember, which Member's constructor calls when its owner is a Clazz.
	 */
	private final java.util.Set<Member> members = new LinkedHashSet<Member>();
	private ClassTypeI parent;
	private final java.util.Set<InterfaceTypeI> interfaces = new LinkedHashSet<InterfaceTypeI>();
	private ClazzDirective directive;
	
	private final java.util.Set<Type> nestedTypes = new LinkedHashSet<Type>();

	public Clazz(String name, Unit declaringUnit) {
		super(name, declaringUnit);
	}
	
	public Clazz(String name, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
	}
	
	public Clazz(String name, OuterTypeI outerType) {
		super(name, outerType);
	}

	/**
	 * @return the parent
	 */
	public ClassTypeI getParent() {
		return parent;
	}

	/**
	 * @param parent the parent to set
	 */
	public void setParent(ClassTypeI parent) {
		this.parent = parent;
	}

	/**
	 * @return the members
	 */
	public java.util.Set<Member> getMembers() {
		// Returns the live set, so changes made by callers change this class.
		return members;
	}
	
	@Override
	public java.util.Set<Method> getMethods() {
		// Uses instanceof, so every Method subclass is included. The getters below compare exact
		// classes, so a subclass of Function, Procedure or the others is never returned by them.
		java.util.Set<Method> result =
				new LinkedHashSet<Method>();
		
		for(Member member : this.members) {
			if(member instanceof Method) {
				result.add((Method)member);
			}
		}
		
		return result;
	}
	
	public java.util.Set<Function> getFunctions() {
		java.util.Set<Function> result =
				new LinkedHashSet<Function>();
		
		for(Member member : this.members) {
			if(member.getClass() == Function.class) {
				result.add((Function)member);
			}
		}
		
		return result;
	}

	/**
	 * @return the class functions
	 */
	public java.util.Set<ClazzFunction> getClassFunctions() {
		java.util.Set<ClazzFunction> result =
				new LinkedHashSet<ClazzFunction>();
		
		for(Member member : this.members) {
			if(member.getClass() == ClazzFunction.class) {
				result.add((ClazzFunction)member);
			}
		}
		
		return result;
	}
	
	/**
	 * Finds and returns a function with the provided name.
	 * 
	 * @param name the name of the function to find
	 * @return the function with the provided name, null if no function with the provided name
	 *         exists in this class
	 */
	public Function getFunction(String name) {
		// Returns the first match in insertion order. Only members whose class is exactly Function
		// are searched, and a null name finds nothing.
		for( Function f : getFunctions() ) {
			if( f.getName().equals( name ) ) {
				return f;
			}
		}
		return null;
	}
	
	public java.util.Set<Procedure> getProcedures() {
		java.util.Set<Procedure> result =
				new LinkedHashSet<Procedure>();
		
		for(Member member : this.members) {
			if(member.getClass() == Procedure.class) {
				result.add((Procedure)member);
			}
		}
		
		return result;
	}
	
	public java.util.Set<ClazzProcedure> getClazzProcedures() {
		java.util.Set<ClazzProcedure> result =
				new LinkedHashSet<ClazzProcedure>();
		
		for (Member member : this.members) {
			if( member.getClass() == ClazzProcedure.class ) {
				result.add((ClazzProcedure)member);
			}
		}
		
		return result;
	}

	/**
	 * Finds and returns a procedure with the provided name.
	 * 
	 * @param name the name of the procedure to find 
	 * @return the procedure with the provided name, null if no procedure with the provided name
	 * 		   exists in this class
	 */
	public Procedure getProcedure(String name) {
		for(Procedure m : getProcedures() ) {
			if( m.getName().equals( name ) ) {
				return m;
			}
		}
		return null;
	}
	
	public java.util.Set<Constructor> getConstructors() {
		java.util.Set<Constructor> result =
				new LinkedHashSet<Constructor>();
		
		for(Member member : this.members) {
			if(member.getClass() == Constructor.class) {
				result.add((Constructor)member);
			}
		}
		
		return result;
	}
	
	public java.util.Set<ClazzConstructor> getClassConstructors() {
		java.util.Set<ClazzConstructor> result =
				new LinkedHashSet<ClazzConstructor>();
		
		for(Member member : this.members) {
			if(member.getClass() == ClazzConstructor.class) {
				result.add((ClazzConstructor)member);
			}
		}
		
		return result;
	}
	
	public java.util.Set<Destructor> getDestructors() {
		java.util.Set<Destructor> result =
				new LinkedHashSet<Destructor>();
		
		for(Member member : this.members) {
			if(member.getClass() == Destructor.class) {
				result.add((Destructor)member);
			}
		}
		
		return result;
	}
	
	public java.util.Set<ClazzDestructor> getClassDestructors() {
		java.util.Set<ClazzDestructor> result =
				new LinkedHashSet<ClazzDestructor>();
		
		for(Member member : this.members) {
			if(member.getClass() == ClazzDestructor.class) {
				result.add((ClazzDestructor)member);
			}
		}
		
		return result;
	}
	
	public java.util.Set<Member> getPublicMembers() {
		return getMembers(VisibilityDirective.PUBLIC);
	}
	
	public java.util.Set<Member> getProtectedMembers() {
		return getMembers(VisibilityDirective.PROTECTED);
	}
	
	public java.util.Set<Member> getStrictProtectedMembers() {
		return getMembers(VisibilityDirective.PROTECTED, true);
	}
	
	public java.util.Set<Member> getPrivateMembers() {
		return getMembers(VisibilityDirective.PRIVATE);
	}
	
	public java.util.Set<Member> getStrictPrivateMembers() {
		return getMembers(VisibilityDirective.PRIVATE, true);
	}
	
	public java.util.Set<Member> getPublishedMembers() {
		return getMembers(VisibilityDirective.PUBLISHED);
	}
	
	private java.util.Set<Member> getMembers(VisibilityDirective visibility) {
		return getMembers(visibility, false);
	}
	
	/**
	 * A null visibility means any visibility. The strict flag must match exactly, so a non-strict
	 * query never returns strict members.
	 */
	private java.util.Set<Member> getMembers(VisibilityDirective visibility, boolean strict) {
		java.util.Set<Member> result =
				new LinkedHashSet<Member>();

		/* Properties are collected separately and added after all
		 * other members, so that fields come before any property.
		 */
		java.util.Set<Member> orderedByPropertiesLastTmp =
				new LinkedHashSet<Member>();

		for(Member member : this.members) {
			if(visibility != null && member.getVisibility() != visibility) {
				continue;
				
			} else if(strict != member.isSctrict()) {
				continue;
				
			} else if(member instanceof Property) {
				orderedByPropertiesLastTmp.add(member);
			} else {
				result.add(member);
			}
		}
		// Properties are appended after everything else. For example, members [property p, field
		// f, method m] come back as [f, m, p].
		result.addAll(orderedByPropertiesLastTmp);
		
		return result;
	}
	
	/**
	 * Package-private because Member registers itself from its constructor. Returns false if the
	 * member is already present.
	 */
	boolean addMember(Member member) {
		if(member == null) {
			throw new NullPointerException("parameter 'member' must not be null");
		}

		return this.members.add(member);
	}

	/**
	 * @return the interfaces
	 */
	public java.util.Set<InterfaceTypeI> getInterfaces() {
		return interfaces;
	}
	
	public boolean addInterface(InterfaceTypeI implementedInterface) {
		if(implementedInterface == null) {
			throw new NullPointerException("parameter 'implementedInterface' must not be null");
		}

		return this.interfaces.add(implementedInterface);
	}

	@Override
	public String getQualifiedName() {
		if(getDeclaringUnit() != null) {
			// Prefixes the declaring unit's qualified name. Without a declaring unit only the
			// plain name is returned.
			return this.getDeclaringUnit().getQualifiedName() + "." + super.getQualifiedTypeName();
		} else {
			return this.getName();
		}
	}
	
	public ClazzDirective getDirective() {
		return directive;
	}

	public void setDirective(ClazzDirective directive) {
		this.directive = directive;
	}
	
	@Override
	public java.util.Set<Type> getNestedTypes() {
		return this.nestedTypes;
	}
	
	@Override
	public boolean addNestedType(Type nestedType) {
		// Unlike addInterface, there is no null check here.
		return this.nestedTypes.add(nestedType);
	}
	
	@Override
	public <T extends Type> LinkedHashSet<T> getNestedTypes(Class<T> clazz) {
		return getNestedTypes(clazz, null);
	}
	
	/**
	 * A null visibility disables the visibility filter. isAssignableFrom also accepts subclasses
	 * of clazz, and the unchecked cast holds because of that check.
	 */
	private <T extends Type> LinkedHashSet<T> getNestedTypes(Class<T> clazz, 
			VisibilityDirective visibility) {
		LinkedHashSet<T> result = new LinkedHashSet<T>();
		
		for(Type type : this.nestedTypes) {
			if(clazz.isAssignableFrom(type.getClass())) {
				if( visibility != null && type.getVisibilityAsNestedType() != visibility) { continue; }
				// we have found a type that can be assigned to variable clazz
				result.add((T)type);
			}
		}
		
		return result;
	}
	
	public LinkedHashSet<Type> getPublicNestedTypes() {
		return getNestedTypes(Type.class, VisibilityDirective.PUBLIC);
	}
	
	public LinkedHashSet<Type> getProtectedNestedTypes() {
		return getNestedTypes(Type.class, VisibilityDirective.PROTECTED);
	}
	
	public LinkedHashSet<Type> getPrivateNestedTypes() {
		return getNestedTypes(Type.class, VisibilityDirective.PRIVATE);
	}
	
	/**
	 * Called with no arguments, or with a null array, this returns all fields. Otherwise it
	 * returns fields whose visibility equals any of the given values.
	 */
	public java.util.Set<Field> getFields(VisibilityDirective... visibility) {
		java.util.Set<Field> result =
				new LinkedHashSet<Field>();

		for(Member member : this.members) {
			if(member instanceof Field) {
				
				if(visibility != null && visibility.length > 0) {
					
					for(VisibilityDirective directive : visibility) {
						
						if(member.getVisibility() == directive) {
							result.add((Field)member);
							break;
						}
					}
					
				} else {
					result.add((Field)member);
				}
				
			}
		}
		
		return result;
	}
	
	/**
	 * Finds and returns a field with the provided name.
	 * 
	 * @param name the name of the field to find 
	 * @return the field with the provided name, null if no field with the provided name
	 * 		   exists in this class
	 */
	public Field getField(String name) {
		// Searches fields of every visibility and returns the first one with a matching name.
		for( Field f : getFields() ) {
			if( f.getName().equals( name ) ) {
				return f;
			}
		}
		return null;
	}

	/**
	 * Same filtering rules as getFields: no visibilities means all properties.
	 */
	public java.util.Set<Property> getProperties(VisibilityDirective... visibility) {
		java.util.Set<Property> result =
				new LinkedHashSet<Property>();

		for(Member member : this.members) {
			if(member instanceof Property) {
				
				if(visibility != null && visibility.length > 0) {
					for(VisibilityDirective directive : visibility) {
						if(member.getVisibility() == directive) {
							result.add((Property)member);
							break;
						}
					}
					
				} else {
					result.add((Property)member);
				}

			}
		}
		
		return result;
	}
	
	/**
	 * Finds and returns a property with the provided name.
	 * 
	 * @param name the name of the property to find 
	 * @return the property with the provided name, null if no property with the provided name
	 * 		   exists in this class
	 */
	public Property getProperty(String name) {
		for( Property p : getProperties() ) {
			if( p.getName().equals( name ) ) {
				return p;
			}
		}
		return null;
	}
}
