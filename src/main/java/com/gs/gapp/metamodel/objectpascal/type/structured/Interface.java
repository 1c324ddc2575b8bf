package com.gs.gapp.metamodel.objectpascal.type.structured;

import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.member.Method;
import com.gs.gapp.metamodel.objectpascal.member.Property;
import com.gs.gapp.metamodel.objectpascal.type.InterfaceTypeI;

import java.util.LinkedHashSet;

/**
 * An interface type. Its methods and properties register with it from Member's constructor.
 */
public class Interface extends StructuredType implements InterfaceTypeI {

	private static final long serialVersionUID = 1276530931470624478L;

	private final java.util.Set<Method> methods = new LinkedHashSet<Method>();
	private final java.util.Set<Property> properties = new LinkedHashSet<Property>();
	private InterfaceTypeI parent;

	public Interface(String name, Unit declaringUnit) {
		super(name, declaringUnit);
	}

	public Interface(String name, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
	}

	public Interface(String name, OuterTypeI outerType) {
		super(name, outerType);
	}

	/**
	 * Package-private because Member registers itself from its constructor. Returns false if the
	 * method is already present.
	 */
	boolean addMethod(Method method) {
		if(method == null) {
			throw new NullPointerException("parameter 'method' must not be null");
		}

		return this.methods.add(method);
	}

	/**
	 * Package-private because Member registers itself from its constructor. Returns false if the
	 * property is already present.
	 */
	boolean addProperty(Property property) {
		if(property == null) {
			throw new NullPointerException("parameter 'property' must not be null");
		}

		return this.properties.add(property);
	}

	public java.util.Set<Method> getMethods() {
		return methods;
	}

	public java.util.Set<Property> getProperties() {
		return properties;
	}

	public InterfaceTypeI getParent() {
		return parent;
	}

	public void setParent(InterfaceTypeI parent) {
		this.parent = parent;
	}

}
