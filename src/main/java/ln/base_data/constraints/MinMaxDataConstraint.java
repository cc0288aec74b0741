/*
 * Restricts naturally ordered data to a range between two bounds, each marked inclusive or
 * exclusive, where a NIL bound leaves that side open. accept compares a value against both bounds
 * and yields either the value or its type's NIL. encodeBody writes the two flags and two bounds as
 * four tokens, and decodeMinMax reads them back in the same order. decodeNumeric reads the same
 * layout but may build a NumericDataConstraint instead. getConstraintNotation renders the range in
 * interval notation, using formatValue for each bound.
 */
package ln.base_data.constraints;

import java.util.Locale;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.NaturalOrderedData;
import ln.base_data.i18n.UIText;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.DecimalData;
import ln.base_data.num.FloatData;
import ln.base_data.num.IntData;
import ln.base_data.num.MonetaryItem;
import ln.base_data.num.NumericData;
import ln.base_data.other.Bool;
import ln.base_data.text.Text;
import ln.base_data.time.TimeData;
import ln.base_data.time.TimeStampData;
import ln.base_data.time.point.Date;
import ln.base_encode.DecodingException;
import ln.base_encode.Encodings;
import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.NotNull;

public final class MinMaxDataConstraint<T extends NaturalOrderedData<T>>
extends AbstractDataConstraint<T> implements NaturalOrderedDataConstraint<T> {
	
	private static final long serialVersionUID = -3136326924691232246L;
	
	private static final UIText INCLUSIVE = UIText.DE("Inklusiv");
	private static final UIText EXCLUSIVE = UIText.DE("Exklusiv");
	
	private final T min;
	private final boolean includeMin;
	private final T max;
	private final boolean includeMax;
	
	
	/**
	 * Java requires the super call first, so the German description is built even when both bounds
	 * are NIL and the constructor then throws; at least one bound must be set.
	 */
	public MinMaxDataConstraint(@NotNull T min, boolean includeMin, @NotNull T max, boolean includeMax) {
		super( UIText.textDE("Wertebereich von '%1' (%2) bis '%3' (%4)")
				.param("%1",min ).param("%2",includeMin ? INCLUSIVE : EXCLUSIVE)
				.param("%3",max ).param("%4",includeMax ? INCLUSIVE : EXCLUSIVE)
				.build() );
		if (min.isNIL() && max.isNIL()) throw new IllegalArgumentException("both NIL not allowed");
		this.min=min;
		this.includeMin=includeMin;
		this.max=max;
		this.includeMax=includeMax;
	}
	
	
	@Override
	public T accept(T that) {
		// NIL input is returned as it is, whatever the bounds.
		if (that.isNIL()) {
			return that;
		} else {
			if (!min.isNIL()) {
				int compare = that.compareTo(min);
				// With min 5, value 5 gives compare 0, which passes when includeMin is true and
				// becomes NIL when it is false; value 4 becomes NIL either way.
				if (includeMin ? compare < 0 : compare <= 0) return that.getDataType().NIL();
			}
			if (!max.isNIL()) {
				int compare = that.compareTo(max);
				// Mirror of the min test: with max 10 exclusive, value 10 gives compare 0 and
				// becomes NIL.
				if (includeMax ? compare > 0 : compare >= 0) return that.getDataType().NIL();
			}
			return that;
		}
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		
		MinMaxDataConstraint<?> that = (MinMaxDataConstraint<?>) o;
		
		if (!min.equals(that.min)) return false;
		if (includeMin != that.includeMin) return false;
		if (!max.equals(that.max)) return false;
		return includeMax == that.includeMax;
	}
	
	@Override
	public int hashCode() {
		// Combines the same four fields that equals compares, so equal constraints hash alike.
		int result = min.hashCode();
		result = 31 * result + (includeMin ? 1 : 0);
		result = 31 * result + max.hashCode();
		result = 31 * result + (includeMax ? 1 : 0);
		return result;
	}
	
	@Override
	@NotNull
	public T getMin() {
		return min;
	}
	
	@Override
	@NotNull
	public T getMax() {
		return max;
	}
	
	@Override
	public boolean includeMin() {
		return includeMin;
	}
	
	@Override
	public boolean includeMax() {
		return includeMax;
	}
	
	@Override
	public Text getConstraintNotation(DataType<T> dataType, DataFormatContext context) {
		// Bracket direction marks each end: includeMin false and includeMax true with bounds 1 and
		// 10 give "]1..10]" after the type name, and a NIL bound formats as empty, as in "[..10]".
		return Text.valueOf(getDataTypeName(dataType, context, min, max)
		                        .append(includeMin ? " [" : " ]")
		                        .append(formatValue(min, context)).append("..")
		                        .append(formatValue(max, context))
		                        .append(includeMax ? "]" : "[") );
	}
	
	@Override
	int typeId() {
		return DataConstraintDecoder.MIN_MAX_ID;
	}
	
	@Override
	String encodeBody() {
		// Token order is includeMin, min, includeMax, max; both decoders read indexes 0 to 3 in
		// exactly this order, so the two must change together.
		return TokenEncodings.encodeTokens(Bool.valueOf(includeMin).encode(), min.encodeObject(),
		                                   Bool.valueOf(includeMax).encode(), max.encodeObject());
	}
	
	
	static DataConstraint decodeMinMax(final String encoded) throws DecodingException {
		final String[] tokens = TokenEncodings.decodeTokens(encoded, 4);
		boolean includeMin = Bool.TYPE.decode(tokens[0]).booleanValue();
		NaturalOrderedData min = Encodings.decodeThrowIllegalStateException(tokens[1], NaturalOrderedData.class);
		boolean includeMax = Bool.TYPE.decode(tokens[2]).booleanValue();
		NaturalOrderedData max = Encodings.decodeThrowIllegalStateException(tokens[3], NaturalOrderedData.class);
		
		// Rejected here as a DecodingException, so callers of DataConstraintDecoder.decode see a
		// decoding failure instead of the constructor's IllegalArgumentException.
		if (min.isNIL() && max.isNIL()) throw DecodingException.notDecodable(encoded);
		return new MinMaxDataConstraint(min, includeMin, max, includeMax);
	}
	
	static DataConstraint decodeNumeric(final String encoded) throws DecodingException {
		final String[] tokens = TokenEncodings.decodeTokens(encoded, 4);
		boolean includeMin = Bool.TYPE.decode(tokens[0]).booleanValue();
		NaturalOrderedData min = Encodings.decodeThrowIllegalStateException(tokens[1], NaturalOrderedData.class);
		boolean includeMax = Bool.TYPE.decode(tokens[2]).booleanValue();
		NaturalOrderedData max = Encodings.decodeThrowIllegalStateException(tokens[3], NaturalOrderedData.class);
		
		if (min.isNIL() && max.isNIL()) throw DecodingException.notDecodable(encoded);
		// non-monetary numeric bounds are decoded as a NumericDataConstraint
		if (min instanceof NumericData && !(min instanceof MonetaryItem)) {
			// The branch is chosen by the type of min alone.
			return new NumericDataConstraint( (NumericData) min, includeMin, (NumericData) max, includeMax, false);
		} else {
			return new MinMaxDataConstraint(min, includeMin, max, includeMax);
		}
	}
	
	
	
	
	/**
	 * Numbers and times are written in fixed forms that do not depend on the context, with
	 * Locale.UK giving a '.' decimal point; any other data falls back to its format for the given
	 * context.
	 */
	private String formatValue(Data data, DataFormatContext context) {
		if (data.isNIL()) {
			return "";
		} else if (data instanceof DecimalData) {
			DecimalData dec = (DecimalData) data;
			// The internal value is read as a scaled integer: 12345 with 2 decimal places gives
			// 123.45, printed with exactly 2 digits as "123.45".
			double value = dec.internalValue() / Math.pow(10, dec.getDecimalPlaces());
			return String.format(Locale.UK, "%." + dec.getDecimalPlaces() + "f",
			                                value);
		} else if (data instanceof FloatData) {
			// "%f" prints six decimals, so 2.5 becomes "2.500000", which trimTrailingZeros cuts to
			// "2.5".
			return trimTrailingZeros(String.format(Locale.UK, "%f",
			                                       ((FloatData)data).doubleValue()));
		} else if (data instanceof IntData) {
			return String.format(Locale.UK, "%d", ((IntData)data).longValue());
		} else if (data instanceof TimeStampData) {
			TimeStampData ts = (TimeStampData) data;
			return String.format("%4d-%02d-%02d %02d:%02d:%02d", ts.getYear(), ts.getMonth(), ts.getDay(),
			                                                     ts.getHours(), ts.getMinutes(), ts.getSeconds());
		} else if (data instanceof Date) {
			Date ts = (Date) data;
			return String.format("%4d-%02d-%02d", ts.getYear(), ts.getMonth(), ts.getDay());
		} else if (data instanceof TimeData) {
			TimeData ts = (TimeData) data;
			return String.format("%02d:%02d:%02d",
			                     ts.getHours(), ts.getMinutes(), ts.getSeconds());
		} else {
			return data.format(context).stringValue();
		}
	}
	
	private String trimTrailingZeros(String s) {
		// Values without a '.' are returned as they are, so integral zeros such as "100" are kept.
		// A '.' left at the end goes too, so "2.000000" gives "2".
		if (!s.contains(".")) return s;
		return s.replaceAll("\\.?0*$", "");
	}
	
}
