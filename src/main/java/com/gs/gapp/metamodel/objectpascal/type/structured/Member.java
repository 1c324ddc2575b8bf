package com.gs.gapp.metamodel.objectpascal.type.structured;

import com.gs.gapp.metamodel.objectpascal.AnnotatableI;
import com.gs.gapp.metamodel.objectpascal.AttributeUsage;
import com.gs.gapp.metamodel.objectpascal.ObjectPascalModelElement;
import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.member.Method;
import com.gs.gapp.metamodel.objectpascal.member.Property;

import java.util.LinkedHashSet;

/**
 * A member is owned either by a type or directly by a unit. Exactly one of owner and declaringUnit
 * is non-null.
 */
public abstract class Member extends ObjectPascalModelElement implements AnnotatableI {
	private static final long serialVersionUID = 5295993139944395179L;

	private final Type owner;
	private final Unit declaringUnit;
	/**
	 * New members start as non-strict private.
	 */
	private VisibilityDirective visibility = VisibilityDirective.PRIVATE;
	private boolean sctrict = false;
	private final java.util.Set<AttributeUsage> attributeUsages = new LinkedHashSet<AttributeUsage>();

	protected Member(String name, Type owner) {
		super(name);

		if(owner == null) {
			throw new NullPointerException("parameter 'owner' must not be null");
		}
		
		this.owner = owner;
		this.declaringUnit = null;
		
		// Registration happens during construction, so the member is already in its owner's set
		// before any subclass constructor body runs.
		init();
	}
	
	protected Member(String name, Unit declaringUnit) {
		super(name);
		
		if(declaringUnit == null) {
			throw new NullPointerException("parameter 'declaringUnit' must not be null");
		}
		
		this.owner = null;
		this.declaringUnit = declaringUnit;
		
		init();
	}
	
	private void init() {
		// Owners other than Clazz, Record or Interface do not register the member. An Interface
		// only takes methods and properties. Record.addMember throws for a Destructor, which makes
		// such a constructor call fail.
		if(this.owner instanceof Clazz) {
			((Clazz)this.owner).addMember(this);
			
		} else if(this.owner instanceof Record) {
			((Record)this.owner).addMember(this);
			
		} else if(this.owner instanceof Interface) {
			Interface anInterface = (Interface)this.owner;
			
			if(this instanceof Method) {
				anInterface.addMethod((Method)this);
				
			} else if(this instanceof Property) {
				anInterface.addProperty((Property)this);
			}
		}
	}

	/**
	 * @return the owner
	 */
	public Type getOwner() {
		return owner;
	}
	
	/**
	 * @return the declaringUnit
	 */
	public Unit getDeclaringUnit() {
		return declaringUnit;
	}

	@Override
	public String getQualifiedName() {
		// Members declared directly in a unit have no owner prefix.
		if(this.owner != null) {
			return this.owner.getQualifiedName() + "." + super.getQualifiedName();
		} else {
			return super.getQualifiedName();
		}
	}
	/**
	 * @return true if this member is only visible in the implementation section of
	 *         the unit in which it is declared
	 */
	public boolean isOnlyVisibleInImplementationSection() {
		// A member of a type stands in that type's section, whatever its visibility in the type. A
		// member declared directly in a unit is implementation-only unless it is PUBLIC.
		if(this.owner != null) {
			return this.owner.isOnlyVisibleInImplementationSection();
		}
		return this.visibility != VisibilityDirective.PUBLIC;
	}

	/**
	 * @return the visibility
	 */
	public VisibilityDirective getVisibility() {
		return visibility;
	}

	/**
	 * @param visibility the visibility to set
	 */
	public void setVisibility(VisibilityDirective visibility) {
		if(visibility == null) {
			throw new NullPointerException("a member's visibility cannot be set to null since it is mandatory");
		}
		this.visibility = visibility;
	}

	/**
	 * @return the sctrict
	 */
	public boolean isSctrict() {
		return sctrict;
	}

	/**
	 * @param sctrict the sctrict to set
	 */
	public void setSctrict(boolean sctrict) {
		this.sctrict = sctrict;
	}
	
	public Property getRelatedProperty() {
		return (Property) getOriginatingElement(Property.class);
	}
	
	@Override
	public java.util.Set<AttributeUsage> getAttributeUsages() {
		return attributeUsages;
	}
	
	@Override
	public boolean addAttributeUsage(AttributeUsage attributeUsage) {
		return this.attributeUsages.add(attributeUsage);
	}

}
