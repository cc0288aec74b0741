package ln.base_data.decode;

import org.jetbrains.annotations.NotNull;

import ln.base_data.Data;
import ln.base_encode.DecodingException;

/**
 * Reads one text form of a kind of data; its decoder ID is the prefix before the first ':' of
 * an encodeObject() text.
 */
public interface DataDecoder<T extends Data> {

	/**
	 * Decodes the text; the empty string is NIL.
	 */
	T decode(@NotNull String encoded) throws DecodingException;

	/**
	 * The ID that selects this decoder in "&lt;decoderID&gt;:&lt;encoding&gt;".
	 */
	int getDecoderID();
}
