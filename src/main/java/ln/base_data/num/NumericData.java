/*
 * Common contract of number data: every number gives a double and a NumberType, and its DataType
 * is narrowed to a numeric type that has an identifier and a zero.
 */
package ln.base_data.num;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.NaturalOrderedData;

/**
 * A naturally ordered number value.
 */
public interface NumericData<T extends Data> extends NaturalOrderedData<T> {

	/**
	 * The value as double; large longs and decimals may lose precision.
	 */
	double doubleValue();

	/**
	 * Lets callers tell finite values from NaN and the infinities without testing the double.
	 */
	NumberType getNumberType();

	@Override
	NumericDataType<T> getDataType();

	/**
	 * The DataType of a number.
	 */
	interface NumericDataType<T extends Data> extends DataType<T> {

		/**
		 * Short technical name of the type, e.g. "Integer" or "Decimal".
		 */
		String getDataTypeIdentifier();

		/**
		 * The neutral value of addition (for rates: the neutral rate 1.0).
		 */
		T zero();
	}
}
