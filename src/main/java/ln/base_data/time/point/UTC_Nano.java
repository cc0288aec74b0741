/*
 * Holds one UTC instant to the nanosecond as a Date plus a TimeOfDayNano, mirroring UTC_MS with a
 * nine-digit fraction. The factories check the fields through DateTime.dateOf and
 * TimeOfDayNano.tryValueOf. Arithmetic takes a round trip through a zone-less LocalDateTime:
 * toLocalDateTime builds it, java.time adds or measures nanoseconds, and fromLocal sends the
 * result back through tryValueOf, so range errors show up as InvalidDataException. A distance
 * between two points can exceed a long of nanoseconds, so periodUntil guards against overflow. The
 * nested Type handles the text stamp and converts Date, UTC and UTC_MS values.
 */
package ln.base_data.time.point;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;
import ln.base_data.time.TimeStampData;
import ln.base_data.time.period.TimeNano;
import ln.base_encode.DecodingException;

import org.jetbrains.annotations.NotNull;

/**
 * Instant in UTC to the nanosecond, held as its UTC date and time of day. Dates range over Date.FIRST..Date.LAST.
 */
public final class UTC_Nano extends AbstractPoint<UTC_Nano, TimeNano> implements TimeStampData<UTC_Nano> {

    private static final long serialVersionUID = 1876903327553407114L;

    //--- Constants ---------------------------------------------------------------------------------------------------

    public final static UTC_Nano FIRST = new UTC_Nano(Date.FIRST, TimeOfDayNano.FIRST);
    public final static UTC_Nano LAST = new UTC_Nano(Date.LAST, TimeOfDayNano.LAST);

    /**
     * The no-argument constructor builds only this instance, with Date.NIL and TimeOfDayNano.NIL
     * as its fields.
     */
    public final static UTC_Nano NIL = new UTC_Nano();
    /**
     * TYPE has to come after NIL, because the Type constructor passes NIL to its super constructor.
     */
    public final static Type TYPE = new Type();

    //--- Definition of variables -------------------------------------------------------------------------------------

    private final Date date;
    /**
     * Comparison, equality and hashing read date first and time second; together the two fields
     * make up the whole value.
     */
    private final TimeOfDayNano time;

    //--- Constructor -------------------------------------------------------------------------------------------------

    /**
     * @return The instant of the given UTC fields, NIL if all are 0 or, with assertions disabled, if they are invalid.
     * @throws AssertionError, if assertions are enabled and the fields are no valid date and time of day.
     */
    public static UTC_Nano valueOf(final int pYear, final int pMonth, final int pDay,
                                   final int pHours, final int pMinutes, final int pSeconds, final int pNanos) {
        try {
            return tryValueOf(pYear, pMonth, pDay, pHours, pMinutes, pSeconds, pNanos);
        }
        catch (InvalidDataException ex) {
            // The assert throws only when assertions are enabled; otherwise the method returns
            // NIL.
            assert false : ex.getMessage();
            return NIL;
        }
    }

    /**
     * @return The instant of the given UTC fields, or NIL if all are 0.
     * @throws InvalidDataException, if the fields are no valid date (Date.FIRST..Date.LAST) and time of day.
     */
    public static UTC_Nano tryValueOf(final int pYear, final int pMonth, final int pDay,
                                      final int pHours, final int pMinutes, final int pSeconds, final int pNanos)
            throws InvalidDataException {
        // The all-zero check runs before validation because month 0 and day 0 would not form a
        // valid date; one nonzero nanosecond is enough to send the fields on to validation.
        if (pYear == 0 && pMonth == 0 && pDay == 0 && pHours == 0 && pMinutes == 0 && pSeconds == 0 && pNanos == 0) {
            return NIL;
        }
        // The date is checked before the time, so with both invalid, the date's exception is the
        // one thrown.
        return new UTC_Nano(DateTime.dateOf(pYear, pMonth, pDay), TimeOfDayNano.tryValueOf(pHours, pMinutes, pSeconds, pNanos));
    }

    private UTC_Nano() {
        // NIL_INSTANCE tells AbstractPoint that this object is the empty value.
        super(NIL_INSTANCE);
        date = Date.NIL;
        time = TimeOfDayNano.NIL;
    }

    /**
     * No checks here: callers pass checked parts, the FIRST or LAST constants, or a Date paired
     * with TimeOfDayNano.ZERO.
     */
    private UTC_Nano(final @NotNull Date pDate, final @NotNull TimeOfDayNano pTime) {
        date = pDate;
        time = pTime;
    }

    //--- Implemented and overwritten methods -------------------------------------------------------------------------

    @Override
    public DataType<UTC_Nano> getDataType() {
        return TYPE;
    }

    /**
     * @return The date in UTC.
     */
    public @NotNull Date getDate() {
        return date;
    }

    /**
     * @return The time of day in UTC.
     */
    public @NotNull TimeOfDayNano getTimeOfDayNano() {
        return time;
    }

    /**
     * The field getters delegate to date and time, so on NIL they return whatever the NIL parts
     * return.
     */
    @Override
    public int getYear() {
        return date.getYear();
    }

    @Override
    public int getMonth() {
        return date.getMonth();
    }

    @Override
    public int getDay() {
        return date.getDay();
    }

    @Override
    public int getHours() {
        return time.getHours();
    }

    @Override
    public int getMinutes() {
        return time.getMinutes();
    }

    @Override
    public int getSeconds() {
        return time.getSeconds();
    }

    /**
     * The whole milliseconds of the fraction; TimeMS and TimeNano read the fraction of a stamp through this.
     */
    @Override
    public int getMS() {
        // Integer division truncates: 42_999_999 ns gives 42, never 43.
        return time.getNanos() / 1_000_000;
    }

