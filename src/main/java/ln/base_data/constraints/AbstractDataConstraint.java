/*
 * Base for data constraints that keeps a localized description and builds each constraint's
 * textual encoding as a numeric type id, a colon and a body supplied by the subclass. For example,
 * id 7 with body "x" gives "7:x". Subclasses provide the id and the body, and the notation helper
 * renders a type name, adding "(digits,places)" for decimal types.
 */
package ln.base_data.constraints;

import java.util.Arrays;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.i18n.UIText;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.DecimalData;
import ln.base_data.num.NumericData;

@SuppressWarnings("ALL")
abstract class AbstractDataConstraint<T extends Data> implements DataConstraint<T> {
	private static final long serialVersionUID = -4995463479667024406L;

	private final UIText description;

	AbstractDataConstraint(UIText description) {
		this.description = description;
	}

	@Override
	public final UIText getDescription() {
		return description;
	}

	@Override
	public final String encode() {
		return typeId() + ":" + encodeBody();
	}

	/**
	 * This is the id written before the colon; each subclass returns its own constant from
	 * DataConstraintDecoder.
	 */
	abstract int typeId();

	abstract String encodeBody();

	@SuppressWarnings("unused")
	protected final StringBuilder getDataTypeName(DataType<T> type, DataFormatContext context, Data... values) {
		StringBuilder result = new StringBuilder();
		if (type instanceof NumericData.NumericDataType) {
			result.append(((NumericData.NumericDataType) type).getDataTypeIdentifier());
		} else {
			result.append(type.getUIName().format(context).stringValue());
		}

		if (type instanceof DecimalData.DecimalDataType) {
			// Digits are the digit count of the largest absolute internal value, e.g. 10000 gives 5
			// and 0 gives 1. With no values the default gives 18. Each value must then be DecimalData.
			final int inferredTotalDigits = Long.toString(
				Arrays.stream(values)
					.map(v -> Math.abs(((DecimalData) v).internalValue()))
					.max(Long::compare)
					.orElse(999999999999999999L)
			).length();
			final int decimalPlaces = ((DecimalData.DecimalDataType) type).getDecimalPlaces();
			result.append(" (").append(inferredTotalDigits).append(",").append(decimalPlaces).append(")");
		}
		return result;
	}

}
