/*
 * Local date-time value made of a Date and a TimeOfDay, with factories, arithmetic, ordering and
 * an ISO text form. Construction runs through tryValueOf, which treats six zeros as NIL and
 * otherwise checks the date with dateOf and the time with TimeOfDay.tryValueOf. Arithmetic goes
 * through java.time.LocalDateTime and back through tryValueOf, so results that leave FIRST..LAST
 * turn into NIL. UTC uses encodeStamp, decodeStamp and dateOf as well, so both types encode and
 * validate stamps the same way.
 */
package ln.base_data.time.point;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;
import ln.base_data.text.CharBuffer;
import ln.base_data.time.TimeStampData;
import ln.base_data.time.period.Time;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;

import org.jetbrains.annotations.NotNull;

/**
 * Local date and time of day, to the second, without a time zone. Dates range over Date.FIRST..Date.LAST.
 */
public final class DateTime extends AbstractPoint<DateTime, Time> implements TimeStampData<DateTime> {

    private static final long serialVersionUID = -2409630262924452411L;

    //--- Constants ---------------------------------------------------------------------------------------------------

    public final static DateTime FIRST = new DateTime(Date.FIRST, TimeOfDay.FIRST);
    /**
     * FIRST and LAST use the constructor directly, without tryValueOf; they are the bounds that
     * first() and last() report.
     */
    public final static DateTime LAST = new DateTime(Date.LAST, TimeOfDay.LAST);

    public final static DateTime NIL = new DateTime();
    /**
     * TYPE has to come after NIL, because the Type constructor passes NIL to its super constructor.
     */
    public final static Type TYPE = new Type();

    //--- Definition of variables -------------------------------------------------------------------------------------

    private final Date date;
    /**
     * date and time are NIL together only in NIL; every other instance holds a valid date and time
     * of day.
     */
    private final TimeOfDay time;

    //--- Constructor -------------------------------------------------------------------------------------------------

    /**
     * @return The stamp of the given fields, NIL if all are 0 or, with assertions disabled, if they are invalid.
     * @throws AssertionError, if assertions are enabled and the fields are no valid date and time of day.
     */
    public static DateTime valueOf(final int pYear, final int pMonth, final int pDay,
                                   final int pHours, final int pMinutes, final int pSeconds) {
        try {
            return tryValueOf(pYear, pMonth, pDay, pHours, pMinutes, pSeconds);
        }
        catch (InvalidDataException ex) {
            // This fires only with assertions enabled; without them the invalid fields quietly
            // give NIL, so callers that must see the failure use tryValueOf.
            assert false : ex.getMessage();
            return NIL;
        }
    }

    /**
     * @return The stamp of the given fields, or NIL if all are 0.
     * @throws InvalidDataException, if the fields are no valid date (Date.FIRST..Date.LAST) and time of day.
     */
    public static DateTime tryValueOf(final int pYear, final int pMonth, final int pDay,
                                      final int pHours, final int pMinutes, final int pSeconds) throws InvalidDataException {
        // Only the all-zero case gives NIL: a zero date with a non-zero time, such as (0, 0, 0, 8,
        // 0, 0), still reaches dateOf and throws.
        if (pYear == 0 && pMonth == 0 && pDay == 0 && pHours == 0 && pMinutes == 0 && pSeconds == 0) {
            return NIL;
        }
        // The date is checked before the time, so when both are invalid the date's exception is
        // the one reported.
        return new DateTime(dateOf(pYear, pMonth, pDay), TimeOfDay.tryValueOf(pHours, pMinutes, pSeconds));
    }

    private DateTime() {
        // Marks the NIL value in the superclass, and the fields take the NIL date and time, so
        // they are never null.
        super(NIL_INSTANCE);
        date = Date.NIL;
        time = TimeOfDay.NIL;
    }

    private DateTime(final @NotNull Date pDate, final @NotNull TimeOfDay pTime) {
        date = pDate;
        time = pTime;
    }

    //--- Implemented and overwritten methods -------------------------------------------------------------------------

    @Override
    public DataType<DateTime> getDataType() {
        return TYPE;
    }

