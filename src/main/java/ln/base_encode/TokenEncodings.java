/*
 * Packs a string array into one string and splits it back, using ';' to end every token and '\' to
 * escape. Encoding escapes each token and terminates it. Decoding scans once, collects characters
 * into the current token and emits it at each unescaped ';'. The counting overload adds a check on
 * the number of tokens.
 */
package ln.base_encode;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Encodes a list of strings as one string and back.
 *
 * <p>Each token is written with every '\' and ';' preceded by '\', and ends with ';'. So no
 * tokens encode as "", one empty token as ";", and any string, an encoded token list included,
 * can be a token.
 */
public final class TokenEncodings {

	private static final char TERMINATOR = ';';
	private static final char ESCAPE = '\\';

	private TokenEncodings() {
	}

	/**
	 * Joins the tokens into one string that {@link #decodeTokens(String)} splits again.
	 */
	@NotNull
	public static String encodeTokens(@NotNull String... tokens) {
		final StringBuilder b = new StringBuilder();
		for (String token : tokens) {
			for (int i = 0; i < token.length(); i++) {
				final char c = token.charAt(i);
				// Example: "a;b" is written as "a\;b;" and "\" as "\\;".
				if (c == TERMINATOR || c == ESCAPE) b.append(ESCAPE);
				b.append(c);
			}
			// Every token is terminated, the last and empty ones included, so ["", ""] gives ";;".
			b.append(TERMINATOR);
		}
		return b.toString();
	}

	/**
	 * Splits a string written by {@link #encodeTokens(String...)} into its tokens.
	 */
	@NotNull
	public static String[] decodeTokens(@NotNull String encoded) throws DecodingException {
		final List<String> tokens = new ArrayList<>();
		final StringBuilder token = new StringBuilder();
		for (int i = 0; i < encoded.length(); i++) {
			char c = encoded.charAt(i);
			if (c == ESCAPE) {
				// A '\' as the last character escapes nothing, so the text is truncated.
				if (++i == encoded.length()) throw DecodingException.notDecodable(encoded);
				c = encoded.charAt(i);
				// Only "\;" and "\\" are escapes; anything else cannot come from encodeTokens.
				if (c != TERMINATOR && c != ESCAPE) throw DecodingException.notDecodable(encoded);
				token.append(c);
			} else if (c == TERMINATOR) {
				// An unescaped ';' ends the token, and the builder is cleared for reuse by the
				// next one.
				tokens.add(token.toString());
				token.setLength(0);
			} else {
				token.append(c);
			}
		}
		// Every token ends with a terminator, so characters after the last one are a truncation.
		if (token.length() > 0) throw DecodingException.notDecodable(encoded);
		// "" gives an empty array.
		return tokens.toArray(new String[0]);
	}

	/**
	 * As {@link #decodeTokens(String)}, but the string must hold exactly expectedCount tokens.
	 */
	@NotNull
	public static String[] decodeTokens(@NotNull String encoded, int expectedCount) throws DecodingException {
		final String[] tokens = decodeTokens(encoded);
		if (tokens.length != expectedCount) {
			// A count mismatch, e.g. 2 tokens where 3 are expected, is reported with both numbers
			// in the cause.
			throw DecodingException.notDecodable(encoded, new IllegalArgumentException(
					tokens.length + " tokens instead of " + expectedCount));
		}
		return tokens;
	}
}
