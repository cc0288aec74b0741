/*
 * Immutable time-of-day value with nanosecond precision, stored as separate hour, minute, second
 * and nanosecond fields. Factory methods range-check the fields and return instances pooled
 * through a weak cache; on bad input valueOf returns NIL (or fails an assertion when assertions
 * are on), while tryValueOf throws InvalidDataException. Adding a period and measuring the
 * distance between two points both go through java.time.LocalTime. The nested Type writes the
 * fixed text form "HH:mm:ss.nnnnnnnnn" and reads it back, parses user input via the format
 * context, converts from other time types and maps the value to a JDBC time column.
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
 * Represents a time of day with nanoseconds, but without any date.
 */
public final class TimeOfDayNano extends AbstractPoint<TimeOfDayNano, TimeNano> implements TimeData<TimeOfDayNano> {

	private static final long serialVersionUID = 1148315751992487137L;	

	/**
	 * Must be declared before ZERO and LAST, because static initializers run in textual order and
	 * the cache would otherwise still be null when they call it.
	 */
	private static final WeakCache<TimeOfDayNano> CACHE = new WeakCache<TimeOfDayNano>();
	public static final TimeOfDayNano ZERO = CACHE.cache(new TimeOfDayNano(0, 0, 0, 0));
	public static final TimeOfDayNano FIRST = ZERO;
	public static final TimeOfDayNano LAST = CACHE.cache(new TimeOfDayNano(23, 59, 59, 999999999));
	/**
	 * Not put in the cache, so it stays a distinct instance from ZERO even though all of its
	 * fields are zero.
	 */
	public static final TimeOfDayNano NIL = new TimeOfDayNano();
	/**
	 * Declared after NIL because the Type constructor passes TimeOfDayNano.NIL to its superclass;
	 * initialized earlier, it would receive null.
	 */
	public static final TimeOfDayNano.Type TYPE = new Type();
		
	/**
	 * Bytes are enough for 0..23 and 0..59, but nanos needs an int to hold up to 999,999,999.
	 */
	private final byte hours;
	private final byte minutes;
	private final byte seconds;
	private final int nanos;
	
	
	/**
	 * With assertions disabled, invalid input such as valueOf(24, 0, 0, 0) silently yields NIL.
	 */
	public static TimeOfDayNano valueOf(int hours, int minutes, int seconds, int nanos) {
		boolean valid = isValid(hours, minutes, seconds, nanos);
		assert valid: "Invalid TimeOfDayNano arguments: hours("+hours+"), minutes("+minutes+"), seconds("+seconds+"), nanos("+nanos+")";
		return valid ? CACHE.cache(new TimeOfDayNano(hours, minutes, seconds, nanos)) : NIL;
	}
	
	public static TimeOfDayNano tryValueOf(int hours, int minutes, int seconds, int nanos) throws InvalidDataException {
		if (!isValid(hours, minutes, seconds, nanos)) {
			throw InvalidDataException.illegalArguments("Invalid TimeOfDayNano arguments: hours("+hours+"), minutes("+minutes+"), seconds("+seconds+"), nanos("+nanos+")");
		}
		return CACHE.cache(new TimeOfDayNano(hours, minutes, seconds, nanos));
	}
	
	public static TimeOfDayNano now() {
		LocalTime now = LocalTime.now();
		// LocalTime.now() reads the system clock in the default time zone.
		return valueOf(now.getHour(), now.getMinute(), now.getSecond(), now.getNano());
	}
	
	
	private TimeOfDayNano() {
		super(NIL_INSTANCE);
		this.hours = 0;
		this.minutes = 0;
		this.seconds = 0;
		this.nanos = 0;
	}
	
	private TimeOfDayNano(int hours, int minutes, int seconds, int nanos) {
		this.hours = (byte)hours;
		this.minutes = (byte)minutes;
		this.seconds = (byte)seconds;
		this.nanos = nanos;
	}
	
	
	public DataType<TimeOfDayNano> getDataType() {
		return TYPE;
	}
	
	public boolean isTimeOfDay() {
		return true;
	}
	
	public int getHours() {
		return hours;
	}
	
	public int getMinutes() {
		return minutes;
	}
	
	public int getSeconds() {
		return seconds;
	}
	
