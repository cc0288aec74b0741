package ln.base_data.num;

import ln.base_data.Data;

/**
 * A floating-point number (double precision).
 */
public interface FloatData<T extends Data> extends NumericData<T> {
}
