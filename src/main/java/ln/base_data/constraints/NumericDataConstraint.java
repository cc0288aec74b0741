/*
 * Checks numbers against optional lower and upper bounds and, if asked, against having a
 * fractional part; accept returns the value or the NIL of its type. Comparisons go through the
 * static compare helper, which uses long arithmetic when both sides are integers and double
 * otherwise. The same five fields drive the UI notation, equality and the token encoding. The
 * static decode reads that encoding back and enforces again that at least one bound is set.
 */
package ln.base_data.constraints;

import java.math.BigDecimal;

import ln.base_data.DataType;
import ln.base_data.i18n.UIText;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.IntData;
import ln.base_data.num.NumericData;
import ln.base_data.other.Bool;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_encode.Encodings;
import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.NotNull;

/**
 * Range check for non-monetary numbers by their numeric value, so bounds and values may be of
 * different number types. A NIL bound leaves that side open, but at least one bound must be
 * non-NIL. With integersOnly set, values with a fractional part are refused as well.
 */
public final class NumericDataConstraint<T extends NumericData<T>>
extends AbstractDataConstraint<T> {

	private static final long serialVersionUID = 6052185960843532374L;

	private static final UIText INCLUSIVE = UIText.DE("Inklusiv");
	private static final UIText EXCLUSIVE = UIText.DE("Exklusiv");

	private final T min;
	private final boolean includeMin;
	private final T max;
	private final boolean includeMax;
	private final boolean integersOnly;

	public NumericDataConstraint(@NotNull T min, boolean includeMin, @NotNull T max, boolean includeMax, boolean integersOnly) {
		// Java requires the super call first, so the description is built before the both-NIL
		// check below can run.
		super( UIText.textDE("Wertebereich von '%1' (%2) bis '%3' (%4)")
				.param("%1",min ).param("%2",includeMin ? INCLUSIVE : EXCLUSIVE)
				.param("%3",max ).param("%4",includeMax ? INCLUSIVE : EXCLUSIVE)
				.build() );
		// With both bounds NIL the constraint would accept every value, so that case is refused:
		// here as an IllegalArgumentException, in decode as a DecodingException.
		if (min.isNIL() && max.isNIL()) throw new IllegalArgumentException("both NIL not allowed");
		this.min = min;
		this.includeMin = includeMin;
		this.max = max;
		this.includeMax = includeMax;
		this.integersOnly = integersOnly;
	}

	@Override
	public T accept(T that) {
		// NIL passes unchanged; a refused value becomes the NIL of its own type.
		if (that.isNIL()) return that;
		// doubleValue is used only for the integersOnly test; the bounds are checked through
		// compare.
		final double value = that.doubleValue();
		if (!min.isNIL()) {
			int compare = compare(that, min);
			// An exclusive bound turns equality into a refusal: with min 1 exclusive, compare
			// gives 0 for the value 1, so 1 becomes NIL; with min 1 inclusive it passes.
			if (includeMin ? compare < 0 : compare <= 0) return that.getDataType().NIL();
		}
		if (!max.isNIL()) {
			int compare = compare(that, max);
			// Likewise, with max 10 exclusive the value 10 becomes NIL while 9 passes.
			if (includeMax ? compare > 0 : compare >= 0) return that.getDataType().NIL();
		}
		// Math.rint of a whole number equals the number, so 3.0 passes while 3.5, whose rint is
		// 4.0, becomes NIL. NaN never equals itself, so with integersOnly a NaN value is refused
		// too.
		if (integersOnly && value != Math.rint(value)) return that.getDataType().NIL();
		return that;
	}

	private static int compare(NumericData<?> value, NumericData<?> bound) {
		// Whole numbers compare as long, because a double loses exactness above 2^53.
		if (value instanceof IntData && bound instanceof IntData) {
			// For example 2^53 + 1 and 2^53 differ as long values but become equal as double.
			return Long.compare(((IntData<?>) value).longValue(), ((IntData<?>) bound).longValue());
		}
		// Double.compare orders -0.0 below 0.0 and NaN above every number, so a NaN value is
		// refused by any upper bound.
		return Double.compare(value.doubleValue(), bound.doubleValue());
	}

	/**
	 * With min 1 inclusive and a NIL max, the result is the type name followed by " [1..[",
	 * because the open side prints as empty.
	 */
	@Override
	public Text getConstraintNotation(DataType<T> dataType, DataFormatContext context) {
		// Same layout as MinMaxDataConstraint, e.g. "Integer [1..10["; an open side stays empty.
		return Text.valueOf(getDataTypeName(dataType, context)
		                        .append(includeMin ? " [" : " ]")
		                        .append(formatValue(min)).append("..")
		                        .append(formatValue(max))
		                        .append(includeMax ? "]" : "["));
	}

	private static String formatValue(NumericData<?> value) {
		if (value.isNIL()) return "";
		if (value instanceof IntData) return Long.toString(((IntData<?>) value).longValue());
		final double number = value.doubleValue();
		// An infinite or NaN bound has no decimal form and shows as "Infinity" or "NaN".
		if (Double.isInfinite(number) || Double.isNaN(number)) return Double.toString(number);
		// BigDecimal prints without an exponent and without trailing zeros, so 1.5E10 shows as
		// 15000000000 and 2.50 as 2.5.
		return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		NumericDataConstraint<?> that = (NumericDataConstraint<?>) o;
		// All five fields take part, the same ones that hashCode combines.
		return min.equals(that.min) && includeMin == that.includeMin
			&& max.equals(that.max) && includeMax == that.includeMax
			&& integersOnly == that.integersOnly;
	}

	@Override
	public int hashCode() {
		// Combines the same five fields as equals with the factor 31, so equal constraints hash
		// alike.
		int result = min.hashCode();
		result = 31 * result + (includeMin ? 1 : 0);
		result = 31 * result + max.hashCode();
		result = 31 * result + (includeMax ? 1 : 0);
		result = 31 * result + (integersOnly ? 1 : 0);
		return result;
	}

	@Override
	int typeId() {
		return DataConstraintDecoder.NUMERIC_ID;
	}

	/**
	 * Bounds go through encodeObject so that their concrete number type survives the round trip
	 * through decode.
	 */
	@Override
	String encodeBody() {
		// Token order (includeMin, min, includeMax, max, integersOnly) must match decode.
		return TokenEncodings.encodeTokens(Bool.valueOf(includeMin).encode(), min.encodeObject(),
		                                   Bool.valueOf(includeMax).encode(), max.encodeObject(),
		                                   Bool.valueOf(integersOnly).encode());
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	static DataConstraint decode(final String encoded) throws DecodingException {
		// The 5 matches the five tokens that encodeBody writes.
		final String[] tokens = TokenEncodings.decodeTokens(encoded, 5);
		boolean includeMin = Bool.TYPE.decode(tokens[0]).booleanValue();
		// Each bound decodes to whatever number class its type ID names, which need not be the
		// class of the other bound.
		NumericData min = Encodings.decodeObject(tokens[1], NumericData.class);
		boolean includeMax = Bool.TYPE.decode(tokens[2]).booleanValue();
		NumericData max = Encodings.decodeObject(tokens[3], NumericData.class);
		boolean integersOnly = Bool.TYPE.decode(tokens[4]).booleanValue();
		// Checked here first so that bad text becomes a DecodingException rather than the
		// constructor's IllegalArgumentException.
		if (min.isNIL() && max.isNIL()) throw DecodingException.notDecodable(encoded);
		return new NumericDataConstraint(min, includeMin, max, includeMax, integersOnly);
	}

}
