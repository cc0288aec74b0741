package ln.base_data.time.point;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.CascadingDataFormatContext;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.NumericData;
import ln.base_data.text.CharBuffer;
import ln.base_data.text.Text;
import ln.base_data.time.TimeStampData;
import ln.base_data.time.WeakCache;
import ln.base_data.time.financial.PostingPeriod;
import ln.base_data.time.interval.AbstractInterval;
import ln.base_data.time.interval.DateInterval;
import ln.base_data.time.interval.MonthInterval;
import ln.base_data.time.period.Months;
import ln.base_data.time.point.parsers.YearMonthDayParserResult;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;
import ln.base_util.CompareUtil;
import ln.base_util.DateUtil;
import ln.base_util.FormatUtil;

/**
 * Represents an entire, calendar month within a particular year.
 */
public final class Month
		extends AbstractPoint<Month, Months> {

	private static final long serialVersionUID = -6199295438311911571L;

	/**
	 * Must stay declared above FIRST and LAST, because their initializers call it and static
	 * fields initialize in declaration order. Declared below them, it would still be null at that
	 * point.
	 */
	private static final WeakCache<Month> cache = new WeakCache<Month>();


	/** The first valid month: {@code Month(1753,1)}. */
	public static final Month FIRST = cache.cache(new Month(1753, 1));
	/** The last valid month: {@code Month(9999,12)}. */
	public static final Month LAST = cache.cache(new Month(9999, 12));
	/** The NIL instance of this type. */
	public static final Month NIL = new Month();
	/** The type information. */
	public static final Type TYPE = new Type();


	// --- format hints --------------------------------------------------------

	/** Forces the {@link DataFormatContext} to use a short name (shorter than the default name) for formatting. */
	public static final CascadingDataFormatContext.FormatHint SHORT_NAME = new CascadingDataFormatContext.FormatHint("SHORT_NAME");
	/** Forces the {@link DataFormatContext} to use a full name for formatting. */
	public static final CascadingDataFormatContext.FormatHint NAME = new CascadingDataFormatContext.FormatHint("NAME");
	/** Forces the {@link DataFormatContext} to use a short numeric name (shorter than the default numeric name) for formatting. */
	public static final CascadingDataFormatContext.FormatHint SHORT_NUMERIC_NAME = new CascadingDataFormatContext.FormatHint("SHORT_NUMERIC_NAME");
	/** Forces the {@link DataFormatContext} to use a full numeric name for formatting. */
	public static final CascadingDataFormatContext.FormatHint NUMERIC_NAME = new CascadingDataFormatContext.FormatHint("NUMERIC_NAME");


	// --- factory operations --------------------------------------------------

	/**
	 * Returns a {@link Month} instance for the specified year and month.
	 * 
	 * @param year Year number.
	 * @param month Month number.
	 * @return the {@link Month} instance or a {@link Month#NIL} instance if
	 *         both parameters are zero.
	 * @see #tryValueOf(int, int)
	 */
	public static Month valueOf(int year, int month) {
		// Only the pair (0, 0) means NIL. Any other invalid pair fails the assertion when
		// assertions are on, and otherwise also yields NIL.
		if (year == 0 && month == 0) {
			return NIL;
		}
		else {
			assert isValid(year, month) : "Invalid Month arguments: year(" + year + "), month(" + month + ")";

			return isValid(year, month) ? cache.cache(new Month(year, month)) : NIL;
		}
	}


	/**
	 * Returns a {@link Month} instance for the specified date.
	 * If the object does not represent a valid date the appropriate
	 * {@link InvalidDataException} will be thrown.
	 * 
	 * @param year Year number.
	 * @param month Month number.
	 * @return the {@link Month} instance or a {@link Month#NIL} instance if
	 *         both parameters are zero.
	 * @throws InvalidDataException
	 *             the object does not represent a valid date.
	 * @see #valueOf(int, int)
	 */
	public static Month tryValueOf(int year, int month)
			throws InvalidDataException {
		if (year == 0 && month == 0) {
			return NIL;
		}
		else if (!isValid(year, month)) {
			throw InvalidDataException.illegalArguments(
					"Invalid Month arguments: year("
							+ year
							+ "), month("
							+ month
							+ ")");
		}

		return cache.cache(new Month(year, month));
	}


	/**
	 * The current {@link Month}.
	 * 
	 * @return the current {@link Month}.
	 */
	public static Month current() {
		LocalDate date = LocalDate.now();
		return valueOf(date.getYear(), date.getMonthValue());
	}


	// --- instance members ----------------------------------------------------

	private final int year;
	private final int month;


	/**
	 * Only used for NIL. Both fields are zero, which is why zero-year inputs are treated as "no
	 * month".
	 */
	private Month() {
		super(NIL_INSTANCE);
		this.year = 0;
		this.month = 0;
	}


	/**
	 * Does no validation. Every caller checks isValid first and interns the result through the
	 * cache.
	 */
	private Month(int year, int month) {
		this.year = year;
		this.month = month;
	}


	@Override
	public DataType<Month> getDataType() {
		return TYPE;
	}


	/**
	 * Returns the year.
	 * 
	 * @return the year as four-digit number (e.g. 2011).
	 */
	public int getYear() {
		return this.year;
	}


	/**
	 * Returns the month (1-12).
	 * 
	 * @return the month (1-12).
	 */
	public int getMonth() {
		return this.month;
	}


	/**
	 * Returns the first day of this month.
	 * 
	 * @return the first day of this month.
	 */
	public Date getFirstDayOfMonth() {
		return Date.valueOf(this.year, this.month, 1);
	}


	/**
	 * Returns the last day of this month.
	 * 
	 * @return the last day of this month.
	 */
	public Date getLastDayOfMonth() {
		return Date.valueOf(
				this.year,
				this.month,
				DateUtil.getLastDayOfMonth(this.year, this.month));
	}



	// --- isContained operations ----------------------------------------------

	/**
	 * Checks if the specified {@link Date} is contained by this {@link Month},
	 * i.e is located within this month.
	 * 
	 * @param date
	 *            A {@link Date}.
	 * @return the specified date is completely contained by this {@link Month}.
	 */
	public boolean contains(Date date) {
		// Only year and month are compared, so every day of the month matches.
		return this.year == date.getYear() && this.month == date.getMonth();
	}



	/**
	 * Checks whether this {@link Month} completely covers a specified
	 * {@link DateInterval} or not.
	 * 
	 * @param interval A {@link DateInterval}.
	 * @return the specified {@link DateInterval} is in the period of this {@link Month}.
	 */
	public boolean contains(DateInterval interval) {
		// An interval is covered exactly when both of its ends fall in this month.
		return contains(interval.getStart()) && contains(interval.getEnd());
	}


	public Month previous() {
		// NIL has no neighbours and stays NIL. Stepping past FIRST or LAST also yields NIL (see
		// plusMonths).
		return isNIL() ? this : plusMonths(-1);
	}


	public Month next() {
		return isNIL() ? this : plusMonths(1);
	}


	@Override
	Month first() {
		return FIRST;
	}


	@Override
	Month last() {
		return LAST;
	}


	@Override
	protected Months getPeriodNILInstance() {
		return Months.NIL;
	}


	@Override
	Month plusPeriod(Months amount) {
		return plusMonths(amount.getPeriodLength());
	}


	@Override
	Months periodUntil(Month other) {
		// Whole months from this to other, negative when other is earlier. For example, 2011-11 to
		// 2012-02 gives 3.
		return Months.valueOf(
				(int) ChronoUnit.MONTHS.between(
						LocalDate.of(this.year, this.month, 1),
						LocalDate.of(other.getYear(), other.getMonth(), 1)));
	}


	@Override
	protected int compareNaturalToNotNIL(Month that) {
		int result = CompareUtil.compare(this.year, that.year);
		if (result == 0) {
			result = CompareUtil.compare(this.month, that.month);
		}
		return result;
	}


	@Override
	protected boolean equalsNotNIL(Month that) {
		return (this.year == that.year && this.month == that.month);
	}


	@Override
	protected int hashCodeNotNIL() {
		// For example, 2011-05 hashes to 2011 * 31 + 5 = 62346. It agrees with equalsNotNIL
		// because it uses the same two fields.
		return this.year * 31 + this.month;
	}


	@Override
	protected Text formatNotNIL(DataFormatContext context) {
		// Two-digit month and two-digit year, e.g. 2011-05 gives "05.11". The hints are checked in
		// this order, so the short numeric form wins if several are present.
		if (context.contains(SHORT_NUMERIC_NAME)) {
			return Text.valueOf(
					FormatUtil.right("00" + this.month, 2)
							+ '.'
							+ FormatUtil.right("00" + year, 2));
		}
		// Two-digit month and four-digit year, e.g. "05.2011".
		if (context.contains(NUMERIC_NAME)) {
			return Text.valueOf(
					FormatUtil.right("00" + month, 2)
							+ '.'
							+ FormatUtil.right(this.year, 4));
		}
		// Short month name from MonthOfYear followed by a two-digit year.
		if (context.contains(SHORT_NAME)) {
			return Text.valueOf(
					MonthOfYear.TYPE.convert(this).formatNotNIL(
							context.with(MonthOfYear.SHORT_NAME))
							+ " "
							+ FormatUtil.right(this.year + "", 2));
		}
		if (context.contains(NAME)) {
			return Text.valueOf(
					MonthOfYear.TYPE.convert(this).formatNotNIL(context)
							+ " "
							+ FormatUtil.right(this.year + "", 4));
		}
		// With no hint, the context picks the default form.
		return context.format(this);
	}


	private Month plusMonths(int monthCount) {
		// Zero returns this, so no instance is created or looked up.
		if (monthCount == 0) {
			return this;
		}
		YearMonth yearMonth = YearMonth.of(this.year, this.month) .plusMonths(monthCount);

		// A result outside 1753-01..9999-12 becomes NIL instead of throwing. For example,
		// LAST.next() is NIL.
		try {
			return tryValueOf(yearMonth.getYear(), yearMonth.getMonthValue());
		}
		catch (InvalidDataException e) {
			return NIL;
		}
	}


	private static boolean isValid(int year, int month) {
		// Bounds match FIRST and LAST.
		return year >= 1753 && year <= 9999 && month >= 1 && month <= 12;
	}


	/**
	 * Fixed "yyyy-MM" shape, e.g. "2011-05". decodeNotNIL accepts only this exact shape.
	 */
	private static String encode(Month value) {
		CharBuffer result = new CharBuffer();

		result.appendWithLeadingZero(value.getYear(), 4);
		result.append('-');
		result.appendWithLeadingZero(value.getMonth(), 2);

		return result.toString();
	}



	/**
	 * Provides type-specific directives and types and describes a domain.
	 */
	public static final class Type
			extends AbstractPoint.PointType<Month> {

		private Type() {
			super(410, NIL, ParameterCategory.NONE);
		}


		@Override
		public UIName getUIName() {
			return UIName.DE("Monat");
		}


		@Override
		protected Month parseNotNIL(CharSequence value, DataFormatContext dataFormatContext)
				throws InvalidDataException {
			YearMonthDayParserResult parserResult = dataFormatContext.parseMonth(value);
			return tryValueOf(yearOf(parserResult), monthOf(parserResult));
		}


		@Override
		protected String encodeNotNIL(Month value) {
			return Month.encode(value);
		}


		@Override
		protected Month decodeNotNIL(String value)
				throws DecodingException, InvalidDataException {
			// Exactly a four-digit year and a two-digit month separated by '-'. Any other shape is
			// a DecodingException. Out-of-range values fail in tryValueOf instead.
			String[] s = REG_EX_SERVICE.split(value, '-');

			if (s.length != 2
					|| s[0].length() != 4
					|| s[1].length() != 2) {
				throw DecodingException.notDecodable(value);
			}

			return tryValueOf(
					DecimalEncodings.decodeDecimalInt(s[0]),
					DecimalEncodings.decodeDecimalInt(s[1]));
		}


		@Override
		protected Month convertNotNIL(Data input)
				throws InvalidDataException {
			int year;
			int month;

			if (input instanceof NumericData) {
				// Any fractional part is dropped by the cast.
				int i = (int) ((NumericData) input).doubleValue();
				// accepts yyyyMM as well as yyyyMMdd
				if (i >= 175301 && i <= 99991231) {
					// Below 17530101 the number is read as yyyyMM, e.g. 201105 gives 2011-05. From
					// there on it is read as yyyyMMdd, e.g. 20110531 gives 2011-05. Numbers
					// outside the outer range fall through to the exception at the end.
					if (i < 17530101) {
						year = i / 100;
						month = i % 100;
					}
					else {
						year = i / 10000;
						month = (i % 10000) / 100;

						// The day is checked against the month and then dropped, so 20110231 is
						// rejected.
						if (i % 100 > DateUtil.getLastDayOfMonth(year, month)) {
							throw InvalidDataException.notConvertable(input);
						}
					}
					return tryValueOf(year, month);
				}
			}
			else if (input instanceof PostingPeriod) {
				PostingPeriod period = (PostingPeriod) input;
				// The posting period number is used directly as the month, so periods beyond 12
				// fail validation.
				return tryValueOf(period.getYear(), period.getPeriodInYear());
			}

			else if (input instanceof AbstractPoint) {
				return convertFromPoint(input);
			}

			else if (input instanceof AbstractInterval) {
				return convertFromInterval(input);
			}

			throw InvalidDataException.notConvertable(input);
		}


		private Month convertFromPoint(Data input)
				throws InvalidDataException {
			// Zero marks a point type with no year and month, which is then rejected below.
			int y = 0;
			int m = 0;

			if (input instanceof Date) {
				y = ((Date) input).getYear();
				m = ((Date) input).getMonth();
			}
			else if (input instanceof TimeStampData) {
				y = ((TimeStampData) input).getYear();
				m = ((TimeStampData) input).getMonth();
			}

			if (y != 0 && m != 0) {
				// Uses valueOf, so an out-of-range date gives NIL rather than an exception
				// (assertion aside).
				return valueOf(y, m);
			}

			throw InvalidDataException.notConvertable(input);
		}


		private Month convertFromInterval(Data input)
				throws InvalidDataException {
			if (input instanceof MonthInterval) {
				// A MonthInterval maps to its start month. A DateInterval maps to the month of its
				// start date.
				return ((MonthInterval) input).getStart();
			}

			else if (input instanceof DateInterval) {
				Date start = ((DateInterval) input).getStart();
				return Month.tryValueOf(start.getYear(), start.getMonth());
			}

			throw InvalidDataException.notConvertable(input);
		}

	}

}