	public int getNanos() {
		return nanos;
	}
	
	@Override
	TimeOfDayNano first() {
		return FIRST;	
	}
	
	@Override
	TimeOfDayNano last() {
		return LAST;
	}
	
	@Override
	protected TimeNano getPeriodNILInstance() {
		return TimeNano.NIL;
	}
	
	@Override
	TimeOfDayNano plusPeriod(TimeNano period) {
		// LocalTime arithmetic wraps around midnight, so LAST plus a period of 1 ns gives
		// 00:00:00.000000000.
		return plusNanos(period.getTimeNanoAsLong());
	}
	
	@Override
	TimeNano periodUntil(TimeOfDayNano t) {
		// The result is negative when t is earlier in the day: from 10:00 to 09:00 it is
		// -3,600,000,000,000 ns.
		return TimeNano.valueOf(ChronoUnit.NANOS.between(toLocalTime(), t.toLocalTime()));
	}
	
	@Override
	protected Text formatNotNIL(DataFormatContext ctx) {
		return ctx.format(this);
	}
	
	@Override
	protected boolean equalsNotNIL(TimeOfDayNano t) {
		return hours == t.hours && minutes == t.minutes && seconds == t.seconds && nanos == t.nanos;
	}
	
	@Override
	protected int hashCodeNotNIL() {
		// Each field is folded in with the multiplier 1009; int overflow simply wraps, which is
		// harmless for a hash.
		int result = (hours * 1009) + minutes;
		result = (result * 1009) + seconds;
		result = (result * 1009) + nanos;
		return result;
	}
	
	@Override
	protected int compareNaturalToNotNIL(TimeOfDayNano t) {
		// Comparing field by field from hours down gives chronological order, because every field
		// is kept within its range.
		int result = CompareUtil.compare(hours, t.hours);
		if (result == 0) {
			result = CompareUtil.compare(minutes, t.minutes);
			if (result == 0) {
				result = CompareUtil.compare(seconds, t.seconds);
				if (result == 0) {
					result = CompareUtil.compare(nanos, t.nanos);
				}
			}
		}
		return result;
	}
	
	private LocalTime toLocalTime() {
		return LocalTime.of(hours, minutes, seconds, nanos);
	}
	
	private static TimeOfDayNano fromLocalTime(LocalTime t) {
		return new TimeOfDayNano(t.getHour(), t.getMinute(), t.getSecond(), t.getNano());
	}
	
	private TimeOfDayNano plusNanos(long nanos) {
		return fromLocalTime(toLocalTime().plusNanos(nanos));
	}
	
	/**
	 * Bounds are inclusive, and a seconds value of 60 is rejected.
	 */
	private static boolean isValid(int hours, int minutes, int seconds, int nanos) {
		return hours >= 0 && hours <= 23
				&& minutes >= 0 && minutes <= 59
				&& seconds >= 0 && seconds <= 59
				&& nanos >= 0 && nanos <= 999999999;
	}
	
	
	public static final class Type extends AbstractPoint.PointType<TimeOfDayNano> implements JDBCCapableDataType<TimeOfDayNano> {
		
		private Type() {
			super(114, TimeOfDayNano.NIL);
		}
		
		
		public UIName getUIName() {
			return UIName.DE("Uhrzeit mit ns");
		}
		
		public Symbol getSymbol() {
			return Symbol.DAILYTASKS_16;
		}
		
		@Override
		protected String encodeNotNIL(TimeOfDayNano data) {
			// For example, 09:05:07.000000042 is written as "09:05:07.000000042", with every field
			// zero-padded to a fixed width.
			CharBuffer buf = new CharBuffer();
			buf.appendWithLeadingZero(data.getHours(), 2);
			buf.append(':');
			buf.appendWithLeadingZero(data.getMinutes(), 2);
			buf.append(':');
			buf.appendWithLeadingZero(data.getSeconds(), 2);
			buf.append('.');
			buf.appendWithLeadingZero(data.getNanos(), 9);
			return buf.toString();
		}
		
