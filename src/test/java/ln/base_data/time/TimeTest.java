/*
 * Tests the calendar and clock types: construction limits, arithmetic with periods, wrap-around at
 * the ends of the day and year, NIL propagation, and the text forms. decode and encode use a fixed
 * layout and throw DecodingException on any other layout. parse and format go through a
 * DataFormatContext and throw InvalidDataException on bad input. DE and EN are built once from
 * their language tags and shared by all tests, and format hints such as Date.JDBC are added per
 * call with with().
 */
package ln.base_data.time;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import ln.base_data.InvalidDataException;
import ln.base_data.JDBCType;
import ln.base_data.JDBCTypeFactory;
import ln.base_data.locale.CascadingDataFormatContext;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.locale.LanguageTag;
import ln.base_data.time.financial.PostingPeriod;
import ln.base_data.time.interval.DateInterval;
import ln.base_data.time.period.Days;
import ln.base_data.time.period.Months;
import ln.base_data.time.period.Time;
import ln.base_data.time.period.TimeMS;
import ln.base_data.time.period.TimeNano;
import ln.base_data.time.point.Date;
import ln.base_data.time.point.Month;
import ln.base_data.time.point.MonthDay;
import ln.base_data.time.point.MonthOfYear;
import ln.base_data.time.point.TimeOfDay;
import ln.base_data.time.point.TimeOfDayMS;
import ln.base_data.time.point.TimeOfDayNano;
import ln.base_encode.DecodingException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TimeTest {

	private static final DataFormatContext DE = new CascadingDataFormatContext(LanguageTag.de_DE);
	private static final DataFormatContext EN = new CascadingDataFormatContext(LanguageTag.en_US);

	@Test
	void dates() throws Exception {
		// 2019 is not a leap year, and no February has a 30th anyway. tryValueOf throws instead of
		// rolling over into March.
		assertThrows(InvalidDataException.class, () -> Date.tryValueOf(2019, 2, 30));
		Date d = Date.valueOf(2019, 5, 13);
		assertEquals(Date.valueOf(2019, 5, 20), d.add(Days.ONE_WEEK));
		// Adding one month to 31 January clamps to the last day of February, which is 28 in 2019.
		assertEquals(Date.valueOf(2019, 2, 28), Date.valueOf(2019, 1, 31).addMonths(Months.valueOf(1)));
		// timeUntil counts days up to the second date with the end excluded. 2019 has 365 days, so
		// 1 January to 31 December is 364.
		assertEquals(Days.valueOf(364), Date.valueOf(2019, 1, 1).timeUntil(Date.valueOf(2019, 12, 31)));
		// 13 May 2019 is a Monday, so this numbering gives Monday the value 0.
		assertEquals(0, d.getDayOfWeek());
		assertEquals("2019-05-13", d.encode());
		assertEquals(d, Date.TYPE.decode("2019-05-13"));
		// The extra decoder with ID 101 reads the compact form without separators.
		assertEquals(d, Date.TYPE.getAdditionalDataDecoders().stream()
				.filter(c -> c.getDecoderID() == 101).findFirst().orElseThrow().decode("20190513"));
		assertEquals(d, Date.TYPE.parse("13.05.2019", DE));
		// Without a year, parse fills in the current year, so the expected value is also built
		// from today().
		assertEquals(Date.valueOf(Date.today().getYear(), 5, 13), Date.TYPE.parse("13.05.", DE));
		assertEquals("13.05.2019", d.format(DE).stringValue());
		// The US context formats a Date in the same layout as encode.
		assertEquals("2019-05-13", d.format(EN).stringValue());
		// The JDBC hint wraps the date in JDBC escape syntax.
		assertEquals("{d '2019-05-13'}", d.format(DE.with(Date.JDBC)).stringValue());
	}

	@Test
	void monthsMonthDaysMonthsOfYear() throws Exception {
		Month may = Month.valueOf(2019, 5);
		// next() rolls Month over into the next year, and MonthDay.next() wraps 31 December to 1
		// January.
		assertEquals(Month.valueOf(2020, 1), Month.valueOf(2019, 12).next());
		assertEquals(MonthDay.valueOf(1, 1), MonthDay.valueOf(12, 31).next());
		// 29 February exists as a MonthDay, one day before 1 March.
		assertEquals(Days.valueOf(1), MonthDay.valueOf(2, 29).timeUntil(MonthDay.valueOf(3, 1)));
		assertEquals(MonthOfYear.DECEMBER, MonthOfYear.JANUARY.previous());
		assertTrue(may.contains(Date.valueOf(2019, 5, 31)));
		// A Month contains an interval only if the whole interval lies inside it, and this one
		// runs into June.
		assertFalse(may.contains(DateInterval.tryValueOf(Date.valueOf(2019, 5, 31), Date.valueOf(2019, 6, 1))));
		// Format hints choose the layout: two-digit month with a four- or two-digit year, or the
		// month name.
		assertEquals("05.2019", may.format(DE.with(Month.NUMERIC_NAME)).stringValue());
		assertEquals("05.19", may.format(DE.with(Month.SHORT_NUMERIC_NAME)).stringValue());
		assertEquals("Mai 2019", may.format(DE.with(Month.NAME)).stringValue());
		assertEquals("05", MonthOfYear.MAY.format(DE.with(MonthOfYear.NUMERIC_NAME)).stringValue());
		assertEquals(MonthOfYear.MAY, MonthOfYear.TYPE.parse("Mai", DE));
		assertEquals(may, Month.TYPE.parse("05.2019", DE));
		// In the US context, MonthDay parses as MM-dd.
		assertEquals(MonthDay.valueOf(5, 13), MonthDay.TYPE.parse("05-13", EN));
	}

	@Test
	void timesOfDay() throws Exception {
		// 23:00 plus two hours wraps past midnight to 01:00.
		assertEquals(TimeOfDay.valueOf(1, 0, 0), TimeOfDay.valueOf(23, 0, 0).add(Time.valueOf(2, 0, 0)));
		// Both ends wrap: one millisecond past LAST is ZERO, and one nanosecond before ZERO is
		// LAST.
		assertEquals(TimeOfDayMS.ZERO, TimeOfDayMS.LAST.add(TimeMS.ONE_MS));
		assertEquals(TimeOfDayNano.LAST, TimeOfDayNano.ZERO.add(TimeNano.valueOf(-1L)));
		assertEquals("08:05:00", TimeOfDay.valueOf(8, 5, 0).encode());
		// Milliseconds follow a comma, padded to three digits, so 42 ms reads ',042'.
		assertEquals(TimeOfDayMS.valueOf(7, 5, 9, 42), TimeOfDayMS.TYPE.decode("07:05:09,042"));
		// German parse accepts a one-digit hour with no seconds.
		assertEquals(TimeOfDay.valueOf(8, 5, 0), TimeOfDay.TYPE.parse("8:05", DE));
		TimeOfDayMS t = TimeOfDayMS.TYPE.parse("08:05:30,250", DE);
		assertEquals(TimeOfDayMS.valueOf(8, 5, 30, 250), t);
		assertEquals("08:05:30,250", t.format(DE).stringValue());
	}

	@Test
	void periods() throws Exception {
		// German parse reads a count followed by the unit word.
		assertEquals(Days.valueOf(3), Days.TYPE.parse("3 Tage", DE));
		Time t = Time.TYPE.decode("-1:30:00");
		// A negative duration has every part negative. '-1:30:00' is -1 h and -30 min, not -1 h
		// plus 30 min.
		assertEquals(Time.valueOf(-1, -30, 0), t);
		assertEquals("-1:30:00", t.encode());
		DateInterval may = DateInterval.tryValueOf(Date.valueOf(2019, 5, 1), Date.valueOf(2019, 5, 31));
		// Conversion from an interval counts both ends, so 1 to 31 May is 31 days. This differs
		// from timeUntil above, which excludes the end.
		assertEquals(Days.valueOf(31), Days.TYPE.convert(may));
		assertEquals(Months.valueOf(1), Months.TYPE.convert(may));
		assertEquals("2019-05-01/2019-05-31", may.encode());
		assertEquals(may, DateInterval.TYPE.decode("2019-05-01/2019-05-31"));
	}

	@Test
	void postingPeriods() throws Exception {
		PostingPeriod p = PostingPeriod.tryValueOf(2019, 3);
		assertTrue(PostingPeriod.valueOf(2018, 12).compareTo(p) < 0);
		// With the 12 passed here, December 2018 to March 2019 comes out as 3 periods.
		assertEquals(3, PostingPeriod.valueOf(2018, 12).periodsBetween(p, 12));
		assertEquals("2019-03", p.encode());
		// The extra decoder with ID 111 reads month and year separated by a dot.
		assertEquals(p, PostingPeriod.TYPE.getAdditionalDataDecoders().stream()
				.filter(c -> c.getDecoderID() == 111).findFirst().orElseThrow().decode("3.2019"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// streamTo writes the binary form, and decode on an InputStream reads it back.
		p.streamTo(out);
		assertEquals(p, PostingPeriod.TYPE.decode(new ByteArrayInputStream(out.toByteArray())));
		assertEquals(p, PostingPeriod.TYPE.parse("03.2019", DE));
		// out-of-range input is refused, not narrowed into a valid period
		assertThrows(InvalidDataException.class, () -> PostingPeriod.tryValueOf(2019, 259));
		// decode refuses the same month, but with DecodingException.
		assertThrows(DecodingException.class, () -> PostingPeriod.TYPE.decode("2019-259"));
	}

	/**
	 * Test-only column kinds. The factory below maps every unused kind to OTHER, so a wrong
	 * mapping shows up as a mismatch.
	 */
	enum Column implements JDBCType { DATE, TIME, INTEGER, OTHER }

	@Test
	void jdbcColumnTypes() throws Exception {
		JDBCTypeFactory f = new JDBCTypeFactory() {
			public JDBCType newByte() { return Column.OTHER; }
			public JDBCType newShort() { return Column.OTHER; }
			public JDBCType newInteger() { return Column.INTEGER; }
			public JDBCType newLong() { return Column.OTHER; }
			public JDBCType newDouble() { return Column.OTHER; }
			public JDBCType newDate() { return Column.DATE; }
			public JDBCType newTime() { return Column.TIME; }
			public JDBCType newDecimal(int precision, int scale) { return Column.OTHER; }
		};
		// Date maps to a date column and TimeOfDay to a time column, while Days maps to an integer
		// column.
		assertEquals(Column.DATE, Date.TYPE.createJDBCType(null, f));
		assertEquals(Column.TIME, TimeOfDay.TYPE.createJDBCType(null, f));
		assertEquals(Column.INTEGER, Days.TYPE.createJDBCType(null, f));
	}

	@Test
	void nilInNilOut() {
		Date d = Date.valueOf(2019, 5, 13);
		// A NIL operand on either side of add or timeUntil makes the result NIL, without throwing.
		assertTrue(Date.NIL.add(Days.ONE_WEEK).isNIL());
		assertTrue(d.add(Days.NIL).isNIL());
		assertTrue(d.timeUntil(Date.NIL).isNIL());
		assertTrue(Date.NIL.timeElapsedSince(d).isNIL());
		assertTrue(MonthDay.NIL.next().isNIL());
	}

	@Test
	void mixedSignDurationIsRejected() {
		// All nonzero parts of a duration must share one sign. A zero part fits either sign, as
		// valueOf(-1, -30, 0) above shows.
		assertThrows(InvalidDataException.class, () -> Time.tryValueOf(1, -30, 0));
		assertThrows(InvalidDataException.class, () -> TimeMS.tryValueOf(0, 1, -1, 0));
		assertThrows(InvalidDataException.class, () -> TimeNano.tryValueOf(0, 0, -1, 5));
	}

	@Test
	void addMonthsGivesNILForNILAndOverflow() {
		assertTrue(Date.NIL.addMonths(Months.valueOf(1)).isNIL());
		assertTrue(Date.valueOf(2019, 5, 13).addMonths(Months.NIL).isNIL());
		// Adding a month past the last representable date gives NIL instead of throwing.
		assertTrue(Date.LAST.addMonths(Months.valueOf(1)).isNIL());
	}

	@Test
	void monthDayBackwardStepAcrossTheYear() {
		// Stepping back 365 days from 1 January gives 2 January. That matches a year of 366
		// MonthDays including 29 February, where -365 equals +1.
		assertEquals(MonthDay.valueOf(1, 2), MonthDay.valueOf(1, 1).add(Days.valueOf(-365)));
	}

	@Test
	void badTextIsRejected() {
		// parse failures throw InvalidDataException, while decode failures below throw
		// DecodingException.
		assertThrows(InvalidDataException.class, () -> Date.TYPE.parse("13.5.x", DE));
		assertThrows(InvalidDataException.class, () -> TimeOfDay.TYPE.parse("8:05:30:1", DE));
		// An interval whose end lies before its start is refused.
		assertThrows(InvalidDataException.class, () -> DateInterval.tryValueOf(Date.valueOf(2019, 5, 2), Date.valueOf(2019, 5, 1)));
		// decode needs a two-digit month and day, and PostingPeriod needs '-' as its separator.
		assertThrows(DecodingException.class, () -> Date.TYPE.decode("2019-5-13"));
		assertThrows(DecodingException.class, () -> PostingPeriod.TYPE.decode("2019/03"));
	}
}
