package ln.base_data.locale.format;

import ln.base_data.text.CharBuffer;

/**
 * One piece of a {@link Format}. Parts are shared between formats, so they hold no state.
 */
public abstract class FormatPart<T> {

	/**
	 * Appends this part of the given value to the target.
	 */
	protected abstract void fill(T value, CharBuffer target);
}
