package ln.base_data.connection;

import ln.base_data.Data;

/**
 * Marks a data value as the settings of a connection to an outside system. Whether a value is
 * complete is asked through ComplexData, which only some configurations implement.
 */
public interface ConnectionConfigData<T extends Data> extends Data<T> {
}
