/*
 * Wraps a StringBuilder to build text piece by piece; each append returns this same buffer so
 * calls chain, and the CharSequence methods read the chars built so far. toString copies the
 * current content into a new String, so later appends do not change a string already taken.
 */
package ln.base_data.text;

import org.jetbrains.annotations.NotNull;

/**
 * A growing buffer of characters for building text, like StringBuilder; Text.valueOf takes it as
 * a CharSequence.
 */
public class CharBuffer implements CharSequence {

	private final StringBuilder chars;

	public CharBuffer() {
		chars = new StringBuilder();
	}

	/**
	 * A buffer that starts with s.
	 */
	public CharBuffer(@NotNull String s) {
		chars = new StringBuilder(s);
	}

	@NotNull
	public CharBuffer append(char c) {
		chars.append(c);
		return this;
	}

	/**
	 * Appends the decimal digits of i, with '-' if it is negative.
	 */
	@NotNull
	public CharBuffer append(int i) {
		chars.append(i);
		return this;
	}

	@NotNull
	public CharBuffer append(@NotNull String s) {
		chars.append(s);
		return this;
	}

	/**
	 * Appends the chars of s, e.g. of a Text or Name (read through charAt).
	 */
	@NotNull
	public CharBuffer append(@NotNull CharSequence s) {
		chars.append(s);
		return this;
	}

	/**
	 * Appends value with at least digits digits, padded with leading zeros: (7, 2) gives "07",
	 * (-7, 3) gives "-007" and (2024, 2) gives "2024".
	 */
	@NotNull
	public CharBuffer appendWithLeadingZero(int value, int digits) {
		if (value < 0) chars.append('-');
		// Math.abs(Integer.MIN_VALUE) stays negative, so its digits are written out directly, the
		// sign already appended above; (MIN_VALUE, 12) gives "-002147483648", two zeros padding
		// the ten digits.
		final String s = value == Integer.MIN_VALUE ? "2147483648" : Integer.toString(Math.abs(value));
		for (int i = s.length(); i < digits; i++) chars.append('0');
		chars.append(s);
		return this;
	}

	@Override
	public int length() {
		return chars.length();
	}

	@Override
	public char charAt(int index) {
		return chars.charAt(index);
	}

	@NotNull
	@Override
	public CharSequence subSequence(int start, int end) {
		return chars.subSequence(start, end);
	}

	@NotNull
	@Override
	public String toString() {
		return chars.toString();
	}
}
