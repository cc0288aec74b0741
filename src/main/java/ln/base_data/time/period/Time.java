/*
 * Models a signed duration as hours, minutes and seconds that all share one sign. Total seconds
 * from getTimeAsLong drive equality, ordering, the sign test and addition. The factories either
 * check the components or split a second count; bad input gives NIL, or an exception from
 * tryValueOf, and each new value goes through a weak cache. The nested Type encodes values as
 * [-]H:MM:SS and decodes and parses them back through tryValueOf, using a JDBC time column. It
 * converts sub-second periods by rounding, days and date or month intervals at 86400 seconds per
 * day, and time-of-day or timestamp points by their clock fields.
 */
package ln.base_data.time.period;

import ln.base_data.AbstractDataType;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.JDBCCapableDataType;
import ln.base_data.JDBCType;
import ln.base_data.JDBCTypeFactory;
import ln.base_data.ParameterCategory;
import ln.base_data.constraints.DataConstraint;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;
import ln.base_data.text.CharBuffer;
import ln.base_data.text.Text;
import ln.base_data.time.TimeData;
import ln.base_data.time.TimeStampData;
import ln.base_data.time.WeakCache;
import ln.base_data.time.interval.AbstractInterval;
import ln.base_data.time.interval.DateInterval;
import ln.base_data.time.interval.MonthInterval;
import ln.base_data.time.period.parsers.TimeParserResult;
import ln.base_data.time.point.AbstractPoint;
import ln.base_data.time.point.TimeOfDay;
import ln.base_data.time.point.TimeOfDayMS;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;
import ln.base_util.CompareUtil;

public final class Time extends AbstractPeriod<Time> implements TimeData<Time>
{

	private static final long serialVersionUID = -5140588255942377936L;

	/**
	 * Declared ahead of the constants, because they call it during static initialization, which
	 * runs in textual order.
	 */
	private static final WeakCache<Time> cache = new WeakCache<>();

	public static final Time ZERO = Time.cache.cache(new Time(0, 0, 0));

	public static final Time ONE_DAY = Time.cache.cache(new Time(24, 0, 0));

	public static final Time ONE_HOUR = Time.cache.cache(new Time(1, 0, 0));;

	public static final Time ONE_MINUTE = Time.cache.cache(new Time(0, 1, 0));;

	public static final Time ONE_SECOND = Time.cache.cache(new Time(0, 0, 1));;

	/**
	 * NIL has to exist before TYPE, whose constructor passes Time.NIL on.
	 */
	public static final Time NIL = new Time();

	public static final Type TYPE = new Type();

	// Integer.MAX_VALUE hours plus 59 minutes and 59 seconds
	public static final long MAX_SECONDS = 7730941132799L;

	/**
	 * Hours carry the sign of the whole value. Minutes and seconds share that sign and stay within
	 * -59..59, so a byte holds each of them.
	 */
	private final int hours;

	private final byte minutes;

	private final byte seconds;

	public static Time valueOf(final int hours, final int minutes, final int seconds)
	{
		// An invalid set of components fails the assertion when enabled and otherwise yields NIL;
		// tryValueOf is the variant that throws.
		final boolean valid = Time.isValid(hours, minutes, seconds);

		assert valid : "Invalid Time arguments: " + "hours(" + hours + "), minutes(" + minutes + "), " + "seconds("
				+ seconds + ")";

		if (!valid)
			return Time.NIL;

		return Time.cache.cache(new Time(hours, minutes, seconds));
	}

	public static Time tryValueOf(final int hours, final int minutes, final int seconds) throws InvalidDataException
	{
		if (!Time.isValid(hours, minutes, seconds))
			throw InvalidDataException.illegalArguments("Invalid Time arguments: " + "hours(" + hours + "), minutes("
					+ minutes + "), " + "seconds(" + seconds + ")");

		return Time.cache.cache(new Time(hours, minutes, seconds));
	}

	public static Time valueOf(final long seconds)
	{
		final boolean valid = Math.abs(seconds) <= Time.MAX_SECONDS;

		assert valid : "Cannot create a new Time-Object: The number of seconds (" + seconds
				+ ") is not in the permitted range ([-" + Time.MAX_SECONDS + "," + Time.MAX_SECONDS + "])!";

		if (!valid)
			return Time.NIL;

		// Splits the magnitude and then puts the sign back on every component, so all three share
		// it; for example, -3725 becomes hours -1, minutes -2 and seconds -5.
		final int sign = Long.signum(seconds);
		final long s = Math.abs(seconds);

		// Hours fit an int because MAX_SECONDS divided by 3600 is at most Integer.MAX_VALUE.
		final int hours = (int)(s / 3600);
		final int minutes = (int)(s % 3600 / 60);
		final int remainingSeconds = (int)(s % 60);

		return Time.cache.cache(new Time(sign * hours, sign * minutes, sign * remainingSeconds));
	}