    //--- Abstract methods --------------------------------------------------------------------------------------------

    @Override
    UTC_Nano first() {
        return FIRST;
    }

    @Override
    UTC_Nano last() {
        return LAST;
    }

    @Override
    protected @NotNull TimeNano getPeriodNILInstance() {
        return TimeNano.NIL;
    }

    /**
     * A result outside FIRST..LAST is NIL.
     */
    @Override
    UTC_Nano plusPeriod(final TimeNano pPeriod) {
        try {
            // The period's long count of nanoseconds goes straight to plusNanos, and a negative
            // period moves back in time. Example: 2019-05-13T23:59:59.999999999 plus 1 ns gives
            // 2019-05-14T00:00:00.000000000.
            return fromLocal(toLocalDateTime().plusNanos(pPeriod.getTimeNanoAsLong()));
        }
        catch (InvalidDataException ex) {
            return NIL;
        }
    }

    /**
     * TimeNano spans about 292 years; a longer distance gives NIL.
     */
    @Override
    TimeNano periodUntil(final UTC_Nano pOtherPoint) {
        try {
            // NANOS.between throws ArithmeticException when the count does not fit in a long, and
            // the catch below maps that to NIL.
            long nanos = ChronoUnit.NANOS.between(toLocalDateTime(), pOtherPoint.toLocalDateTime());
            // Math.abs lets an earlier pOtherPoint, which gives a negative count, be checked
            // against the same bound as a later one.
            return Math.abs(nanos) <= TimeNano.MAX_NANOS ? TimeNano.valueOf(nanos) : TimeNano.NIL;
        }
        catch (ArithmeticException ex) {
            return TimeNano.NIL;
        }
    }

    @Override
    protected int compareNaturalToNotNIL(final UTC_Nano pOther) {
        int dateComp = date.compareTo(pOther.date);
        // Time only breaks ties between equal dates, which gives chronological order because both
        // fields are UTC.
        return dateComp != 0 ? dateComp : time.compareTo(pOther.time);
    }

    @Override
    protected boolean equalsNotNIL(final UTC_Nano pOther) {
        return date.equals(pOther.date) && time.equals(pOther.time);
    }

    @Override
    protected int hashCodeNotNIL() {
        // This hashes the same two fields that equalsNotNIL compares.
        return date.hashCode() * 31 + time.hashCode();
    }

    //--- Auxiliary methods -------------------------------------------------------------------------------------------

    /**
     * The UTC fields, without a zone.
     */
    LocalDateTime toLocalDateTime() {
        // Passes the stored nanoseconds, not getMS, so no precision is lost.
        return LocalDateTime.of(getYear(), getMonth(), getDay(), getHours(), getMinutes(), getSeconds(), time.getNanos());
    }

    private static UTC_Nano fromLocal(final @NotNull LocalDateTime pTime) throws InvalidDataException {
        // getNano is the full nano-of-second, so the round trip through toLocalDateTime is exact.
        return tryValueOf(pTime.getYear(), pTime.getMonthValue(), pTime.getDayOfMonth(),
                pTime.getHour(), pTime.getMinute(), pTime.getSecond(), pTime.getNano());
    }

    public static final class Type extends AbstractPoint.PointType<UTC_Nano> {

        private Type() {
            // Passes its type number and the empty value to PointType.
            super(109, UTC_Nano.NIL);
        }

        @Override
        public @NotNull UIName getUIName() {
            return UIName.DE("UTC-Zeitstempel mit ns");
        }

        @Override
        public Symbol getSymbol() {
            return Symbol.DATE_AND_TIME_16;
        }

        /**
         * yyyy-MM-ddTHH:mm:ss.nnnnnnnnnZ, e.g. 2019-05-13T08:05:30.000000042Z.
         */
        @Override
        protected String encodeNotNIL(final @NotNull UTC_Nano pValue) {
            // Writes time.getNanos with 9 digits rather than getMS, so 42 ns survives as
            // 000000042.
            return DateTime.encodeStamp(pValue.date, pValue.getHours(), pValue.getMinutes(), pValue.getSeconds(),
                    pValue.time.getNanos(), 9, true);
        }

        @Override
        protected UTC_Nano decodeNotNIL(final @NotNull String pString) throws DecodingException, InvalidDataException {
            // Uses the same 9 digits and flag as encodeNotNIL. f holds year, month, day, hours,
            // minutes, seconds and nanos in the order tryValueOf takes them, so an all-zero stamp
            // becomes NIL.
            int[] f = DateTime.decodeStamp(pString, 9, true);
            return UTC_Nano.tryValueOf(f[0], f[1], f[2], f[3], f[4], f[5], f[6]);
        }

        /**
         * A date converts to its midnight in UTC; UTC and UTC_MS keep their value.
         */
        @Override
        protected UTC_Nano convertNotNIL(final @NotNull Data pData) throws InvalidDataException {
            if (pData instanceof Date) {
                // The Date is used as it stands, paired with midnight.
                return new UTC_Nano((Date) pData, TimeOfDayNano.ZERO);
            }
            else if (pData instanceof UTC) {
                // Goes through fromLocal, so the checks in tryValueOf still apply.
                return fromLocal(((UTC) pData).toLocalDateTime());
            }
            else if (pData instanceof UTC_MS) {
                // The milliseconds of UTC_MS arrive already scaled to nanoseconds (42 ms as
                // 42_000_000 ns), so nothing needs rounding.
                return fromLocal(((UTC_MS) pData).toLocalDateTime());
            }
            // Any other kind of Data is rejected.
            throw InvalidDataException.notConvertable(pData);
        }
    }
}
