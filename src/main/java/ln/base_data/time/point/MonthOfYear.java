/*
 * Models a calendar month of the year as one of twelve shared constants plus a NIL value whose
 * month number is 0. Callers get instances through valueOf/tryValueOf, which index the ALL_MONTHS
 * table, so equal months are the same object. Month arithmetic wraps around the year in
 * plusMonths, while periodUntil returns an unwrapped signed difference. The nested Type parses,
 * encodes, decodes and converts other data into months, and every path ends in tryValueOf so
 * out-of-range numbers raise InvalidDataException.
 */
package ln.base_data.time.point;

import java.time.LocalDate;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.CascadingDataFormatContext;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.NumericData;
import ln.base_data.text.Text;
import ln.base_data.time.TimeStampData;
import ln.base_data.time.interval.AbstractInterval;
import ln.base_data.time.interval.DateInterval;
import ln.base_data.time.interval.MonthInterval;
import ln.base_data.time.period.Months;
import ln.base_data.time.point.formats.MonthOfYearFormats;
import ln.base_encode.DecodingException;
import ln.base_util.CompareUtil;

/**
 * Calendar month.
 */
public final class MonthOfYear
extends AbstractPoint<MonthOfYear, Months>
{
	private static final long serialVersionUID = 5099906810056437718L;

	// --------------
	// -- Constants --
	// --------------
	public static final MonthOfYear JANUARY = new MonthOfYear(1, UIName.DE("Januar"), UIName.DE("Jan"));
	public static final MonthOfYear FEBRUARY = new MonthOfYear(2, UIName.DE("Februar"), UIName.DE("Feb"));
	public static final MonthOfYear MARCH = new MonthOfYear(3, UIName.DE("M\u00e4rz"), UIName.DE("Mar"));
	public static final MonthOfYear APRIL = new MonthOfYear(4, UIName.DE("April"), UIName.DE("Apr"));
	public static final MonthOfYear MAY = new MonthOfYear(5, UIName.DE("Mai"), UIName.DE("Mai(DE:Abk\u00fcrzung)"));
	public static final MonthOfYear JUNE = new MonthOfYear(6, UIName.DE("Juni"), UIName.DE("Jun"));
	public static final MonthOfYear JULY = new MonthOfYear(7, UIName.DE("Juli"), UIName.DE("Jul"));
	public static final MonthOfYear AUGUST = new MonthOfYear(8, UIName.DE("August"), UIName.DE("Aug"));
	public static final MonthOfYear SEPTEMBER = new MonthOfYear(9, UIName.DE("September"), UIName.DE("Sep"));
	public static final MonthOfYear OCTOBER = new MonthOfYear(10, UIName.DE("Oktober"), UIName.DE("Okt"));
	public static final MonthOfYear NOVEMBER = new MonthOfYear(11, UIName.DE("November"), UIName.DE("Nov"));
	public static final MonthOfYear DECEMBER = new MonthOfYear(12, UIName.DE("Dezember"), UIName.DE("Dez"));
	/**
	 * Month number 0 marks NIL, which is why valueOf and tryValueOf map 0 here instead of
	 * rejecting it.
	 */
	public static final MonthOfYear NIL = new MonthOfYear();

	/**
	 * Must stay after NIL: the Type constructor passes NIL to its superclass, and declaring TYPE
	 * earlier would hand it null during static initialization.
	 */
	public static final Type TYPE = new Type();

	// ----------------
	// -- Other data --
	// ----------------
	public static final MonthOfYear FIRST = MonthOfYear.JANUARY;
	public static final MonthOfYear LAST = MonthOfYear.DECEMBER;

	/**
	 * Ordered so that ALL_MONTHS[m - 1] is the month numbered m, which both builders rely on; it
	 * must follow the month constants or it would be filled with nulls.
	 */
	public static final MonthOfYear[] ALL_MONTHS = new MonthOfYear[] {
		MonthOfYear.JANUARY,
		MonthOfYear.FEBRUARY,
		MonthOfYear.MARCH,
		MonthOfYear.APRIL,
		MonthOfYear.MAY,
		MonthOfYear.JUNE,
		MonthOfYear.JULY,
		MonthOfYear.AUGUST,
		MonthOfYear.SEPTEMBER,
		MonthOfYear.OCTOBER,
		MonthOfYear.NOVEMBER,
		MonthOfYear.DECEMBER,
	};

	/**
	 * Formatting hints checked by formatNotNIL; SHORT_NAME wins when a context carries both.
	 */
	public static final CascadingDataFormatContext.FormatHint SHORT_NAME = new CascadingDataFormatContext.FormatHint("SHORT_NAME");
	public static final CascadingDataFormatContext.FormatHint NUMERIC_NAME = new CascadingDataFormatContext.FormatHint("SHORT_NUMERIC_NAME");

	// --------------
	// -- Builders --
	// --------------
	public static MonthOfYear valueOf (final int month) {
		// 0 yields NIL rather than failing, matching the NIL instance's month number.
		if (month == 0)
			return NIL;

		boolean isValid = isValidMonth(month);
		// With assertions disabled an invalid month such as 13 silently becomes NIL; use
		// tryValueOf when bad input must be reported.
		assert isValid : "Invalid MonthOfYear argument: month("+ month +")";
		return isValid ? ALL_MONTHS[month - 1] : NIL;
	}

	public static MonthOfYear tryValueOf (final int month)
	throws InvalidDataException {
		if (month == 0)
			return NIL;

		if (!isValidMonth(month))
			throw InvalidDataException.illegalArguments("Invalid MonthOfYear argument: month("+ month +")");

		return ALL_MONTHS[month - 1];
	}

	public static MonthOfYear current () {
		// Reads the date from the system clock in the default time zone.
		return valueOf(LocalDate.now().getMonthValue());
	}

	// ----------------
	// -- Attributes --
	// ----------------
	private final int month;
	/**
	 * Display names used by formatNotNIL; UIName.NIL for the NIL instance.
	 */
	private final UIName name;
	private final UIName shortName;

	// ------------------
	// -- Construction --
	// ------------------
	private MonthOfYear () {
		super(NIL_INSTANCE);
		this.month = 0;
		this.name = UIName.NIL;
		this.shortName = UIName.NIL;
	}

	@SuppressWarnings("synthetic-access")
	private MonthOfYear (final int month, final UIName name, final UIName shortName) {
		this.month = month;
		this.name = name;
		this.shortName = shortName;
	}

	// -----------------------
	// -- Getters & Setters --
	// -----------------------
	@Override
	public DataType<MonthOfYear> getDataType () {
		return TYPE;
	}

	public int getMonth () {
		return month;
	}

	public MonthOfYear previous () {
		// NIL is returned unchanged; otherwise this wraps, so JANUARY.previous() is DECEMBER and
		// DECEMBER.next() is JANUARY.
		return isNIL() ? this : this.plusMonths(-1);
	}

	public MonthOfYear next () {
		return isNIL() ? this : this.plusMonths(1);
	}

	// ==================
	// == Range bounds ==
	// ==================
	@SuppressWarnings("synthetic-access")
	@Override
	MonthOfYear first () {
		return FIRST;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	MonthOfYear last () {
		return LAST;
	}

	// =====================
	// == Abstract-method ==
	// =====================
	@Override
	protected Text formatNotNIL (final DataFormatContext context) {
		// Short name first, then the two-digit numeric form, falling back to the full name when
		// neither hint is present.
		if (context.contains(SHORT_NAME))
			return shortName.format(context);
		else if (context.contains(NUMERIC_NAME))
			return MonthOfYearFormats.MM.format(this);
		else
			return name.format(context);
	}

	// ==============
	// == PeriodOp ==
	// ==============
	@Override
	protected Months getPeriodNILInstance () {
		return Months.NIL;
	}

	@Override
	MonthOfYear plusPeriod (final Months period)
	{
		// Any length is accepted; whole years cancel out in plusMonths, so 25 months from MARCH
		// gives APRIL.
		return this.plusMonths(period.getPeriodLength());
	}

	@Override
	Months periodUntil (final MonthOfYear toValue)
	{
		// Does not wrap and can be negative. For example, DECEMBER to JANUARY is -11 months, and
		// plusPeriod of -11 months from DECEMBER still lands on JANUARY.
		return Months.valueOf(toValue.getMonth() - month);
	}

	// ===============================
	// == Abstract methods from (D) ==
	// ===============================
	@Override
	protected int compareNaturalToNotNIL (final MonthOfYear other) {
		return CompareUtil.compare(this.month, other.month);
	}

	@Override
	protected boolean equalsNotNIL (final MonthOfYear other) {
		// Identity by month number alone; the names never take part, consistent with
		// hashCodeNotNIL returning 1 to 12.
		return this.month == other.month;
	}

	@Override
	protected int hashCodeNotNIL () {
		return month;
	}

	// ----------------------------
	// -- Implementation methods --
	// ----------------------------
	private MonthOfYear plusMonths (final int offset) {
		// Example: JANUARY plus -1 gives (-1 % 12) = -1, +12 = 11, % 12 = 11; then ((1 - 1 + 11) %
		// 12) + 1 = 12, DECEMBER.
		int adjustedOffset = ((offset % 12) + 12) % 12; // Normalize to 0..11, also for negative offsets.

		if (adjustedOffset == 0) // Whole years leave the month unchanged.
			return this;
		else
			return valueOf(((month - 1 + adjustedOffset) % 12) + 1);
	}

	// ----------------------------
	// -- Static service methods --
	// ----------------------------

	private static boolean isValidMonth (final int month) {
		return month >= 1 && month <= 12;
	}

	// ========================================= TYPE ==============================================

	public static final class Type
	extends AbstractPoint.PointType<MonthOfYear>
	{
		private Type () {
			// Receives NIL, so NIL must already be initialized when TYPE is created.
			super(412, NIL, ParameterCategory.NONE );
		}

		// -------------
		// -- Meta-UI --
		// -------------
		@Override
		public UIName getUIName () {
			return UIName.DE("Kalendermonat");
		}

		// ========================================================
		// == Abstract methods from super classes and interfaces ==
		// ========================================================

		@Override
		protected MonthOfYear parseNotNIL (final CharSequence text, final DataFormatContext context)
		throws InvalidDataException
		{ return MonthOfYear.tryValueOf(monthOf(context.parseMonthOfYear(text)));
		}

		// ----------------------------------------------------------
		// -- Multi Representation support - Encoding and Decoding --
		// ----------------------------------------------------------
		@Override
		protected String encodeNotNIL (final MonthOfYear value) {
			// Encodes the bare month number, for example "3" for MARCH; decodeNotNIL reverses
			// this.
			return Integer.toString(value.getMonth());
		}

		@Override
		protected MonthOfYear decodeNotNIL (final String input)
		throws DecodingException, InvalidDataException
		{	try {
				// "0" decodes to NIL and "13" throws InvalidDataException, while non-numeric text
				// is wrapped into a DecodingException below.
				return MonthOfYear.tryValueOf(Integer.parseInt(input));
			}
			catch ( final NumberFormatException x ) {
				throw DecodingException.notDecodable(input, x);
			}
		}

		// ------------------------------------
		// -- Dynamic Type conversions - with Object --
		// ------------------------------------
		@Override
		protected MonthOfYear convertNotNIL (final Data from )
		throws InvalidDataException
		{	if (from instanceof AbstractPoint)
				return convertPoint(from);
			else if (from instanceof AbstractInterval)
				return convertInterval(from);
			else if (from instanceof NumericData)
				return MonthOfYear.tryValueOf((int) ((NumericData) from).doubleValue());
			else
				throw InvalidDataException.notConvertable(from);
		}

		private MonthOfYear convertPoint (final Data from)
		throws InvalidDataException
		{	if (from instanceof Month)
				return MonthOfYear.tryValueOf(((Month) from).getMonth());
			else if (from instanceof MonthDay)
				return MonthOfYear.tryValueOf(((MonthDay) from).getMonth());
			else if (from instanceof Date)
				return MonthOfYear.tryValueOf(((Date) from).getMonth());
			else if (from instanceof TimeStampData)
				return MonthOfYear.tryValueOf(((TimeStampData) from).getMonth());
			else
				throw InvalidDataException.notConvertable(from);
		}

		private MonthOfYear convertInterval (final Data from )
		throws InvalidDataException {
			if (from instanceof MonthInterval)
				return MonthOfYear.tryValueOf(((MonthInterval) from).getStart().getMonth());
			else if (from instanceof DateInterval)
				return MonthOfYear.tryValueOf(((DateInterval) from).getStart().getMonth());
			else
				throw InvalidDataException.notConvertable(from);
		}

	}

}
