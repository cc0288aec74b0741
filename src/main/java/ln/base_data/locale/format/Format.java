/*
 * Writes a value as text by running each part, in build order, over one buffer and returning the
 * buffer's contents.
 */
package ln.base_data.locale.format;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ln.base_data.text.CharBuffer;
import ln.base_data.text.Text;

import org.jetbrains.annotations.NotNull;

/**
 * A fixed text layout for values of type T: its parts write, in order, into one buffer. Built by
 * an {@link AbstractFormatBuilder}; immutable and shareable.
 */
public class Format<T> {

	private final List<FormatPart<T>> parts;

	Format(@NotNull List<FormatPart<T>> pParts) {
		// Copied and wrapped, so changes to the builder's list after build do not reach this
		// format.
		parts = Collections.unmodifiableList(new ArrayList<>(pParts));
	}

	/**
	 * @return the text of all parts for the given value, which must not be NIL.
	 */
	public @NotNull Text format(@NotNull T pValue) {
		// A new buffer for every call, so nothing from one call carries over to the next.
		CharBuffer target = new CharBuffer();
		for (FormatPart<T> part : parts) {
			part.fill(pValue, target);
		}
		return Text.valueOf(target.toString());
	}
}
