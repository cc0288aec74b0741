package ln.base_data.time.point;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.JDBCCapableDataType;
import ln.base_data.JDBCType;
import ln.base_data.JDBCTypeFactory;
import ln.base_data.constraints.DataConstraint;
import ln.base_data.decode.AbstractDataDecoder;
import ln.base_data.i18n.UIName;
import ln.base_data.i18n.UIText;
import ln.base_data.locale.CascadingDataFormatContext;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.NumericData;
import ln.base_data.other.Symbol;
import ln.base_data.text.CharBuffer;
import ln.base_data.text.Text;
import ln.base_data.time.WeakCache;
import ln.base_data.time.financial.PostingPeriod;
import ln.base_data.time.interval.AbstractInterval;
import ln.base_data.time.interval.DateInterval;
import ln.base_data.time.interval.MonthInterval;
import ln.base_data.time.period.Days;
import ln.base_data.time.period.Months;
import ln.base_data.time.point.formats.DateFormats;
import ln.base_data.time.point.parsers.YearMonthDayParserResult;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;
import ln.base_util.CompareUtil;
import ln.base_util.DateUtil;

import org.jetbrains.annotations.NotNull;

/**
 * Calendar date with year, month and day, restricted to the range FIRST..LAST. The all-zero field
 * combination is reserved for NIL.
 */
public final class Date extends AbstractPoint<Date, Days> {

    private static final long serialVersionUID = 600016539715327797L;

    //--- Constants ---------------------------------------------------------------------------------------------------

    private final static WeakCache<Date> CACHE = new WeakCache<>();

    /**
     * FIRST and LAST use the same bounds as isValidDate, so every date that can be created lies
     * between them. CACHE must be declared above them, because static fields are initialized in
     * textual order.
     */
    public final static Date FIRST = CACHE.cache(new Date(1753, 1, 1));
    public final static Date LAST = CACHE.cache(new Date(9999, 12, 31));

    public final static Date NIL = new Date();
    /**
     * TYPE has to come after NIL, because the Type constructor passes Date.NIL to its super
     * constructor. In the other order that argument would still be null.
     */
    public final static Type TYPE = new Type();

    public final static CascadingDataFormatContext.FormatHint JDBC = new CascadingDataFormatContext.FormatHint("JDBC");

    private final static int FIELD_WIDTH = 10 - 3;

    //--- Definition of variables -------------------------------------------------------------------------------------

    private final int year;
    private final byte month;
    private final byte day;

    //--- Constructor -------------------------------------------------------------------------------------------------

    /**
     * @param pYear  The date's year value (gregorian calendar).
     * @param pMonth The date's month value ranging from 1 (January) to 12 (December).
     * @param pDay   The date's day value. Possibe values are depending on the given month (e.g. {@code February} can
     *               only contain values up to 28 or 29 instead of {@code January} can contain values up to 31).
     * @return A date object corresponding to the given segments or {@link #NIL}, if all arguments are 0 or if the
     * combination of the given arguments does not point to a valid date in the gregorian calendar.
     * @throws AssertionError, if assertions are enabled and the combination of the given arguments does not point to a
     *                         valid date in the gregorian calendar.
     */
    public static Date valueOf(final int pYear, final int pMonth, final int pDay) {
        // All zeros is the encoding of NIL, matching the fields of the NIL instance.
        if (pYear == 0 && pMonth == 0 && pDay == 0) {
            return NIL;
        }
        boolean valid = isValidDate(pYear, pMonth, pDay);
        // With assertions disabled, invalid arguments silently yield NIL instead of failing.
        assert valid :
                "Invalid Date arguments: "
                        + "year(" + pYear + "), "
                        + "month(" + pMonth + "), "
                        + "day(" + pDay + ")";
        return valid ? CACHE.cache(new Date(pYear, pMonth, pDay)) : NIL;
    }

