package com.gs.gapp.metamodel.objectpascal.type.simple;

import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.IndexTypeI;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base of the ordinal types. Its values are kept in the given order, and it can serve as the index
 * type of an array.
 */
public abstract class OrdinalType extends SimpleType implements IndexTypeI {

	private static final long serialVersionUID = 4650935712493474620L;

	private final Set<OrdinalTypeValue> values = new LinkedHashSet<OrdinalTypeValue>();

	/**
	 * @param name
	 * @param values
	 * @param declaringUnit
	 */
	public OrdinalType(String name, Collection<OrdinalTypeValue> values, Unit declaringUnit) {
		super(name, declaringUnit);
		this.values.addAll(values);
	}

	/**
	 * @param name
	 * @param values
	 * @param declaringUnit
	 * @param onlyVisibleInImplementationSection
	 */
	public OrdinalType(String name, Collection<OrdinalTypeValue> values, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
		this.values.addAll(values);
	}

	/**
	 * @param name
	 * @param values
	 * @param outerType
	 */
	public OrdinalType(String name, Collection<OrdinalTypeValue> values, OuterTypeI outerType) {
		super(name, outerType);
		this.values.addAll(values);
	}

	@Override
	public Set<OrdinalTypeValue> getValues() {
		return this.values;
	}

}
