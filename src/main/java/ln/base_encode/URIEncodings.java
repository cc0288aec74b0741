/*
 * Percent-encodes text for one part of a URI's user information, with the part choosing which
 * characters beyond the common set stay literal. The text is copied character by character, turned
 * into UTF-8 bytes, and each byte is either kept or written as %XX.
 */
package ln.base_encode;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;

/**
 * Percent-encoding (RFC 3986) of the parts of a URI.
 */
public final class URIEncodings {

	/**
	 * The part of a URI a text is written into; each keeps its own set of characters unencoded.
	 */
	public enum URIPart {
		/** User name of the user information; ':' is encoded, it separates the password. */
		USER(""),
		/** Password of the user information, after the first ':'. */
		PASSWORD(":");

		/**
		 * Characters kept literal for this part on top of letters, digits, unreserved and
		 * sub-delimiter characters.
		 */
		private final String extraAllowed;

		URIPart(String extraAllowed) {
			this.extraAllowed = extraAllowed;
		}
	}

	private static final String UNRESERVED_AND_SUB_DELIMS = "-._~!$&'()*+,;=";
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	private URIEncodings() {
	}

	/**
	 * Encodes the text for the part: letters, digits, unreserved and sub-delimiter characters
	 * stay, every other UTF-8 byte becomes %XX.
	 */
	@NotNull
	public static String encode(@NotNull URIPart part, @NotNull CharSequence text) {
		// Read through charAt: toString() of a Password does not give its characters.
		final StringBuilder chars = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) chars.append(text.charAt(i));
		final StringBuilder b = new StringBuilder(chars.length());
		for (byte x : chars.toString().getBytes(StandardCharsets.UTF_8)) {
			// Masking maps bytes of multi-byte characters to 128 to 255; the c < 0x80 test then
			// sends them to the escape branch.
			final char c = (char) (x & 0xFF);
			if (c < 0x80 && (Character.isLetterOrDigit(c) || UNRESERVED_AND_SUB_DELIMS.indexOf(c) >= 0
					|| part.extraAllowed.indexOf(c) >= 0)) {
				b.append(c);
			} else {
				// Example: ':' (0x3A) gives "%3A" for USER but stays ':' for PASSWORD.
				b.append('%').append(HEX[c >> 4]).append(HEX[c & 0xF]);
			}
		}
		return b.toString();
	}
}
