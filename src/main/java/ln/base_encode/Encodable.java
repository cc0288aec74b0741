package ln.base_encode;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A value that writes itself together with the ID of its type, so a reader needs no type.
 */
public interface Encodable {

	/**
	 * The text "&lt;decoderID&gt;:&lt;encoding&gt;", read back by {@link Encodings#decodeObject(String, Class)}.
	 */
	String encodeObject();

	/**
	 * Writes the encoder ID and the binary form, read back by {@link Encodings#decodeObject(java.io.InputStream)}.
	 */
	void streamObject(OutputStream out) throws IOException;
}
