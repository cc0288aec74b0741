/*
 * Base of the string-backed text values: it stores one string, "" for NIL, and answers the
 * CharSequence calls, equality, hashing, ordering and formatting from it. Subclasses supply only
 * their data type and, in their Type's decoding, the checks on which characters are allowed. The
 * non-NIL constructor checks nothing itself.
 */
package ln.base_data.text;

import org.jetbrains.annotations.NotNull;

import ln.base_data.AbstractSortableData;
import ln.base_data.locale.DataFormatContext;

/**
 * Shared part of the text values of this package: one string, "" for NIL, equal by content and
 * sorted in the natural-language order of the context.
 */
abstract class AbstractUnicodeData<T extends AbstractUnicodeData<T>> extends AbstractSortableData<T> implements UnicodeData<T> {

	private static final long serialVersionUID = 2291766418409474871L;

	private final String value;

	/**
	 * The NIL value.
	 */
	AbstractUnicodeData() {
		super(NIL_INSTANCE);
		// NIL stores "" rather than null, so stringValue, length and charAt work on NIL without a
		// check.
		value = "";
	}

	/**
	 * A non-NIL value; value is not empty.
	 */
	AbstractUnicodeData(@NotNull String value) {
		super();
		this.value = value;
	}

	@NotNull
	@Override
	public final String stringValue() {
		return value;
	}

	@Override
	public final int length() {
		return value.length();
	}

	@Override
	public final char charAt(int index) {
		return value.charAt(index);
	}

	@NotNull
	@Override
	public final CharSequence subSequence(int start, int end) {
		return value.subSequence(start, end);
	}

	@Override
	protected int compareToNotNIL(@NotNull T other, @NotNull DataFormatContext context) {
		// Texts the collator ranks alike are ordered by their chars, so only equal texts give 0.
		final int c = context.compareNaturalLanguageText(value, other.stringValue());
		return c != 0 ? c : value.compareTo(other.stringValue());
	}

	@Override
	protected final boolean equalsNotNIL(@NotNull T other) {
		return value.equals(other.stringValue());
	}

	@Override
	protected final int hashCodeNotNIL() {
		// 0 is left to NIL.
		final int hash = value.hashCode();
		return hash == 0 ? 1 : hash;
	}

	@Override
	protected Text formatNotNIL(@NotNull DataFormatContext context) {
		return Text.valueOf(value);
	}

	/**
	 * Whether s has no control character, line breaks included.
	 */
	static boolean isSingleLine(@NotNull String s) {
		for (int i = 0; i < s.length(); i++) {
			// isISOControl covers U+0000 to U+001F and U+007F to U+009F, so "a\tb" and "a\nb" fail
			// while a plain space passes.
			if (Character.isISOControl(s.charAt(i))) return false;
		}
		return true;
	}
}
