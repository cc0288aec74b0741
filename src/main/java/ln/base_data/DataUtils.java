/*
 * Turns data types into short text references and back, through a registry that maps encoder IDs
 * to types and decoder IDs to decoders. The registry is built lazily on the first lookup by
 * loading every DataTypesProviderService, and is not changed afterwards. Providers that appear
 * later are therefore not found. encodeDataType writes the encoder ID in decimal, and
 * decodeDataType parses that number and looks it up again.
 */
package ln.base_data;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import org.jetbrains.annotations.NotNull;

import ln.base_data.decode.DataDecoder;
import ln.base_data.spi.DataTypesProviderService;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;

/**
 * References to data types, and the registry of the types that the
 * {@link DataTypesProviderService}s found by ServiceLoader provide.
 */
public final class DataUtils {

	private static final Object LOCK = new Object();
	/**
	 * Volatile so that the double-checked initialization in registry() hands a fully built
	 * Registry to other threads.
	 */
	private static volatile Registry registry;

	private DataUtils() {
	}

	/**
	 * The reference to a type that {@link #decodeDataType(String)} reads: its encoder ID.
	 */
	@NotNull
	public static String encodeDataType(@NotNull DataType<?> type) {
		return String.valueOf(type.getEncoderID());
	}

	/**
	 * The registered type that an {@link #encodeDataType(DataType)} text refers to.
	 */
	@NotNull
	public static DataType<?> decodeDataType(@NotNull String encoded) throws DecodingException {
		// A number that names no registered type fails in dataTypeOf with a DecodingException.
		return dataTypeOf(DecimalEncodings.decodeDecimalInt(encoded));
	}

	/**
	 * The registered type with this encoder ID.
	 */
	@NotNull
	public static DataType<?> dataTypeOf(int encoderID) throws DecodingException {
		final DataType<?> type = registry().types.get(encoderID);
		if (type == null) {
			throw DecodingException.notDecodable(String.valueOf(encoderID),
					new IllegalArgumentException("no data type has encoder ID " + encoderID));
		}
		return type;
	}

	/**
	 * The registered type or additional decoder with this decoder ID.
	 */
	@NotNull
	public static DataDecoder<?> dataDecoderOf(int decoderID) throws DecodingException {
		final DataDecoder<?> decoder = registry().decoders.get(decoderID);
		if (decoder == null) {
			throw DecodingException.notDecodable(String.valueOf(decoderID),
					new IllegalArgumentException("no data decoder has decoder ID " + decoderID));
		}
		return decoder;
	}

	private static Registry registry() {
		Registry r = registry;
		if (r == null) {
			synchronized (LOCK) {
				r = registry;
				// Checked again under the lock because another thread may have built the registry
				// while this one waited, so only one Registry is kept.
				if (r == null) registry = r = new Registry();
			}
		}
		return r;
	}

	/**
	 * Encoder ID to type and decoder ID to decoder, filled once on first use.
	 */
	private static final class Registry {
		final Map<Integer, DataType<?>> types = new HashMap<>();
		final Map<Integer, DataDecoder<?>> decoders = new HashMap<>();

		Registry() {
			for (DataTypesProviderService provider : ServiceLoader.load(DataTypesProviderService.class)) {
				for (DataType<?> type : provider.getDataTypes()) {
					put(types, type.getEncoderID(), type);
					// A type goes into both maps, under its encoder ID for type lookups and under
					// its decoder ID for decoder lookups.
					put(decoders, type.getDecoderID(), type);
					if (type instanceof AbstractDataType) {
						for (DataDecoder<?> decoder : ((AbstractDataType<?>) type).getAdditionalDataDecoders()) {
							put(decoders, decoder.getDecoderID(), decoder);
						}
					}
				}
			}
		}

		private static <V> void put(Map<Integer, V> map, int id, V value) {
			// putIfAbsent keeps the first entry, and the identity check lets one instance be
			// provided twice. A throw here escapes the Registry constructor before the field is
			// set, so registry stays null and the next lookup tries to build it again.
			final V old = map.putIfAbsent(id, value);
			// The same type may come from two providers; two different ones under one ID may not.
			if (old != null && old != value) {
				throw new IllegalStateException("ID " + id + " is taken by " + old.getClass().getName()
						+ " and " + value.getClass().getName());
			}
		}
	}
}
