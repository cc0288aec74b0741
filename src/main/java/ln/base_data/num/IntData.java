/*
 * Whole-number numeric data whose value can be read as a long.
 */
package ln.base_data.num;

import ln.base_data.Data;

/**
 * A whole number.
 */
public interface IntData<T extends Data> extends NumericData<T> {

	long longValue();
}
