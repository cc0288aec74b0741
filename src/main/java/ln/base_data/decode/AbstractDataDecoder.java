/*
 * Base for decoders. decode handles the empty string itself by returning the stored NIL and hands
 * every other text to the subclass's decodeNotNIL. An InvalidDataException from there is turned
 * into a DecodingException, so callers see one exception type.
 */
package ln.base_data.decode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import ln.base_data.Data;
import ln.base_data.InvalidDataException;
import ln.base_encode.DecodingException;

/**
 * A decoder that maps "" to NIL and reports invalid data as a {@link DecodingException}.
 */
public abstract class AbstractDataDecoder<T extends Data> implements DataDecoder<T> {

	private final T decodedNIL;
	private final int dataDecoderID;

	/**
	 * @param nil the value "" decodes to; it must already exist, so NIL is declared above TYPE
	 */
	protected AbstractDataDecoder(@NotNull T nil, int decoderID) {
		this.decodedNIL = Objects.requireNonNull(nil, "NIL is null: declare it above the type or decoder");
		this.dataDecoderID = decoderID;
	}

	@Override
	public final T decode(@NotNull String encoded) throws DecodingException {
		// decodeNotNIL is never called with "", so subclasses need no empty check. A null text
		// throws NullPointerException here.
		if (encoded.isEmpty()) return decodedNIL;
		try {
			return decodeNotNIL(encoded);
		} catch (InvalidDataException e) {
			throw DecodingException.invalidData(e);
		}
	}

	@Override
	public int getDecoderID() {
		return dataDecoderID;
	}

	/**
	 * Decodes a non-empty text.
	 */
	protected abstract T decodeNotNIL(@NotNull String encoded) throws DecodingException, InvalidDataException;
}
