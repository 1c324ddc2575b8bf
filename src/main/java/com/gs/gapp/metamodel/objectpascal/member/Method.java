package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.structured.Member;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base of procedures and functions. A method is owned either by a type, as a member, or by a unit,
 * as a global routine, with which it registers. Each parameter is bound to this method, so one
 * parameter cannot serve two methods.
 */
public abstract class Method extends Member {

	private static final long serialVersionUID = -2385224378419326442L;

	private final Set<Parameter> parameters = new LinkedHashSet<Parameter>();

	/**
	 * @param name the name of the method
	 * @param owner the type that the method belongs to as a member
	 */
	public Method(String name, Type owner) {
		this(name, owner, (Parameter[]) null);
	}

	/**
	 * @param name the name of the method
	 * @param owner the type that the method belongs to as a member
	 * @param parameters the parameters of the method, null for none
	 */
	public Method(String name, Type owner, Parameter... parameters) {
		super(name, owner);
		addParameters(parameters);
	}

	/**
	 * Adds a global function/procedure to the given unit
	 *
	 * @param name the name of the method
	 * @param declaringUnit the unit that declares the method
	 */
	public Method(String name, Unit declaringUnit) {
		this(name, declaringUnit, (Parameter[]) null);
	}

	/**
	 * Adds a global function/procedure to the given unit
	 *
	 * @param name the name of the method
	 * @param declaringUnit the unit that declares the method
	 * @param parameters the parameters of the method, null for none
	 */
	public Method(String name, Unit declaringUnit, Parameter... parameters) {
		super(name, declaringUnit);
		addParameters(parameters);
		declaringUnit.addMethod(this);
	}

	private void addParameters(Parameter... parameters) {
		if(parameters != null) {
			for(Parameter parameter : parameters) {
				parameter.setMethod(this);
				this.parameters.add(parameter);
			}
		}
	}

	/**
	 * @return the parameters in declaration order
	 */
	public Set<Parameter> getParameters() {
		return this.parameters;
	}

	/**
	 * Creates a procedure owned by the given type, with one parameter for each ParamInfo.
	 *
	 * @param documentation developer documentation of the procedure, may be null
	 */
	public static Procedure createProcedure(String documentation, String name, Type owner, Parameter.ParamInfo... paramInfos) {
		Procedure procedure = new Procedure(name, owner, toParameters(paramInfos));
		if(documentation != null) {
			procedure.addDeveloperDocumentation(documentation);
		}
		return procedure;
	}

	/**
	 * Creates a function owned by the given type, with one parameter for each ParamInfo.
	 *
	 * @param documentation developer documentation of the function, may be null
	 */
	public static Function createFunction(Type returnType, String documentation, String name, Type owner, Parameter.ParamInfo... paramInfos) {
		Function function = new Function(name, owner, returnType, toParameters(paramInfos));
		if(documentation != null) {
			function.addDeveloperDocumentation(documentation);
		}
		return function;
	}

	private static Parameter[] toParameters(Parameter.ParamInfo... paramInfos) {
		if(paramInfos == null) {
			return null;
		}

		Parameter[] parameters = new Parameter[paramInfos.length];
		for(int idx = 0; idx < paramInfos.length; idx++) {
			Parameter.ParamInfo paramInfo = paramInfos[idx];
			parameters[idx] = new Parameter(paramInfo.getName(), paramInfo.getType(), paramInfo.getKeywords(), paramInfo.getDefaultValue());
			if(paramInfo.getDoc() != null) {
				parameters[idx].addDeveloperDocumentation(paramInfo.getDoc());
			}
		}
		return parameters;
	}

}