    /**
     * @param pYear  The date's year value (gregorian calendar).
     * @param pMonth The date's month value ranging from 1 (January) to 12 (December).
     * @param pDay   The date's day value. Possibe values are depending on the given month (e.g. {@code February} can
     *               only contain values up to 28 or 29 instead of {@code January} can contain values up to 31).
     * @return A date object corresponding to the given segments or {@link #NIL}, if all arguments are 0.
     * @throws InvalidDataException, if the combination of the given arguments does not point to a valid date in the
     *                               gregorian calendar.
     */
    public static Date tryValueOf(final int pYear, final int pMonth, final int pDay) throws InvalidDataException {
        // Unlike valueOf, invalid arguments always throw here, whether or not assertions are
        // enabled. Callers such as plusDays rely on this to detect overflow.
        if (pYear == 0 && pMonth == 0 && pDay == 0) {
            return NIL;
        }
        if (!isValidDate(pYear, pMonth, pDay)) {
            throw InvalidDataException.illegalArguments("Invalid Date arguments: "
                    + "year(" + pYear + "), "
                    + "month(" + pMonth + "), "
                    + "day(" + pDay + ")");
        }
        return CACHE.cache(new Date(pYear, pMonth, pDay));
    }

    /**
     * Creates and returns an object of this type representing the current date.
     *
     * @return The time object representing the current date.
     */
    public static Date today() {
        LocalDate now = LocalDate.now();
        return valueOf(now.getYear(), now.getMonthValue(), now.getDayOfMonth());
    }

    private Date() {
        super(NIL_INSTANCE);
        year = 0;
        month = 0;
        day = 0;
    }

    private Date(final int pYear, final int pMonth, final int pDay) {
        year = pYear;
        month = (byte) pMonth;
        day = (byte) pDay;
    }

    //--- Implemented and overwritten methods -------------------------------------------------------------------------

    @Override
    public DataType<Date> getDataType() {
        return TYPE;
    }

    @Override
    public TextOrientation getTextOrientation() {
        return TextOrientation.CENTER;
    }

    /**
     * @param pToAdd The amount of months to add to this date.
     * @return The new date object adjusted by the given amount of months. If this date or the resulting month is NIL,
     * {@link #NIL} will be returned.
     */
    public Date addMonths(Months pToAdd) {
        Month m = Month.valueOf(year, month).add(pToAdd);
        if (isNIL() || m.isNIL()) {
            return NIL;
        }
        int d = Math.min(m.getLastDayOfMonth().getDay(), day);
        return valueOf(m.getYear(), m.getMonth(), d);
    }

    /**
     * @return This dates' year value (Gregorian calendar).
     */
    public int getYear() {
        return year;
    }

    /**
     * @return This dates' month value (1 refers to <i>January</i>, 12 refers to <i>December</i>).
     */
    public int getMonth() {
        return month;
    }

    /**
     * @return This dates' day of month.
     */
    public int getDay() {
        return day;
    }

    /**
     * Returns this date as a numeric value.
     *
     * @return A numeric value representing this date, where the year is multiplied by 10000, the month by a hundred,
     * e.g. the 13th day of May 2019 would be returned as 20190513. If this date is NIL, 0 will be returned.
     */
    public int getDateAsInteger() {
        return isNIL() ? 0 : year * 10000 + month * 100 + day;
    }

    /**
     * @return A value from 0 to 6, referring to {@code Monday}, {@code Tuesday} and so on, or -1 if this is NIL.
     * @see #getGregorianDayInWeek()
     */
    public int getDayOfWeek() {
        // NIL yields -1. getDayAsText maps that to UIText.NIL, and getGregorianDayInWeek also
        // checks for NIL itself.
        if (isNIL()) {
            return -1;
        }
        int m = month;
        int y = year;
        // January and February count as months 13 and 14 of the previous year, so the leap day
        // falls at the end of the counted year.
        if (m < 3) {
            m += 12;
            y -= 1;
        }
        // Example for 13 May 2019: 13 + 68/5 (13) + 2019 + 504 - 20 + 5 = 2534, and 2534 % 7 = 0,
        // which is Monday.
        return (day + (13 * m + 3) / 5 + y + y / 4 - y / 100 + y / 400) % 7;
    }

    /**
     * @return A gregorian value ranging from 1 to 7, referring to {@code Sunday}, {@code Monday} and so on.
     * @see #getDayOfWeek()
     */
    public int getGregorianDayInWeek() {
        // Shifts the Monday-based 0..6 value, e.g. Monday 0 becomes 2 and Sunday 6 becomes 7 % 7 +
        // 1 = 1.
        return isNIL() ? -1 : (getDayOfWeek() + 1) % 7 + 1;
    }

