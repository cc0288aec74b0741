/*
 * Shared base for all number data and their Types. Values format themselves by building a
 * FormatableNumber, and subclasses supply negate, plus, multiply and divide for non-NIL operands.
 * The nested Type base sends canonical text through NumberParserResult.parse and user input
 * through the language-aware parse, then lets each concrete Type build its value in fromParsed.
 * Conversion from other numeric data starts from decimalOf.
 */
package ln.base_data.num;

import java.math.BigDecimal;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractNaturalOrderedData;
import ln.base_data.Data;
import ln.base_data.InvalidDataException;
import ln.base_data.JDBCCapableDataType;
import ln.base_data.ParameterCategory;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;

/**
 * Root of the numbers: natural order, formatting through {@link #toFormatableNumber()}, and the
 * arithmetic hooks. The hooks see only non-NIL operands and give NIL where the result does not fit.
 */
abstract class a<T extends a<T>> extends AbstractNaturalOrderedData<T> implements NumericData<T> {
	private static final long serialVersionUID = 2609155812843622337L;

	/**
	 * Must not call getDataType(): NIL and the constants are built before TYPE.
	 */
	a() {
	}

	a(ValueType nil) {
		super(nil);
	}

	a(ValidationStrategy validationStrategy) {
		super(validationStrategy);
	}

	/**
	 * Negation.
	 */
	abstract T negate();

	/**
	 * Sum.
	 */
	abstract T plus(T other);

	/**
	 * Product.
	 */
	abstract T multiply(T other);

	/**
	 * Quotient; whole numbers and decimals throw ArithmeticException for a zero divisor.
	 */
	abstract T divide(T other);

	/**
	 * The value with its display settings.
	 */
	abstract FormatableNumber toFormatableNumber();

	@Override
	protected Text formatNotNIL(DataFormatContext context) {
		return toFormatableNumber().format(context);
	}

	@Override
	public TextOrientation getTextOrientation() {
		return TextOrientation.RIGHT;
	}

	/**
	 * Base of the number Types: text is read through a {@link NumberParserResult}; the default
	 * text form is the double as Double.toString writes it.
	 * It must declare no field NIL, ZERO or TYPE and no method valueOf: the Types' bare uses of
	 * those names would bind here.
	 */
	static abstract class b<T extends a<T>> extends AbstractDataType<T>
			implements NumericData.NumericDataType<T>, JDBCCapableDataType<T> {
		private static final long serialVersionUID = -3181925573458066151L;

		b(int encoderID, T nil) {
			super(encoderID, nil, ParameterCategory.NUMBER);
		}

		/**
		 * Builds the value from parsed number text.
		 */
		abstract T fromParsed(NumberParserResult result) throws DecodingException, InvalidDataException;

		@Override
		protected String encodeNotNIL(T value) {
			// Default canonical text; the decimal and whole-number Types replace it with exact
			// forms.
			return Double.toString(value.doubleValue());
		}

		@Override
		protected T decodeNotNIL(String text) throws DecodingException, InvalidDataException {
			// Canonical parsing uses '.' as the decimal point and no grouping, so stored text does
			// not depend on a language.
			return fromParsed(NumberParserResult.parse(text));
		}

		@Override
		protected T parseNotNIL(CharSequence text, DataFormatContext context) throws InvalidDataException {
			try {
				return fromParsed(NumberParserResult.parse(text, context));
			} catch (DecodingException e) {
				// Only scanner failures are rewritten as not parsable with the user's text; an
				// InvalidDataException from fromParsed, such as a value out of range, passes
				// through unchanged.
				throw InvalidDataException.notParsable(text);
			}
		}

		/**
		 * The exact value of numeric data, or null when it is no number or not finite.
		 */
		static BigDecimal decimalOf(Data data) {
			// DecimalData and IntData are tested before the general NumericData, because they are
			// numeric too and would otherwise go through a lossy double.
			if (data instanceof DecimalData) {
				final DecimalData<?> decimal = (DecimalData<?>) data;
				// Exact: unscaled 12345 with 2 places gives 123.45.
				return BigDecimal.valueOf(decimal.internalValue(), decimal.getDecimalPlaces());
			}
			if (data instanceof IntData) {
				return BigDecimal.valueOf(((IntData<?>) data).longValue());
			}
			if (data instanceof NumericData) {
				final double value = ((NumericData<?>) data).doubleValue();
				// BigDecimal.valueOf uses Double.toString, so 0.1 gives 0.1; NaN and the
				// infinities have no BigDecimal and give null.
				return Double.isNaN(value) || Double.isInfinite(value) ? null : BigDecimal.valueOf(value);
			}
			return null;
		}
	}
}