		@Override
		protected TimeOfDayNano decodeNotNIL(String encoded) throws DecodingException, InvalidDataException {
			int hours;
			int minutes;
			int seconds;
			int nanos;
			// Exactly one '.' is accepted, separating the clock part from the nanosecond digits.
			String[] s = REG_EX_SERVICE.split(encoded, '.');
			if (s.length != 2) throw DecodingException.notDecodable(encoded);
			
			String[] hms = REG_EX_SERVICE.split(s[0], ':');
			if (hms.length != 3) throw DecodingException.notDecodable(encoded);
			// Requiring two digits per field means "9:05:07.000000000" is rejected, and decode
			// accepts only the zero-padded form that encodeNotNIL writes.
			if (hms[0].length() != 2) throw DecodingException.notDecodable(encoded);
			if (hms[1].length() != 2) throw DecodingException.notDecodable(encoded);
			if (hms[2].length() != 2) throw DecodingException.notDecodable(encoded);
			
			hours = DecimalEncodings.decodeDecimalInt(hms[0]);
			minutes = DecimalEncodings.decodeDecimalInt(hms[1]);
			seconds = DecimalEncodings.decodeDecimalInt(hms[2]);
			if (s[1].length() != 9) throw DecodingException.notDecodable(encoded);
			nanos = DecimalEncodings.decodeDecimalInt(s[1]);
			
			// The layout check does not check ranges, so "25:00:00.000000000" gets this far and is
			// then rejected here with InvalidDataException.
			return TimeOfDayNano.tryValueOf(hours, minutes, seconds, nanos);
		}
		
		@Override
		protected TimeOfDayNano parseNotNIL(CharSequence string, DataFormatContext ctx) throws InvalidDataException {
			TimeParserResult r = ctx.parseTime(string);
			// Whatever the context's parser returns is range-checked by tryValueOf, so
			// out-of-range fields raise an exception instead of yielding NIL.
			return TimeOfDayNano.tryValueOf(r.getHours(), r.getMinutes(), r.getSeconds(), r.getNanos());
		}
		
		@Override
		protected TimeOfDayNano convertNotNIL(Data data) throws InvalidDataException {
			// Points of a time of day go through valueOf; the DateTime and UTC variants recurse on
			// their time-of-day part.
			if (data instanceof TimeOfDay) {
				TimeOfDay t = (TimeOfDay)data;
				return TimeOfDayNano.valueOf(t.getHours(), t.getMinutes(), t.getSeconds(), 0);
			}
			else if (data instanceof TimeOfDayMS) {
				TimeOfDayMS t = (TimeOfDayMS)data;
				// Milliseconds are scaled to nanoseconds, so 999 ms becomes 999,000,000 ns.
				return TimeOfDayNano.valueOf(t.getHours(), t.getMinutes(), t.getSeconds(), t.getMS() * 1000000);
			}
			else if (data instanceof DateTime) {
				return convertNotNIL(((DateTime)data).getTimeOfDay());
			}
			else if (data instanceof UTC) {
				return convertNotNIL(((UTC)data).getTimeOfDay());
			}
			else if (data instanceof UTC_MS) {
				return convertNotNIL(((UTC_MS)data).getTimeOfDayMS());
			}
			else if (data instanceof UTC_Nano) {
				// Already the nanosecond type, so it is returned without conversion.
				return ((UTC_Nano)data).getTimeOfDayNano();
			}
			else if (data instanceof Time) {
				Time t = (Time)data;
				// Periods use tryValueOf, so a duration whose hours exceed 23 raises
				// InvalidDataException rather than returning NIL.
				return TimeOfDayNano.tryValueOf(t.getHours(), t.getMinutes(), t.getSeconds(), 0);
			}
			else if (data instanceof TimeMS) {
				TimeMS t = (TimeMS)data;
				return TimeOfDayNano.tryValueOf(t.getHours(), t.getMinutes(), t.getSeconds(), t.getMS() * 1000000);
			}
			else if (data instanceof TimeNano) {
				TimeNano t = (TimeNano)data;
				return TimeOfDayNano.tryValueOf(t.getHours(), t.getMinutes(), t.getSeconds(), t.getNanos());
			}
			else {
				throw InvalidDataException.notConvertable(data);
			}
		}
		
		public JDBCType createJDBCType(DataConstraint<TimeOfDayNano> c, JDBCTypeFactory jdbcTypeFactory) throws InvalidDataException {
			return jdbcTypeFactory.newTime();
		}
		
	}
	
}
