package ln.base_data.time.financial;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.AbstractNaturalOrderedData;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.decode.DataDecoder;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.NumericData;
import ln.base_data.other.Symbol;
import ln.base_data.text.CharBuffer;
import ln.base_data.text.Text;
import ln.base_data.time.TimeStampData;
import ln.base_data.time.point.Date;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;
import ln.base_util.Cache;
import ln.base_util.CompareUtil;
import ln.base_util.HessianCompression;

import org.jetbrains.annotations.NotNull;

/**
 * a period in a year<br>
 *     immutable
 *
 */
@SuppressWarnings("unused")
public final class PostingPeriod extends AbstractNaturalOrderedData<PostingPeriod> {

    private static final long serialVersionUID = 4349021451767855296L;

    /** the NIL-object for PostingPeriod */
    public static final PostingPeriod NIL = new PostingPeriod();

    /**
     * first date for posting
     */
    public static final PostingPeriod FIRST = new PostingPeriod((short) 1753, 0);

    /**
     * the DataType-object for PostingPeriod
     */
    public final static Type TYPE = new Type();

    /**
     * the cache for PostingPeriod
     */
    private static Cache<PostingPeriod> cache = new Cache<>();

    /**
     * create a posting-period with given year and period
     * @param year for posting-period
     * @param periodInYear for posting-period
     * @return the PostingPeriod
     */
    public static PostingPeriod valueOf(int year, int periodInYear) {
        // Year 0 with period 0 always yields the shared NIL instance. Other values are only
        // checked by the constructor's assert; use tryValueOf for input that may be out of range.
        if (year == 0 && periodInYear == 0) {
            return NIL;
        } else {
            return cache.cache(new PostingPeriod((short) year, (byte) periodInYear));
        }
    }

    public static PostingPeriod tryValueOf(int year, int periodInYear) throws InvalidDataException {
        try {
            if (year == 0 && periodInYear == 0) {
                return NIL;
            } else {
                // The VALIDATE constructor throws InvalidDataException for values outside
                // isValidPeriod instead of relying on an assert.
                return cache.cache(new PostingPeriod(year, periodInYear, VALIDATE));
            }
        } catch (InvalidDataException e) {
            throw passThrough(e);
        }
    }

    /**
     * year of the posting-period
     */
    private final short year;

    /**
     * period in the year of the posting-period
     */
    private final byte period;

    /**
     * create a posting-period for NIL
     */
    private PostingPeriod() {
        super(NIL_INSTANCE);
        this.year = 0;
        this.period = 0;
    }

    /**
     * create a posting-period with given year and period
     * @param year for posting-period
     * @param periodInYear for posting-period
     */
    private PostingPeriod(short year, int periodInYear) {
        // This check runs only with assertions enabled.
        assert isValidPeriod(year, periodInYear) : "did not match year: " + year + " period: " + periodInYear;
        this.year = year;
        this.period = (byte) periodInYear;
    }

    /**
     * create a posting-period with given year and period
     * @param year for posting-period
     * @param periodInYear for posting-period
     */
    private PostingPeriod(int year, int periodInYear, ValidationStrategy validationStrategy) throws InvalidDataException {
        super(validationStrategy);
        if (!isValidPeriod(year, periodInYear)) {
            throw InvalidDataException.illegalArguments(year + "-" + periodInYear);
        }
        this.year = (short) year;
        this.period = (byte) periodInYear;
    }

    private static boolean isValidPeriod(int year, int period) {
        // Allowed range is year 1753 to 9999 and period 0 to 99; FIRST is the lowest valid value.
        return year >= 1753 && year <= 9999 && period >= 0 && period <= 99;
    }

    /**
     * @return the year of the posting-period
     */
    public int getYear() {
        return year;
    }

    /**
     * @return the period in the year of the posting-period
     */
    public int getPeriodInYear() {
        return period;
    }

    /**
     * @param other PostingPeriod
     * @param periodsPerYear number of periods in one year, 1 to 100
     * @return number of posting periods between <em>this</em> and <em>other</em> or -1 if one is NIL
     */
    public int periodsBetween(@NotNull PostingPeriod other, int periodsPerYear) {
        // The caller must pass 1 to 100; with NIL on either side the result is -1, never a count.
        assert periodsPerYear >= 1 && periodsPerYear <= 100;
        if (isNIL() || other.isNIL()) {
            return -1;
        } else {
            // Difference counted in periods, order ignored: 2023-11 to 2024-02 with 12 periods per
            // year gives 1*12 + (2-11) = 3.
            return Math.abs(
                (other.getYear() - getYear()) * periodsPerYear + (other.getPeriodInYear() - getPeriodInYear()));
        }
    }

