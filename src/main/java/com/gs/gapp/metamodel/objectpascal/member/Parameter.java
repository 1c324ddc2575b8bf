package com.gs.gapp.metamodel.objectpascal.member;

import com.gs.gapp.metamodel.objectpascal.ObjectPascalModelElement;
import com.gs.gapp.metamodel.objectpascal.ParameterKeyword;
import com.gs.gapp.metamodel.objectpascal.Type;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.jenerateit.util.StringTools;

/**
 * A parameter of a method. Its type is mandatory, its keywords are held in its own ordered set,
 * and its owning method can be set only once.
 */
public class Parameter extends ObjectPascalModelElement {

	private static final long serialVersionUID = 356832618631229594L;

	/**
	 * Describes a parameter before a Parameter object exists; Property passes arrays of it to
	 * Method.createProcedure and Method.createFunction. Every constructor requires a non-null type
	 * and a name that is neither null nor empty.
	 */
	public static final class ParamInfo {

		private final String name;
		private final Type type;
		private final String doc;
		private final String defaultValue;
		private final Set<ParameterKeyword> keywords;

		public ParamInfo(Type type, String name) {

			if (type == null) {
				throw new NullPointerException("parameter 'type' must not be null");
			}
			if (StringTools.isEmpty(name)) {
				throw new IllegalArgumentException("parameter 'name' must neither be null nor be an empty string");
			}

			this.type = type;
			this.name = name;
			this.doc = null;
			this.defaultValue = null;
			// Constructors without keywords store the immutable empty set, so callers must not add
			// to the set returned by getKeywords for these.
			this.keywords = Collections.emptySet();
		}

		public ParamInfo(Type type, String name, String defaultValue) {

			if (type == null) {
				throw new NullPointerException("parameter 'type' must not be null");
			}
			if (StringTools.isEmpty(name)) {
				throw new IllegalArgumentException("parameter 'name' must neither be null nor be an empty string");
			}

			this.type = type;
			this.name = name;
			this.doc = null;
			this.defaultValue = defaultValue;
			this.keywords = Collections.emptySet();
		}

		public ParamInfo(Type type, String name, Set<ParameterKeyword> keywords) {

			if (type == null) {
				throw new NullPointerException("parameter 'type' must not be null");
			}
			if (StringTools.isEmpty(name)) {
				throw new IllegalArgumentException("parameter 'name' must neither be null nor be an empty string");
			}

			this.type = type;
			this.name = name;
			this.doc = null;
			this.defaultValue = null;
			// The given set is stored as is, not copied. Later changes by the caller show through,
			// and a null set stays null.
			this.keywords = keywords;
		}

		public ParamInfo(Type type, String name, String doc, String defaultValue) {

			if (type == null) {
				throw new NullPointerException("parameter 'type' must not be null");
			}
			if (StringTools.isEmpty(name)) {
				throw new IllegalArgumentException("parameter 'name' must neither be null nor be an empty string");
			}

			this.type = type;
			this.name = name;
			this.doc = doc;
			this.defaultValue = defaultValue;
			this.keywords = Collections.emptySet();
		}

		public ParamInfo(Type type, String name, String doc, Set<ParameterKeyword> keywords) {

			if (type == null) {
				throw new NullPointerException("parameter 'type' must not be null");
			}
			if (StringTools.isEmpty(name)) {
				throw new IllegalArgumentException("parameter 'name' must neither be null nor be an empty string");
			}

			this.type = type;
			this.name = name;
			this.doc = doc;
			this.defaultValue = null;
			this.keywords = keywords;
		}

		public ParamInfo(Type type, String name, String doc, String defaultValue, Set<ParameterKeyword> keywords) {

			if (type == null) {
				throw new NullPointerException("parameter 'type' must not be null");
			}
			if (StringTools.isEmpty(name)) {
				throw new IllegalArgumentException("parameter 'name' must neither be null nor be an empty string");
			}

			this.type = type;
			this.name = name;
			this.doc = doc;
			this.defaultValue = defaultValue;
			this.keywords = keywords;
		}

		/**
		 * @return the name
		 */
		public final String getName() {
			return this.name;
		}

		/**
		 * @return the type
		 */
		public final Type getType() {
			return this.type;
		}

		/**
		 * @return the keywords
		 */
		public Set<ParameterKeyword> getKeywords() {
			return this.keywords;
		}

