/*
 * Represents a second-precision time of day as hours, minutes and seconds, with a NIL instance,
 * and passes new instances through a weak cache. Addition wraps around midnight via plusSeconds
 * and fromSecondOfDay, whereas periodUntil yields a signed, unwrapped difference in seconds. The
 * nested Type writes and reads the fixed "HH:MM:SS" encoding, parses locale text through the
 * format context, converts finer-grained times and periods by rounding half up to whole seconds,
 * and maps the value to a JDBC time column. Static fields depend on declaration order: CACHE must
 * exist before ZERO and LAST, and NIL before TYPE.
 */
package ln.base_data.time.point;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.JDBCCapableDataType;
import ln.base_data.JDBCType;
import ln.base_data.JDBCTypeFactory;
import ln.base_data.constraints.DataConstraint;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;
import ln.base_data.text.CharBuffer;
import ln.base_data.text.Text;
import ln.base_data.time.TimeData;
import ln.base_data.time.WeakCache;
import ln.base_data.time.period.Time;
import ln.base_data.time.period.TimeMS;
import ln.base_data.time.period.TimeNano;
import ln.base_data.time.period.parsers.TimeParserResult;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;
import ln.base_util.CompareUtil;

/**
 * Time of day.
 */
public final class TimeOfDay
extends AbstractPoint<TimeOfDay, Time>
implements TimeData<TimeOfDay>
{
	private static final long serialVersionUID = 6054951840199780545L;

	// ------------------
	// -- Cache access --
	// ------------------
	private static final WeakCache<TimeOfDay> CACHE = new WeakCache<>();

	// --------------
	// -- Constants --
	// --------------
	public static final TimeOfDay ZERO = CACHE.cache(new TimeOfDay(0,0,0));
	/**
	 * FIRST and LAST bound the range at 00:00:00 and 23:59:59; there is no 24:00:00.
	 */
	public static final TimeOfDay FIRST = ZERO;
	public static final TimeOfDay LAST = CACHE.cache(new TimeOfDay(23,59,59));
	public static final TimeOfDay NIL = new TimeOfDay();

	/**
	 * Declared after NIL because the Type constructor passes NIL to its superclass.
	 */
	public static final Type TYPE = new Type();

	// --------------
	// -- Builders --
	// --------------
	public static TimeOfDay valueOf (final int hours, final int minutes, final int seconds)
	{	boolean isValid = isValid(hours, minutes, seconds);
		assert isValid : "Invalid TimeOfDay arguments: hours("+ hours +"), minutes("+ minutes +"), seconds("+ seconds +")";
		// With assertions disabled, invalid input such as 24:00:00 returns NIL instead of failing.
		return isValid ? CACHE.cache(new TimeOfDay(hours, minutes, seconds)) : NIL;
	}

	public static TimeOfDay tryValueOf (final int hours, final int minutes, final int seconds)
	throws InvalidDataException
	{	if (!isValid(hours, minutes, seconds))
			throw InvalidDataException.illegalArguments("Invalid TimeOfDay arguments: hours("+ hours +"), minutes("+ minutes +"), seconds("+ seconds +")");
		return CACHE.cache(new TimeOfDay(hours, minutes, seconds));
	}

	public static TimeOfDay now () {
		LocalTime now = LocalTime.now();
		// Nanoseconds are truncated, not rounded as in Type.convertNotNIL.
		return valueOf(now.getHour(),now.getMinute(),now.getSecond());
	}

	// ----------------
	// -- Attributes --
	// ----------------
	private final byte hours;
	private final byte minutes;
	private final byte seconds;

	// ------------------
	// -- Construction --
	// ------------------
	private TimeOfDay () {
		super(NIL_INSTANCE);
		this.hours = 0;
		this.minutes = 0;
		this.seconds = 0;
	}

	private TimeOfDay (final int hour, final int minute, final int second) {
		this.hours = (byte) hour;
		this.minutes = (byte) minute;
		this.seconds = (byte) second;
	}

	// -----------------------
	// -- Getters & Setters --
	// -----------------------
	@Override
	public DataType<TimeOfDay> getDataType () {
		return TYPE;
	}

	// ========================
	// == Interface TimeData ==
	// ========================
	@Override
	public boolean isTimeOfDay () {
		return true;
	}

	@Override
	public int getHours () {
		return hours;
	}

	@Override
	public int getMinutes () {
		return minutes;
	}

	@Override
	public int getSeconds () {
		return seconds;
	}

	public int getTimeOfDayAsInteger ()
	{	return (int) ((hours * 3600L) + (minutes * 60L) + seconds);
	}

	// ==================
	// == Range bounds ==
	// ==================
	@Override
	TimeOfDay first () {
		return FIRST;
	}

	@Override
	TimeOfDay last () {
		return LAST;
	}

	// ===============================
	// == Abstract methods from (D) ==
	// ===============================
	@Override
	protected boolean equalsNotNIL (final TimeOfDay other) {
		return (hours == other.hours) && (minutes == other.minutes) && (seconds == other.seconds);
	}
	@Override
	protected int hashCodeNotNIL () {
		// Because minutes and seconds stay below 61, this is a mixed-radix number and distinct for
		// every valid time: 01:02:03 gives (61 + 2) * 61 + 3 = 3846.
		return	(hours * 61 + minutes) * 61 + seconds;  // Multiply => Bits get mixed because factor 61 is a prime number.
	}

	// =====================
	// == Abstract-method ==
	// =====================
	@Override
	protected Text formatNotNIL  (final DataFormatContext context)
	{	return context.format(this);
	}

	// ==============
	// == PeriodOp ==
	// ==============
	@Override
	protected Time getPeriodNILInstance () {
		return Time.NIL;
	}

	@Override
	TimeOfDay plusPeriod (final Time period) {
		// Delegates to plusSeconds, so periods of any sign or length wrap within one day.
		return this.plusSeconds(period.getTimeAsLong());
	}

	@Override
	Time periodUntil (final TimeOfDay toValue) {
		// Result is that minus this and does not wrap: 23:00:00 until 01:00:00 is -79200 seconds.
		LocalTime thisTime = LocalTime.of(hours, minutes, seconds);
		LocalTime thatTime = LocalTime.of(toValue.getHours(), toValue.getMinutes(), toValue.getSeconds());
		return Time.valueOf(ChronoUnit.SECONDS.between(thisTime, thatTime));
	}

	@Override
	protected int compareNaturalToNotNIL (final TimeOfDay other) {
		int result;
		// Comparing hours, then minutes, then seconds gives chronological order within the day.
		if ((result = CompareUtil.compare(this.hours, other.hours)) != 0)
			return result;
		else if ((result = CompareUtil.compare(this.minutes, other.minutes)) != 0)
			return result;
		else
			return CompareUtil.compare(this.seconds, other.seconds);
	}

	// ----------------------------
	// -- Implementation methods --
	// ----------------------------
	private TimeOfDay plusSeconds (final long offset)
	{	int adjustedOffset = (int) (((offset % 86400) + 86400) % 86400); // Normalize to one day, also for negative offsets.
		if (adjustedOffset == 0)         // Whole days leave the time unchanged.
			return this;
		else
			return fromSecondOfDay((int) ((hours * 3600L) + (minutes * 60L) + seconds + adjustedOffset) % 86400);
	}

	/**
	 * Expects 0 to 86399; 47109 splits into 13 hours, 309 / 60 = 5 minutes and 9 seconds.
	 */
	private static TimeOfDay fromSecondOfDay (int secondOfDay) {
		long hh = secondOfDay / 3600L;
		long mm = (secondOfDay % 3600L) / 60L;
		int  ss = (secondOfDay % 60);
		return CACHE.cache(new TimeOfDay((int) hh, (int) mm, ss));
	}

	// ================================================================================
	// == Static service methods                                                     ==
	// ================================================================================
	private static boolean isValid (final int hours, final int minutes, final int seconds){
										//@formatter:off
		return (hours   >= 0) && (hours   <= 23) &&
						(minutes >= 0) && (minutes <= 59) &&
						(seconds >= 0) && (seconds <= 59);
										//@formatter:on
	}

	// ================================================================================
	// == Value Type class                                                           ==
	// ================================================================================
	public static final class Type
	extends AbstractPoint.PointType<TimeOfDay>
	implements JDBCCapableDataType<TimeOfDay>
	{

		// -------------
		// -- Meta-UI --
		// -------------
		@Override
		public UIName getUIName () {
			return UIName.DE("Uhrzeit");
		}

		@Override
		public Symbol getSymbol () {
			return Symbol.DAILYTASKS_16;
		}


		// ------------------
		// -- Construction --
		// ------------------
		private Type () {
			// Requires NIL to be initialized already, which its declaration before TYPE ensures.
			super(103, NIL);
		}

		// ========================================================
		// == Abstract methods from super classes and interfaces ==
		// ========================================================

		// ----------------------------------------------------------
		// -- Multi Representation support - Encoding and Decoding --
		// ----------------------------------------------------------
		@Override
		protected String encodeNotNIL (final TimeOfDay value)
		{	CharBuffer b = new CharBuffer();
			// Always two digits per field, for example "07:05:00", which is the exact shape
			// decodeNotNIL demands.
			b.appendWithLeadingZero(value.getHours(), 2);
			b.append(':');
			b.appendWithLeadingZero(value.getMinutes(), 2);
			b.append(':');
			b.appendWithLeadingZero(value.getSeconds(), 2);
			return b.toString();
		}

		@Override
		protected TimeOfDay decodeNotNIL (final String input)
		throws DecodingException, InvalidDataException
		{	String[] parts = REG_EX_SERVICE.split(input, ':');
			// Rejects anything other than three two-character parts, so "7:05:00" or "07:05" fail
			// here before any number is read.
			if (parts.length != 3 || parts[0].length() != 2 || parts[1].length() != 2 || parts[2].length() != 2)
				throw DecodingException.notDecodable(input);
			// Range checks happen in tryValueOf, so "24:00:00" passes the shape test but throws
			// InvalidDataException.
			return TimeOfDay.tryValueOf(DecimalEncodings.decodeDecimalInt(parts[0]),
												  					DecimalEncodings.decodeDecimalInt(parts[1]),
												  					DecimalEncodings.decodeDecimalInt(parts[2]));
		}

		// ----------------
		// -- Formatting --
		// ----------------

		@Override
		protected TimeOfDay parseNotNIL (final CharSequence text, final DataFormatContext context)
		throws InvalidDataException
		{	TimeParserResult p = context.parseTime(text);
			return TimeOfDay.tryValueOf(p.getHours(), p.getMinutes(), p.getSeconds());
		}

		// ------------------------------------
		// -- Dynamic Type conversions - with Object --
		// ------------------------------------
		@Override
		protected TimeOfDay convertNotNIL (final Data from )
		throws InvalidDataException
		{	// Finer-grained values are reduced to second precision, rounding half up.

			// Increment seconds if millis >= 500 (rounding effect)
			if (from instanceof TimeOfDayMS) {
				TimeOfDayMS source = (TimeOfDayMS) from;
				TimeOfDay tod = TimeOfDay.valueOf(source.getHours(), source.getMinutes(), source.getSeconds());
				// Rounding up can cross midnight: 23:59:59.500 becomes 00:00:00 because
				// plusSeconds wraps.
				return ((source.getMS() < 500) ? tod : tod.plusSeconds(1));
			}

			// Increment seconds if nanos >= 500_000_000 (rounding effect)
			else if (from instanceof TimeOfDayNano) {
				TimeOfDayNano source = (TimeOfDayNano) from;
				TimeOfDay tod = TimeOfDay.valueOf(source.getHours(), source.getMinutes(), source.getSeconds());
				return ((source.getNanos() < 500_000_000) ? tod : tod.plusSeconds(1));
			}

			// Take the time of day part
			else if (from instanceof DateTime)
				return ((DateTime) from).getTimeOfDay();
			else if (from instanceof UTC)
				return ((UTC) from).getTimeOfDay();

			else if (from instanceof UTC_MS)
				return convertNotNIL(((UTC_MS) from).getTimeOfDayMS());
			else if (from instanceof UTC_Nano)
				return convertNotNIL(((UTC_Nano) from).getTimeOfDayNano());

			// Can use Time as base: hours, minutes, seconds
			else if (from instanceof Time) {
				Time t = (Time) from;
				// Unlike the time-of-day sources, a period may lie outside 0 to 23 hours, so
				// tryValueOf throws for such durations instead of wrapping.
				return TimeOfDay.tryValueOf(t.getHours(), t.getMinutes(), t.getSeconds());
			}

			// Increment seconds if millis >= 500 (rounding effect)
			else if (from instanceof TimeMS) {
				TimeMS source = (TimeMS) from;

				// tryValueOf is used here because a duration may not fit a day; rounding up then
				// wraps like the TimeOfDayMS branch.
				TimeOfDay tod = TimeOfDay.tryValueOf(source.getHours(), source.getMinutes(), source.getSeconds());
				return ((source.getMS() < 500) ? tod : tod.plusSeconds(1));
			}

			// Increment seconds if nanos >= 500_000_000 (rounding effect)
			else if (from instanceof TimeNano) {
				TimeNano source = (TimeNano) from;
				TimeOfDay tod = TimeOfDay.tryValueOf(source.getHours(), source.getMinutes(), source.getSeconds());
				return ((source.getNanos() < 500_000_000) ? tod : tod.plusSeconds(1));
			}

			// Illegal argument
			else
				throw InvalidDataException.notConvertable(from);
		}


		@Override
		public JDBCType createJDBCType (final DataConstraint<TimeOfDay> constraint, final JDBCTypeFactory factory)
		throws InvalidDataException
		{
			// The constraint is ignored; every TimeOfDay column maps to the factory's plain time
			// type.
			return factory.newTime();
		}
	}
}
