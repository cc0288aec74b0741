/*
 * Base for parts that write a number taken from the value, padded with zeros to a minimum width.
 */
package ln.base_data.locale.format;

import ln.base_data.text.CharBuffer;

/**
 * A part that writes an int of the value with at least the given number of digits, padded with
 * leading zeros, e.g. 3 with two digits as "03".
 */
public abstract class IntegerWithLeadingZeroFormatPart<T> extends FormatPart<T> {

	private final int digits;

	protected IntegerWithLeadingZeroFormatPart(int digits) {
		this.digits = digits;
	}

	/**
	 * An overload, not the override: fill(T, CharBuffer) stays abstract, and subclasses pass in
	 * the int they take from the value.
	 */
	protected void fill(int value, CharBuffer target) {
		target.appendWithLeadingZero(value, digits);
	}
}