	private Time()
	{
		super(NIL_INSTANCE);
		this.hours = 0;
		this.minutes = 0;
		this.seconds = 0;
	}

	private Time(final int hours, final int minutes, final int seconds)
	{
		super();
		this.hours = hours;
		// The narrowing cast keeps the value because minutes and seconds reach here only within
		// -59..59.
		this.minutes = (byte)minutes;
		this.seconds = (byte)seconds;
	}

	@Override
	public boolean isTimeOfDay()
	{
		return false;
	}

	@Override
	Time plus(final Time other)
	{
		// Adds total seconds, so carries between units come out of valueOf(long); for example,
		// 0:59:30 plus 0:00:45 is 3615 seconds, which is 1:00:15. A sum beyond MAX_SECONDS gives
		// NIL.
		return this.plusSeconds(other.getTimeAsLong());
	}

	@Override
	Time negate()
	{
		// Negating each component keeps them sharing one sign, so the result still passes isValid.
		return Time.valueOf(-this.hours, -this.minutes, -this.seconds);
	}

	@Override
	public boolean hasNegativeLength()
	{
		// Since all components share one sign, the sign of the total is the sign of the value, and
		// zero counts as not negative.
		return this.getTimeAsLong() < 0;
	}

	@Override
	public DataType<Time> getDataType()
	{
		return Time.TYPE;
	}

	@Override
	public int getHours()
	{
		return this.hours;
	}

	@Override
	public int getMinutes()
	{
		return this.minutes;
	}

	@Override
	public int getSeconds()
	{
		return this.seconds;
	}

	public long getTimeAsLong()
	{
		// The 3600L factor makes the sum a long, so large hour counts cannot overflow int; for
		// example, 1:02:05 gives 3725.
		return this.hours * 3600L + this.minutes * 60 + this.seconds;
	}

	@Override
	protected boolean equalsNotNIL(final Time d)
	{
		// Each total has exactly one valid split into components, so comparing totals agrees with
		// the component-based hash.
		return this.getTimeAsLong() == d.getTimeAsLong();
	}

	@Override
	protected int hashCodeNotNIL()
	{
		// Combines the components with factor 61; for example, 1:02:05 gives (1*61+2)*61+5 = 3848.
		return (this.hours * 61 + this.minutes) * 61 + this.seconds;
	}

	@Override
	protected int compareNaturalToNotNIL(final Time o)
	{
		return CompareUtil.compare(this.getTimeAsLong(), o.getTimeAsLong());
	}

	@Override
	protected Text formatNotNIL(final DataFormatContext ctx)
	{
		return ctx.format(this);
	}

	private Time plusSeconds(final long seconds)
	{
		// Adding zero returns this without building a new instance.
		if (seconds == 0)
			return this;

		return Time.valueOf(this.getTimeAsLong() + seconds);
	}

	private static boolean isValid(final int hours, final int minutes, final int seconds)
	{
		// Either every component is zero or positive, or every one is zero or negative, and
		// minutes and seconds stay at 59 or less in magnitude. Mixed signs such as (1, -5, 0) are
		// invalid, and so are minutes of 60.
		return hours >= 0 && minutes >= 0 && minutes <= 59 && seconds >= 0 && seconds <= 59 || hours <= 0
				&& minutes <= 0 && minutes >= -59 && seconds <= 0 && seconds >= -59;
	}

	public static final class Type extends AbstractDataType<Time> implements JDBCCapableDataType<Time>
	{

		private Type()
		{
			super(102, Time.NIL, ParameterCategory.TIME);
		}

		@Override
		public UIName getUIName()
		{
			return UIName.DE("Zeit");
		}

		@Override
		public Symbol getSymbol()
		{
			return Symbol.DAILYTASKS_16;
		}

		@Override
		protected String encodeNotNIL(final Time value)
		{
			final CharBuffer buffer = new CharBuffer();

			// The sign is written once in front and each component as its magnitude, with minutes
			// and seconds padded to two digits; for example, -3725 seconds encodes as -1:02:05.
			if (value.getTimeAsLong() < 0)
				buffer.append("-");

			buffer.append(Math.abs(value.getHours()));
			buffer.append(':');
			buffer.appendWithLeadingZero(Math.abs(value.getMinutes()), 2);
			buffer.append(':');
			buffer.appendWithLeadingZero(Math.abs(value.getSeconds()), 2);

			return buffer.toString();
		}

