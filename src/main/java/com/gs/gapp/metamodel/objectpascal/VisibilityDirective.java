package com.gs.gapp.metamodel.objectpascal;

/**
 * The visibility sections of a class or record.
 */
public enum VisibilityDirective {

	PRIVATE,
	PROTECTED,
	PUBLIC,
	PUBLISHED,
	;

}