    /**
     * @return the DataType for this data
     */
    @Override
    public DataType<PostingPeriod> getDataType() {
        return TYPE;
    }

    @Override
    public TextOrientation getTextOrientation() {
        return TextOrientation.CENTER;
    }

    /**
     * <p>if not NIL, first compare year, then period</p>
     * <p>call only if both are not NIL</p>
     *
     * @param other PostingPeriod
     * @return positive integer, zero or negative integer
     */
    @Override
    protected int compareNaturalToNotNIL(@NotNull PostingPeriod other) {
        // Year decides first; period only breaks ties, so 2023-12 sorts before 2024-01.
        int result = CompareUtil.compare(year, other.year);
        if (result != 0) {
            return result;
        } else {
            return CompareUtil.compare(period, other.period);
        }
    }

    @Override
    protected boolean equalsNotNIL(@NotNull PostingPeriod other) {
        return year == other.year && period == other.period;
    }

    @Override
    protected int hashCodeNotNIL() {
        // Year and period occupy separate decimal places, e.g. 2024-03 gives 20240300; for valid
        // values this stays well within int range.
        return year * 10000 + period * 100;
    }
    
    @Override
    protected Text formatNotNIL(DataFormatContext dataFormatContext) {
        return dataFormatContext.format(this);
    }

    @Override
    protected byte getVersionOfBinaryRepresentation() {
        // Written with each stream and passed back to decodeNotNIL; a new byte layout needs a new
        // number while older versions stay readable.
        return 2;
    }

    @Override
    protected void streamToNotNIL(@NotNull OutputStream outputStream) throws IOException {
        // Version 2 layout: year low byte, year high byte, then period, e.g. 2024 gives 0xE8,
        // 0x07. The version 2 decoder reads exactly this order.
        byte[] bytes = {(byte) year, (byte) (year >> 8), period};
        HessianCompression.writeBytes(outputStream, bytes);
    }

    /**
     * returns the given exception unchanged
     */
    private static InvalidDataException passThrough(InvalidDataException e) {
        return e;
    }

    /**
     * the DataType for PostingPeriod
     */
    @SuppressWarnings("unused")
    public static final class Type extends AbstractDataType<PostingPeriod> {

        private Type() {
            super(110, NIL, ParameterCategory.TIME);
            addAdditionalDataDecoder(new DataDecoder<>() {
                @Override
                public PostingPeriod decode(@NotNull String data) throws DecodingException {
                    // This extra decoder takes period first and year second, e.g. "3.2024" gives
                    // period 3 of 2024, the reverse of the encoded form.
                    final String[] split = REG_EX_SERVICE.split(data, '.');
                    if (split.length == 2) {
                        final int period = DecimalEncodings.decodeDecimalInt(split[0]);
                        final int year = DecimalEncodings.decodeDecimalInt(split[1]);
                        try {
                            return PostingPeriod.tryValueOf(year, period);
                        } catch (InvalidDataException e) {
                            throw DecodingException.invalidData(e);
                        }
                    } else {
                        throw DecodingException.notDecodable(data);
                    }
                }

                @Override
                public int getDecoderID() {
                    return 111;
                }
            });
        }

        /**
         * @return a UIName for UI-texts
         */
        @Override
        public UIName getUIName() {
            return UIName.DE("Buchungsperiode");
        }

        /**
         * @return the symbol as descriptive text
         */
        @Override
        public Symbol getSymbol() {
            return Symbol.DEVIANTYEAR_16;
        }

