package com.gs.gapp.metamodel.objectpascal;

/**
 * Base of every type. A type is declared either in a unit, with which it registers, or nested in
 * an outer type, with which it registers instead; a nested type shares its outer type's unit.
 */
public abstract class Type extends ObjectPascalModelElement {

	private static final long serialVersionUID = 7183516016297480346L;

	private final Unit declaringUnit;
	private final OuterTypeI outerType;
	private final boolean onlyVisibleInImplementationSection;
	private VisibilityDirective visibilityAsNestedType = VisibilityDirective.PUBLIC;

	/**
	 * A type that belongs to no unit.
	 */
	public Type(String name) {
		super(name);
		this.declaringUnit = null;
		this.outerType = null;
		this.onlyVisibleInImplementationSection = false;
	}

	public Type(String name, Unit declaringUnit) {
		this(name, declaringUnit, false);
	}

	public Type(String name, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
		super(name);
		if(declaringUnit == null) {
			throw new NullPointerException("parameter 'declaringUnit' must not be null");
		}

		this.declaringUnit = declaringUnit;
		this.outerType = null;
		this.onlyVisibleInImplementationSection = onlyVisibleInImplementationSection;

		declaringUnit.addType(this);
	}

	public Type(String name, OuterTypeI outerType) {
		super(name);
		if(outerType == null) {
			throw new NullPointerException("parameter 'outerType' must not be null");
		}

		this.declaringUnit = outerType instanceof Type ? ((Type)outerType).getDeclaringUnit() : null;
		this.outerType = outerType;
		this.onlyVisibleInImplementationSection = false;

		outerType.addNestedType(this);
	}

	public Unit getDeclaringUnit() {
		return this.declaringUnit;
	}

	/**
	 * @return the type that this type is nested in, null for a type declared in a unit
	 */
	public OuterTypeI getOuterType() {
		return this.outerType;
	}

	public boolean isOnlyVisibleInImplementationSection() {
		return this.onlyVisibleInImplementationSection;
	}

	/**
	 * LOCAL for a type declared in the implementation section, else GLOBAL.
	 */
	public TypeVisibility getTypeVisibility() {
		return this.isOnlyVisibleInImplementationSection() ? TypeVisibility.LOCAL : TypeVisibility.GLOBAL;
	}

	public VisibilityDirective getVisibilityAsNestedType() {
		return this.visibilityAsNestedType;
	}

	public void setVisibilityAsNestedType(VisibilityDirective visibilityAsNestedType) {
		if(visibilityAsNestedType == null) {
			throw new NullPointerException("a nested type's visibility cannot be set to null since it is mandatory");
		}
		this.visibilityAsNestedType = visibilityAsNestedType;
	}

	/**
	 * The name behind the qualified type names of the outer types, e.g. "TOuter.TInner".
	 */
	public String getQualifiedTypeName() {
		if(this.outerType instanceof Type) {
			return ((Type)this.outerType).getQualifiedTypeName() + "." + this.getName();
		}

		return this.getName();
	}

}
