/*
 * Instant in UTC built the same way as DateTime, from a Date and a TimeOfDay. It reuses
 * DateTime.dateOf, encodeStamp and decodeStamp, so both stamp types validate and encode alike, and
 * the trailing 'Z' tells them apart. Arithmetic runs on a LocalDateTime that holds the UTC fields,
 * which is exact because UTC has no daylight-saving shifts. The type also converts from Date and,
 * rounding to the second, from UTC_MS and UTC_Nano.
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
import ln.base_data.time.period.Time;
import ln.base_encode.DecodingException;

import org.jetbrains.annotations.NotNull;

/**
 * Instant in UTC to the second, held as its UTC date and time of day. Dates range over Date.FIRST..Date.LAST.
 */
public final class UTC extends AbstractPoint<UTC, Time> implements TimeStampData<UTC> {

    private static final long serialVersionUID = 4529861371302851196L;

    //--- Constants ---------------------------------------------------------------------------------------------------

    public final static UTC FIRST = new UTC(Date.FIRST, TimeOfDay.FIRST);
    /**
     * Both bounds skip tryValueOf and are what first() and last() return.
     */
    public final static UTC LAST = new UTC(Date.LAST, TimeOfDay.LAST);

    public final static UTC NIL = new UTC();
    /**
     * TYPE has to come after NIL, because the Type constructor passes NIL to its super constructor.
     */
    public final static Type TYPE = new Type();

    //--- Definition of variables -------------------------------------------------------------------------------------

    private final Date date;
    /**
     * In NIL both fields are NIL; in every other instance both are valid.
     */
    private final TimeOfDay time;

    //--- Constructor -------------------------------------------------------------------------------------------------

    /**
     * @return The instant of the given UTC fields, NIL if all are 0 or, with assertions disabled, if they are invalid.
     * @throws AssertionError, if assertions are enabled and the fields are no valid date and time of day.
     */
    public static UTC valueOf(final int pYear, final int pMonth, final int pDay,
                              final int pHours, final int pMinutes, final int pSeconds) {
        try {
            return tryValueOf(pYear, pMonth, pDay, pHours, pMinutes, pSeconds);
        }
        catch (InvalidDataException ex) {
            // This fires only with assertions enabled; otherwise invalid fields quietly give NIL.
            assert false : ex.getMessage();
            return NIL;
        }
    }

    /**
     * @return The instant of the given UTC fields, or NIL if all are 0.
     * @throws InvalidDataException, if the fields are no valid date (Date.FIRST..Date.LAST) and time of day.
     */
    public static UTC tryValueOf(final int pYear, final int pMonth, final int pDay,
                                 final int pHours, final int pMinutes, final int pSeconds) throws InvalidDataException {
        // Six zeros are the only NIL; a zero date with a time set still fails in dateOf.
        if (pYear == 0 && pMonth == 0 && pDay == 0 && pHours == 0 && pMinutes == 0 && pSeconds == 0) {
            return NIL;
        }
        // dateOf is shared with DateTime, so a zero date with a non-zero time throws here too, and
        // the date is checked before the time.
        return new UTC(DateTime.dateOf(pYear, pMonth, pDay), TimeOfDay.tryValueOf(pHours, pMinutes, pSeconds));
    }

    private UTC() {
        super(NIL_INSTANCE);
        date = Date.NIL;
        time = TimeOfDay.NIL;
    }

    private UTC(final @NotNull Date pDate, final @NotNull TimeOfDay pTime) {
        date = pDate;
        time = pTime;
    }

    //--- Implemented and overwritten methods -------------------------------------------------------------------------

