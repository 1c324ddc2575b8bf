/*
 * Checks parameters and routines: a parameter's keywords, default value and ref flag, its tie to
 * the one routine it is passed to, and the factory methods that build parameters from ParamInfo
 * descriptions. Routines created with a class as owner register with it, so the last test also
 * checks that class's method list in creation order.
 */
package com.gs.gapp.metamodel.objectpascal;

import static org.junit.jupiter.api.Assertions.*;

import com.gs.gapp.metamodel.objectpascal.member.Function;
import com.gs.gapp.metamodel.objectpascal.member.Method;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;
import com.gs.gapp.metamodel.objectpascal.member.Procedure;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;

import org.junit.jupiter.api.Test;

class RoutineTest {

	private final PseudoType integer = new PseudoType("Integer");
	private final Clazz clazz = new Clazz("TCalc", new Unit("Calc", null));

	@Test
	void routinesKeepTheirParametersInOrderWithKeywordsDefaultsAndRef() {
		// Keywords are given as an EnumSet; the four-argument form adds a default value, and the
		// form with a string in third place takes only a default.
		Parameter value = new Parameter("Value", integer, EnumSet.of(ParameterKeyword.VAR));
		Parameter limit = new Parameter("Limit", integer, EnumSet.of(ParameterKeyword.CONST), "10");
		Parameter result = new Parameter("Result", integer, EnumSet.of(ParameterKeyword.OUT));
		Parameter step = new Parameter("Step", integer, "1");
		// ref is a separate flag rather than a keyword, so Step keeps an empty keyword set.
		step.setRef(true);

		Procedure procedure = new Procedure("Clamp", clazz, value, limit, result);
		Function function = new Function("Next", clazz, integer, step);

		assertEquals(Arrays.asList(value, limit, result), Arrays.asList(procedure.getParameters().toArray()));
		// Passing a parameter to a routine ties it to that routine.
		assertSame(procedure, value.getMethod());
		assertTrue(value.isVar() && !value.isConst() && !value.isOut());
		assertTrue(limit.isConst() && "10".equals(limit.getDefaultValue()));
		assertTrue(result.isOut());
		assertTrue(step.isRef() && step.getKeywords().isEmpty());
		assertEquals(Collections.singleton(step), function.getParameters());
		assertSame(integer, function.getReturnType());
	}

	@Test
	void aParameterBelongsToOneMethodOnly() {
		Parameter value = new Parameter("Value", integer);
		new Procedure("First", clazz, value);

		// A parameter already tied to First is refused by a second routine.
		assertThrows(IllegalArgumentException.class, () -> new Procedure("Second", clazz, value));
	}

	@Test
	void paramInfoRefusesAMissingTypeOrName() {
		// A null type throws NullPointerException, while a null or empty name throws
		// IllegalArgumentException.
		assertThrows(NullPointerException.class, () -> new Parameter.ParamInfo(null, "Value"));
		assertThrows(IllegalArgumentException.class, () -> new Parameter.ParamInfo(integer, null));
		assertThrows(IllegalArgumentException.class, () -> new Parameter.ParamInfo(integer, "", "doc", "0"));
	}

	@Test
	void createProcedureAndCreateFunctionBuildParametersFromParamInfo() {
		// The first string becomes the procedure's developer documentation, and each ParamInfo
		// supplies the type, name, documentation, default and keywords of one parameter, in the
		// given order.
		Procedure procedure = Method.createProcedure("Moves the cursor.", "Move", clazz,
				new Parameter.ParamInfo(integer, "Delta", "how far", "1", EnumSet.of(ParameterKeyword.CONST)),
				new Parameter.ParamInfo(integer, "Count"));
		// A null documentation and a null ParamInfo array give a function with no parameters and
		// no documentation.
		Function function = Method.createFunction(integer, null, "Size", clazz, (Parameter.ParamInfo[]) null);

		Parameter delta = procedure.getParameters().iterator().next();
		assertEquals(Arrays.asList("Delta", "Count"), Arrays.asList(procedure.getParameters().stream().map(Parameter::getName).toArray()));
		assertSame(integer, delta.getType());
		assertTrue(delta.isConst());
		assertEquals("1", delta.getDefaultValue());
		assertEquals(Collections.singletonList("how far"), delta.getDeveloperDocumentation());
		assertSame(procedure, delta.getMethod());
		assertEquals(Collections.singletonList("Moves the cursor."), procedure.getDeveloperDocumentation());
		assertTrue(function.getParameters().isEmpty());
		assertTrue(function.getDeveloperDocumentation().isEmpty());
		assertEquals(Arrays.asList(procedure, function), Arrays.asList(clazz.getMethods().toArray()));
	}

}
