/*
 * Models an Object-Pascal property: its type, its owning type, optional index parameters and the
 * Field or Method that serves read and write access. The create methods build the accessor for one
 * direction, either a private Get or Set method or a private field named "F" plus the property
 * name. Each accessor is marked as originating from this property and then stored as the read or
 * write accessor. The two field-creating methods reuse a field the other direction already uses
 * when its name matches ignoring case, so calling both yields one shared backing field. Indexed
 * properties can only get method accessors.
 */
package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.Directive;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.type.structured.Member;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.jenerateit.util.StringTools;

public class Property extends Member {

	private static final long serialVersionUID = -5809047274517896947L;

	private final Type type;
	private Member fieldOrMethodForRead;
	private Member fieldOrMethodForWrite;
	private Integer index;
	/**
	 * Keeps insertion order, and the generated getter and setter take these parameters first, in
	 * this same order.
	 */
	private final Set<Parameter> indexParameters = new LinkedHashSet<Parameter>();
	/**
	 * Stays null until setSpecifiers is called; no constructor assigns it.
	 */
	private Set<Directive> specifiers;

	/**
	 * @param name the name of the property
	 * @param type the type of the property
	 * @param owner the structured type that owns the property
	 */
	public Property(String name, Type type, Type owner) {
		// Passes an empty array, so the property starts without index parameters.
		this(name, type, owner, new Parameter[]{});
	}

	/**
	 * @param name the name of the property
	 * @param type the type of the property
	 * @param owner the structured type that owns the property
	 * @param indexParameters the index parameters of the property
	 */
	public Property(String name, Type type, Type owner, Parameter...indexParameters) {
		super(name, owner);
		if (type == null) {
			throw new NullPointerException("parameter 'type' must not be null");
		}
		this.type = type;
		// A null varargs array is tolerated and leaves the index parameter set empty.
		if (indexParameters != null) {
			this.indexParameters.addAll(Arrays.asList(indexParameters));
		}
	}

	/**
	 * @return the type
	 */
	public Type getType() {
		return this.type;
	}

	/**
	 * @return the specifiers
	 */
	public Set<Directive> getSpecifiers() {
		return this.specifiers;
	}

	/**
	 * @param specifiers the specifiers to set
	 */
	public void setSpecifiers(Set<Directive> specifiers) {
		if (specifiers == null) {
			throw new NullPointerException("parameter 'speicifiers' must not be null");
		}
		// Every given directive must appear in Directive.getPropertyspecifiers(); an empty set
		// passes. The given set itself is stored, not a copy.
		if (!Directive.getPropertyspecifiers().containsAll(specifiers)) {
			throw new IllegalArgumentException("parameter 'speicifiers' contains directives that are not allowed for properties" );
		}
		this.specifiers = specifiers;
	}

	/**
	 * @return the fieldOrMethodForRead
	 */
	public Member getFieldOrMethodForRead() {
		return this.fieldOrMethodForRead;
	}

	/**
	 * @param fieldOrMethodForRead the fieldOrMethodForRead to set
	 */
	public void setFieldOrMethodForRead(Member fieldOrMethodForRead) {
		// Null is accepted and clears the read accessor; any other Member must be a Field or a
		// Method.
		if ((fieldOrMethodForRead != null) && !(fieldOrMethodForRead instanceof Field) && !(fieldOrMethodForRead instanceof Method) ) {
			throw new IllegalArgumentException("a property needs to use a Field or a Method for read access, provided was:" + fieldOrMethodForRead.getClass());
		}
		this.fieldOrMethodForRead = fieldOrMethodForRead;
	}

	/**
	 * @return the fieldOrMethodForWrite
	 */
	public Member getFieldOrMethodForWrite() {
		return this.fieldOrMethodForWrite;
	}

	/**
	 * @param fieldOrMethodForWrite the fieldOrMethodForWrite to set
	 */
	public void setFieldOrMethodForWrite(Member fieldOrMethodForWrite) {
		// Same rule as for read access: null clears the write accessor.
		if ((fieldOrMethodForWrite != null) && !(fieldOrMethodForWrite instanceof Field) && !(fieldOrMethodForWrite instanceof Method) ) {
			throw new IllegalArgumentException("a property needs to use a Field or a Method for write access, provided was:" + fieldOrMethodForWrite.getClass());
		}
		this.fieldOrMethodForWrite = fieldOrMethodForWrite;
	}

