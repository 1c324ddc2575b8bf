/*
 * Models a typed file type that holds the non-null type of the elements stored in the file; like
 * the other structured types, it can be declared in a unit, in a unit limited to the
 * implementation section, or nested inside a class.
 */
package com.gs.gapp.metamodel.objectpascal.type.structured;

import com.gs.gapp.metamodel.objectpascal.Type;
import com.gs.gapp.metamodel.objectpascal.Unit;

public class File extends StructuredType {
	private static final long serialVersionUID = -4760102256244959957L;

	// only 'typed files' are supported
	private final Type typeStoredInFile;
	
	public File(String name, Type typeStoredInFile, Unit declaringUnit) {
		super(name, declaringUnit);
		
		// Each constructor repeats this check after the super call, since Java requires the super
		// call first; a null element type ends construction with a NullPointerException.
		if(typeStoredInFile == null) {
			throw new NullPointerException("parameter 'typeStoredInFile' must not be null");
		}
		
		this.typeStoredInFile = typeStoredInFile;
	}
	
	public File(String name, Type typeStoredInFile, Unit declaringUnit, boolean onlyVisibleInImplementationSection) {
		super(name, declaringUnit, onlyVisibleInImplementationSection);
		
		if(typeStoredInFile == null) {
			throw new NullPointerException("parameter 'typeStoredInFile' must not be null");
		}
		
		this.typeStoredInFile = typeStoredInFile;
	}
	
	public File(String name, Type typeStoredInFile, Clazz outerClazz) {
		super(name, outerClazz);
		
		if(typeStoredInFile == null) {
			throw new NullPointerException("parameter 'typeStoredInFile' must not be null");
		}
		
		this.typeStoredInFile = typeStoredInFile;
	}

	/**
	 * @return the typeStoredInFile
	 */
	public Type getTypeStoredInFile() {
		return typeStoredInFile;
	}

}
