/*
 * Signals text that cannot be decoded; instances come only from the static factories, which put
 * the offending text or the cause's message into the message.
 */
package ln.base_encode;

import ln.base_data.InvalidDataException;

/**
 * Thrown when an encoded text does not have the form its decoder reads.
 */
public class DecodingException extends Exception {

	private static final long serialVersionUID = -2785114964163309310L;

	/**
	 * Private, so every instance has one of the factory messages; the cause may be null.
	 */
	private DecodingException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * The text is not in the expected form.
	 */
	public static DecodingException notDecodable(CharSequence text) {
		// The text is quoted in the message, e.g. abc gives not decodable: "abc".
		return new DecodingException("not decodable: \"" + text + '"', null);
	}

	/**
	 * The text is not in the expected form; cause tells why.
	 */
	public static DecodingException notDecodable(CharSequence text, Throwable cause) {
		return new DecodingException("not decodable: \"" + text + '"', cause);
	}

	/**
	 * The text has the expected form but describes no valid value.
	 */
	public static DecodingException invalidData(InvalidDataException cause) {
		return new DecodingException("invalid data: " + cause.getMessage(), cause);
	}
}
