/*
 * Tests the date-time stamps: local DateTime, and UTC at second, millisecond and nanosecond
 * precision. Each test builds stamps with valueOf, then checks their encoded text, their
 * conversion to coarser point types, and period arithmetic between stamps. Results outside the
 * representable range come back as NIL. Impossible field values given to tryValueOf and other
 * layouts given to decode throw.
 */
package ln.base_data.time.point;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ln.base_data.InvalidDataException;
import ln.base_data.time.financial.PostingPeriod;
import ln.base_data.time.period.Time;
import ln.base_data.time.period.TimeMS;
import ln.base_data.time.period.TimeNano;
import ln.base_encode.DecodingException;

import org.junit.jupiter.api.Test;

class StampsTest {

	@Test
	void dateTimeEncodesAndConverts() throws Exception {
		final DateTime stamp = DateTime.valueOf(2019, 5, 13, 8, 5, 30);
		// DateTime encodes with no zone suffix, while the UTC types end in 'Z'.
		assertEquals("2019-05-13T08:05:30", stamp.encode());
		assertEquals(stamp, DateTime.TYPE.decode("2019-05-13T08:05:30"));
		assertEquals(Date.valueOf(2019, 5, 13), Date.TYPE.convert(stamp));
		assertEquals(TimeOfDay.valueOf(8, 5, 30), TimeOfDay.TYPE.convert(stamp));
		assertEquals(TimeOfDayMS.valueOf(8, 5, 30, 0), TimeOfDayMS.TYPE.convert(stamp));
		assertEquals(Month.valueOf(2019, 5), Month.TYPE.convert(stamp));
		assertEquals(PostingPeriod.valueOf(2019, 5), PostingPeriod.TYPE.convert(stamp));
	}

	@Test
	void utcMSEncodesAndConverts() throws Exception {
		final UTC_MS stamp = UTC_MS.valueOf(2019, 12, 31, 23, 59, 59, 500);
		assertEquals("2019-12-31T23:59:59.500Z", stamp.encode());
		assertEquals(stamp, UTC_MS.TYPE.decode("2019-12-31T23:59:59.500Z"));
		assertEquals(Date.valueOf(2019, 12, 31), Date.TYPE.convert(stamp));
		// TimeOfDay rounds half up and wraps at midnight.
		assertEquals(TimeOfDay.ZERO, TimeOfDay.TYPE.convert(stamp));
		assertEquals(TimeOfDayMS.valueOf(23, 59, 59, 500), TimeOfDayMS.TYPE.convert(stamp));
		assertEquals(Month.valueOf(2019, 12), Month.TYPE.convert(stamp));
		assertEquals(PostingPeriod.valueOf(2019, 12), PostingPeriod.TYPE.convert(stamp));
		// Nanosecond encoding pads the fraction to nine digits.
		assertEquals("2019-12-31T23:59:59.500000000Z", UTC_Nano.TYPE.convert(stamp).encode());
		// Whole-second UTC rounds 23:59:59.500 up into 2020, while Date, Month and PostingPeriod
		// above keep 2019.
		assertEquals(UTC.valueOf(2020, 1, 1, 0, 0, 0), UTC.TYPE.convert(stamp));
	}

	@Test
	void periodsBetweenStamps() {
		final UTC start = UTC.valueOf(2019, 12, 31, 23, 0, 0);
		// 23:00 plus 2 h 30 s crosses midnight and the year, giving 01:00:30 on 1 January 2020.
		assertEquals(UTC.valueOf(2020, 1, 1, 1, 0, 30), start.add(Time.valueOf(2, 0, 30)));
		// timeUntil an earlier stamp is negative, so one day back is -24 h.
		assertEquals(Time.valueOf(-24, 0, 0), start.timeUntil(UTC.valueOf(2019, 12, 30, 23, 0, 0)));
		// From .999 at second 30 to second 32 is 1 ms plus 1 s, which is 1001 ms.
		assertEquals(TimeMS.valueOf(1_001L),
				UTC_MS.valueOf(2019, 5, 13, 8, 5, 30, 999).timeUntil(UTC_MS.valueOf(2019, 5, 13, 8, 5, 32, 0)));
		// One day is 86,400,000,000,000 ns, and the extra nanosecond adds the final 1.
		assertEquals(TimeNano.valueOf(86_400_000_000_001L),
				UTC_Nano.valueOf(2019, 5, 13, 0, 0, 0, 0).timeUntil(UTC_Nano.valueOf(2019, 5, 14, 0, 0, 0, 1)));
		assertEquals(DateTime.valueOf(2019, 5, 14, 0, 0, 0),
				DateTime.valueOf(2019, 5, 13, 23, 59, 59).add(Time.ONE_SECOND));
	}

	@Test
	void stampsBeyondTheRangeAreNIL() {
		// One second past the last DateTime gives NIL instead of throwing.
		assertTrue(DateTime.LAST.add(Time.ONE_SECOND).isNIL());
		// TimeNano spans about 292 years, so a longer distance has no period.
		assertTrue(UTC_Nano.FIRST.timeUntil(UTC_Nano.LAST).isNIL());
	}

	@Test
	void tryValueOfRejectsImpossibleDatesAndTimes() {
		// Each call has one bad field: 29 February in a non-leap year, hour 24, 1000 ms, and
		// finally year, month and day of 0.
		assertThrows(InvalidDataException.class, () -> DateTime.tryValueOf(2019, 2, 29, 8, 0, 0));
		assertThrows(InvalidDataException.class, () -> UTC.tryValueOf(2019, 5, 13, 24, 0, 0));
		assertThrows(InvalidDataException.class, () -> UTC_MS.tryValueOf(2019, 5, 13, 8, 0, 0, 1000));
		assertThrows(InvalidDataException.class, () -> UTC_Nano.tryValueOf(0, 0, 0, 8, 0, 0, 0));
	}

	@Test
	void decodeRejectsOtherLayouts() {
		// UTC needs the trailing 'Z', and DateTime needs 'T' between date and time.
		assertThrows(DecodingException.class, () -> UTC.TYPE.decode("2019-05-13T08:05:30"));
		assertThrows(DecodingException.class, () -> DateTime.TYPE.decode("2019-05-13 08:05:30"));
	}
}