    public @NotNull UIText getDayAsText() {
        return getDayAsText(getDayOfWeek());
    }

    public static UIText getDayAsText(int pDayOfWeek) {
        switch (pDayOfWeek) {
            case 0:
                return UIText.DE("Montag");
            case 1:
                return UIText.DE("Dienstag");
            case 2:
                return UIText.DE("Mittwoch");
            case 3:
                return UIText.DE("Donnerstag");
            case 4:
                return UIText.DE("Freitag");
            case 5:
                return UIText.DE("Samstag");
            case 6:
                return UIText.DE("Sonntag");
            default:
                return UIText.NIL;
        }
    }

    public @NotNull UIName getMonthNameAsData() {
        return getMonthNameAsData(getMonth());
    }

    public static @NotNull UIName getMonthNameAsData(int pMonth) {
        switch (pMonth) {
            case 1:
                return UIName.DE("Januar");
            case 2:
                return UIName.DE("Februar");
            case 3:
                return UIName.DE("März");
            case 4:
                return UIName.DE("April");
            case 5:
                return UIName.DE("Mai");
            case 6:
                return UIName.DE("Juni");
            case 7:
                return UIName.DE("Juli");
            case 8:
                return UIName.DE("August");
            case 9:
                return UIName.DE("September");
            case 10:
                return UIName.DE("Oktober");
            case 11:
                return UIName.DE("November");
            case 12:
                return UIName.DE("Dezember");
            default:
                return UIName.NIL;
        }
    }