    @Override
    public DataType<UTC> getDataType() {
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
    public @NotNull TimeOfDay getTimeOfDay() {
        return time;
    }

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

    //--- Abstract methods --------------------------------------------------------------------------------------------

    @Override
    UTC first() {
        return FIRST;
    }

    @Override
    UTC last() {
        return LAST;
    }

    @Override
    protected @NotNull Time getPeriodNILInstance() {
        return Time.NIL;
    }

    /**
     * A result outside FIRST..LAST is NIL.
     */
    @Override
    UTC plusPeriod(final Time pPeriod) {
        try {
            // LocalDateTime carries the added seconds across days and years: 2019-12-31T23:59:30Z
            // plus 45 seconds gives 2020-01-01T00:00:15Z. Any result outside FIRST..LAST makes
            // fromLocal throw and ends as NIL.
            return fromLocal(toLocalDateTime().plusSeconds(pPeriod.getTimeAsLong()));
        }
        catch (InvalidDataException ex) {
            return NIL;
        }
    }

    @Override
    Time periodUntil(final UTC pOtherPoint) {
        // Counts the whole seconds from this instant to the other one, negative when the other is
        // earlier.
        return Time.valueOf(ChronoUnit.SECONDS.between(toLocalDateTime(), pOtherPoint.toLocalDateTime()));
    }

    @Override
    protected int compareNaturalToNotNIL(final UTC pOther) {
        int dateComp = date.compareTo(pOther.date);
        // The date comes first and then the time of day, in line with equalsNotNIL and
        // hashCodeNotNIL.
        return dateComp != 0 ? dateComp : time.compareTo(pOther.time);
    }

    @Override
    protected boolean equalsNotNIL(final UTC pOther) {
        return date.equals(pOther.date) && time.equals(pOther.time);
    }

    @Override
    protected int hashCodeNotNIL() {
        return date.hashCode() * 31 + time.hashCode();
    }

    //--- Auxiliary methods -------------------------------------------------------------------------------------------

    /**
     * The UTC fields, without a zone.
     */
    LocalDateTime toLocalDateTime() {
        return LocalDateTime.of(getYear(), getMonth(), getDay(), getHours(), getMinutes(), getSeconds());
    }

    private static UTC fromLocal(final @NotNull LocalDateTime pTime) throws InvalidDataException {
        // Checks again through tryValueOf, which turns out-of-range results of arithmetic and
        // rounding into InvalidDataException.
        return tryValueOf(pTime.getYear(), pTime.getMonthValue(), pTime.getDayOfMonth(),
                pTime.getHour(), pTime.getMinute(), pTime.getSecond());
    }

    public static final class Type extends AbstractPoint.PointType<UTC> {

        private Type() {
            super(107, UTC.NIL);
        }

        @Override
        public @NotNull UIName getUIName() {
            return UIName.DE("UTC-Zeitstempel");
        }

        @Override
        public Symbol getSymbol() {
            return Symbol.DATE_AND_TIME_16;
        }

        /**
         * yyyy-MM-ddTHH:mm:ssZ, e.g. 2019-05-13T08:05:30Z.
         */
        @Override
        protected String encodeNotNIL(final @NotNull UTC pValue) {
            // Whole seconds with pUTC true, so the text is 20 characters ending in 'Z' and differs
            // from the 19-character form of a DateTime.
            return DateTime.encodeStamp(pValue.date, pValue.getHours(), pValue.getMinutes(), pValue.getSeconds(), 0, 0, true);
        }

        @Override
        protected UTC decodeNotNIL(final @NotNull String pString) throws DecodingException, InvalidDataException {
            // decodeStamp demands the trailing 'Z' and an exact length of 20, so the text of a
            // DateTime is rejected here, and UTC text is rejected by DateTime.
            int[] f = DateTime.decodeStamp(pString, 0, true);
            return UTC.tryValueOf(f[0], f[1], f[2], f[3], f[4], f[5]);
        }

        /**
         * A date converts to its midnight in UTC. Finer instants round half up to the second, like TimeOfDay does.
         */
        @Override
        protected UTC convertNotNIL(final @NotNull Data pData) throws InvalidDataException {
            if (pData instanceof Date) {
                // Midnight of a valid date needs no new check, so the constructor is used
                // directly.
                return new UTC((Date) pData, TimeOfDay.ZERO);
            }
            else if (pData instanceof UTC_MS) {
                // The finer value is taken as a LocalDateTime, rounded and checked again by
                // fromLocal; rounding up in the last second of Date.LAST leaves the range and
                // throws.
                return fromLocal(roundToSeconds(((UTC_MS) pData).toLocalDateTime()));
            }
            else if (pData instanceof UTC_Nano) {
                return fromLocal(roundToSeconds(((UTC_Nano) pData).toLocalDateTime()));
            }
            throw InvalidDataException.notConvertable(pData);
        }

        private static LocalDateTime roundToSeconds(final @NotNull LocalDateTime pTime) {
            // Adds half a second and then drops the fraction: 08:05:30.499 becomes 08:05:30,
            // 08:05:30.5 becomes 08:05:31, and 23:59:59.6 rolls over to 00:00:00 of the next day.
            return pTime.plusNanos(500_000_000L).truncatedTo(ChronoUnit.SECONDS);
        }
    }
}
