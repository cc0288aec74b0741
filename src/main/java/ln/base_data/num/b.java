/*
 * Fixed-point decimals store only an unscaled long; the scale lives in their Type. So every value
 * asks its Type for the decimal places and gets new instances from fromUnscaled. Arithmetic is
 * done exactly in BigDecimal or BigInteger and rounded half up back to the scale. Results beyond
 * 18 digits become NIL here, while parsing and conversion in the Type throw for them. Equality,
 * hashing and ordering work on the unscaled long alone.
 */
package ln.base_data.num;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

import ln.base_data.Data;
import ln.base_data.InvalidDataException;
import ln.base_data.JDBCType;
import ln.base_data.JDBCTypeFactory;
import ln.base_data.constraints.DataConstraint;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;
import ln.base_encode.DecodingException;

/**
 * Fixed-point decimal: one unscaled long of at most 18 digits; the scale comes from the Type.
 * Inside this class the simple name b is the inherited a.b, hence ln.base_data.num.b.
 */
abstract class b<T extends b<T>> extends a<T> implements DecimalData<T> {
	private static final long serialVersionUID = -1765318203040532227L;

	/**
	 * Largest unscaled magnitude: 18 digits.
	 */
	static final long MAX_UNSCALED = 999_999_999_999_999_999L;

	private final long value;

	/**
	 * The NIL constructor.
	 */
	b() {
		super(NIL_INSTANCE);
		this.value = 0L;
	}

	/**
	 * Trusted value, checked by assert only.
	 */
	b(long unscaled) {
		assert Math.abs(unscaled) <= MAX_UNSCALED : unscaled;
		this.value = unscaled;
	}

	/**
	 * Unlike the asserting constructor, this one checks the range at run time and throws.
	 */
	b(long unscaled, ValidationStrategy validationStrategy) throws InvalidDataException {
		super(validationStrategy);
		if (unscaled < -MAX_UNSCALED || unscaled > MAX_UNSCALED) {
			throw InvalidDataException.illegalArguments(Long.valueOf(unscaled));
		}
		this.value = unscaled;
	}

	@Override
	public long internalValue() {
		return value;
	}

	@Override
	public int getDecimalPlaces() {
		// Asks the Type every time; a value holds no scale of its own.
		return type().getDecimalPlaces();
	}

	@Override
	public double doubleValue() {
		// Goes through BigDecimal: 12345 with 2 places gives 123.45.
		return bigDecimalValue().doubleValue();
	}

	@Override
	public NumberType getNumberType() {
		return NumberType.FINITE_NUMBER;
	}

	@SuppressWarnings("unchecked")
	private a<T> type() {
		// Here a names the nested decimal Type base, not the top-level number root, which gives
		// access to the scale, NIL() and fromUnscaled.
		return (a<T>) getDataType();
	}

	private BigDecimal bigDecimalValue() {
		return BigDecimal.valueOf(value, getDecimalPlaces());
	}

	/**
	 * The unscaled result, or NIL beyond 18 digits.
	 */
	private T result(BigInteger unscaled) {
		// With scale 2, 9999999999999999.99 + 0.01 gives unscaled 10^18, one digit too many, so
		// the result is NIL.
		if (unscaled.abs().compareTo(BigInteger.valueOf(MAX_UNSCALED)) > 0) {
			return type().NIL();
		}
		return type().fromUnscaled(unscaled.longValue());
	}

	@Override
	T negate() {
		// The range is symmetric, so negating a valid value always gives a valid value.
		return type().fromUnscaled(-value);
	}

	@Override
	T plus(T other) {
		// The long sum of two values of at most 18 digits cannot wrap around, so overflow is
		// caught by result.
		return result(BigInteger.valueOf(value + other.internalValue()));
	}

	@Override
	T multiply(T other) {
		final int scale = getDecimalPlaces();
		// The product has twice the scale and is rounded back: with scale 2, 1.25 * 2.50 = 3.1250
		// becomes 3.13, unscaled 313.
		return result(bigDecimalValue().multiply(BigDecimal.valueOf(other.internalValue(), scale)).setScale(scale, RoundingMode.HALF_UP).unscaledValue());
	}

