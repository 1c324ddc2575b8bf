package com.gs.gapp.metamodel.objectpascal.type;

import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A generic type together with its type arguments, such as TList&lt;Integer&gt;. The generic type
 * is mandatory; the type arguments are kept in order and may repeat.
 */
public class ConstructedType extends Type {

	private static final long serialVersionUID = -7290484658637353025L;
	private final Type genericType;
	private final List<Type> typeArguments = new ArrayList<Type>();

	/**
	 * @param name
	 * @param genericType
	 * @param declaringUnit
	 * @param typeArguments
	 */
	public ConstructedType(String name, Type genericType, Unit declaringUnit, Type... typeArguments) {
		super(name, declaringUnit);
		this.genericType = checkGenericType(genericType);
		addTypeArguments(typeArguments);
	}

	/**
	 * @param name
	 * @param genericType
	 * @param declaringUnit
	 * @param onlyVisibleInImplementationSection
	 * @param typeArguments
	 */
	public ConstructedType(String name, Type genericType, Unit declaringUnit, boolean onlyVisibleInImplementationSection, Type... typeArguments) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
		this.genericType = checkGenericType(genericType);
		addTypeArguments(typeArguments);
	}

	/**
	 * @param name
	 * @param genericType
	 * @param outerType
	 * @param typeArguments
	 */
	public ConstructedType(String name, Type genericType, OuterTypeI outerType, Type... typeArguments) {
		super(name, outerType);
		this.genericType = checkGenericType(genericType);
		addTypeArguments(typeArguments);
	}

	private static Type checkGenericType(Type genericType) {
		if(genericType == null) {
			throw new NullPointerException("parameter 'genericType' must not be null");
		}
		return genericType;
	}

	private void addTypeArguments(Type... typeArguments) {
		if(typeArguments != null) {
			this.typeArguments.addAll(Arrays.asList(typeArguments));
		}
	}

	/**
	 * @return the genericType
	 */
	public Type getGenericType() {
		return genericType;
	}

	/**
	 * @return the type arguments in order
	 */
	public List<Type> getTypeArguments() {
		return typeArguments;
	}

}
