package ln.base_data.spi;

import java.util.Collection;

import ln.base_data.DataType;

/**
 * Provides data types to the registry behind DataUtils.decodeDataType and Encodings.decodeObject;
 * found with ServiceLoader.
 */
public interface DataTypesProviderService {

	/**
	 * The types to register, each with a distinct encoder ID.
	 */
	Collection<? extends DataType<?>> getDataTypes();
}