		@Override
		protected Time decodeNotNIL(String value) throws DecodingException, InvalidDataException
		{
			int sign = +1;
			// A leading minus is stripped here and applied to all three components afterwards,
			// which mirrors encodeNotNIL.
			if (value.charAt(0) == '-')
			{
				value = value.substring(1);
				sign = -1;
			}

			final String[] parts = Type.REG_EX_SERVICE.split(value, ':');

			// Exactly three colon-separated parts are required: non-empty hours, and minutes and
			// seconds of exactly two characters each, so 1:2:05 is rejected.
			if (parts.length != 3 || parts[0].length() <= 0 || parts[1].length() != 2 || parts[2].length() != 2)
				throw DecodingException.notDecodable(value);

			final int hours = DecimalEncodings.decodeDecimalInt(parts[0]) * sign;
			final int minutes = DecimalEncodings.decodeDecimalInt(parts[1]) * sign;
			final int seconds = DecimalEncodings.decodeDecimalInt(parts[2]) * sign;

			// tryValueOf rejects out-of-range fields, such as minutes of 75, with an
			// InvalidDataException.
			return Time.tryValueOf(hours, minutes, seconds);
		}

		@Override
		protected Time parseNotNIL(final CharSequence in, final DataFormatContext ctx) throws InvalidDataException
		{
			// The format context decides the text layout; its result is checked through
			// tryValueOf.
			final TimeParserResult result = ctx.parseTime(in);
			return Time.tryValueOf(result.getHours(), result.getMinutes(), result.getSeconds());
		}

		@Override
		protected Time convertNotNIL(final Data d) throws InvalidDataException
		{
			if (d instanceof AbstractPeriod)
				return this.fromPeriod(d);
			else if (d instanceof AbstractPoint)
				return this.fromPoint(d);
			else if (d instanceof AbstractInterval)
				return this.fromInterval(d);
			else
				throw InvalidDataException.notConvertable(d);
		}

		/**
		 * Half a second is added away from zero before the int cast truncates. So a millisecond
		 * part of 600 adds one second and 400 adds none, and on a negative value -600 subtracts
		 * one. Days are counted as 86400 seconds each, computed in long.
		 */
		private Time fromPeriod(final Data d) throws InvalidDataException
		{
			// the sub-second part is rounded to whole seconds
			if (d instanceof TimeMS)
				return Time.valueOf(((TimeMS)d).getHours(), ((TimeMS)d).getMinutes(), ((TimeMS)d).getSeconds())
						.plusSeconds((int)(((TimeMS)d).getMS() / 1000.0 + (((TimeMS)d).hasNegativeLength() ? -0.5 : 0.5)));
			else if (d instanceof TimeNano)
				return Time.valueOf(((TimeNano)d).getHours(), ((TimeNano)d).getMinutes(), ((TimeNano)d).getSeconds())
						.plusSeconds((int)(((TimeNano)d).getNanos() / 1000000000.0
								+ (((TimeNano)d).hasNegativeLength() ? -0.5 : 0.5)));
			else if (d instanceof Days)
				return Time.valueOf(((Days)d).getPeriodLength() * 24L * 60 * 60);

			else
				throw InvalidDataException.notConvertable(d);
		}

		private Time fromPoint(final Data d) throws InvalidDataException
		{
			// Only the clock fields are taken; the date and any sub-second part are dropped.
			if (d instanceof TimeOfDay)
				return Time.valueOf(((TimeOfDay)d).getHours(), ((TimeOfDay)d).getMinutes(), ((TimeOfDay)d).getSeconds());
			else if (d instanceof TimeOfDayMS)
				return Time.valueOf(((TimeOfDayMS)d).getHours(), ((TimeOfDayMS)d).getMinutes(),
						((TimeOfDayMS)d).getSeconds());
			else if (d instanceof TimeStampData)
				return Time.valueOf(((TimeStampData)d).getHours(), ((TimeStampData)d).getMinutes(),
						((TimeStampData)d).getSeconds());

			else
				throw InvalidDataException.notConvertable(d);
		}

		private Time fromInterval(final Data d) throws InvalidDataException
		{
			// The day length is multiplied out in long before valueOf; for example, a 2-day
			// interval gives 172800 seconds, which is 48:00:00.
			if (d instanceof DateInterval)
				return Time.valueOf(((DateInterval)d).toPeriod().getPeriodLength() * 24L * 60 * 60);
			else if (d instanceof MonthInterval)
				return Time.valueOf(DateInterval.TYPE.convert(d).toPeriod().getPeriodLength() * 24L * 60 * 60);

			else
				throw InvalidDataException.notConvertable(d);
		}

		@Override
		public JDBCType createJDBCType(final DataConstraint<Time> constraint, final JDBCTypeFactory jdbcTypeFactory)
				throws InvalidDataException
		{
			// Maps to a JDBC time column whatever the constraint.
			return jdbcTypeFactory.newTime();
		}
	}
}
