package ln.base_data.num;

import ln.base_data.Data;

/**
 * Marker for numbers that are amounts of money.
 */
public interface MonetaryItem<T extends Data> extends NumericData<T> {
}
