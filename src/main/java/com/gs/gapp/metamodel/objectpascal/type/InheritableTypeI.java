package com.gs.gapp.metamodel.objectpascal.type;

import com.gs.gapp.metamodel.basic.ModelElementI;

/**
 * This interface is just a tagger that reflects that a type can inherit from another type.
 */
public interface InheritableTypeI extends ModelElementI {

}
