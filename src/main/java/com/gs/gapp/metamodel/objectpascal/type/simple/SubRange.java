package com.gs.gapp.metamodel.objectpascal.type.simple;

import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Unit;

import java.util.Arrays;

/**
 * The range lowerBound..upperBound of an ordinal type. Its values are the two bounds, lower first.
 */
public class SubRange extends OrdinalType {

	private static final long serialVersionUID = -1541706337453436357L;

	private final OrdinalTypeValue lowerBound;
	private final OrdinalTypeValue upperBound;

	/**
	 * @param name
	 * @param lowerBound
	 * @param upperBound
	 * @param declaringUnit
	 */
	public SubRange(String name, OrdinalTypeValue lowerBound, OrdinalTypeValue upperBound, Unit declaringUnit) {
		super(name, Arrays.asList(lowerBound, upperBound), declaringUnit);
		checkBounds(lowerBound, upperBound);
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
	}

	/**
	 * @param name
	 * @param lowerBound
	 * @param upperBound
	 * @param declaringUnit
	 * @param onlyVisibleInImplementationSection
	 */
	public SubRange(String name, OrdinalTypeValue lowerBound, OrdinalTypeValue upperBound, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
		super(name, Arrays.asList(lowerBound, upperBound), declaringUnit, onlyVisibleInImplementationSection);
		checkBounds(lowerBound, upperBound);
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
	}

	/**
	 * @param name
	 * @param lowerBound
	 * @param upperBound
	 * @param outerType
	 */
	public SubRange(String name, OrdinalTypeValue lowerBound, OrdinalTypeValue upperBound, OuterTypeI outerType) {
		super(name, Arrays.asList(lowerBound, upperBound), outerType);
		checkBounds(lowerBound, upperBound);
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
	}

	private static void checkBounds(OrdinalTypeValue lowerBound, OrdinalTypeValue upperBound) {
		if(lowerBound == null) {
			throw new NullPointerException("parameter 'lowerBound' must not be null");
		}
		if(upperBound == null) {
			throw new NullPointerException("parameter 'upperBound' must not be null");
		}
	}

	public OrdinalTypeValue getLowerBound() {
		return lowerBound;
	}

	public OrdinalTypeValue getUpperBound() {
		return upperBound;
	}

}
