/*
 * Splits number text into a sign, digit strings and an exponent without converting it, then gives
 * a double or an exact BigDecimal on request. Canonical stored text and user text for a language
 * share one scanner, which differs only in the decimal and grouping characters. A Type calls
 * parse, then doubleValue or bigDecimalValue depending on the precision it needs.
 */
package ln.base_data.num;

import java.math.BigDecimal;

import ln.base_data.locale.DataFormatContext;
import ln.base_encode.DecodingException;

/**
 * Number text taken apart: sign, integer digits, fraction digits and exponent, or NaN/Infinity.
 */
public class NumberParserResult {

	/**
	 * Kind of number parsed.
	 */
	final NumberType numberType;
	private final boolean negative;
	private final String textToParse;
	private final String integerPart;
	private final String fractionalPart;
	private final String exponentPart;

	/**
	 * Parses the canonical form: '.' as decimal separator, no grouping, e.g. "-12.5E3", "NaN",
	 * "Infinity".
	 */
	static NumberParserResult parse(CharSequence text) throws DecodingException {
		// Decimal point '.' and no grouping, so a comma ends the digits and the text is rejected,
		// e.g. "1,5".
		return parse(text, '.', '\0');
	}

	/**
	 * Parses user input: the context's decimal separator, the other of '.' and ',' as grouping
	 * between digits of the integer part; blanks around are ignored.
	 */
	static NumberParserResult parse(CharSequence text, DataFormatContext context) throws DecodingException {
		final char decimal = FormatableNumber.decimalSeparator(context);
		// In de_DE, "1.234,5" is read with ',' as the decimal separator and '.' as grouping; in a
		// '.' language the roles swap.
		return parse(text, decimal, decimal == ',' ? '.' : ',');
	}

	private static NumberParserResult parse(CharSequence text, char decimal, char grouping) throws DecodingException {
		final String original = text.toString();
		String s = original.trim();
		// Only one leading sign is taken: "--1" leaves "-1", which the digit scan below rejects.
		final boolean signed = s.startsWith("-") || s.startsWith("+");
		final boolean negative = s.startsWith("-");
		if (signed) {
			s = s.substring(1);
		}
		// NaN takes no sign: "-NaN" and "+NaN" fall through to the digit scan and fail there.
		if (s.equals("NaN") && !signed) {
			return new NumberParserResult(original, NumberType.NOT_A_NUMBER, false, "", "", "");
		}
		// Infinity may carry a sign, and the sign is kept in negative.
		if (s.equals("Infinity")) {
			return new NumberParserResult(original, NumberType.INFINITY, negative, "", "", "");
		}
		final int n = s.length();
		int p = 0;
		final StringBuilder integer = new StringBuilder();
		for (; p < n; p++) {
			final char c = s.charAt(p);
			if (isDigit(c)) {
				integer.append(c);
			} else if (!(c == grouping && integer.length() > 0 && p + 1 < n && isDigit(s.charAt(p + 1)))) {
				break;
			}
		}
		final StringBuilder fraction = new StringBuilder();
		// Either run of digits may be empty: "5." has fraction "", and ".5" has integer "", which
		// later becomes "0".
		if (p < n && s.charAt(p) == decimal) {
			for (p++; p < n && isDigit(s.charAt(p)); p++) {
				fraction.append(s.charAt(p));
			}
		}
		// Rejects text with no digit at all, such as "", "-", "." or "E5".
		if (integer.length() == 0 && fraction.length() == 0) {
			throw DecodingException.notDecodable(original);
		}
		final StringBuilder exponent = new StringBuilder();
		if (p < n && (s.charAt(p) == 'E' || s.charAt(p) == 'e')) {
			p++;
			// '+' is dropped and '-' is kept, so exponentPart holds only an optional '-' followed
			// by digits.
			if (p < n && (s.charAt(p) == '-' || s.charAt(p) == '+')) {
				if (s.charAt(p) == '-') exponent.append('-');
				p++;
			}
			final int digitsStart = p;
			for (; p < n && isDigit(s.charAt(p)); p++) {
				exponent.append(s.charAt(p));
			}
			// An exponent mark needs at least one digit: "1E" and "1E+" are rejected.
			if (p == digitsStart) {
				throw DecodingException.notDecodable(original);
			}
		}
		// Anything left over, such as "12abc" or a second separator, makes the whole text not
		// decodable.
		if (p != n) {
			throw DecodingException.notDecodable(original);
		}
		return new NumberParserResult(original, NumberType.FINITE_NUMBER, negative,
				integer.length() == 0 ? "0" : integer.toString(), fraction.toString(), exponent.toString());
	}

	private static boolean isDigit(char c) {
		return c >= '0' && c <= '9';
	}

	private NumberParserResult(String textToParse, NumberType type, boolean negative, String integerPart,
			String fractionalPart, String exponentPart) {
		this.textToParse = textToParse;
		this.numberType = type;
		this.negative = negative;
		this.integerPart = integerPart;
		this.fractionalPart = fractionalPart;
		this.exponentPart = exponentPart;
	}

	/**
	 * True when a minus sign was seen.
	 */
	boolean isNegative() {
		return negative;
	}

	public String getTextToParse() {
		return textToParse;
	}

	/**
	 * The integer digits without sign and grouping, "0" when the text starts at the separator.
	 */
	public String getIntegerPart() {
		return integerPart;
	}

	/**
	 * The fraction digits, "" when there are none.
	 */
	public String getFractionalPart() {
		return fractionalPart;
	}

	/**
	 * The exponent digits with a leading '-' if negative, "" when there is none.
	 */
	public String getExponentPart() {
		return exponentPart;
	}

	/**
	 * The signed value; NaN and the infinities included.
	 */
	double doubleValue() {
		if (numberType == NumberType.NOT_A_NUMBER) return Double.NaN;
		if (numberType == NumberType.INFINITY) return negative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
		// A minus sign with "12", "5" and exponent "3" builds "-12.50E3", which is -12500.0; the
		// appended '0' does not change the value. An exponent too large for a double gives an
		// infinity.
		return Double.parseDouble((negative ? "-" : "") + integerPart + "." + fractionalPart + "0"
				+ (exponentPart.isEmpty() ? "" : "E" + exponentPart));
	}

	/**
	 * The exact signed value. NaN, the infinities and exponents beyond 9999 (too costly to scale)
	 * are not decodable.
	 */
	BigDecimal bigDecimalValue() throws DecodingException {
		final String exponentDigits = exponentPart.startsWith("-") ? exponentPart.substring(1) : exponentPart;
		// Leading zeros of the exponent do not count: "1E00012" passes as 12, while "1E10000"
		// fails.
		if (numberType != NumberType.FINITE_NUMBER || exponentDigits.replaceFirst("^0+", "").length() > 4) {
			throw DecodingException.notDecodable(textToParse);
		}
		// The fraction keeps its digits as scale, so "12.50" stays 12.50 and does not become 12.5.
		BigDecimal value = new BigDecimal(integerPart + (fractionalPart.isEmpty() ? "" : "." + fractionalPart));
		if (!exponentPart.isEmpty()) {
			// Integer.parseInt also reads the optional '-'; 12.5 with exponent 3 becomes 12500.
			value = value.scaleByPowerOfTen(Integer.parseInt(exponentPart));
		}
		return negative ? value.negate() : value;
	}
}
