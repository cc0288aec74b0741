/*
 * Models a day of the year with no year attached (month and day), with instances passed through a
 * weak cache and a separate NIL for the empty value. Both factories share isValid, and because
 * daysInMonth gives February 29 days, February 29 is always accepted. valueOf asserts and falls
 * back to NIL, while tryValueOf throws. Day arithmetic in plusDays wraps round a fixed 366-day
 * year, and periodUntil measures distance by placing both days in the current year. The nested
 * Type parses values, encodes them as "MM-dd", decodes that form and converts dates, timestamps,
 * months, intervals and MMdd numbers into instances.
 */
package ln.base_data.time.point;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.NumericData;
import ln.base_data.other.Symbol;
import ln.base_data.text.CharBuffer;
import ln.base_data.text.Text;
import ln.base_data.time.TimeStampData;
import ln.base_data.time.WeakCache;
import ln.base_data.time.interval.AbstractInterval;
import ln.base_data.time.interval.DateInterval;
import ln.base_data.time.interval.MonthInterval;
import ln.base_data.time.period.Days;
import ln.base_data.time.point.parsers.YearMonthDayParserResult;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;
import ln.base_util.CompareUtil;

public final class MonthDay extends
		AbstractPoint<MonthDay, Days> {

	private static final long serialVersionUID = -8914440111695439497L;

	private static final WeakCache<MonthDay> cache = new WeakCache<MonthDay>();


	/** The first valid month-day: {@code MonthDay(1,1)}. */
	public static final MonthDay FIRST = cache.cache(new MonthDay(1, 1));
	/** The last valid month-day: {@code MonthDay(12,31)}. */
	public static final MonthDay LAST = cache.cache(new MonthDay(12, 31));
	/** The NIL instance of this type. */
	public static final MonthDay NIL = new MonthDay();
	/** The type information. */
	public static final Type TYPE = new Type();



	// --- Factory Operations --------------------------------------------------

	public static MonthDay valueOf(int month, int day) {
		// Both parts zero is the NIL pair; any other invalid pair trips the assertion when
		// assertions are enabled and otherwise quietly yields NIL.
		if (month == 0 && day == 0) {
			return NIL;
		}
		else {
			assert isValid(month, day) : "Invalid MonthDay arguments: month("
					+ month
					+ "), day("
					+ day
					+ ")";

			return isValid(month, day) ? cache.cache(new MonthDay(month, day)) : NIL;
		}
	}


	/**
	 * Unlike valueOf, an invalid non-zero pair raises InvalidDataException; for example (2, 30)
	 * fails because February allows at most 29 days.
	 */
	public static MonthDay tryValueOf(int month, int day) throws InvalidDataException {
		if (month == 0 && day == 0) {
			return NIL;
		}
		else if (!isValid(month, day)) {
			throw InvalidDataException.illegalArguments(
					"Invalid MonthDay arguments: month("
							+ month
							+ "), day("
							+ day
							+ ")");
		}

		return cache.cache(new MonthDay(month, day));
	}


	public static MonthDay today() {
		LocalDate date = LocalDate.now();
		return valueOf(date.getMonthValue(), date.getDayOfMonth());
	}



	// --- Instance Members ----------------------------------------------------

	private final int month;
	private final int day;


	/**
	 * Builds the NIL instance with both fields zero, the same pair that valueOf and tryValueOf map
	 * to NIL.
	 */
	private MonthDay() {
		super(NIL_INSTANCE);
		month = 0;
		day = 0;
	}


	private MonthDay(int month, int day) {
		this.month = month;
		this.day = day;
	}


	@Override
	public DataType<MonthDay> getDataType() {
		return TYPE;
	}


	public int getMonth() {
		return month;
	}


	public int getDay() {
		return day;
	}


	public MonthDay previous() {
		return isNIL() ? this : plusDays(-1);
	}


	public MonthDay next() {
		return isNIL() ? this : plusDays(1);
	}


	@Override
	MonthDay first() {
		return FIRST;
	}


	@Override
	MonthDay last() {
		return LAST;
	}


	@Override
	protected Days getPeriodNILInstance() {
		return Days.NIL;
	}


	@Override
	MonthDay plusPeriod(Days amount) {
		return plusDays(amount.getPeriodLength());
	}


	@Override
	Days periodUntil(MonthDay other) {
		// Both days are placed in the current year, so the result depends on it. For example,
		// 02-28 to 03-01 is 2 days in a leap year and 1 otherwise; outside a leap year 02-29
		// stands on 02-28.
		Date today = Date.today();
		return Days.valueOf(
				(int) ChronoUnit.DAYS.between(
						java.time.MonthDay.of(this.month, this.day).atYear(today.getYear()),
						java.time.MonthDay.of(other.getMonth(), other.getDay()).atYear(today.getYear())));
	}


	@Override
	protected int compareNaturalToNotNIL(MonthDay that) {
		int result = CompareUtil.compare(this.month, that.month);
		if (result == 0) {
			result = CompareUtil.compare(this.day, that.day);
		}
		return result;
	}


	@Override
	protected boolean equalsNotNIL(MonthDay that) {
		return (this.month == that.month && this.day == that.day);
	}


	@Override
	protected int hashCodeNotNIL() {
		// For valid values the month is below 61, so distinct pairs hash differently; for example
		// (12, 31) gives 31 * 61 + 12 = 1903.
		return this.day * 61 + this.month;
	}


	@Override
	protected Text formatNotNIL(DataFormatContext context) {
		return context.format(this);
	}


	/**
	 * Moves by the amount modulo 366, the length of the fixed year from daysInMonth, so whole
	 * 366-day steps cancel out; for example (3, 1) minus 1 becomes 365 forward and ends on (2,
	 * 29).
	 */
	private MonthDay plusDays(int amount) {
		int diff = amount % 366;
		if (diff == 0) {
			return this;
		}

		// negative amount
		else if (diff < 0) {
			// result in same month
			if (this.day > (diff * -1)) {
				return valueOf(this.month, this.day + diff);
			}
			// wrap around the year and continue forwards
			diff = 366 + diff;
		}

		// forward amount, also after a backward step turned into one: result in same month
		if (daysInMonth(this.month) - this.day >= diff) {
			return valueOf(this.month, this.day + diff);
		}

		// The remainder after reaching the month's end is spent on whole following months, with
		// December wrapping to January through % 12 + 1, until it fits; for example (1, 30) plus 5
		// leaves 4, which fits February, giving (2, 4).
		diff = diff - (daysInMonth(this.month) - this.day);
		int newMonth = (this.month % 12) + 1;
		int daysInMonth;
		while ((daysInMonth = daysInMonth(newMonth)) < diff) {
			newMonth = (newMonth % 12) + 1;
			diff -= daysInMonth;
		}
		return valueOf(newMonth, diff);
	}


	private static boolean isValid(int month, int day) {
		// The day limit comes from daysInMonth, so February 29 is valid with no leap-year check.
		return month >= 1 && month <= 12 && day >= 1 && day <= daysInMonth(month);
	}


	/**
	 * The fixed lengths, with February at 29, add up to 366 days, the cycle that plusDays wraps
	 * round.
	 */
	private static int daysInMonth(int month) {
		switch (month) {
		case 2:
			return 29;
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			return 31;
		default:
			return 30;
		}
	}



	// --- Type Descriptior ----------------------------------------------------

	/**
	 * Provides type-specific directives and types and describes a domain.
	 */
	public static final class Type
			extends
			AbstractPoint.PointType<MonthDay> {

		private Type() {
			super(411, NIL, ParameterCategory.NONE);
		}


		@Override
		public UIName getUIName() {
			return UIName.DE("Kalendertag");
		}


		@Override
		public Symbol getSymbol() {
			return super.getSymbol();
		}


		@Override
		protected MonthDay parseNotNIL(CharSequence value, DataFormatContext dataFormatContext)
				throws InvalidDataException {
			YearMonthDayParserResult parserResult = dataFormatContext.parseMonthDay(value);
			// Only the month and day of the parsed result are used; any year in it is ignored.
			return tryValueOf(monthOf(parserResult), parserResult.getDay());
		}


		@Override
		protected String encodeNotNIL(MonthDay value) {
			CharBuffer cb = new CharBuffer();

			cb.appendWithLeadingZero(value.getMonth(), 2);
			cb.append('-');
			cb.appendWithLeadingZero(value.getDay(), 2);

			return cb.toString();
		}


		@Override
		protected MonthDay decodeNotNIL(String value)
				throws DecodingException, InvalidDataException {
			String[] s = REG_EX_SERVICE.split(value, '-');

			// Exactly two parts of two characters each are required, so "03-15" is accepted and
			// "3-15" is rejected before any number is read.
			if (s.length != 2 || s[0].length() != 2 || s[1].length() != 2) {
				throw DecodingException.notDecodable(value);
			}

			return tryValueOf(
					DecimalEncodings.decodeDecimalInt(s[0]),
					DecimalEncodings.decodeDecimalInt(s[1]));
		}


		@Override
		protected MonthDay convertNotNIL(Data input) throws InvalidDataException {
			// Points are checked first, then intervals, then numbers; any other input ends in
			// notConvertable.
			if (input instanceof AbstractPoint) {
				return convertFromPoint(input);
			}

			if (input instanceof AbstractInterval) {
				return convertFromInterval(input);
			}


			else if (input instanceof NumericData) {
				// The number is read as MMdd after truncation to int, so 1231 gives (12, 31). The
				// range only bounds the digits, and tryValueOf still rejects pairs such as 199,
				// which is month 1 and day 99.
				int i = (int) ((NumericData) input).doubleValue();
				if (i >= 101 && i <= 1231) {
					return tryValueOf(i / 100, i % 100);
				}
			}

			throw InvalidDataException.notConvertable(input);
		}


		private MonthDay convertFromPoint(Data input)
				throws InvalidDataException {
			if (input instanceof Date) {
				return MonthDay.tryValueOf(
						((Date) input).getMonth(),
						((Date) input).getDay());
			}

			else if (input instanceof TimeStampData) {
				return MonthDay.tryValueOf(
						((TimeStampData) input).getMonth(),
						((TimeStampData) input).getDay());
			}

			else if (input instanceof Month) {
				// A whole month, with or without a year, maps to the first day of that month.
				return MonthDay.tryValueOf(((Month) input).getMonth(), 1);
			}

			else if (input instanceof MonthOfYear) {
				return MonthDay.tryValueOf(((MonthOfYear) input).getMonth(), 1);
			}

			throw InvalidDataException.notConvertable(input);
		}


		private MonthDay convertFromInterval(Data input)
				throws InvalidDataException {
			// Only the start of the interval is used, and the end is ignored.
			if (input instanceof DateInterval) {
				Date start = ((DateInterval) input).getStart();
				return MonthDay.valueOf(start.getMonth(), start.getDay());
			}

			else if (input instanceof MonthInterval) {
				return MonthDay.valueOf(
						((MonthInterval) input).getStart().getMonth(),
						1);
			}

			throw InvalidDataException.notConvertable(input);
		}

	}

}
