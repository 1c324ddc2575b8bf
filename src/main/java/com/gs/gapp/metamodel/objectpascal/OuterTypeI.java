/*
 * Contract for elements that can enclose nested types and own methods; getOuterType links upward,
 * and getNestedTypes(Class) filters nested types by runtime class.
 */
package com.gs.gapp.metamodel.objectpascal;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.objectpascal.member.Method;

import java.util.LinkedHashSet;
import java.util.Set;

public interface OuterTypeI extends ModelElementI {

	public OuterTypeI getOuterType();

	public Set<Type> getNestedTypes();

	public boolean addNestedType(Type type);

	public <T extends Type> LinkedHashSet<T> getNestedTypes(Class<T> clazz);

	public Set<Method> getMethods();

}