		/**
		 * @return the doc
		 */
		public String getDoc() {
			return this.doc;
		}

		/**
		 * @return the defaultValue
		 */
		public String getDefaultValue() {
			return this.defaultValue;
		}

	}

	/**
	 * A LinkedHashSet keeps keywords in insertion order and drops duplicates.
	 */
	private final Set<ParameterKeyword> keywords = new LinkedHashSet<>();
	private Method method;
	private final Type type;
	private final String defaultValue;
	private boolean ref = false;

	/**
	 * @param name the name of the parameter
	 * @param type the type of the parameter
	 */
	public Parameter(String name, Type type) {
		super(name);
		if (type == null) {
			throw new NullPointerException("parameter 'type' must not be null");
		}
		this.type = type;
		// The default value stays null when none is given.
		this.defaultValue = null;
	}

	/**
	 * @param name the name of the parameter
	 * @param type the type of the parameter
	 * @param keywords the keywords of the parameter
	 */
	public Parameter(String name, Type type, Set<ParameterKeyword> keywords) {
		super(name);
		if (type == null) {
			throw new NullPointerException("parameter 'type' must not be null");
		}
		this.type = type;
		this.defaultValue = null;
		// A null keyword set is treated like an empty one. The given set is copied, so later
		// changes to it do not show here.
		if (keywords != null) {
			this.keywords.addAll(keywords);
		}
	}

	/**
	 * @param name the name of the parameter
	 * @param type the type of the parameter
	 * @param defaultValue the default value of the parameter
	 */
	public Parameter(String name, Type type, String defaultValue) {
		super(name);
		if (type == null) {
			throw new NullPointerException("parameter 'type' must not be null");
		}
		this.type = type;
		this.defaultValue = defaultValue;
	}

	/**
	 * @param name the name of the parameter
	 * @param type the type of the parameter
	 * @param keywords the keywords of the parameter
	 * @param defaultValue the default value of the parameter
	 */
	public Parameter(String name, Type type, Set<ParameterKeyword> keywords, String defaultValue) {
		super(name);
		if (type == null) {
			throw new NullPointerException("parameter 'type' must not be null");
		}
		this.type = type;
		this.defaultValue = defaultValue;
		if (keywords != null) {
			this.keywords.addAll(keywords);
		}
	}

	public Method getMethod() {
		return this.method;
	}

	/**
	 * This method is package-private, so only code in this package links a parameter to its
	 * method. A second call throws, even with the same method, so a parameter belongs to at most
	 * one method.
	 */
	void setMethod(Method method) {
		if (method == null) {
			throw new NullPointerException("parameter 'method' must not be null");
		}
		if (this.method != null) {
			throw new IllegalArgumentException("detected attempt to override an already set method as an owner of a parameter");
		}
		this.method = method;
	}

	/**
	 * @return the defaultValue
	 */
	public String getDefaultValue() {
		return defaultValue;
	}

	/**
	 * @return the type of the parameter
	 */
	public Type getType() {
		return type;
	}

	/**
	 * @return {@code true}, if the parameter was declared as pass-by-reference
	 */
	public boolean isVar() {
		// VAR, CONST and OUT are read from the keyword set. 'ref' is a separate flag and is never
		// stored as a keyword.
		return this.keywords.contains(ParameterKeyword.VAR);
	}

	/**
	 * @return {@code true}, if the parameter was declared as read-only
	 */
	public boolean isConst() {
		return this.keywords.contains(ParameterKeyword.CONST);
	}

	/**
	 * @return {@code true}, if the parameter was declared as output parameter
	 */
	public boolean isOut() {
		return this.keywords.contains(ParameterKeyword.OUT);
	}

	/**
	 * 'ref' is a non-standard keyword in Object-Pascal.
	 * 
	 * @return {@code true}, if the parameter was declared as 'ref' parameter
	 */
	public boolean isRef() {
		return this.ref;
	}

	/**
	 * 'ref' is a non-standard keyword in Object-Pascal.
	 * 
	 * @param ref {@code true}, if the parameter is to be declared as 'ref' parameter
	 */
	public void setRef(boolean ref) {
		this.ref = ref;
	}

	/**
	 * @return the keywords
	 */
	public Set<ParameterKeyword> getKeywords() {
		// Returns the live set. Adding to or removing from it changes what isVar, isConst and
		// isOut report.
		return this.keywords;
	}

}
