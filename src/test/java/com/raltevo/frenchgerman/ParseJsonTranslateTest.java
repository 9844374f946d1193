/*
 * Checks that parseTranslation returns code, lang and the first text entry as three strings. Input
 * that is not JSON gives three empty strings. When code is missing, it still returns lang and text
 * with an empty code.
 */
package com.raltevo.frenchgerman;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParseJsonTranslateTest {

	@Test
	public void parsesResponseAndKeepsFieldsReadBeforeAFailure() {
		ParseJsonTranslate parser = new ParseJsonTranslate(RuntimeEnvironment.getApplication());
		assertArrayEquals(new String[]{ "200", "fr-de", "Hallo Welt" },
				parser.parseTranslation("{\"code\":200,\"lang\":\"fr-de\",\"text\":[\"Hallo Welt\",\"Hallo\"]}"));
		assertArrayEquals(new String[]{ "", "", "" }, parser.parseTranslation("not json"));
		assertArrayEquals(new String[]{ "", "fr-de", "Hallo Welt" },
				parser.parseTranslation("{\"lang\":\"fr-de\",\"text\":[\"Hallo Welt\"]}"));
	}
}
