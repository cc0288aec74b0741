/*
 * Wraps a double together with three display settings as one immutable value: a minimum and a
 * maximum count of fractional digits, and a show-zero flag. Callers get instances through valueOf,
 * which checks the digit counts. For zero, the two infinities and NaN it returns shared constants
 * instead of new objects. Arithmetic results and both decoders also go through valueOf, and
 * arithmetic keeps the receiver's settings. The nested Type reads a double followed by min, max
 * and the flag from a stream. It also encodes the same four fields as string tokens in that order,
 * and converts other numeric data using default settings.
 */
package ln.base_data.num;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ln.base_data.AbstractDataType;
import ln.base_data.Data;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Bool;
import ln.base_data.other.Symbol;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.HessianCompression;

/**
 * db-data type Double.
 * 
 */
public final class FormattedFloat64 extends c<FormattedFloat64> {
    private static final long serialVersionUID = -4822700000072360066L;
    
    // ----------------------------------------------------------------------------------------------
    // Konstanten
    
    private static final int DEFAULT_MIN_DIGITS = 0;
    /**
     * Default upper digit count used by the three-argument valueOf, by fromDouble, and by NIL and
     * ZERO.
     */
    private static final int DEFAULT_MAX_DIGITS = 15;
    private static final boolean DEFAULT_SHOW_ZERO = true;
    private static final boolean NOT_SHOW_ZERO = false;
    
    /**
     * Upper bound that valueOf enforces on both digit counts; a count of 19 or more throws
     * IllegalArgumentException.
     */
    private static final int MAX_DIGITS_LIMIT = 18;
    
    // ----------------------------------------------------------------------------------------------
    // Statische Instanzen

    public static final FormattedFloat64 NIL = new FormattedFloat64();

    /** Singleton. */
    public static final FormattedFloat64 ZERO = new FormattedFloat64(0d, DEFAULT_MIN_DIGITS, DEFAULT_MAX_DIGITS, DEFAULT_SHOW_ZERO);

    /** Singleton. */
    public static final FormattedFloat64 ZERO_NOT_SHOW = new FormattedFloat64(0.0d, DEFAULT_MIN_DIGITS, DEFAULT_MIN_DIGITS, NOT_SHOW_ZERO);

    /** Singleton. */
    public static final FormattedFloat64 NOT_A_NUMBER = new FormattedFloat64(Double.NaN, DEFAULT_MIN_DIGITS, DEFAULT_MIN_DIGITS, DEFAULT_SHOW_ZERO);

    /** Singleton. */
    public static final FormattedFloat64 NEGATIVE_INFINITY = new FormattedFloat64(Double.NEGATIVE_INFINITY, DEFAULT_MIN_DIGITS, DEFAULT_MIN_DIGITS, DEFAULT_SHOW_ZERO);

    /** Singleton. */
    public static final FormattedFloat64 POSITIVE_INFINITY = new FormattedFloat64(Double.POSITIVE_INFINITY, DEFAULT_MIN_DIGITS, DEFAULT_MIN_DIGITS, DEFAULT_SHOW_ZERO);

    /**
     * Declared after NIL and ZERO because the Type constructor passes NIL and Type.zero() returns
     * ZERO.
     */
    public static final FormattedFloat64.Type TYPE = new FormattedFloat64.Type();

    // ----------------------------------------------------------------------------------------------
    // Instanzfelder
    
    private final double value;
    /**
     * These three settings are compared in equalsNotNIL, carried into every arithmetic result and
     * written by both encoders.
     */
    private final int minFractionalDigits;
    private final int maxFractionalDigits;
    private final boolean showZero;

    /**
     * Fixes the maximum at 15, so any minDigitsToShow above 15 fails the min <= max check; for
     * example valueOf(1.5, 16, true) throws.
     */
    public static FormattedFloat64 valueOf(double value, int minDigitsToShow, boolean showZero) {
        return valueOf(value, minDigitsToShow, DEFAULT_MAX_DIGITS, showZero);
    }

