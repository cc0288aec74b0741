/*
 * Base for whole numbers, whose value a subclass provides through longValue. Equality, hashing and
 * ordering use that long, and canonical text is plain Long.toString. The nested Type base accepts
 * parsed text only when it has no real fraction and converts other numbers with half-up rounding.
 * The range check is left to each Type's fromLong.
 */
package ln.base_data.num;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ln.base_data.Data;
import ln.base_data.InvalidDataException;
import ln.base_encode.DecodingException;

/**
 * Whole number. Text form is the decimal long; the binary form is that text unless a subclass
 * streams otherwise (Int32).
 */
abstract class d<T extends d<T>> extends a<T> implements IntData<T> {
	private static final long serialVersionUID = 5338712954880337036L;

	d() {
	}

	d(ValueType nil) {
		super(nil);
	}

	@Override
	public double doubleValue() {
		// Longs beyond 2^53 may lose precision here.
		return longValue();
	}

	@Override
	public NumberType getNumberType() {
		return NumberType.FINITE_NUMBER;
	}

	@Override
	FormatableNumber toFormatableNumber() {
		// No fraction digits are ever shown.
		return FormatableNumber.valueOf(BigDecimal.valueOf(longValue()), 0, 0, true);
	}

	@Override
	protected boolean equalsNotNIL(T other) {
		return longValue() == other.longValue();
	}

	@Override
	protected int hashCodeNotNIL() {
		final int hash = Long.hashCode(longValue());
		// Long.hashCode(0) is 0, so zero hashes to 1.
		return hash != 0 ? hash : 1;
	}

	@Override
	protected int compareNaturalToNotNIL(T other) {
		return Long.compare(longValue(), other.longValue());
	}

	/**
	 * Base of the whole-number Types. Text with a fraction is rejected; converted values are
	 * rounded half up. Out of range throws InvalidDataException.
	 */
	static abstract class a<T extends ln.base_data.num.d<T>> extends ln.base_data.num.a.b<T> {
		private static final long serialVersionUID = -2293101014002689574L;

		/**
		 * The bounds are checked before longValueExact, so an out-of-range value gives
		 * InvalidDataException and not ArithmeticException.
		 */
		private static final BigDecimal LONG_MIN = BigDecimal.valueOf(Long.MIN_VALUE);
		private static final BigDecimal LONG_MAX = BigDecimal.valueOf(Long.MAX_VALUE);

		a(int encoderID, T nil) {
			super(encoderID, nil);
		}

		/**
		 * The value of a long; throws InvalidDataException outside the type's range.
		 */
		abstract T fromLong(long value) throws InvalidDataException;

		@Override
		protected String encodeNotNIL(T value) {
			return Long.toString(value.longValue());
		}

		@Override
		protected T decodeNotNIL(String text) throws DecodingException, InvalidDataException {
			try {
				// Canonical text must be a plain long such as "-42"; "1E3" or "12.0" fails here
				// with DecodingException.
				return fromLong(Long.parseLong(text));
			} catch (NumberFormatException e) {
				throw DecodingException.notDecodable(text, e);
			}
		}

		@Override
		T fromParsed(NumberParserResult result) throws DecodingException, InvalidDataException {
			final BigDecimal value = result.bigDecimalValue();
			// A fraction of only zeros passes, so "12.0" and "1E3" give 12 and 1000, while "0.5"
			// is rejected. Zero passes whatever its scale, e.g. "0.00".
			if (value.signum() != 0 && value.stripTrailingZeros().scale() > 0) {
				throw DecodingException.notDecodable(result.getTextToParse());
			}
			return whole(value);
		}

		@Override
		protected T convertNotNIL(Data data) throws InvalidDataException {
			final BigDecimal value = decimalOf(data);
			// Ties round half up, away from zero: 2.5 gives 3 and -2.5 gives -3.
			return value == null ? super.convertNotNIL(data) : whole(value.setScale(0, RoundingMode.HALF_UP));
		}

		private T whole(BigDecimal value) throws InvalidDataException {
			if (value.compareTo(LONG_MIN) < 0 || value.compareTo(LONG_MAX) > 0) {
				throw InvalidDataException.illegalArguments(value);
			}
			// The scale may be above 0 here, as in "12.0"; longValueExact accepts that because the
			// fraction is zero.
			return fromLong(value.longValueExact());
		}
	}
}
