/*
 * Holds one UTC instant to the millisecond as a Date plus a TimeOfDayMS, with NIL as the empty
 * value and FIRST and LAST as the range bounds. The static factories check the fields through
 * DateTime.dateOf and TimeOfDayMS.tryValueOf. All arithmetic takes a round trip through a
 * zone-less LocalDateTime: toLocalDateTime builds it, java.time adds or measures milliseconds, and
 * fromLocal feeds the result back into tryValueOf, so a result out of range comes back as an
 * InvalidDataException. The nested Type writes and reads the text stamp and converts Date, UTC and
 * UTC_Nano values into this type.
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
import ln.base_data.time.period.TimeMS;
import ln.base_encode.DecodingException;

import org.jetbrains.annotations.NotNull;

/**
 * Instant in UTC to the millisecond, held as its UTC date and time of day. Dates range over Date.FIRST..Date.LAST.
 */
public final class UTC_MS extends AbstractPoint<UTC_MS, TimeMS> implements TimeStampData<UTC_MS> {

    private static final long serialVersionUID = -6207355193187950717L;

    //--- Constants ---------------------------------------------------------------------------------------------------

    public final static UTC_MS FIRST = new UTC_MS(Date.FIRST, TimeOfDayMS.FIRST);
    public final static UTC_MS LAST = new UTC_MS(Date.LAST, TimeOfDayMS.LAST);

    /**
     * The no-argument constructor builds only this instance, so NIL is the single value whose
     * fields are Date.NIL and TimeOfDayMS.NIL.
     */
    public final static UTC_MS NIL = new UTC_MS();
    /**
     * TYPE has to come after NIL, because the Type constructor passes NIL to its super constructor.
     */
    public final static Type TYPE = new Type();

    //--- Definition of variables -------------------------------------------------------------------------------------

    private final Date date;
    /**
     * Comparison, equality and hashing all read date first and time second, so these two fields
     * together are the whole value.
     */
    private final TimeOfDayMS time;

    //--- Constructor -------------------------------------------------------------------------------------------------

    /**
     * @return The instant of the given UTC fields, NIL if all are 0 or, with assertions disabled, if they are invalid.
     * @throws AssertionError, if assertions are enabled and the fields are no valid date and time of day.
     */
    public static UTC_MS valueOf(final int pYear, final int pMonth, final int pDay,
                                 final int pHours, final int pMinutes, final int pSeconds, final int pMillis) {
        try {
            return tryValueOf(pYear, pMonth, pDay, pHours, pMinutes, pSeconds, pMillis);
        }
        catch (InvalidDataException ex) {
            // The assert throws only when the JVM runs with assertions enabled; otherwise control
            // falls through to the return of NIL.
            assert false : ex.getMessage();
            return NIL;
        }
    }

    /**
     * @return The instant of the given UTC fields, or NIL if all are 0.
     * @throws InvalidDataException, if the fields are no valid date (Date.FIRST..Date.LAST) and time of day.
     */
    public static UTC_MS tryValueOf(final int pYear, final int pMonth, final int pDay,
                                    final int pHours, final int pMinutes, final int pSeconds, final int pMillis)
            throws InvalidDataException {
        // The all-zero check runs before validation because month 0 and day 0 would not form a
        // valid date. Example: (0,0,0,0,0,0,0) gives NIL, while (0,0,0,0,0,0,1) goes on to
        // validation.
        if (pYear == 0 && pMonth == 0 && pDay == 0 && pHours == 0 && pMinutes == 0 && pSeconds == 0 && pMillis == 0) {
            return NIL;
        }
        // The date is built before the time, so when both are invalid, the date's exception is the
        // one thrown.
        return new UTC_MS(DateTime.dateOf(pYear, pMonth, pDay), TimeOfDayMS.tryValueOf(pHours, pMinutes, pSeconds, pMillis));
    }

    private UTC_MS() {
        // NIL_INSTANCE tells AbstractPoint that this object is the empty value.
        super(NIL_INSTANCE);
        date = Date.NIL;
        time = TimeOfDayMS.NIL;
    }

    /**
     * No checks are made here: callers pass parts already checked by dateOf and tryValueOf, the
     * FIRST or LAST constants, or a Date paired with TimeOfDayMS.ZERO.
     */
    private UTC_MS(final @NotNull Date pDate, final @NotNull TimeOfDayMS pTime) {
        date = pDate;
        time = pTime;
    }

    //--- Implemented and overwritten methods -------------------------------------------------------------------------