    /**
     * Follows the ISO week rules, so early January dates can belong to week 52 or 53, and late
     * December dates can belong to week 1.
     */
    public int getWeekOfYear() {
        if (isNIL()) {
            return -1;
        }
        return LocalDate.of(year, month, day).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    public @NotNull Date getLastDayOfCurrentWeek() {
        // Weeks start on Monday, so the last day is 6 minus the weekday. NIL stays NIL through
        // add, and a result beyond LAST becomes NIL.
        return add(Days.valueOf(6 - getDayOfWeek()));
    }

    public @NotNull Date getFirstDayOfCurrentWeek() {
        // A result before FIRST becomes NIL through plusDays.
        return add(Days.valueOf(-getDayOfWeek()));
    }

    /**
     * If this is not NIL, the day before this date is returned. If this is NIL, NIL will be returned.
     *
     * @return If this is not NIL, the day before this date (or NIL, if it would lie before {@link #FIRST}). If this is
     * NIL, NIL will be returned.
     */
    public@NotNull Date previous() {
        return isNIL() ? this : plusDays(-1);
    }

    /**
     * If this is not NIL, the day after this date is returned. If this is NIL, NIL will be returned.
     *
     * @return If this is not NIL, the day after this date (or NIL, if it would lie after {@link #LAST}). If this is
     * NIL, NIL will be returned.
     */
    public @NotNull Date next() {
        return isNIL() ? this : plusDays(1);
    }

    //--- Abstract methods --------------------------------------------------------------------------------------------

    /**
     * @return The date object representing the first date that can be instantiated.
     */
    @Override
    Date first() {
        return FIRST;
    }

    /**
     * @return The date object representing the last date that can be instantiated.
     */
    @Override
    Date last() {
        return LAST;
    }

    @Override
    protected @NotNull Days getPeriodNILInstance() {
        return Days.NIL;
    }

    @Override
    Date plusPeriod(Days pPeriod) {
        return plusDays(pPeriod.getPeriodLength());
    }

    @Override
    Days periodUntil(Date pOtherPoint) {
        // LocalDate.of rejects month 0, so this must never run on NIL. timeUntil and
        // timeElapsedSince guarantee that.
        LocalDate firstDateObject = LocalDate.of(year, month, day);
        LocalDate secondDateObject = LocalDate.of(pOtherPoint.getYear(), pOtherPoint.getMonth(), pOtherPoint.getDay());
        // The int cast cannot overflow, because FIRST to LAST spans roughly 8247 years, or about 3
        // million days.
        return Days.valueOf((int) ChronoUnit.DAYS.between(firstDateObject, secondDateObject));
    }

    @Override
    protected int compareNaturalToNotNIL(Date pOther) {
        // Compares lexicographically by year, then month, then day. For valid dates this gives the
        // same order as getDateAsInteger.
        int yearComp = CompareUtil.compare(year, pOther.year);
        if (yearComp != 0) {
            return yearComp;
        }
        int monthComp = CompareUtil.compare(month, pOther.month);
        if (monthComp != 0) {
            return monthComp;
        }
        return CompareUtil.compare(day, pOther.day);
    }

    @Override
    protected boolean equalsNotNIL(Date pObject) {
        return year == pObject.year && month == pObject.month && day == pObject.day;
    }

    @Override
    protected int hashCodeNotNIL() {
        return year * 31 + month * 31 + day - 1;
    }

    @Override
    protected @NotNull Text formatNotNIL(@NotNull DataFormatContext pContext) {
        if (pContext.contains(JDBC)) {
            // A JDBC hint produces the JDBC date escape {d 'yyyy-mm-dd'} instead of the
            // locale-dependent format.
            return Text.valueOf("{d '" + DateFormats.ISO8601.format(this).stringValue() + "'}");
        }
        else {
            return pContext.format(this);
        }
    }

    //--- Auxiliary methods -------------------------------------------------------------------------------------------

    private Date plusDays(final int pDays) {
        // A zero shift returns this instance unchanged, with no cache lookup.
        if (pDays == 0) {
            return this;
        }
        // LocalDate can step outside 1753..9999. tryValueOf then throws, and the catch turns that
        // into NIL.
        LocalDate date = LocalDate.of(year, month, day).plusDays(pDays);
        try {
            return tryValueOf(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
        }
        catch (InvalidDataException ex) {
            return NIL;
        }
    }

    /**
     * Writes the fixed-width form yyyy-mm-dd that decodeNotNIL in Type expects. Because years stay
     * within 1753..9999, four digits are always enough.
     */
    private static String toIsoString(final Date pDate) {
        CharBuffer cb = new CharBuffer();
        cb.appendWithLeadingZero(pDate.getYear(), 4);
        cb.append('-');
        cb.appendWithLeadingZero(pDate.getMonth(), 2);
        cb.append('-');
        cb.appendWithLeadingZero(pDate.getDay(), 2);
        return cb.toString();
    }

    private static boolean isValidDate(final int pYear, final int pMonth, final int pDay) {
        return pYear >= 1753
                && pYear <= 9999
                && pMonth >= 1
                && pMonth <= 12
                && pDay >= 1
                && pDay <= DateUtil.getLastDayOfMonth(pYear, pMonth);
    }

    public static final class Type extends AbstractPoint.PointType<Date> implements JDBCCapableDataType<Date> {

        private Type() {
            super(100, Date.NIL);
            addAdditionalDataDecoder(new CompactDecoder());
        }

        @Override
        public @NotNull UIName getUIName() {
            return UIName.DE("Datum");
        }

        @Override
        public JDBCType createJDBCType(final @NotNull DataConstraint<Date> pConstraint, final @NotNull JDBCTypeFactory pJDBCTypeFactory) throws InvalidDataException {
            return pJDBCTypeFactory.newDate();
        }

        @Override
        public Symbol getSymbol() {
            return Symbol.DATE_AND_TIME_16;
        }

        @Override
        protected final Date parseNotNIL(@NotNull CharSequence pCharSequence, @NotNull DataFormatContext pContext) throws InvalidDataException {
            YearMonthDayParserResult parsedDate = pContext.parseDate(pCharSequence);
            // A missing year or month is filled in by yearOf and monthOf, while an invalid
            // combination throws.
            return Date.tryValueOf(yearOf(parsedDate), monthOf(parsedDate), parsedDate.getDay());
        }

        @Override
        protected String encodeNotNIL(@NotNull Date pDate) {
            return Date.toIsoString(pDate);
        }

        @Override
        protected Date decodeNotNIL(final @NotNull String pString) throws DecodingException, InvalidDataException {
            // Accepts only the exact 4-2-2 digit layout produced by toIsoString, so encoding and
            // decoding round-trip.
            String[] values = REG_EX_SERVICE.split(pString, '-');
            if (values.length != 3) {
                throw DecodingException.notDecodable(pString);
            }
            if (values[0].length() != 4) {
                throw DecodingException.notDecodable(pString);
            }
            if (values[1].length() != 2) { // pString errorPosition: values[0].length() + 1
                throw DecodingException.notDecodable(pString);
            }
            if (values[2].length() != 2) { // pString errorPosition: values[0].length() + 1 (hyphen) + values[1].length() + 1 (hyphen)
                throw DecodingException.notDecodable(pString);
            }
            return Date.tryValueOf(
                    DecimalEncodings.decodeDecimalInt(values[0]),
                    DecimalEncodings.decodeDecimalInt(values[1]),
                    DecimalEncodings.decodeDecimalInt(values[2]));
        }

        @Override
        protected Date convertNotNIL(@NotNull Data pData) throws InvalidDataException {
            if (pData instanceof NumericData) {
                // Any fractional part is truncated by the int cast, e.g. 20190513.7 becomes
                // 20190513.
                int yyyymmdd = (int) ((NumericData) pData).doubleValue();
                // Values in range can still describe impossible dates such as 20191345. tryValueOf
                // rejects those.
                if (yyyymmdd < 17530101 || yyyymmdd > 99991231) {
                    throw InvalidDataException.notConvertable(pData);
                }
                // Example: 20190513 splits into 2019, 20190513 % 10000 / 100 = 5 and 13.
                return Date.tryValueOf(yyyymmdd / 10000, yyyymmdd % 10000 / 100, yyyymmdd % 100);
            }
            else if (pData instanceof PostingPeriod) {
                PostingPeriod period = (PostingPeriod) pData;
                // The period number within the year is used as the month, and the date is the
                // first day of that period. A number above 12 throws.
                return Date.tryValueOf(period.getYear(), period.getPeriodInYear(), 1);
            }
            else if (pData instanceof AbstractPoint) {
                return fromTemporal(pData);
            }
            else if (pData instanceof AbstractInterval) {
                return fromInterval(pData);
            }
            else {
                throw InvalidDataException.notConvertable(pData);
            }
        }

        private Date fromTemporal(final @NotNull Data pData) throws InvalidDataException {
            if (pData instanceof Month) {
                Month m = (Month) pData;
                // A month equal to Month's first or last value maps directly onto Date.FIRST or
                // Date.LAST. Any other month maps to its first day.
                Date d = boundaryOf(m);
                if (!d.isNIL()) {
                    return d;
                }
                else {
                    return Date.valueOf(m.getYear(), m.getMonth(), 1);
                }
            }
            else if (pData instanceof DateTime) {
                return ((DateTime) pData).getDate();
            }
            else if (pData instanceof UTC) {
                return ((UTC) pData).getDate();
            }
            else if (pData instanceof UTC_MS) {
                return ((UTC_MS) pData).getDate();
            }
            else if (pData instanceof UTC_Nano) {
                return ((UTC_Nano) pData).getDate();
            }
            throw InvalidDataException.notConvertable(pData);
        }

        private Date fromInterval(final @NotNull Data pData) throws InvalidDataException {
            if (pData instanceof MonthInterval) {
                Month start = ((MonthInterval) pData).getStart();
                // An interval converts to its starting date.
                return Date.valueOf(start.getYear(), start.getMonth(), 1);
            }
            else if (pData instanceof DateInterval) {
                return ((DateInterval) pData).getStart();
            }
            throw InvalidDataException.notConvertable(pData);
        }
    }

    /**
     * Additional decoder for the compact integer form yyyymmdd, e.g. 20190513.
     */
    private static class CompactDecoder extends AbstractDataDecoder<Date> {

        private CompactDecoder() {
            super(Date.NIL, 101);
        }

        @Override
        protected Date decodeNotNIL(@NotNull String pString) throws DecodingException, InvalidDataException {
            int yyyymmdd = DecimalEncodings.decodeDecimalInt(pString);
            // 0 decodes to NIL, consistent with the all-zero rule of valueOf and tryValueOf.
            if (yyyymmdd == 0) {
                return Date.NIL;
            }
            // Values in range can still fail in tryValueOf. For example, 101 splits into year 0,
            // month 1, day 1, which throws InvalidDataException rather than DecodingException.
            if (yyyymmdd < 101 || yyyymmdd > 99991231) {
                throw DecodingException.notDecodable(pString);
            }
            return Date.tryValueOf(yyyymmdd / 10000, yyyymmdd % 10000 / 100, yyyymmdd % 100);
        }
    }
}
