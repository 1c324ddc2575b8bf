package com.gs.gapp.metamodel.objectpascal.type;

import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;

/**
 * A distinct new type made from an existing one ('type TNew = type TExisting'). Unlike
 * TypeIdentifier, which is only a new name, it is a type of its own. The original type is
 * mandatory.
 */
public class TypeDeclaration extends Type {

	private static final long serialVersionUID = -3839527461207366413L;
	private final Type originalType;

	/**
	 * @param name
	 * @param originalType
	 * @param declaringUnit
	 */
	public TypeDeclaration(String name, Type originalType, Unit declaringUnit) {
		super(name, declaringUnit);
		if(originalType == null) {
			throw new NullPointerException("parameter 'originalType' must not be null");
		}

		this.originalType = originalType;
	}

	/**
	 * @param name
	 * @param originalType
	 * @param declaringUnit
	 * @param onlyVisibleInImplementationSection
	 */
	public TypeDeclaration(String name, Type originalType, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
		if(originalType == null) {
			throw new NullPointerException("parameter 'originalType' must not be null");
		}

		this.originalType = originalType;
	}

	/**
	 * @param name
	 * @param originalType
	 * @param outerType
	 */
	public TypeDeclaration(String name, Type originalType, OuterTypeI outerType) {
		super(name, outerType);
		if(originalType == null) {
			throw new NullPointerException("parameter 'originalType' must not be null");
		}

		this.originalType = originalType;
	}

	/**
	 * @return the originalType
	 */
	public Type getOriginalType() {
		return originalType;
	}

}
