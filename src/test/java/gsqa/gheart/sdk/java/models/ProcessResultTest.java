/*
 * ProcessResult.fail joins the message and the exception text with " - " when the text is not
 * blank, and otherwise keeps the message alone; the code is kept in both cases.
 */
package gsqa.gheart.sdk.java.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class ProcessResultTest {

	@Test
	void aFailWithAnExceptionTextKeepsItsReasonAndFails() {
		// "Sin conexión" and "timeout" give "Sin conexión - timeout".
		ProcessResult withException = ProcessResult.fail("Sin conexión", "E01", "timeout");
		assertFalse(withException.isSuccess());
		assertEquals("Sin conexión - timeout", withException.getFailureReasonMessage());
		assertEquals("E01", withException.getFailureReasonCode());

		// Both null and a lone space count as blank and add nothing to the message.
		for (String blank : new String[] { null, " " }) {
			ProcessResult withoutException = ProcessResult.fail("Sin conexión", "E01", blank);
			assertFalse(withoutException.isSuccess());
			assertEquals("Sin conexión", withoutException.getFailureReasonMessage());
		}
	}
}
