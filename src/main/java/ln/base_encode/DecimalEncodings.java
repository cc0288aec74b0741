/*
 * Converts between int or double values and plain decimal text, checking the text by hand or by
 * pattern before handing it to the library parser, so only the strict forms are accepted.
 */
package ln.base_encode;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

/**
 * Decimal text of numbers: digits only, with an optional leading '-'.
 */
public final class DecimalEncodings {

	/**
	 * Optional '-', then digits with an optional fraction or a fraction alone, then an optional
	 * exponent: "5.", ".5" and "1e-3" match; ".", "+1" and "NaN" do not.
	 */
	private static final Pattern DOUBLE = Pattern.compile("-?(\\d+(\\.\\d*)?|\\.\\d+)([eE][+-]?\\d+)?");

	private DecimalEncodings() {
	}

	/**
	 * Reads an int written in decimal digits; leading zeros are allowed, "" and signs other than
	 * a leading '-' are not.
	 */
	public static int decodeDecimalInt(@NotNull String s) throws DecodingException {
		final int start = s.startsWith("-") ? 1 : 0;
		// Rejects both "" and a lone "-".
		if (s.length() == start) throw DecodingException.notDecodable(s);
		for (int i = start; i < s.length(); i++) {
			final char c = s.charAt(i);
			// Rejects '+' and non-ASCII digits, which Integer.parseInt would accept.
			if (c < '0' || c > '9') throw DecodingException.notDecodable(s);
		}
		try {
			// The text is digits only but can still overflow, e.g. "2147483648"; the parser's
			// exception is then wrapped.
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			throw DecodingException.notDecodable(s, e);
		}
	}

	/**
	 * Reads a double such as "12.5E3"; NaN, infinities and other spellings are not decodable.
	 */
	public static double decodeDouble(@NotNull String s) throws DecodingException {
		if (!DOUBLE.matcher(s).matches()) throw DecodingException.notDecodable(s);
		return Double.parseDouble(s);
	}

	/**
	 * The decimal text that {@link #decodeDecimalInt(String)} reads back.
	 */
	@NotNull
	public static String encodeDecimal(int value) {
		return Integer.toString(value);
	}
}
