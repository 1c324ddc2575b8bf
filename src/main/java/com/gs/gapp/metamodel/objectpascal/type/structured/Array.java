package com.gs.gapp.metamodel.objectpascal.type.structured;

import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.IndexTypeI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An array type. The element type is mandatory; without index types the array is dynamic. Index
 * types are kept in order, and one may repeat for several dimensions.
 */
public class Array extends StructuredType {

	private static final long serialVersionUID = -2969226853400817330L;

	private final Type elementType;
	private final List<IndexTypeI> indexTypes = new ArrayList<IndexTypeI>();

	public Array(String name, Type elementType, Unit declaringUnit, IndexTypeI... indexTypes) {
		super(name, declaringUnit);
		this.elementType = checkElementType(elementType);
		addIndexTypes(indexTypes);
	}

	public Array(String name, Type elementType, Unit declaringUnit, boolean onlyVisibleInImplementationSection, IndexTypeI... indexTypes) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
		this.elementType = checkElementType(elementType);
		addIndexTypes(indexTypes);
	}

	/**
	 * Nested variant: the array is declared inside an outer type rather than a unit.
	 */
	public Array(String name, Type elementType, OuterTypeI outerType, IndexTypeI... indexTypes) {
		super(name, outerType);
		this.elementType = checkElementType(elementType);
		addIndexTypes(indexTypes);
	}

	private static Type checkElementType(Type elementType) {
		if(elementType == null) {
			throw new NullPointerException("parameter 'elementType' must not be null");
		}
		return elementType;
	}

	private void addIndexTypes(IndexTypeI... indexTypes) {
		if(indexTypes != null) {
			this.indexTypes.addAll(Arrays.asList(indexTypes));
		}
	}

	public Type getElementType() {
		return elementType;
	}

	/**
	 * @return the index types in order, empty for a dynamic array
	 */
	public List<IndexTypeI> getIndexTypes() {
		return indexTypes;
	}

}
