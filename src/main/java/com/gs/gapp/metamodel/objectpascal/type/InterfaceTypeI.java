package com.gs.gapp.metamodel.objectpascal.type;

/**
 * This interface is just a tagger that reflects that an interface can inherit from other interfaces.
 */
public interface InterfaceTypeI extends InheritableTypeI {

}
