/*
 * Represents a signed duration as hours, minutes, seconds and milliseconds, and supports
 * arithmetic, comparison, text encoding, parsing and conversion from other time values. The
 * factories check that all components share one sign and keep minutes, seconds and milliseconds in
 * range. Each new instance goes through the weak cache, and the returned object is the one used.
 * Equality, ordering and the sign come from the total millisecond count of getTimeMSAsLong. The
 * nested Type does the string encoding and decoding, parsing, conversion from other time data and
 * the JDBC column mapping.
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

public final class TimeMS extends AbstractPeriod<TimeMS> implements TimeData<TimeMS> {

    private static final long serialVersionUID = -3077166086399856309L;

    private static final WeakCache<TimeMS> cache = new WeakCache<>();
    /**
     * Every constant except NIL is passed through the cache like instances from the factories. NIL
     * uses the private no-argument constructor and is never cached.
     */
    public static final TimeMS ZERO = cache.cache(new TimeMS(0, 0, 0, 0));
    public static final TimeMS ONE_HOUR = cache.cache(new TimeMS(1, 0, 0, 0));
    public static final TimeMS ONE_MINUTE = cache.cache(new TimeMS(0, 1, 0, 0));
    public static final TimeMS ONE_SECOND = cache.cache(new TimeMS(0, 0, 1, 0));
    public static final TimeMS ONE_MS = cache.cache(new TimeMS(0, 0, 0, 1));
    public static final TimeMS NIL = new TimeMS();
    public static final Type TYPE = new Type();

    public static final long MAX_MILLIS = 7730941132799999L;

    /**
     * If the components are invalid, this fails the assertion when assertions are enabled.
     * Otherwise it silently returns NIL; use tryValueOf where a failure must be reported.
     */
    public static TimeMS valueOf(int hours, int minutes, int seconds, int ms){
        assert isValid(hours, minutes, seconds, ms) : "Invalid TimeMS arguments: hours(" + hours + "), minutes(" + minutes + "), seconds(" + seconds + "), ms(" + ms + ")";
        return isValid(hours, minutes, seconds, ms) ? cache.cache(new TimeMS(hours, minutes, seconds, ms)) : NIL;
    }

    /**
     * Uses the same validity rule as valueOf but throws InvalidDataException instead of returning
     * NIL, which lets decoding and parsing report bad input.
     */
    public static TimeMS tryValueOf(int hours, int minutes, int seconds, int ms) throws InvalidDataException {
        try {
            if (!isValid(hours, minutes, seconds, ms))
                throw InvalidDataException.illegalArguments("Invalid TimeMS arguments: hours(" + hours + "), minutes(" + minutes + "), seconds(" + seconds + "), ms(" + ms + ")");
        } catch (InvalidDataException ex) {
            throw ex;
        }
        return cache.cache(new TimeMS(hours, minutes, seconds, ms));
    }

    /**
     * Splits a signed total into same-signed components. For example, -3723004 gives sign -1, 3723
     * seconds and 4 ms, so the result is -1 h, -2 min, -3 s, -4 ms. For 0 the sign is 0, so every
     * component stays 0.
     */
    public static TimeMS valueOf(long ms){
        boolean valid = Math.abs(ms)<=MAX_MILLIS;
        assert valid : "Cannot create a new TimeMS-Object: The number of milliseconds ("+ms+") is not in the permitted range (["+(-MAX_MILLIS)+","+MAX_MILLIS+"])!";
        if(!valid) return NIL;
        int sign = Long.signum(ms);
        ms = ms * sign;
        long allSeconds = ms / 1000L;
        long addedMS = ms % 1000L;
        long hours = allSeconds / 3600L;
        long minutes = allSeconds % 3600L / 60L;
        long seconds = allSeconds % 60L;
        return cache.cache(new TimeMS(sign * (int)hours, sign * (int) minutes, sign * (int) seconds, (int) (sign * addedMS)));
    }

    /**
     * Hours have no upper bound, but every component must be non-negative or every component
     * non-positive. Zero fits both branches. Mixed signs such as (1, -5, 0, 0) and a minute or
     * second value of 60 are rejected.
     */
    private static boolean isValid(int hours, int minutes, int seconds, int ms){
        return (hours >= 0 && minutes >= 0 && minutes <= 59 && seconds >= 0 && seconds <= 59 && ms >= 0 && ms <= 999) ||
                ((hours <= 0 && minutes <= 0 && minutes >= -59 && seconds <= 0 && seconds >= -59 && ms <= 0 && ms >= -999));
    }

    private final int hours;

    private final int minutes;

    private final int seconds;

    private final int ms;

    private TimeMS(){
        super(NIL_INSTANCE);
        this.hours = 0;
        this.minutes = 0;
        this.seconds = 0;
        this.ms = 0;
    }

    private TimeMS(int hours, int minutes, int seconds, int ms){
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.ms = ms;
    }

    /**
     * Reports a length of time rather than a clock time, with millisecond precision.
     */
    @Override
    public boolean isTimeOfDay() {
        return false;
    }

    @Override
    public boolean hasMS() {
        return true;
    }

    /**
     * Adds the two totals in milliseconds and renormalises through valueOf(long), so operands with
     * different signs give a consistent result. A sum outside MAX_MILLIS yields NIL.
     */
    @Override
    TimeMS plus(TimeMS period) {
        return plusMillis(period.getTimeMSAsLong());
    }

    /**
     * Flipping every component keeps the value valid, because isValid accepts the mirrored ranges.
     */
    @Override
    TimeMS negate() {
        return valueOf(-hours, -minutes, -seconds, -ms);
    }

    @Override
    public boolean hasNegativeLength() {
        return getTimeMSAsLong()<0;
    }

    @Override
    public DataType<TimeMS> getDataType() {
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

    @Override
    public int getMS() {
        return ms;
    }

    public long getTimeMSAsLong(){
        // Worked example: 1 h 2 min 3 s 4 ms gives (3600 + 120 + 3) * 1000 + 4 = 3723004. The
        // hours are widened to long before they are multiplied.
        return (((hours * 3600L) + (minutes * 60) + seconds) * 1000L) + ms;
    }

    /**
     * The factories only produce same-signed, in-range components, so equal totals mean equal
     * fields. That keeps this method consistent with the field-based hashCodeNotNIL.
     */
    @Override
    protected boolean equalsNotNIL(TimeMS other) {
        return getTimeMSAsLong()==other.getTimeMSAsLong();
    }

    @Override
    protected int hashCodeNotNIL() {
        return (((hours * 1009 ) + minutes) * 1009 + seconds) * 1009 + ms;
    }

    @Override
    protected int compareNaturalToNotNIL(TimeMS o) {
        return CompareUtil.compare(getTimeMSAsLong(), o.getTimeMSAsLong());
    }

    @Override
    protected Text formatNotNIL(DataFormatContext context) {
        return context.format(this);
    }

    /**
     * Returns the same instance for a zero offset and avoids a cache lookup.
     */
    private TimeMS plusMillis(long millis){
        if(millis==0L) return this;
        return valueOf(getTimeMSAsLong() + millis);
    }

    /**
     * Type code 104 and the NIL value are passed to the base class, which handles the NIL cases
     * around the NotNIL methods below.
     */
    public final static class Type extends AbstractDataType<TimeMS> implements JDBCCapableDataType<TimeMS> {

        private Type() {
            super(104, NIL, ParameterCategory.TIME);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Zeit in ms");
        }

        @Override
        public Symbol getSymbol() {
            return Symbol.DAILYTASKS_16;
        }

        /**
         * The sign is taken from the total and written once, followed by absolute component
         * values. For example, -1 h -2 min -3 s -4 ms encodes as "-1:02:03,004". Hours have no
         * padding; the other components are zero-padded.
         */
        @Override
        protected String encodeNotNIL(TimeMS object) {
            CharBuffer buffer = new CharBuffer();
            if(object.getTimeMSAsLong()<0) buffer.append("-");
            buffer.append(Math.abs(object.getHours()));
            buffer.append(':');
            buffer.appendWithLeadingZero(Math.abs(object.getMinutes()), 2);
            buffer.append(':');
            buffer.appendWithLeadingZero(Math.abs(object.getSeconds()), 2);
            buffer.append(',');
            buffer.appendWithLeadingZero(Math.abs(object.getMS()), 3);
            return buffer.toString();
        }

        @Override
        protected TimeMS decodeNotNIL(String encoded) throws DecodingException, InvalidDataException {
            try{
                int sign = 1;
                if(encoded.charAt(0)=='-'){
                    encoded = encoded.substring(1);
                    sign = -1;
                }
                String[] subs = REG_EX_SERVICE.split(encoded, ',');
                // The text is split at the comma, and more than one comma is rejected.
                if(subs.length!=1 && subs.length!=2) throw DecodingException.notDecodable(encoded);
                String[] timeParts = REG_EX_SERVICE.split(subs[0], ':');
                if(timeParts.length!=3) throw DecodingException.notDecodable(encoded);
                if(timeParts[0].length()<=0) throw DecodingException.notDecodable(encoded);
                // Minutes and seconds must be exactly two characters, and milliseconds exactly
                // three. The range checks are left to tryValueOf, so "1:60:00" fails there with
                // InvalidDataException.
                if(timeParts[1].length()!=2) throw DecodingException.notDecodable(encoded);
                if(timeParts[2].length()!=2) throw DecodingException.notDecodable(encoded);
                int hours = DecimalEncodings.decodeDecimalInt(timeParts[0]);
                int minutes = DecimalEncodings.decodeDecimalInt(timeParts[1]);
                int seconds = DecimalEncodings.decodeDecimalInt(timeParts[2]);
                int ms = 0;
                if(subs.length==2){
                    if(subs[1].length()!=3) throw DecodingException.notDecodable(encoded);
                    StringBuilder builder = new StringBuilder(subs[1]);
                    while(builder.length() < 3)
                        builder.append('0');
                    ms = DecimalEncodings.decodeDecimalInt(builder.toString());
                }

                return TimeMS.tryValueOf(sign * hours, sign * minutes, sign * seconds, sign * ms);
            }catch(DecodingException ex){
                throw ex;
            }
        }

        @Override
        protected TimeMS parseNotNIL(CharSequence text, DataFormatContext context) throws InvalidDataException {
            TimeParserResult result = context.parseTime(text);
            return TimeMS.tryValueOf(result.getHours(), result.getMinutes(), result.getSeconds(), result.getMS());
        }

        @Override
        protected TimeMS convertNotNIL(Data data) throws InvalidDataException {
            try{
                if(data instanceof AbstractPeriod) return convertFromPeriod(data);
            }catch(InvalidDataException ex){
                throw ex;
            }

            try{
                if(data instanceof AbstractPoint) return convertFromPoint(data);
            }catch(InvalidDataException ex){
                throw ex;
            }

            try{
                if(data instanceof AbstractInterval) return convertFromInterval(data);
            }catch(InvalidDataException ex){
                throw ex;
            }

            throw InvalidDataException.notConvertable(data);
        }

        private TimeMS convertFromPeriod(Data data) throws InvalidDataException{
            if(data instanceof Time){
                Time time = (Time) data;
                return TimeMS.valueOf(time.getHours(), time.getMinutes(), time.getSeconds(), 0);
            }

            // The nanoseconds are first truncated to whole milliseconds. The leftover fraction is
            // then rounded half away from zero. For example, 2600000 ns gives 2 ms plus (int)(0.6
            // + 0.5) = 1, so 3 ms. For -2600000 ns it gives -2 ms plus (int)(-0.6 - 0.5) = -1, so
            // -3 ms.
            if(data instanceof TimeNano){
                TimeNano time = (TimeNano) data;
                TimeMS truncated = TimeMS.valueOf(time.getHours(), time.getMinutes(), time.getSeconds(), time.getNanos() / 1_000_000);
                // Nebenstellen des Bruchteils im Milli-Bereichs
                double subMilliNanos = time.getNanos() % 1_000_000D;
                double relMs = subMilliNanos / 1_000_000D;
                return truncated.plusMillis((int)(relMs + (time.hasNegativeLength() ? -0.5D : 0.5D)));
            }

            // Each day counts as 86400000 ms, so 2 days become 48:00:00,000.
            if(data instanceof Days)
                return TimeMS.valueOf(((Days)data).getPeriodLength()*86_400_000L);

            throw InvalidDataException.notConvertable(data);
        }

        private TimeMS convertFromPoint(Data data) throws InvalidDataException{
            // A time of day becomes the duration since midnight. TimeOfDay carries no
            // milliseconds, so they are set to 0.
            if(data instanceof TimeOfDay){
                TimeOfDay time = (TimeOfDay) data;
                return TimeMS.valueOf(time.getHours(), time.getMinutes(), time.getSeconds(), 0);
            }
            if(data instanceof TimeOfDayMS){
                TimeOfDayMS time = (TimeOfDayMS) data;
                return TimeMS.valueOf(time.getHours(), time.getMinutes(), time.getSeconds(), time.getMS());
            }
            // Only the hour-to-millisecond fields of the time stamp are used, and any date part is
            // dropped.
            if(data instanceof TimeStampData){
                TimeStampData time = (TimeStampData) data;
                return TimeMS.valueOf(time.getHours(), time.getMinutes(), time.getSeconds(), time.getMS());
            }
            throw InvalidDataException.notConvertable(data);
        }

        private TimeMS convertFromInterval(Data data) throws InvalidDataException{
            if(data instanceof DateInterval)
                return TimeMS.valueOf(((DateInterval)data).toPeriod().getPeriodLength()*86_400_000L);
            // A month interval is first turned into a DateInterval so that its length in days can
            // be used, at 86400000 ms per day.
            if(data instanceof MonthInterval)
                return TimeMS.valueOf(DateInterval.TYPE.convert(data).toPeriod().getPeriodLength()*86_400_000L);
            throw InvalidDataException.notConvertable(data);
        }

        @Override
        public JDBCType createJDBCType(DataConstraint<TimeMS> constraint, JDBCTypeFactory factory) throws InvalidDataException {
            return factory.newTime();
        }
    }
}
