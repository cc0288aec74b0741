/*
 * Fixed-point numbers expose their unscaled long and their scale, so callers can rebuild the exact
 * decimal.
 */
package ln.base_data.num;

import ln.base_data.Data;

/**
 * A fixed-point decimal: an unscaled long and a number of decimal places.
 */
public interface DecimalData<T extends Data> extends NumericData<T> {

	/**
	 * The unscaled value: 12345 with 2 decimal places stands for 123.45.
	 */
	long internalValue();

	/**
	 * Together with internalValue: value = internalValue / 10^getDecimalPlaces().
	 */
	int getDecimalPlaces();

	/**
	 * The DataType of a fixed-point decimal.
	 */
	interface DecimalDataType<T extends Data> extends NumericData.NumericDataType<T> {

		/**
		 * The scale of this type, which its values report as their own.
		 */
		int getDecimalPlaces();
	}
}
