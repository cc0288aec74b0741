/*
 * Turns self-describing encodings back into values: a type ID is read first, the registered
 * decoder or type for it is looked up, and that decodes the rest. The text form puts the decimal
 * ID before the first ':', and the stream form starts with a number read by HessianCompression.
 * The Base64 helpers wrap the JDK codec and report bad input as DecodingException.
 */
package ln.base_encode;

import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;

import org.jetbrains.annotations.NotNull;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.DataUtils;
import ln.base_data.decode.DataDecoder;
import ln.base_util.HessianCompression;

/**
 * Reads values written by {@link Encodable} without knowing their type, and Base64.
 */
public final class Encodings {

	private Encodings() {
	}

	/**
	 * Decodes "&lt;decoderID&gt;:&lt;encoding&gt;" with the registered decoder of that ID; the
	 * result must be an instance of expected.
	 */
	@NotNull
	public static <T> T decodeObject(@NotNull String encoded, @NotNull Class<T> expected) throws DecodingException {
		// Split at the first ':' only: the encoding itself may contain colons.
		final int colon = encoded.indexOf(':');
		// Without a colon there is no ID, so text such as "abc" is rejected.
		if (colon < 0) throw DecodingException.notDecodable(encoded);
		final int decoderID;
		try {
			// For "101:20190513" this gives 101 and leaves "20190513" for the decoder; a sign or
			// spaces make it fail.
			decoderID = DecimalEncodings.decodeDecimalInt(encoded.substring(0, colon));
		} catch (DecodingException e) {
			// Rethrown with the whole encoded text so the message shows the full input.
			throw DecodingException.notDecodable(encoded, e);
		}
		final DataDecoder<?> decoder;
		try {
			decoder = DataUtils.dataDecoderOf(decoderID);
		} catch (DecodingException e) {
			// The message names the whole text; the cause is that of the lookup failure and may be
			// null.
			throw DecodingException.notDecodable(encoded, e.getCause());
		}
		// Exceptions from the decoder itself propagate unchanged.
		final Object value = decoder.decode(encoded.substring(colon + 1));
		// A decoded value of the wrong type is a DecodingException caused by a ClassCastException
		// that names both classes.
		if (!expected.isInstance(value)) {
			throw DecodingException.notDecodable(encoded, new ClassCastException(
					value.getClass().getName() + " is not a " + expected.getName()));
		}
		return expected.cast(value);
	}

	/**
	 * Reads the encoder ID and the value written by {@link Encodable#streamObject(java.io.OutputStream)};
	 * an unknown ID is an IOException caused by a DecodingException.
	 */
	@NotNull
	public static Data<?> decodeObject(@NotNull InputStream in) throws IOException {
		// The value's bytes follow the ID; type.decode reads them, so several values written in
		// sequence can be read back one after another.
		final int encoderID = HessianCompression.readNextInt(in);
		final DataType<?> type;
		try {
			type = DataUtils.dataTypeOf(encoderID);
		} catch (DecodingException e) {
			// An unknown ID becomes an IOException, the only checked exception this method
			// declares.
			throw new IOException(e.getMessage(), e);
		}
		return type.decode(in);
	}

	/**
	 * As {@link #decodeObject(String, Class)}, for lambdas: a DecodingException becomes an
	 * IllegalStateException.
	 */
	@NotNull
	public static <T> T decodeThrowIllegalStateException(@NotNull String encoded, @NotNull Class<T> expected) {
		try {
			return decodeObject(encoded, expected);
		} catch (DecodingException e) {
			// Unchecked, so it can be thrown from lambdas that declare no exceptions.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/**
	 * Standard Base64 with padding.
	 */
	@NotNull
	public static String encodeBase64(@NotNull byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}

	/**
	 * Reads what {@link #encodeBase64(byte[])} writes.
	 */
	@NotNull
	public static byte[] decodeBase64(@NotNull String encoded) throws DecodingException {
		try {
			// The JDK decoder rejects characters outside the standard alphabet with an
			// IllegalArgumentException.
			return Base64.getDecoder().decode(encoded);
		} catch (IllegalArgumentException e) {
			throw DecodingException.notDecodable(encoded, e);
		}
	}
}