    public static FormattedFloat64 valueOf(double value, int minDigitsToShow, int maxDigitsToShow, boolean showZero) {
    
        // Checks run before the special values are mapped, so even valueOf(0.0, 5, 3, true) throws
        // instead of returning ZERO.
        if (minDigitsToShow < 0 || maxDigitsToShow < 0) {
            throw new IllegalArgumentException("digitsToShow  should not be < 0");
        }
        if (maxDigitsToShow > MAX_DIGITS_LIMIT) {
            throw new IllegalArgumentException("maxDigitsToShow should not be >" + MAX_DIGITS_LIMIT);
        }
        if (minDigitsToShow > MAX_DIGITS_LIMIT) {
            throw new IllegalArgumentException("minDigitsToShow should not be >" + MAX_DIGITS_LIMIT);
        }
    
        if (minDigitsToShow > maxDigitsToShow) {
            throw new IllegalArgumentException("minDigitsToShow should be <= maxDigitsToShow");
        }
    
        // Negative zero also passes this test, because -0.0 == 0.0 is true. The requested digit
        // counts are dropped here: valueOf(0.0, 2, 4, true) returns ZERO, which reports 0 and 15.
        if (value == 0.0d) {
            if (showZero) {
                return ZERO;
            } else {
                return ZERO_NOT_SHOW;
            }
        }
    
        // The infinity and NaN constants are built with 0 for both digit counts, whatever the
        // caller asked for.
        if (value == Double.NEGATIVE_INFINITY) {
            return NEGATIVE_INFINITY;
        }
        if (value == Double.POSITIVE_INFINITY) {
            return POSITIVE_INFINITY;
        }
    
        // NaN needs isNaN because NaN == NaN is false; it cannot match any of the earlier
        // comparisons.
        if (Double.isNaN(value)) {
           return NOT_A_NUMBER;
        } else {
            return new FormattedFloat64(value, minDigitsToShow, maxDigitsToShow, showZero);
        }
    
    }

    // ----------------------------------------------------------------------------------------------
    // Konstruktoren

    private FormattedFloat64(){
        // Für das Singleton-NIL!
        super(NIL_INSTANCE);
        // NIL carries value 0 with the default settings; its NIL state comes only from the marker
        // handed to the superclass.
        this.value = 0;
        this.minFractionalDigits = DEFAULT_MIN_DIGITS;
        this.maxFractionalDigits = DEFAULT_MAX_DIGITS;
        this.showZero = DEFAULT_SHOW_ZERO;
    }

    /**
     * Performs no checks of its own; the range rules hold only because outside callers must go
     * through valueOf.
     */
    private FormattedFloat64(double value, int minDigitsShow, int maxDigitsShow, boolean showZero) {
        this.value = value;
        this.minFractionalDigits = minDigitsShow;
        this.maxFractionalDigits = maxDigitsShow;
        this.showZero = showZero;
    }
    

    @Override
    protected boolean equalsNotNIL(FormattedFloat64 obj) {
        
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==. All four
        // fields must match, so the same number with different digit settings is unequal.
        if (Double.compare(obj.value, value) != 0) {
            return false;
        }
        if (this.minFractionalDigits != obj.minFractionalDigits) {
            return false;
        }
        if (this.maxFractionalDigits != obj.maxFractionalDigits) {
            return false;
        }
        if (this.showZero != obj.showZero) {
            return false;
        }
        return true;
    }
    
    
    public int getMinFractionalDigitsToShow() {
        return minFractionalDigits;
    }

    public int getMaxFractionalDigitsToShow() {
        return maxFractionalDigits;
    }

    public boolean isShowZero() {
        return showZero;
    }

    
    @Override
    public NumberType getNumberType() {
        // NaN is tested first because it is neither infinite nor a finite number.
        if (Double.isNaN(value)) {
            return NumberType.NOT_A_NUMBER;
        }
        if (value == Double.NEGATIVE_INFINITY || value == Double.POSITIVE_INFINITY) {
            return NumberType.INFINITY;
        } else {
            return NumberType.FINITE_NUMBER;
        }
    }

    @Override
    public double doubleValue() {
        return value;
    }
    
    @Override
    public NumericData.NumericDataType<FormattedFloat64> getDataType() {
        return TYPE;
    }

    @Override
    FormattedFloat64 negate() {       
        // Negating an infinity returns the opposite infinity constant, and negating zero returns
        // the zero constant for showZero.
        return  valueOf(-value, minFractionalDigits, maxFractionalDigits, showZero);
    }

    @Override
    FormattedFloat64 plus(FormattedFloat64 o) {
        // Only the receiver's settings survive; o's digit counts and flag are ignored. Example:
        // 1.5 with (2, 4, false) plus -1.5 gives 0.0, which valueOf turns into ZERO_NOT_SHOW.
        return valueOf(value + o.doubleValue(), minFractionalDigits, maxFractionalDigits, showZero);
    }

    @Override
    FormattedFloat64 multiply(FormattedFloat64 o) {
        return valueOf(value * o.doubleValue(), minFractionalDigits, maxFractionalDigits, showZero);
    }

    @Override
    FormattedFloat64 divide(FormattedFloat64 o) {
        // Division by zero throws nothing here. 1.0 / 0.0 yields POSITIVE_INFINITY and 0.0 / 0.0
        // yields NOT_A_NUMBER.
        return valueOf(value / o.doubleValue(), minFractionalDigits, maxFractionalDigits, showZero);
    }