	/**
	 * @return the indexParameters
	 */
	public Set<Parameter> getIndexParameters() {
		return this.indexParameters;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	/**
	 * Builds a private procedure named "Set" plus the capitalized property name whose parameters
	 * are the index parameters followed by one value parameter. For a property "Items" with index
	 * parameter "Index" this gives SetItems(Index, Items). It replaces any earlier write accessor.
	 */
	public Procedure createSetterProcedure() {

		Parameter.ParamInfo[] paramInfos = null;
		if (this.indexParameters.size() > 0) {
			paramInfos = new Parameter.ParamInfo[this.indexParameters.size() + 1];
			int idx = 0;
			for (Parameter parameter : this.indexParameters) {
				paramInfos[idx] = new Parameter.ParamInfo(parameter.getType(), parameter.getName());
				++idx;
			}
		} else {
			// Without index parameters the array holds only the slot for the value parameter.
			paramInfos = new Parameter.ParamInfo[1];
		}

		// the value parameter always comes last, after any index parameters
		paramInfos[paramInfos.length - 1] = new Parameter.ParamInfo(this.getType(), this.getName());

		Procedure procedure = Method.createProcedure(null, "Set" + StringTools.firstUpperCase(this.getName()), 
				this.getOwner(), paramInfos);
		procedure.setVisibility(VisibilityDirective.PRIVATE);
		procedure.setOriginatingElement(this);
		this.setFieldOrMethodForWrite(procedure);
		return procedure;
	}
	
	public Field createFieldForWrite() {
		if (this.indexParameters.size() > 0) {
			throw new RuntimeException("cannot create a field for an indexed property - must use a method instead");
		}
		
		// A method already used for write blocks field creation, and an existing write field is
		// returned unchanged.
		if ((this.getFieldOrMethodForWrite() != null) && (this.getFieldOrMethodForWrite() instanceof Method)) {
			throw new RuntimeException("cannot create field for write since there is already a method for write:" + this.getFieldOrMethodForWrite());
		}
		
		if ((this.getFieldOrMethodForWrite() != null) && (this.getFieldOrMethodForWrite() instanceof Field)) {
			return (Field)this.getFieldOrMethodForWrite();
		}
		
		String fieldName = "F" + this.getName();
		Field field = null;
		// The read accessor is shared only if it is a field named "F" plus the property name
		// ignoring case, e.g. "fcount" for property "Count"; otherwise a new private field is
		// created even if a differently named read field exists.
		if ((getFieldOrMethodForRead() != null) && (getFieldOrMethodForRead() instanceof Field) && (getFieldOrMethodForRead().getName().equalsIgnoreCase(fieldName))) {
			field = (Field)getFieldOrMethodForRead();
		} else {
			field = new Field(fieldName, this.getType(), this.getOwner());
			field.setVisibility(VisibilityDirective.PRIVATE);
			field.setOriginatingElement(this);
		}

		this.setFieldOrMethodForWrite(field);
		return field;
	}

	/**
	 * Builds a private function named "Get" plus the capitalized name that returns the property
	 * type and takes the index parameters. For "Items" with index "Index" this gives
	 * GetItems(Index). Without index parameters paramInfos stays null when passed on.
	 */
	public Function createGetterFunction() {
		Parameter.ParamInfo[] paramInfos = null;
		if (this.indexParameters.size() > 0) {
			paramInfos = new Parameter.ParamInfo[this.indexParameters.size()];
			int idx = 0;
			for (Parameter parameter : this.indexParameters) {
				paramInfos[idx] = new Parameter.ParamInfo(parameter.getType(), parameter.getName());
				++idx;
			}
		}

		Function function = Method.createFunction(this.getType(), null, "Get" + StringTools.firstUpperCase(this.getName()), 
				this.getOwner(), paramInfos);
		function.setVisibility(VisibilityDirective.PRIVATE);
		function.setOriginatingElement(this);
		this.setFieldOrMethodForRead(function);
		return function;
	}
	
	/**
	 * Mirrors createFieldForWrite with read and write swapped, so it either reuses a matching
	 * write field or creates a new private one.
	 */
	public Field createFieldForRead() {
		if (this.indexParameters.size() > 0) {
			throw new RuntimeException("cannot create a field for an indexed property - must use a method instead");
		}
		
		if ((this.getFieldOrMethodForRead() != null) && (this.getFieldOrMethodForRead() instanceof Method)) {
			throw new RuntimeException("cannot create field for read since there is already a method for read:" + this.getFieldOrMethodForRead());
		}
		
		if ((this.getFieldOrMethodForRead() != null) && (this.getFieldOrMethodForRead() instanceof Field)) {
			return (Field)this.getFieldOrMethodForRead();
		}
		
		String fieldName = "F" + this.getName();
		Field field = null;
		if ((getFieldOrMethodForWrite() != null) && (getFieldOrMethodForWrite() instanceof Field) && (getFieldOrMethodForWrite().getName().equalsIgnoreCase(fieldName))) {
			field = (Field)getFieldOrMethodForWrite();
		} else {
			field = new Field(fieldName, this.getType(), this.getOwner());
			field.setVisibility(VisibilityDirective.PRIVATE);
			field.setOriginatingElement(this);
		}

		this.setFieldOrMethodForRead(field);
		return field;
	}
}
