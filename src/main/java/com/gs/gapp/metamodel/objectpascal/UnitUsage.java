package com.gs.gapp.metamodel.objectpascal;

/**
 * A unit named in a uses clause, either of the interface or of the implementation section.
 */
public class UnitUsage extends ObjectPascalModelElement {

	private static final long serialVersionUID = 2519520316458839307L;

	private final boolean implementationOnly;

	public UnitUsage(String unitName, boolean implementationOnly) {
		super(unitName);
		this.implementationOnly = implementationOnly;
	}

	/**
	 * @return true if the unit is used in the implementation section only
	 */
	public boolean isImplementationOnly() {
		return this.implementationOnly;
	}

}