    @Override
    FormatableNumber toFormatableNumber() {
        // Hands all four fields over, so the formatting result follows this instance's digit
        // limits and zero flag.
        return FormatableNumber.valueOf(value, minFractionalDigits, maxFractionalDigits, showZero);
    }

    // ----------------------------------------------------------------------------------------------
    // Schnittstelle Data
    
    @Override
	protected void streamToNotNIL(OutputStream out) throws IOException {
        // The three settings follow whatever the superclass writes. The binary decodeNotNIL reads
        // a double and then min, max and flag in this order, so both methods must change together.
        super.streamToNotNIL(out);
        HessianCompression.writeInt(out, getMinFractionalDigitsToShow());
        HessianCompression.writeInt(out, getMaxFractionalDigitsToShow());
        // The flag is stored as a single char. On reading, only 'T' means true and any other char
        // yields false.
        HessianCompression.writeChar(out, isShowZero() ? 'T' : 'F');
    }    

    // ----------------------------------------------------------------------------------------------
    // Nested Classes
    
    public static final class Type extends AbstractDataType<FormattedFloat64> implements NumericData.NumericDataType<FormattedFloat64> {
        
        // ----------------------------------------------------------------------------------------------
        // Konstruktoren
        
        protected Type() {
            super(208, NIL, ParameterCategory.NUMBER);
        }

        // ----------------------------------------------------------------------------------------------
        // Schnittstelle DescriptiveDatatype

        @Override
        public UIName getUIName() {
            return UIName.DE("Formatierbare Fließkommazahl (Double)");
        }

        @Override
        public FormattedFloat64 zero() {
            // The neutral value reports 0 and 15 digits with showZero true.
            return ZERO;
        }
        
        @Override
        public String getDataTypeIdentifier() {
            return "Formattable Double";
        }
        
        // ----------------------------------------------------------------------------------------------
        // implementierte abstrakte Methoden

        @Override
        public Symbol getSymbol() {
            return Symbol.DOUBLE2_16;
        }

        // ----------------------------------------------------------------------------------------------
        // Schnittstelle DataType
        
		@Override
        protected FormattedFloat64 decodeNotNIL(InputStream in, byte version) throws IOException, InvalidDataException {
            // Decoded values pass through valueOf. Digit counts out of range therefore raise
            // IllegalArgumentException rather than InvalidDataException, and special values come
            // back as the shared constants.
            double value = HessianCompression.readNextDouble(in);
            int minDigitsToShow = HessianCompression.readNextInt(in);
            int maxDigitsToShow = HessianCompression.readNextInt(in);
            boolean showZero = 'T' == HessianCompression.readChar(in);            
			return valueOf(value, minDigitsToShow, maxDigitsToShow, showZero);
        }
		
		private FormattedFloat64 fromDouble(double doubleValue) {
		    // Settings for converted values: 0 minimum digits, 15 maximum, zero shown.
		    return valueOf(doubleValue, DEFAULT_MIN_DIGITS, DEFAULT_MAX_DIGITS, DEFAULT_SHOW_ZERO);
		}
		
		@Override
		protected FormattedFloat64 convertNotNIL(Data data) throws InvalidDataException {
		    // Any NumericData, even another FormattedFloat64, is reduced to its doubleValue, so
		    // its own digit settings are lost and the defaults apply.
		    if (data instanceof NumericData) {
		        return fromDouble(((NumericData) data).doubleValue());
		    }
		    return super.convertNotNIL(data);
		}

        @Override
        protected FormattedFloat64 decodeNotNIL(String encoded) throws DecodingException {
            // Expects exactly four tokens in the order value, min, max, flag, matching
            // encodeNotNIL; each token is decoded by its own type.
            String[] tokens = TokenEncodings.decodeTokens(encoded, 4);
            return FormattedFloat64.valueOf(
                    Float64.TYPE.decode(tokens[0]).doubleValue(), 
                    Int32.TYPE.decode(tokens[1]).intValue(), 
                    Int32.TYPE.decode(tokens[2]).intValue(), 
                    Bool.TYPE.decode(tokens[3]).booleanValue());
        }
    
        @Override
        protected String encodeNotNIL(FormattedFloat64 object) {
            // Token order here must stay in step with the string decodeNotNIL above.
            return TokenEncodings.encodeTokens(new String[] {
                    Float64.valueOf(object.doubleValue()).encode(), 
                    Int32.valueOf(object.getMinFractionalDigitsToShow()).encode(), 
                    Int32.valueOf(object.getMaxFractionalDigitsToShow()).encode(), 
                    Bool.valueOf(object.isShowZero()).encode()});
        }

    }

}
