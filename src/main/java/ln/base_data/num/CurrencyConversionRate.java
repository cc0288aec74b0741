/*
 * Exchange rate held as a positive, finite double together with its reciprocal, which the
 * value-taking constructors compute once. Instances come from valueOf, checked only by an assert,
 * or tryValueOf, which throws InvalidDataException. NIL holds 0.0 in both fields. Arithmetic never
 * throws: any result that is not a valid rate becomes NIL. The nested Type parses text, converts
 * other numeric data and maps the rate to a JDBC double.
 */
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.Data;
import ln.base_data.InvalidDataException;
import ln.base_data.JDBCType;
import ln.base_data.JDBCTypeFactory;
import ln.base_data.constraints.DataConstraint;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;
import ln.base_data.text.CharBuffer;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;
import ln.base_util.CompareUtil;
import ln.base_util.EqualsAndHashCodeUtil;

/**
 * A currency conversion rate.
 */
public class CurrencyConversionRate extends a<CurrencyConversionRate> {

  private static final long serialVersionUID = 1363805453196989854L;

  public static final CurrencyConversionRate NIL = new CurrencyConversionRate();

  /**
   * Must stay after NIL: Type's constructor reads CurrencyConversionRate.NIL, and static fields
   * initialize in textual order, so swapping the two would hand it null.
   */
  public static final Type TYPE = new Type();

  public static CurrencyConversionRate valueOf(double value) {
    return new CurrencyConversionRate(value);
  }

  public static CurrencyConversionRate tryValueOf(double value)
    throws InvalidDataException {

    return new CurrencyConversionRate(value, VALIDATE);
  }

  private final double value;
  private final double invertedValue;

  /**
   * Precondition for valueOf: the rate must pass isValidRate, and only an enabled assert checks
   * it.
   */
  private CurrencyConversionRate(double value) {
    assert isValidRate(value);

    this.value = value;
    this.invertedValue = 1.0 / value;
  }

  private CurrencyConversionRate() {
    super(NIL_INSTANCE);

    this.value = 0.0;
    this.invertedValue = 0.0;
  }

  private CurrencyConversionRate(double value,
                                 AbstractData.ValidationStrategy strategy)
    throws InvalidDataException {

    super(strategy);

    // The check runs whatever strategy is passed, so zero, negative, infinite and NaN input never
    // gets past this constructor.
    if (! isValidRate(value)) {
      throw InvalidDataException
        .illegalArguments("Value of CurrencyConversionRate must be positive: "
                          + value);
    }

    this.value = value;
    this.invertedValue = 1.0 / value;
  }

  public double getRate()         { return value; }
  public double getInvertedRate() { return invertedValue; }

  @Override
  CurrencyConversionRate negate() {
    return NIL;
  }

  @Override
  CurrencyConversionRate plus(CurrencyConversionRate o) {
    final double result = this.value + o.doubleValue();
    // Two positive rates add to a positive sum, so only overflow matters: 1e308 + 1e308 is
    // infinite and yields NIL.
    return Double.isInfinite(result) ? NIL : valueOf(result);
  }

  @Override
  CurrencyConversionRate multiply(CurrencyConversionRate o) {
    // Overflow to infinity and underflow to 0.0 (1e-300 * 1e-300) both yield NIL.
    final double result = this.value * o.doubleValue();
    return isValidRate(result) ? valueOf(result) : NIL;
  }

  @Override
  CurrencyConversionRate divide(CurrencyConversionRate o) {
    // Example: 3.0 / 1.5 gives 2.0, while 1e300 / 1e-300 overflows and 1e-300 / 1e300 underflows
    // to 0.0, and both of those give NIL.
    final double result = this.value / o.doubleValue();
    return isValidRate(result) ? valueOf(result) : NIL;
  }

  @Override
  FormatableNumber toFormatableNumber() {
    return FormatableNumber.valueOf(this.value);
  }

  @Override
  protected int compareNaturalToNotNIL(CurrencyConversionRate o) {
    return CompareUtil.compare(doubleValue(), o.doubleValue());
  }

  @Override
  protected boolean equalsNotNIL(CurrencyConversionRate o) {
    return (compareNaturalToNotNIL(o) == 0);
  }

  @Override
  protected int hashCodeNotNIL() {
    return EqualsAndHashCodeUtil.toHashCode(doubleValue());
  }

  @Override
  public NumericData.NumericDataType<CurrencyConversionRate> getDataType() {
    return TYPE;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public NumberType getNumberType() {
    return NumberType.FINITE_NUMBER;
  }

  /**
   * The first test rejects 0.0 and -0.0, but Double.compare ranks NaN above every number, so NaN
   * needs its own test. Positive infinity passes the first test and is caught by the second.
   */
  private static boolean isValidRate(double value) {
    return Double.compare(0.0, value) < 0
        && ! Double.isInfinite(value)
        && ! Double.isNaN(value);
  }

  public static final class Type
    extends a.b<CurrencyConversionRate> {

    private Type() {
      super(257, CurrencyConversionRate.NIL);
    }

    @Override
    public UIName getUIName() {
      return UIName.DE("Währungsumrechnungskurs");
    }

    @Override
    public String getDataTypeIdentifier() {
      return Double.class.getSimpleName();
    }

    @Override
    public Symbol getSymbol() {
      return Symbol.CURRENCY_16;
    }

    @Override
    CurrencyConversionRate fromParsed(NumberParserResult r)
      throws DecodingException, InvalidDataException {
      // Reassembles the parsed pieces into decimal text for DecimalEncodings: integer part "1",
      // fraction "25" and exponent "3" give "1.25E3", which decodes as 1250.0.
      final CharBuffer buffer = new CharBuffer();

      // Negative, infinite and NaN inputs are refused as undecodable before any text is built.
      if (r.isNegative()) {
        throw DecodingException.notDecodable(r.getTextToParse());
      }

      if (r.numberType == NumberType.INFINITY || r.numberType == NumberType.NOT_A_NUMBER) {
        throw DecodingException.notDecodable(r.getTextToParse());
      }

      buffer.append(r.getIntegerPart());

      if (r.getFractionalPart().length() > 0) {
        buffer.append('.');
        buffer.append(r.getFractionalPart());
      }

      if (r.getExponentPart().length() > 0) {
        buffer.append('E');
        buffer.append(r.getExponentPart());
      }

      // tryValueOf still throws InvalidDataException when the text decodes to zero, such as an
      // integer part "0" with no fraction.
      return CurrencyConversionRate.tryValueOf(DecimalEncodings.decodeDouble(buffer.toString()));
    }

    @Override
    protected CurrencyConversionRate convertNotNIL(Data o)
      throws InvalidDataException {

      // Any NumericData is converted through its double value with validation, so a zero or
      // negative source throws.
      if (o instanceof NumericData) {
        return CurrencyConversionRate.tryValueOf(((NumericData)o).doubleValue());
      }

      return super.convertNotNIL(o);
    }

    @Override
    public CurrencyConversionRate zero() {
      // The rate 1.0 serves here instead of 0.0: zero fails isValidRate, and 1.0 leaves multiply
      // and divide results unchanged.
      return CurrencyConversionRate.valueOf(1.0);
    }

    @Override
    public JDBCType createJDBCType(DataConstraint<CurrencyConversionRate> constraint,
                                   JDBCTypeFactory factory)
      throws InvalidDataException {

      // The constraint is not consulted, and every rate maps to a plain double.
      return factory.newDouble();
    }

  }

}