	@Override
	T divide(T other) {
		// Checked up front, so a zero divisor throws before any rounding.
		if (other.internalValue() == 0L) {
			throw new ArithmeticException("Division by zero");
		}
		final int scale = getDecimalPlaces();
		// Rounded to the scale during the division: with scale 2, 1.00 / 3.00 gives 0.33 and 2.00
		// / 3.00 gives 0.67.
		return result(bigDecimalValue().divide(BigDecimal.valueOf(other.internalValue(), scale), scale, RoundingMode.HALF_UP).unscaledValue());
	}

	@Override
	FormatableNumber toFormatableNumber() {
		final int scale = getDecimalPlaces();
		// Min and max fraction digits both equal the scale, so 1.50 with scale 2 keeps its
		// trailing zero.
		return FormatableNumber.valueOf(bigDecimalValue(), scale, scale, true);
	}

	@Override
	protected boolean equalsNotNIL(T other) {
		// Compares unscaled longs only; the scale is not compared.
		return value == other.internalValue();
	}

	@Override
	protected int hashCodeNotNIL() {
		final int hash = Long.hashCode(value);
		// Zero would hash to 0 and gets 1 instead, so no non-NIL hash is 0.
		return hash != 0 ? hash : 1;
	}

	@Override
	protected int compareNaturalToNotNIL(T other) {
		return Long.compare(value, other.internalValue());
	}

	/**
	 * Base of the decimal Types: text "[-]int[.frac]" with exactly scale fraction digits; parsed,
	 * decoded and converted values are rounded half up to the scale and must fit 18 digits.
	 */
	static abstract class a<T extends ln.base_data.num.b<T>> extends ln.base_data.num.a.b<T>
			implements DecimalData.DecimalDataType<T> {
		private static final long serialVersionUID = 4120493530021512376L;

		private final int scale;

		a(int encoderID, T nil, int scale) {
			super(encoderID, nil);
			this.scale = scale;
		}

		/**
		 * The value of an unscaled long already known to fit.
		 */
		abstract T fromUnscaled(long unscaled);

		@Override
		public int getDecimalPlaces() {
			return scale;
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Dezimalzahl");
		}

		@Override
		public Symbol getSymbol() {
			return Symbol.DECIMAL_16;
		}

		@Override
		public String getDataTypeIdentifier() {
			return "Decimal";
		}

		@Override
		public T zero() {
			return fromUnscaled(0L);
		}

		@Override
		public JDBCType createJDBCType(DataConstraint<T> constraint, JDBCTypeFactory factory) throws InvalidDataException {
			// Precision 18 matches the 18 digits of MAX_UNSCALED.
			return factory.newDecimal(18, scale);
		}

		@Override
		protected String encodeNotNIL(T value) {
			// Always exactly scale fraction digits: with scale 2, 5 gives "0.05" and -12345 gives
			// "-123.45".
			return BigDecimal.valueOf(value.internalValue(), scale).toPlainString();
		}

		@Override
		T fromParsed(NumberParserResult result) throws DecodingException, InvalidDataException {
			// NaN, the infinities and exponents over four digits already fail in bigDecimalValue
			// with DecodingException.
			return scaled(result.bigDecimalValue());
		}

		@Override
		protected T convertNotNIL(Data data) throws InvalidDataException {
			final BigDecimal value = decimalOf(data);
			// Non-numeric and non-finite data is left to the base conversion.
			return value == null ? super.convertNotNIL(data) : scaled(value);
		}

		private T scaled(BigDecimal value) throws InvalidDataException {
			// Rounds half up on the exact value: with scale 2, 1.005 gives 1.01, unscaled 101,
			// while 10^16 gives unscaled 10^18 and is rejected.
			final BigInteger unscaled = value.setScale(scale, RoundingMode.HALF_UP).unscaledValue();
			if (unscaled.abs().compareTo(BigInteger.valueOf(MAX_UNSCALED)) > 0) {
				throw InvalidDataException.illegalArguments(value);
			}
			return fromUnscaled(unscaled.longValue());
		}
	}
}
