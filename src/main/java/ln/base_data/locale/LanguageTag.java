/*
 * Represents a language and country as an immutable Locale, with seven shared constants for the
 * supported languages. valueOf maps any Locale onto a constant where it can. Decoding rebuilds the
 * Locale from a BCP 47 tag and swaps in the matching constant, so supported tags come back as the
 * shared instances.
 */
package ln.base_data.locale;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;

/**
 * A language with its country, e.g. de_DE, equal by value. The encoding is the IETF BCP 47 tag,
 * e.g. "de-DE".
 */
public final class LanguageTag extends AbstractUnsortableData<LanguageTag> {

	private static final long serialVersionUID = 1493372853587720313L;

	public static final LanguageTag NIL = new LanguageTag();

	public static final Type TYPE = new Type();

	/**
	 * Static fields initialize in order, so these constants must stay above SUPPORTED; otherwise
	 * the array would hold nulls.
	 */
	public static final LanguageTag de_DE = new LanguageTag(Locale.GERMANY);
	public static final LanguageTag en_US = new LanguageTag(Locale.US);
	public static final LanguageTag es_ES = new LanguageTag(new Locale("es", "ES"));
	public static final LanguageTag fr_FR = new LanguageTag(Locale.FRANCE);
	public static final LanguageTag nl_NL = new LanguageTag(new Locale("nl", "NL"));
	public static final LanguageTag ru_RU = new LanguageTag(new Locale("ru", "RU"));
	public static final LanguageTag zh_CN = new LanguageTag(Locale.CHINA);

	private static final LanguageTag[] SUPPORTED = { de_DE, en_US, es_ES, fr_FR, nl_NL, ru_RU, zh_CN };

	/**
	 * The tag of the locale's language and country. A locale without a country, or with a country
	 * not listed for its language, gives the constant of its language, e.g. de_AT gives de_DE;
	 * other languages give their own tag.
	 */
	@NotNull
	public static LanguageTag valueOf(@NotNull Locale locale) {
		for (LanguageTag tag : SUPPORTED) {
			if (tag.locale.getLanguage().equals(locale.getLanguage())
					&& tag.locale.getCountry().equals(locale.getCountry())) return tag;
		}
		for (LanguageTag tag : SUPPORTED) {
			if (tag.locale.getLanguage().equals(locale.getLanguage())) return tag;
		}
		// For example, Locale("de") has no country, fails the first loop and gives de_DE in the
		// second. Locale("it", "IT") gives a new it_IT tag, and Locale.ROOT, with no language,
		// gives en_US. Script and variant are dropped.
		return locale.getLanguage().isEmpty() ? en_US : new LanguageTag(new Locale(locale.getLanguage(), locale.getCountry()));
	}

	private final Locale locale;

	private LanguageTag() {
		super(NIL_INSTANCE);
		locale = Locale.ROOT;
	}

	private LanguageTag(@NotNull Locale locale) {
		super();
		this.locale = locale;
	}

	/**
	 * The java.util.Locale of this language and country; Locale.ROOT for NIL.
	 */
	@NotNull
	Locale toLocale() {
		return locale;
	}

	@Override
	public DataType<LanguageTag> getDataType() {
		return TYPE;
	}

	@Override
	protected boolean equalsNotNIL(@NotNull LanguageTag other) {
		// Locale equality compares every field, so a tag built from Locale.US equals en_US.
		return locale.equals(other.locale);
	}

	@Override
	protected int hashCodeNotNIL() {
		final int hash = locale.hashCode();
		return hash == 0 ? 1 : hash;
	}

	public static final class Type extends AbstractDataType<LanguageTag> {

		private static final long serialVersionUID = -2815526451532924151L;

		private Type() {
			super(409, LanguageTag.NIL, ParameterCategory.OTHER);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Sprache");
		}

		@Override
		protected String encodeNotNIL(@NotNull LanguageTag value) {
			return value.locale.toLanguageTag();
		}

		@Override
		protected LanguageTag decodeNotNIL(@NotNull String encoded) throws InvalidDataException {
			final Locale locale = Locale.forLanguageTag(encoded);
			// A tag whose language part is empty or unreadable leaves the language empty and is
			// rejected.
			if (locale.getLanguage().isEmpty()) throw InvalidDataException.illegalArguments(encoded);
			// Keeping only language and country drops any script, variant or extension, so
			// "de-DE-u-co-phonebk" matches de_DE.
			final LanguageTag tag = new LanguageTag(new Locale(locale.getLanguage(), locale.getCountry()));
			for (LanguageTag supported : SUPPORTED) {
				// Unlike valueOf, there is no fallback to the language. "de-AT" decodes to its own
				// de_AT tag, while "de-DE" returns the shared de_DE constant.
				if (supported.equals(tag)) return supported;
			}
			return tag;
		}
	}
}
