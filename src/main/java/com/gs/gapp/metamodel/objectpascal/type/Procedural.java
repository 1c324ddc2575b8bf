package com.gs.gapp.metamodel.objectpascal.type;

import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A procedural type: the signature of a routine as a type. A null return type makes it a
 * procedure type, else a function type. The parameters are kept in order.
 */
public class Procedural extends Type {

	private static final long serialVersionUID = 5934051926120542713L;
	private final Type returnType;
	private final Set<Parameter> parameters = new LinkedHashSet<Parameter>();

	/**
	 * @param name
	 * @param returnType
	 * @param declaringUnit
	 * @param parameters
	 */
	public Procedural(String name, Type returnType, Unit declaringUnit, Parameter... parameters) {
		super(name, declaringUnit);
		this.returnType = returnType;
		addParameters(parameters);
	}

	/**
	 * @param name
	 * @param returnType
	 * @param declaringUnit
	 * @param onlyVisibleInImplementationSection
	 * @param parameters
	 */
	public Procedural(String name, Type returnType, Unit declaringUnit, boolean onlyVisibleInImplementationSection, Parameter... parameters) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
		this.returnType = returnType;
		addParameters(parameters);
	}

	/**
	 * @param name
	 * @param returnType
	 * @param outerType
	 * @param parameters
	 */
	public Procedural(String name, Type returnType, OuterTypeI outerType, Parameter... parameters) {
		super(name, outerType);
		this.returnType = returnType;
		addParameters(parameters);
	}

	private void addParameters(Parameter... parameters) {
		if(parameters != null) {
			this.parameters.addAll(Arrays.asList(parameters));
		}
	}

	/**
	 * @return the return type, null for a procedure type
	 */
	public Type getReturnType() {
		return returnType;
	}

	/**
	 * @return the parameters in order
	 */
	public Set<Parameter> getParameters() {
		return parameters;
	}

}
