package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.Type;

/**
 * Class-level function. Both constructors only forward to Function, so name, owner, return type
 * and parameters follow its rules.
 */
public class ClazzFunction extends Function {

	private static final long serialVersionUID = 1925736163010771107L;

	/**
	 * @param name the name of the function
	 * @param owner the type that the function belongs to as a member function
	 * @param returnType the return type of the function
	 */
	public ClazzFunction(String name, Type owner, Type returnType) {
		super(name, owner, returnType);
	}

	/**
	 * @param name the name of the function
	 * @param owner the type that the function belongs to as a member function
	 * @param returnType the return type of the function
	 * @param parameters the parameter information
	 */
	public ClazzFunction(String name, Type owner, Type returnType, Parameter... parameters) {
		super(name, owner, returnType, parameters);
	}

}
