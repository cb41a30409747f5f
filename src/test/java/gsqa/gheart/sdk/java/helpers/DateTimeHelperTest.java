/*
 * Checks getUnixTimestamp: a positive value is returned as given whatever the range, while 0 asks
 * for the current time, in seconds by default or with Seconds, and in milliseconds with
 * Milliseconds.
 */
package gsqa.gheart.sdk.java.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gsqa.gheart.sdk.java.models.TimestampRange;

import org.junit.jupiter.api.Test;

class DateTimeHelperTest {

	@Test
	void aPositiveTimestampComesBackUnchanged() {
		assertEquals(1700000000L, DateTimeHelper.getUnixTimestamp(1700000000L));
		assertEquals(1700000000L, DateTimeHelper.getUnixTimestamp(1700000000L, TimestampRange.Seconds));
		// A positive value is not rescaled to the range: 1700000000 with Milliseconds still comes
		// back as 1700000000, not multiplied by 1000.
		assertEquals(1700000000L, DateTimeHelper.getUnixTimestamp(1700000000L, TimestampRange.Milliseconds));
	}

	@Test
	void zeroGivesTheCurrentTimeInTheRangeUnit() {
		// The calls are bracketed by two clock readings. Seconds are compared to before/1000 and
		// after/1000, since integer division floors the same way, so 1700000000123 ms gives
		// 1700000000 s.
		long before = System.currentTimeMillis();
		long byDefault = DateTimeHelper.getUnixTimestamp(0);
		long seconds = DateTimeHelper.getUnixTimestamp(0, TimestampRange.Seconds);
		long milliseconds = DateTimeHelper.getUnixTimestamp(0, TimestampRange.Milliseconds);
		long after = System.currentTimeMillis();

		// The one-argument overload is checked against the seconds bounds, so its default range is
		// Seconds.
		for (long value : new long[] { byDefault, seconds }) {
			assertTrue(value >= before / 1000 && value <= after / 1000, String.valueOf(value));
		}
		assertTrue(milliseconds >= before && milliseconds <= after, String.valueOf(milliseconds));
	}
}
