package ln.base_data.i18n;

import ln.base_data.DataType;
import ln.base_data.text.NameData;

/**
 * The data type of a {@link NameData} class.
 */
public interface NameDataType<T extends NameData<T>> extends DataType<T> {
}
