/*
 * Forms a chain of immutable contexts. The public constructor makes a root with a language, the
 * empty NIL text and a Collator for that language. with makes a child that copies these three from
 * its parent and adds one hint. contains walks from the child back to the root, so a hint added
 * higher up is seen below, while a parent never sees its children's hints.
 */
package ln.base_data.locale;

import java.text.Collator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ln.base_data.text.Text;

/**
 * The concrete {@link DataFormatContext}: a language, a NIL text and a chain of format hints.
 * {@link #with(FormatHint)} adds a hint in a new context whose parent is this one.
 */
public class CascadingDataFormatContext implements DataFormatContext {

	/**
	 * A named switch for formatting, e.g. a short month name. Hints are equal only to themselves,
	 * so two hints with the same label stay apart.
	 */
	public static final class FormatHint {
		private final String label;

		public FormatHint(@NotNull String label) {
			this.label = label;
		}

		@Override
		public String toString() {
			return label;
		}
	}

	@Nullable
	private final CascadingDataFormatContext parent;
	@Nullable
	private final FormatHint hint;
	private final LanguageTag language;
	private final Text nilText;
	private final Collator collator;

	/**
	 * A context for the language without hints; NIL values format as the empty text.
	 */
	public CascadingDataFormatContext(@NotNull LanguageTag language) {
		this.parent = null;
		this.hint = null;
		this.language = language;
		this.nilText = Text.NIL;
		// A NIL language carries Locale.ROOT and so gets the collator for the root locale.
		this.collator = Collator.getInstance(language.toLocale());
	}

	private CascadingDataFormatContext(@NotNull CascadingDataFormatContext parent, @NotNull FormatHint hint) {
		this.parent = parent;
		this.hint = hint;
		this.language = parent.language;
		this.nilText = parent.nilText;
		// One Collator instance is shared by the whole chain instead of being created per hint.
		this.collator = parent.collator;
	}

	@NotNull
	@Override
	public Text getNILText() {
		return nilText;
	}

	@NotNull
	@Override
	public LanguageTag getLanguage() {
		return language;
	}

	@Override
	public int compareNaturalLanguageText(@NotNull CharSequence a, @NotNull CharSequence b) {
		return collator.compare(plain(a), plain(b));
	}

	/**
	 * Copies the characters; toString() of a Password would give its mask.
	 */
	private static String plain(CharSequence s) {
		return s instanceof String ? (String) s : new StringBuilder(s).toString();
	}

	@Override
	public boolean contains(@NotNull FormatHint formatHint) {
		for (CascadingDataFormatContext c = this; c != null; c = c.parent) {
			// Compares by identity, so a separately created FormatHint with the same label is not
			// found.
			if (c.hint == formatHint) return true;
		}
		return false;
	}

	@NotNull
	@Override
	public DataFormatContext with(@NotNull FormatHint formatHint) {
		return new CascadingDataFormatContext(this, formatHint);
	}
}
