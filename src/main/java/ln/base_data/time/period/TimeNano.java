/*
 * Models a signed duration of hours, minutes, seconds and nanoseconds, with every component
 * carrying the same sign, and a nested data type that encodes, decodes, parses and converts it.
 * The factories check the component ranges and pass results through a shared weak cache. Invalid
 * input gives the NIL instance, or an exception from tryValueOf. Arithmetic, equality and ordering
 * work on the total nanosecond count. The factories then split that count back into normalized
 * components.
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
import ln.base_data.time.point.TimeOfDayNano;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;
import ln.base_util.CompareUtil;

public final class TimeNano extends AbstractPeriod<TimeNano> implements TimeData<TimeNano> {
	private static final long serialVersionUID = -7990376983509733501L;

	/**
	 * Shared by the constants and every factory, so equal values built through the factories can
	 * resolve to a cached instance.
	 */
	private static final WeakCache<TimeNano> weakCache = new WeakCache<>();
	public static final TimeNano ZERO = weakCache.cache(new TimeNano(0, 0, 0, 0));
	
	public static final TimeNano ONE_HOUR = weakCache.cache(new TimeNano(1, 0, 0, 0));
	public static final TimeNano ONE_MINUTE = weakCache.cache(new TimeNano(0, 1, 0, 0));
	public static final TimeNano ONE_SECOND = weakCache.cache(new TimeNano(0, 0, 1, 0));
	public static final TimeNano ONE_MS     = weakCache.cache(new TimeNano(0, 0, 0, 1000 * 1000));
	public static final TimeNano ONE_NANO   = weakCache.cache(new TimeNano(0, 0, 0, 1));

	/**
	 * Built by the no-argument constructor and never cached; the factories return it for
	 * out-of-range input instead of throwing.
	 */
	public static final TimeNano NIL = new TimeNano();

	public static final Type TYPE = new Type();

	public static final int MAX_HOURS = 2562046;
	// MAX_HOURS hours, 59 minutes, 59 seconds and 999999999 nanoseconds
	public static final long MAX_NANOS = 9223369199999999999L;

	/**
	 * With assertions enabled, invalid arguments fail the assert; otherwise they quietly yield
	 * NIL.
	 */
	public static TimeNano valueOf(int hours, int minutes, int seconds, int nanos) {
		assert isValid(hours, minutes, seconds, nanos) :
				"Invalid TimeNano arguments: hours(" + hours + "), minutes(" + minutes + "), seconds("
						+ seconds + "), nanos(" + nanos + ")";
		return isValid(hours, minutes, seconds, nanos) ? weakCache.cache(new TimeNano(hours, minutes, seconds, nanos)) : NIL;
	}

	public static TimeNano tryValueOf(int hours, int minutes, int seconds, int nanos) throws InvalidDataException {
		if (! isValid(hours, minutes, seconds, nanos)) {
			throw InvalidDataException.illegalArguments("Invalid TimeNano arguments: hours(" + hours + "), minutes(" + minutes
					+ "), seconds(" + seconds + "), nanos(" + nanos + ")");
		}
		return weakCache.cache(new TimeNano(hours, minutes, seconds, nanos));
	}

	/**
	 * Splits the absolute total into components and gives each the original sign, e.g.
	 * -3723000000005 gives seconds 3723 and nanos 5, then hours 1, minutes 2, seconds 3, so the
	 * result is (-1,-2,-3,-5). Zero has signum 0 and yields all-zero components.
	 */
	public static TimeNano valueOf(long nanoTotal) {
		final boolean validNanos = nanoTotal <= MAX_NANOS && nanoTotal >= -MAX_NANOS;
		assert validNanos : "Cannot create a new TimeNano-Object: The number of nanoseconds (" + nanoTotal
				+ ") is not in the permitted range ([-" + MAX_NANOS + "," + MAX_NANOS + "])!";
		if (validNanos == false) {
			return NIL;
		}
		final int signum = Long.signum(nanoTotal);
		final long absNanoTotal = signum * nanoTotal;
		final long seconds = absNanoTotal / (1000 * 1000 * 1000);
		final long nanos = absNanoTotal % (1000 * 1000 * 1000);
		final long hours = seconds / 3600;
		final long minutes = (seconds % 3600) / 60;
		final long remainingSeconds = seconds % 60;
		return weakCache.cache(new TimeNano(signum * (int) hours, signum * (int) minutes, signum * (int) remainingSeconds, (int) (signum * nanos)));
	}

	/**
	 * Normalized components: minutes and seconds stay within ±59 and nanos within ±999999999, so
	 * the byte fields cannot truncate them.
	 */
	private final int  hours;
	private final byte minutes;
	private final byte seconds;
	private final int  nanos;

	private TimeNano() {
		super(NIL_INSTANCE);
		hours = 0;
		minutes = 0;
		seconds = 0;
		nanos = 0;
	}

	/**
	 * Only reached from factories that have checked isValid, or with constant arguments already in
	 * range.
	 */
	private TimeNano(int hours, int minutes, int seconds, int nanos) {
		this.hours   = hours;
		this.minutes = (byte) minutes;
		this.seconds = (byte) seconds;
		this.nanos   = nanos;
	}

	@Override
	public boolean isTimeOfDay() {
		return false;
	}

	@Override
	TimeNano plus(TimeNano other) {
		return plusNanos(other.getTimeNanoAsLong());
	}

	@Override
	TimeNano negate() {
		// Flipping every component keeps them all on one sign, so isValid still holds for the
		// result.
		return valueOf(-hours, -minutes, -seconds, -nanos);
	}

	@Override
	public boolean hasNegativeLength() {
		return getTimeNanoAsLong() < 0;
	}

	@Override
	public DataType<TimeNano> getDataType() {
		return TYPE;
	}

	@Override
	public int getHours() {
		return hours;
	}

	@Override
	public int getMinutes() {
		return minutes;
	}

	@Override
	public int getSeconds() {
		return seconds;
	}

	public int getNanos() {
		return nanos;
	}

	public long getTimeNanoAsLong() {
		// Starts with 3600L so the whole expression is computed in long rather than int.
		return ((hours * 3600L + minutes * 60 + seconds) * 1000 * 1000 * 1000) + nanos;
	}

	@Override
	protected boolean equalsNotNIL(TimeNano other) {
		// Compares totals, which is consistent with the component-based hash because each total
		// has exactly one normalized set of components.
		return getTimeNanoAsLong() == other.getTimeNanoAsLong();
	}

	@Override
	protected int hashCodeNotNIL() {
		// Int arithmetic here may wrap around, which does not affect hash correctness.
		return ((((hours * 1009 + minutes) * 1009 + seconds) * 1009 + nanos));
	}

	@Override
	protected int compareNaturalToNotNIL(TimeNano other) {
		return CompareUtil.compare(getTimeNanoAsLong(), other.getTimeNanoAsLong());
	}

	@Override
	protected Text formatNotNIL(DataFormatContext formatContext) {
		return formatContext.format(this);
	}

	private TimeNano plusNanos(long nanos) {
		// Adding zero returns this instance unchanged instead of passing through the cache.
		if (nanos == 0) {
			return this;
		}
		final long current = getTimeNanoAsLong();
		final long total = current + nanos;
		// A sum past the long range has the opposite sign of both operands and gives NIL.
		return (current ^ total) < 0 && (nanos ^ total) < 0 ? NIL : valueOf(total);
	}

	// all components must share the same sign
	private static boolean isValid(int hours, int minutes, int seconds, int nanos) {
		// Zero components satisfy both branches, so (0,5,0,0) and (0,-5,0,0) are both accepted;
		// mixed signs such as (1,-2,0,0) fail both branches.
		return hours   >= 0 && hours   <=  MAX_HOURS
			&& minutes >= 0 && minutes <=   59
			&& seconds >= 0 && seconds <=   59
			&& nanos   >= 0 && nanos   <= (1000 * 1000 * 1000 - 1)
			|| hours   <= 0 && hours   >= -MAX_HOURS
			&& minutes <= 0 && minutes >= - 59
			&& seconds <= 0 && seconds >= - 59
			&& nanos   <= 0 && nanos   >= -(1000 * 1000 * 1000 - 1)
		;

	}

	/**
	 * Singleton data type for TimeNano, with type code 0x71 and NIL as its empty value.
	 */
	public static final class Type extends AbstractDataType<TimeNano> implements JDBCCapableDataType<TimeNano> {

		private Type() {
			super(0x71,
					TimeNano.NIL,
					ParameterCategory.TIME);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Zeit in ns");
		}

		@Override
		public Symbol getSymbol() {
			return Symbol.DAILYTASKS_16;
		}

		@Override
		protected String encodeNotNIL(TimeNano timeNano) {
			CharBuffer cb = new CharBuffer();
			// The sign comes from the total, and the digits come from absolute component values.
			// For example (-1,-2,-3,-5) encodes as "-1:02:03.000000005".
			if (timeNano.getTimeNanoAsLong() < 0) {
				cb.append("-");
			}
			cb.append(Math.abs(timeNano.getHours()));
			cb.append(':');
			cb.appendWithLeadingZero(Math.abs(timeNano.getMinutes()), 2);
			cb.append(':');
			cb.appendWithLeadingZero(Math.abs(timeNano.getSeconds()), 2);
			cb.append('.');
			cb.appendWithLeadingZero(Math.abs(timeNano.getNanos()), 9);
			return cb.toString();
		}

		// expects "[-]H:MM:SS.NNNNNNNNN"
		@Override
		protected TimeNano decodeNotNIL(String encoded) throws DecodingException, InvalidDataException {
			int signum = 1;
			if (encoded.charAt(0) == '-') {
				encoded = encoded.substring(1);
				signum = -1;
			}
			// The fraction is mandatory: the text must split into exactly two parts at '.'.
			final String[] timePlusNanos = REG_EX_SERVICE.split(encoded, '.');
			if (timePlusNanos.length != 2) {
				throw DecodingException.notDecodable(encoded);
			}
			final String[] hhmmss = REG_EX_SERVICE.split(timePlusNanos[0], ':');
			// Hours may have any non-zero number of digits, but minutes and seconds need exactly
			// two each.
			if (hhmmss.length != 3 || hhmmss[0].length() <= 0 || hhmmss[1].length() != 2
					|| hhmmss[2].length() != 2) {
				throw DecodingException.notDecodable(encoded);
			}
			final int v_hours   = DecimalEncodings.decodeDecimalInt(hhmmss[0]);
			final int v_minutes = DecimalEncodings.decodeDecimalInt(hhmmss[1]);
			final int v_seconds = DecimalEncodings.decodeDecimalInt(hhmmss[2]);
			int v_nanos = 0;
			// Exactly nine fraction digits are required, so ".5" is rejected rather than read as
			// half a second.
			if (timePlusNanos[1].length() != 9) {
				throw DecodingException.notDecodable(encoded);
			}
			v_nanos = DecimalEncodings.decodeDecimalInt(timePlusNanos[1]);
			// Applying the sign to every component keeps them on one sign for isValid.
			// Out-of-range values such as minutes 60 make tryValueOf throw.
			return tryValueOf(signum * v_hours, signum * v_minutes, signum * v_seconds, signum * v_nanos);
		}

		@Override
		protected TimeNano parseNotNIL(CharSequence characters, DataFormatContext formatContext) throws InvalidDataException {
			final TimeParserResult result = formatContext.parseTime(characters);
			// Unlike valueOf, tryValueOf makes invalid parsed values throw instead of becoming
			// NIL.
			return tryValueOf(result.getHours(), result.getMinutes(), result.getSeconds(), result.getNanos());
		}

		@Override
		protected TimeNano convertNotNIL(Data other) throws InvalidDataException {
			// Dispatches on the broad category first; each helper handles its concrete types and
			// rejects the rest.
			if (other instanceof AbstractPeriod) {
				return fromPeriod(other);
			}
			if (other instanceof AbstractPoint) {
				return fromPoint(other);
			}
			if (other instanceof AbstractInterval) {
				return fromInterval(other);
			}
			throw InvalidDataException.notConvertable(other);
		}

		private TimeNano fromPeriod(Data other) throws InvalidDataException {
			if (other instanceof Time) {
				Time time = (Time) other;
				// Time has no sub-second part, so nanos start at zero.
				return valueOf(time.getHours(), time.getMinutes(), time.getSeconds(), 0);
			}
			if (other instanceof TimeMS) {
				TimeMS timeMS = (TimeMS) other;
				// Milliseconds are scaled to nanoseconds by 1,000,000, e.g. 250 ms becomes
				// 250000000 ns.
				return valueOf(timeMS.getHours(), timeMS.getMinutes(), timeMS.getSeconds(), timeMS.getMS() * 1000 * 1000);
			}
			if (other instanceof Days) {
				Days days = (Days) other;
				// Days times 86400000000000 ns, computed in long. Beyond 106751 days the total leaves
				// the long range and gives NIL.
				return Math.abs(days.getPeriodLength()) > MAX_NANOS / 86400000000000L ? NIL
						: valueOf(days.getPeriodLength() * 24L * 3600L * 1000L * 1000L * 1000L);
			}
			throw InvalidDataException.notConvertable(other);
		}

		private TimeNano fromPoint(Data other) throws InvalidDataException {
			if (other instanceof TimeOfDay) {
				TimeOfDay timeOfDay = (TimeOfDay) other;
				return valueOf(timeOfDay.getHours(), timeOfDay.getMinutes(), timeOfDay.getSeconds(), 0);
			}
			if (other instanceof TimeOfDayMS) {
				TimeOfDayMS timeOfDayMS = (TimeOfDayMS) other;
				// Only the time-of-day fields are taken; the point itself becomes a duration
				// measured from midnight.
				return valueOf(timeOfDayMS.getHours(), timeOfDayMS.getMinutes(), timeOfDayMS.getSeconds(), timeOfDayMS.getMS() * 1000 * 1000);
			}
			if (other instanceof TimeOfDayNano) {
				TimeOfDayNano timeOfDayNano = (TimeOfDayNano) other;
				return valueOf(timeOfDayNano.getHours(), timeOfDayNano.getMinutes(), timeOfDayNano.getSeconds(), timeOfDayNano.getNanos());
			}
			if (other instanceof TimeStampData) {
				TimeStampData timeStampData = (TimeStampData) other;
				// For a timestamp only the hour, minute, second and millisecond fields are used;
				// any date part is dropped.
				return valueOf(timeStampData.getHours(), timeStampData.getMinutes(), timeStampData.getSeconds(), timeStampData.getMS() * 1000 * 1000);
			}
			throw InvalidDataException.notConvertable(other);
		}

		private TimeNano fromInterval(Data other) throws InvalidDataException {
			if (other instanceof DateInterval) {
				return fromPeriod(((DateInterval) other).toPeriod());
			}
			if (other instanceof MonthInterval) {
				// A month interval is first converted to a date interval, so that its length goes
				// through the Days branch of fromPeriod.
				return fromPeriod(DateInterval.TYPE.convert(other).toPeriod());
			}
			throw InvalidDataException.notConvertable(other);
		}

		@Override
		public JDBCType createJDBCType(DataConstraint<TimeNano> constraint, JDBCTypeFactory jdbcTypeFactory) throws InvalidDataException {
			// The same JDBC time type is returned whatever the constraint.
			return jdbcTypeFactory.newTime();
		}

	}

}
