package com.gs.gapp.metamodel.objectpascal.type.simple;

import com.gs.gapp.metamodel.objectpascal.OuterTypeI;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

import java.util.Arrays;
import java.util.Collection;

/**
 * Ordinal type whose values are listed in order. Any explicit ordinality lives on each
 * OrdinalTypeValue.
 */
public class Enumeration extends OrdinalType {

    private static final long serialVersionUID = -8512303702903616698L;

    /**
     * Creates an enumeration with the given name and values
     *
     * @param name                 the name of the enumeration
     * @param declaringUnit        the unit in which the enumeration is declared
     * @param ordinalTypeValues    the enumeration's values
     */
    public Enumeration(String name, Unit declaringUnit, OrdinalTypeValue... ordinalTypeValues) {
        // Arrays.asList gives a fixed-size list backed by the varargs array. With no values given,
        // the list is empty.
        super(name, Arrays.asList(ordinalTypeValues), declaringUnit);
    }

    /**
     * Creates an enumeration with the given name and values
     *
     * @param name                 the name of the enumeration
     * @param declaringUnit        the unit in which the enumeration is declared
     * @param onlyVisibleInImplementationSection {@code true} iff the type is only visible in the implementation section of
     *                             its declaring unit
     * @param ordinalTypeValues    the enumeration's values
     */
    public Enumeration(String name, Unit declaringUnit, boolean onlyVisibleInImplementationSection, OrdinalTypeValue... ordinalTypeValues) {
        // The visibility flag has to come before the varargs values, since varargs must be the
        // last parameter.
        super(name, Arrays.asList(ordinalTypeValues), declaringUnit, onlyVisibleInImplementationSection);
    }

    /**
     * Creates an enumeration with the given name and values
     *
     * @param name              the name of the enumeration
     * @param outerType    the outer type to which this type can be added
     * @param ordinalTypeValues  the enumeration's values
     */
    public Enumeration(String name, OuterTypeI outerType, OrdinalTypeValue... ordinalTypeValues) {
        // Nested form, which accepts any OuterTypeI, not just a Clazz.
        super(name, Arrays.asList(ordinalTypeValues), outerType);
    }

    /**
     * Creates an enumeration with the given name and values
     *
     * @param name                  the name of the enumeration
     * @param ordinalTypeValues    the enumeration's values
     * @param declaringUnit        the unit in which the enumeration is declared
     */
    @Deprecated
    public Enumeration(String name, Collection<OrdinalTypeValue> ordinalTypeValues, Unit declaringUnit) {
        // Collection-based form, marked deprecated in favour of the varargs constructors with the
        // same meaning.
        super(name, ordinalTypeValues, declaringUnit);
    }

    /**
     * Creates an enumeration with the given name and values
     *
     * @param name                 the name of the enumeration
     * @param ordinalTypeValues    the enumeration's values
     * @param outerclazz           the class to which the enumeration is added
     */
    @Deprecated
    public Enumeration(String name, Collection<OrdinalTypeValue> ordinalTypeValues, Clazz outerclazz) {
        // Deprecated nested form, limited to a Clazz owner. The varargs constructor accepts any
        // OuterTypeI.
        super(name, ordinalTypeValues, outerclazz);
    }
}