        /**
         * parses a posting-period, a missing year or period is taken from today
         *
         * @param data to parse
         * @param dataFormatContext to use
         * @return the parsed posting-period
         */
        @Override
        protected final PostingPeriod parseNotNIL(@NotNull CharSequence data, @NotNull DataFormatContext dataFormatContext) throws InvalidDataException {
            final PostingPeriodParserResult parserResult = dataFormatContext.parsePostingPeriod(data);
            int year = parserResult.year;
            // -1 marks a year missing from the input; it is filled from today's date, as is a
            // missing period below.
            if (year == -1) {
                year = Date.today().getYear();
            } else {
                // A two-digit year is placed in the 2000s, so 24 becomes 2024; other years are
                // kept as given and validated below.
                if (year < 100) {
                    year = 2000 + year;
                }
            }
            int period = parserResult.period;
            if (period == -1) {
                period = Date.today().getMonth();
            }
            return PostingPeriod.tryValueOf(year, period);
        }

        /**
         * <p>format is wwww-pp</p>
         * <p>w is the year and p is the period</p>
         * <p>call only if data is not NIL</p>
         *
         * @param data PostingPeriod
         * @return String
         */
        @Override
        protected String encodeNotNIL(@NotNull PostingPeriod data) {
            CharBuffer buffer = new CharBuffer();
            // Produces e.g. 2024-03: the period is padded to two digits, and decodeNotNIL splits
            // on the same dash.
            buffer.append(data.year);
            buffer.append('-');
            buffer.appendWithLeadingZero(data.period, 2);
            return buffer.toString();
        }

        /**
         * @param data String to decode
         * @return decoded PostingPeriod
         * @throws DecodingException if not decodable
         */
        @Override
        protected PostingPeriod decodeNotNIL(@NotNull String data) throws DecodingException, InvalidDataException {
            final String[] split = REG_EX_SERVICE.split(data, '-');
            if (split.length == 2) {
                return PostingPeriod.tryValueOf(DecimalEncodings.decodeDecimalInt(split[0]), DecimalEncodings.decodeDecimalInt(split[1]));
            } else {
                throw DecodingException.notDecodable(data);
            }
        }

        /**
         * @param data to convert, is not NIL
         * @return the converted data
         * @throws InvalidDataException if not convertable
         */
        @Override
        protected PostingPeriod convertNotNIL(@NotNull Data data) throws InvalidDataException {
            if (data instanceof TimeStampData) {
                TimeStampData timeStampData = (TimeStampData) data;
                // Month becomes the period, so a timestamp in March 2024 converts to 2024-03.
                return PostingPeriod.valueOf(timeStampData.getYear(), timeStampData.getMonth());
            } else if (data instanceof Date) {
                Date date = (Date) data;
                return PostingPeriod.valueOf(date.getYear(), date.getMonth());
            } else if (data instanceof NumericData) {
                final int val = (int)((NumericData) data).doubleValue();
                try {
                    // Numbers are read as yyyypp after dropping any fraction: 202403.7 gives year
                    // 2024, period 3. The bounds match the valid year and period range.
                    if (val >= 175300 && val <= 999999) {
                        int year = val / 100;
                        return PostingPeriod.valueOf(year, val - year * 100);
                    } else {
                        throw InvalidDataException.notConvertable(data);
                    }
                } catch (InvalidDataException e) {
                    throw passThrough(e);
                }
            } else {
                throw InvalidDataException.notConvertable(data);
            }
        }

        /**
         * reads data from stream
         *
         * @param inputStream in reading order
         * @param version of the binary data, from {@link AbstractData#getVersionOfBinaryRepresentation()}
         * @return read data
         * @throws IOException data cant be read
         */
        @Override
        protected PostingPeriod decodeNotNIL(@NotNull InputStream inputStream, byte version) throws IOException, InvalidDataException {
            try {
                if (version == 1) {
                    // Version 1 data is read by the inherited decoding; any other version uses the
                    // three-byte layout.
                    return super.decodeNotNIL(inputStream, version);
                } else {
                    final byte[] bytes = HessianCompression.readBytes(inputStream);
                    // Rebuilds the year from the two little-endian bytes written by
                    // streamToNotNIL; masking keeps each byte unsigned, so 0xE8, 0x07 yields 2024.
                    return PostingPeriod.tryValueOf(((bytes[0] & 0xFF) | ((bytes[1] << 8) & 0xFF00)), (bytes[2] & 0xFF));
                }
            } catch (IOException e) {
                throw passThrough(e);
            }
        }

        /**
         * returns the given exception unchanged
         */
        private static <T extends Exception> T passThrough(T e) {
            return e;
        }

    }

}