    @Override
    public DataType<UTC_MS> getDataType() {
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
    public @NotNull TimeOfDayMS getTimeOfDayMS() {
        return time;
    }

    /**
     * The field getters only delegate to date and time, so on NIL they return whatever Date.NIL
     * and TimeOfDayMS.NIL return.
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

    @Override
    public int getMS() {
        return time.getMS();
    }

    //--- Abstract methods --------------------------------------------------------------------------------------------

    @Override
    UTC_MS first() {
        return FIRST;
    }

    @Override
    UTC_MS last() {
        return LAST;
    }

    @Override
    protected @NotNull TimeMS getPeriodNILInstance() {
        return TimeMS.NIL;
    }

    /**
     * A result outside FIRST..LAST is NIL.
     */
    @Override
    UTC_MS plusPeriod(final TimeMS pPeriod) {
        try {
            // java.time handles the month lengths and leap years, and fromLocal checks the range
            // again. Example: 2019-12-31T23:59:59.999 plus 1 ms gives 2020-01-01T00:00:00.000.
            return fromLocal(toLocalDateTime().plus(pPeriod.getTimeMSAsLong(), ChronoUnit.MILLIS));
        }
        catch (InvalidDataException ex) {
            return NIL;
        }
    }

    @Override
    TimeMS periodUntil(final UTC_MS pOtherPoint) {
        // The result is positive when pOtherPoint is later and counts whole milliseconds. Example:
        // 08:05:30.042 until 08:05:31.000 on the same day gives 958 ms.
        return TimeMS.valueOf(ChronoUnit.MILLIS.between(toLocalDateTime(), pOtherPoint.toLocalDateTime()));
    }

    @Override
    protected int compareNaturalToNotNIL(final UTC_MS pOther) {
        int dateComp = date.compareTo(pOther.date);
        // Time only breaks ties between equal dates; both fields are UTC, so the result is
        // chronological order.
        return dateComp != 0 ? dateComp : time.compareTo(pOther.time);
    }

    @Override
    protected boolean equalsNotNIL(final UTC_MS pOther) {
        return date.equals(pOther.date) && time.equals(pOther.time);
    }

    @Override
    protected int hashCodeNotNIL() {
        // This hashes the same two fields that equalsNotNIL compares, which keeps equal values at
        // equal hashes.
        return date.hashCode() * 31 + time.hashCode();
    }

    //--- Auxiliary methods -------------------------------------------------------------------------------------------

    /**
     * The UTC fields, without a zone.
     */
    LocalDateTime toLocalDateTime() {
        // LocalDateTime takes nano-of-second, so the milliseconds are scaled up: 42 ms becomes
        // 42_000_000 ns.
        return LocalDateTime.of(getYear(), getMonth(), getDay(), getHours(), getMinutes(), getSeconds(), getMS() * 1_000_000);
    }

    private static UTC_MS fromLocal(final @NotNull LocalDateTime pTime) throws InvalidDataException {
        // Integer division drops digits below the millisecond (42_999_999 ns gives 42 ms), so a
        // caller that wants rounding must round first, as convertNotNIL does for UTC_Nano.
        return tryValueOf(pTime.getYear(), pTime.getMonthValue(), pTime.getDayOfMonth(),
                pTime.getHour(), pTime.getMinute(), pTime.getSecond(), pTime.getNano() / 1_000_000);
    }

    public static final class Type extends AbstractPoint.PointType<UTC_MS> {

        private Type() {
            // Passes its type number and the empty value to PointType.
            super(108, UTC_MS.NIL);
        }

        @Override
        public @NotNull UIName getUIName() {
            return UIName.DE("UTC-Zeitstempel mit ms");
        }

        @Override
        public Symbol getSymbol() {
            return Symbol.DATE_AND_TIME_16;
        }

        /**
         * yyyy-MM-ddTHH:mm:ss.SSSZ, e.g. 2019-05-13T08:05:30.042Z.
         */
        @Override
        protected String encodeNotNIL(final @NotNull UTC_MS pValue) {
            // The 3 fraction digits match the .SSS part of the form documented above;
            // DateTime.encodeStamp does the layout.
            return DateTime.encodeStamp(pValue.date, pValue.getHours(), pValue.getMinutes(), pValue.getSeconds(),
                    pValue.getMS(), 3, true);
        }

        @Override
        protected UTC_MS decodeNotNIL(final @NotNull String pString) throws DecodingException, InvalidDataException {
            // Uses the same digit count and flag as encodeNotNIL so the two are inverses. f holds
            // year, month, day, hours, minutes, seconds and ms in the order tryValueOf takes them,
            // so an all-zero stamp becomes NIL.
            int[] f = DateTime.decodeStamp(pString, 3, true);
            return UTC_MS.tryValueOf(f[0], f[1], f[2], f[3], f[4], f[5], f[6]);
        }

        /**
         * A date converts to its midnight in UTC and UTC adds 0 ms. UTC_Nano rounds half up to the millisecond.
         */
        @Override
        protected UTC_MS convertNotNIL(final @NotNull Data pData) throws InvalidDataException {
            if (pData instanceof Date) {
                // The Date is used as it stands, paired with midnight; no range check is repeated.
                return new UTC_MS((Date) pData, TimeOfDayMS.ZERO);
            }
            else if (pData instanceof UTC) {
                // Goes through fromLocal, so the checks in tryValueOf still apply to the converted
                // fields.
                return fromLocal(((UTC) pData).toLocalDateTime());
            }
            else if (pData instanceof UTC_Nano) {
                // Adding 500_000 ns before truncating rounds half up: 30.0425 s becomes 30.043 and
                // 30.0424999 s becomes 30.042. A value near midnight can carry into the next day,
                // and past Date.LAST the check in tryValueOf then throws.
                return fromLocal(((UTC_Nano) pData).toLocalDateTime().plusNanos(500_000L).truncatedTo(ChronoUnit.MILLIS));
            }
            // Any other kind of Data is rejected.
            throw InvalidDataException.notConvertable(pData);
        }
    }
}
