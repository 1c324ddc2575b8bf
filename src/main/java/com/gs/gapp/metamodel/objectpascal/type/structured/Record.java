/*
 * Models a record type as an ordered set of members plus an optional variant part, and it can also
 * hold nested types. Members join through addMember, which Member's constructor calls when the
 * owner is a Record, so variant fields sit in the same set as ordinary ones. getMembers and the
 * private visibility filter subtract the variant part's fields, while getMethods, getFields and
 * getProperties read the full set.
 */
package com.gs.gapp.metamodel.objectpascal.type.structured;

import com.gs.gapp.metamodel.objectpascal.ObjectPascalModelElement;
import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.member.Destructor;
import com.gs.gapp.metamodel.objectpascal.member.Field;
import com.gs.gapp.metamodel.objectpascal.member.Method;
import com.gs.gapp.metamodel.objectpascal.member.Property;
import com.gs.gapp.metamodel.objectpascal.type.simple.OrdinalType;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class Record extends StructuredType implements OuterTypeI {
	private static final long serialVersionUID = -4991375491703783091L;
	
	/**
	 * Insertion-ordered; holds every member whose owner is this record, variant-part fields
	 * included.
	 */
	private final java.util.Set<Member> members = new LinkedHashSet<Member>();
	private VariantPart variantPart;
	private final java.util.Set<Type> nestedTypes = new LinkedHashSet<Type>();
	
	public Record(String name, Unit declaringUnit) {
		super(name, declaringUnit);
	}
	
	public Record(String name, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
	}
	
	public Record(String name, OuterTypeI outerType) {
		super(name, outerType);
	}

	/**
	 * @return the members, without the fields of the variant part
	 */
	public java.util.Set<Member> getMembers() {
		// Works on a copy, so removing the variant fields, selector included, leaves the stored
		// set intact; e.g. members a, tag, b with a variant part of selector tag and field b
		// yields just a.
		LinkedHashSet<Member> result = new LinkedHashSet<Member>(this.members);
		
		if(variantPart != null) { result.removeAll(variantPart.getFields()); }
		
		return result;
	}
	
	private java.util.Set<Member> getMembers(VisibilityDirective visibility) {
		java.util.Set<Member> result =
				new LinkedHashSet<Member>();
		
		for(Member member : this.members) {
			// A null visibility skips the filter and keeps every member.
			if( visibility != null && member.getVisibility() != visibility) {
				continue;
			}

			result.add(member);
		}
		
		if(variantPart != null) { result.removeAll(variantPart.getFields()); }
		
		return result;
	}
	
	/**
	 * @return the methods
	 */
	@Override
	public java.util.Set<Method> getMethods() {
		java.util.Set<Method> result =
				new LinkedHashSet<Method>();
		
		for(Member member : this.members) {
			if(member instanceof Method) {
				result.add((Method)member);
			}
		}
		
		return result;
	}

	boolean addMember(Member member) {
		if(member == null) {
			throw new NullPointerException("parameter 'member' must not be null");
		}
		
		// Because Member's constructor calls this, an attempt to give a record a destructor fails
		// while that destructor is being built.
		if(member instanceof Destructor) {
			throw new IllegalArgumentException("tried to add a destructor to a record type, which is not allowed");
		}

		// Returns false when an equal member is already present; the set keeps the first one.
		return this.members.add(member);
	}
	
	@Override
	public java.util.Set<Type> getNestedTypes() {
		return this.nestedTypes;
	}
	
	@Override
	public boolean addNestedType(Type nestedType) {
		return this.nestedTypes.add(nestedType);
	}
	
	@Override
	public <T extends Type> LinkedHashSet<T> getNestedTypes(Class<T> clazz) {
		LinkedHashSet<T> result = new LinkedHashSet<T>();
		
		for(Type type : this.nestedTypes) {
			// isAssignableFrom also matches subclasses, so passing Type.class returns every nested
			// type.
			if(clazz.isAssignableFrom(type.getClass())) {
				// we have found a type that can be assigned to variable clazz
				result.add((T)type);
			}
		}
		
		return result;
	}
	
	
	public VariantPart getVariantPart() {
		return variantPart;
	}

	public void setVariantPart(VariantPart variantPart) {
		this.variantPart = variantPart;
	}
	
	public java.util.Set<Field> getFields(VisibilityDirective... visibility) {
		java.util.Set<Field> result =
				new LinkedHashSet<Field>();

		for(Member member : this.members) {
			// Variant-part fields are kept here, unlike in getMembers.
			if(member instanceof Field) {
				
				// No visibility, or an empty list, returns all fields; otherwise a field is taken
				// once if its visibility equals any listed value.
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
	
	public static class VariantPart extends ObjectPascalModelElement {
		private static final long serialVersionUID = 7747368812338213424L;
		
		private final Field field;
		private final Record owner;
		private final Map<String, LinkedHashSet<Field>> fieldMap = 
				new LinkedHashMap<>();

		
		/**
		 * The selector field must have an ordinal type and be owned by a Record; that record
		 * becomes the owner that every later field is checked against.
		 */
		public VariantPart(Field field) {
			// The name must be computed before the null check because the super call comes first;
			// a null field still throws just below.
			super(field != null ? field.getName() : "not-provided");
			
			if(field == null) {
				throw new NullPointerException("parameter 'field' must not be null");
			}
			
			if(field.getType() instanceof OrdinalType == false) {
				throw new IllegalArgumentException("A record's variant part's case clause must use an ordinal type, "
						+ "but given is the type '" + field.getType().getName() + "'");
			}
			
			if(field.getOwner() instanceof Record == false) {
				throw new IllegalArgumentException("A record's variant part's field must be owned by a record");
			}
			
			this.field = field;
			this.owner = (Record)field.getOwner();
		}

		/**
		 * @return the field
		 */
		public Field getField() {
			return field;
		}

		/**
		 * @return the fieldMap
		 */
		public Map<String, LinkedHashSet<Field>> getFieldMap() {
			return fieldMap;
		}
		
		public boolean addField(String constantList, Field field) { 
			// Compares owners by reference, so only a field whose owner is this exact record
			// object is accepted.
			if(field.getOwner() != owner) {
				throw new IllegalArgumentException("Any record's variant part's field must be owned by the same record");
			}
			
			// Gets or creates the bucket for this constant list; e.g. adding a and then b under
			// "1,2" gives one key holding both, in that order.
			LinkedHashSet<Field> setOfFields = fieldMap.get(constantList);
			
			if(setOfFields == null) {
				setOfFields = new LinkedHashSet<>();
				fieldMap.put(constantList, setOfFields);
			}
			
			return setOfFields.add(field);  
		}

		/**
		 * @return the owner
		 */
		public Record getOwner() {
			return owner;
		}
		
		/**
		 * The selector field comes first, then each bucket's fields in key insertion order; a
		 * field listed under two keys appears once.
		 */
		public Collection<Field> getFields() {
			LinkedHashSet<Field> fields = new LinkedHashSet<>();
			
			fields.add(this.field);
			
			for(LinkedHashSet<Field> mappedFields : this.fieldMap.values()) {
				fields.addAll(mappedFields);
			}
			
			return fields;
		}
	}

}
