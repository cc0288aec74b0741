/*
 * Gathers format parts in call order and hands them to a new Format. Subclasses add value-specific
 * parts through add, while separators are constant characters; the new Format copies the list, so
 * the builder may go on adding and build again.
 */
package ln.base_data.locale.format;

import java.util.ArrayList;
import java.util.List;

import ln.base_data.text.CharBuffer;

/**
 * Collects the parts and separators of a {@link Format} in order. Subclasses offer the steps for
 * their value type and return themselves, so the steps chain.
 */
public abstract class AbstractFormatBuilder<F extends Format<T>, T> {

	/**
	 * The order of this list is the order of the output.
	 */
	private final List<FormatPart<T>> parts = new ArrayList<>();

	protected AbstractFormatBuilder() {
	}

	protected void add(FormatPart<T> part) {
		parts.add(part);
	}

	/**
	 * Adds a part that writes the given character, whatever the value.
	 */
	protected void addSeparator(char separator) {
		parts.add(new SeparatorPart<>(separator));
	}

	/**
	 * @return a format of the parts added so far.
	 */
	@SuppressWarnings("unchecked")
	public F build() {
		return (F) new Format<>(parts);
	}

	private static final class SeparatorPart<T> extends FormatPart<T> {

		private final char separator;

		private SeparatorPart(char separator) {
			this.separator = separator;
		}

		@Override
		protected void fill(T value, CharBuffer target) {
			// The value is ignored; the same character is written for every value.
			target.append(separator);
		}
	}
}