    public @NotNull Date getDate() {
        return date;
    }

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
    DateTime first() {
        return FIRST;
    }

    @Override
    DateTime last() {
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
    DateTime plusPeriod(final Time pPeriod) {
        try {
            // Seconds are added on the java.time side, so carries into minutes, days, months and
            // years follow the ISO calendar: 2019-12-31T23:59:30 plus 45 seconds gives
            // 2020-01-01T00:00:15. fromLocal then checks the range again, and its
            // InvalidDataException becomes NIL below. Negative periods move backwards the same
            // way.
            return fromLocal(toLocalDateTime().plusSeconds(pPeriod.getTimeAsLong()));
        }
        catch (InvalidDataException ex) {
            return NIL;
        }
    }

    @Override
    Time periodUntil(final DateTime pOtherPoint) {
        // Counts the whole seconds from this point to the other one, negative when the other is
        // earlier: 08:00:00 to 07:59:00 on the same day gives -60.
        return Time.valueOf(ChronoUnit.SECONDS.between(toLocalDateTime(), pOtherPoint.toLocalDateTime()));
    }

    @Override
    protected int compareNaturalToNotNIL(final DateTime pOther) {
        int dateComp = date.compareTo(pOther.date);
        // The date comes first and the time of day counts only on equal dates; this matches
        // equalsNotNIL and hashCodeNotNIL, which use the same two fields.
        return dateComp != 0 ? dateComp : time.compareTo(pOther.time);
    }

    @Override
    protected boolean equalsNotNIL(final DateTime pOther) {
        return date.equals(pOther.date) && time.equals(pOther.time);
    }

    @Override
    protected int hashCodeNotNIL() {
        return date.hashCode() * 31 + time.hashCode();
    }

    //--- Auxiliary methods -------------------------------------------------------------------------------------------

    LocalDateTime toLocalDateTime() {
        // Built field by field; a non-NIL instance has passed tryValueOf, so its fields form a
        // calendar date and time that LocalDateTime.of accepts.
        return LocalDateTime.of(getYear(), getMonth(), getDay(), getHours(), getMinutes(), getSeconds());
    }

    private static DateTime fromLocal(final @NotNull LocalDateTime pTime) throws InvalidDataException {
        // Goes through tryValueOf, so the results of arithmetic or rounding are checked against
        // FIRST..LAST again.
        return tryValueOf(pTime.getYear(), pTime.getMonthValue(), pTime.getDayOfMonth(),
                pTime.getHour(), pTime.getMinute(), pTime.getSecond());
    }

    /**
     * The date part of a stamp; unlike Date.tryValueOf it never gives NIL, so 0-0-0 throws too.
     */
    static @NotNull Date dateOf(final int pYear, final int pMonth, final int pDay) throws InvalidDataException {
        Date d = Date.tryValueOf(pYear, pMonth, pDay);
        // Rejects the all-zero date that Date.tryValueOf turns into NIL, because a stamp that
        // carries a time must have a real date.
        if (d.isNIL()) {
            throw InvalidDataException.illegalArguments("Invalid date of a stamp: 0-0-0");
        }
        return d;
    }

    /**
     * Writes the ISO form of every stamp: yyyy-MM-ddTHH:mm:ss, then '.' and pFraction with pDigits digits if pDigits
     * is above 0, then 'Z' for a UTC stamp. Example: 2019-05-13T08:05:30.042Z.
     */
    static String encodeStamp(final @NotNull Date pDate, final int pHours, final int pMinutes, final int pSeconds,
                              final int pFraction, final int pDigits, final boolean pUTC) {
        CharBuffer cb = new CharBuffer();
        // The date part comes from Date.TYPE's encoder, and decodeStamp reads it back from the
        // first ten characters in the yyyy-MM-dd layout, so the two must keep agreeing.
        cb.append(Date.TYPE.encode(pDate));
        cb.append('T');
        // Each field is written at a fixed width so that decodeStamp can read it by position.
        cb.appendWithLeadingZero(pHours, 2);
        cb.append(':');
        cb.appendWithLeadingZero(pMinutes, 2);
        cb.append(':');
        cb.appendWithLeadingZero(pSeconds, 2);
        // pDigits sets both the width of the fraction and whether it appears at all; at 0 no '.'
        // is written, which is how DateTime and UTC encode whole seconds.
        if (pDigits > 0) {
            cb.append('.');
            cb.appendWithLeadingZero(pFraction, pDigits);
        }
        if (pUTC) {
            cb.append('Z');
        }
        return cb.toString();
    }

    /**
     * Reads what encodeStamp writes, in exactly that layout, and gives year, month, day, hours, minutes, seconds and
     * the fraction. Ranges are left to tryValueOf.
     */
    static int[] decodeStamp(final @NotNull String pString, final int pDigits, final boolean pUTC) throws DecodingException {
        // 19 characters cover yyyy-MM-ddTHH:mm:ss, then come the '.' and pDigits digits, then one
        // for 'Z': with pDigits 3 and pUTC true the length is 19 + 4 + 1 = 24.
        int length = 19 + (pDigits > 0 ? pDigits + 1 : 0) + (pUTC ? 1 : 0);
        // Only the separators and the total length are checked here; the digit content is left to
        // decodeDecimalInt and the value ranges to tryValueOf.
        if (pString.length() != length
                || pString.charAt(4) != '-' || pString.charAt(7) != '-' || pString.charAt(10) != 'T'
                || pString.charAt(13) != ':' || pString.charAt(16) != ':'
                || (pDigits > 0 && pString.charAt(19) != '.')
                || (pUTC && pString.charAt(length - 1) != 'Z')) {
            throw DecodingException.notDecodable(pString);
        }
        // The fields come in the order tryValueOf takes them, with the fraction last and 0 when
        // absent: "2019-05-13T08:05:30" yields {2019, 5, 13, 8, 5, 30, 0}.
        return new int[] {
                DecimalEncodings.decodeDecimalInt(pString.substring(0, 4)),
                DecimalEncodings.decodeDecimalInt(pString.substring(5, 7)),
                DecimalEncodings.decodeDecimalInt(pString.substring(8, 10)),
                DecimalEncodings.decodeDecimalInt(pString.substring(11, 13)),
                DecimalEncodings.decodeDecimalInt(pString.substring(14, 16)),
                DecimalEncodings.decodeDecimalInt(pString.substring(17, 19)),
                pDigits > 0 ? DecimalEncodings.decodeDecimalInt(pString.substring(20, 20 + pDigits)) : 0};
    }

    public static final class Type extends AbstractPoint.PointType<DateTime> {

        private Type() {
            super(106, DateTime.NIL);
        }

        @Override
        public @NotNull UIName getUIName() {
            return UIName.DE("Datum und Uhrzeit");
        }

        @Override
        public Symbol getSymbol() {
            return Symbol.DATE_AND_TIME_16;
        }

        @Override
        protected String encodeNotNIL(final @NotNull DateTime pValue) {
            // No fraction and no 'Z', so a DateTime always encodes as exactly 19 characters.
            return encodeStamp(pValue.date, pValue.getHours(), pValue.getMinutes(), pValue.getSeconds(), 0, 0, false);
        }

        @Override
        protected DateTime decodeNotNIL(final @NotNull String pString) throws DecodingException, InvalidDataException {
            int[] f = decodeStamp(pString, 0, false);
            // The fraction slot f[6] is always 0 here and is ignored; decoded fields that are all
            // zero give NIL through tryValueOf.
            return DateTime.tryValueOf(f[0], f[1], f[2], f[3], f[4], f[5]);
        }

        /**
         * A date converts to its midnight.
         */
        @Override
        protected DateTime convertNotNIL(final @NotNull Data pData) throws InvalidDataException {
            if (pData instanceof Date) {
                // A non-NIL Date is already valid, so the constructor is used directly with
                // midnight instead of checking again through tryValueOf.
                return new DateTime((Date) pData, TimeOfDay.ZERO);
            }
            throw InvalidDataException.notConvertable(pData);
        }
    }
}
