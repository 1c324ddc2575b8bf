package com.gs.gapp.metamodel.objectpascal.type;

/**
 * This interface is just a tagger that reflects that a class type can inherit from other class types.
 */
public interface ClassTypeI extends InheritableTypeI {

}
