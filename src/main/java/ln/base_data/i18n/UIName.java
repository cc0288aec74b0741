/*
 * Holds a user-interface name as a flag and a source string. DE names are translated per language
 * through the first LocalizationService found, while GLOBAL names are shown as written. translate,
 * formatNotNIL and translateToName all go through translatedString, which either returns the
 * source or calls translateDE; UIText also uses translateDE for its templates. The nested Type
 * encodes a value as two tokens and decodes them through the DE and GLOBAL factories, so "" comes
 * back as the shared NIL.
 */
package ln.base_data.i18n;

import java.util.ServiceLoader;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.locale.LanguageTag;
import ln.base_data.text.Name;
import ln.base_data.text.NameData;
import ln.base_data.text.Text;
import ln.base_data.text.TextBlock;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_locale.BaseLocaleManager;

/**
 * A name for the user interface: German source text that {@link #translate(DataFormatContext)}
 * looks up in the dictionary of the {@link LocalizationService} for the context's language (the
 * source text stands when there is no entry), or a GLOBAL text shown unchanged in every language.
 * A "(DE:...)" suffix only tells equal German words apart as dictionary keys and is never shown.
 */
public final class UIName extends AbstractUnsortableData<UIName> implements NameData<UIName>, UIUnicodeData<UIName, Name> {

	private static final long serialVersionUID = -2378806101640282369L;

	/**
	 * NIL must stay above TYPE. Static fields initialize in textual order, and the Type
	 * constructor passes UIName.NIL to its superclass.
	 */
	public static final UIName NIL = new UIName();

	public static final Type TYPE = new Type();

	/**
	 * German source text, also the dictionary key; "" gives NIL.
	 */
	@NotNull
	public static UIName DE(@NotNull String germanText) {
		return germanText.isEmpty() ? NIL : new UIName(false, germanText);
	}

	/**
	 * Text that is the same in every language and never looked up; "" gives NIL.
	 */
	@NotNull
	public static UIName GLOBAL(@NotNull String text) {
		return text.isEmpty() ? NIL : new UIName(true, text);
	}

	/**
	 * Removes a "(DE:...)" that has no inner parentheses and sits at the very end, with optional
	 * blanks around it. For example, "Bank (DE:Sitz)" becomes "Bank", but a suffix in the middle
	 * stays.
	 */
	private static final Pattern DE_SUFFIX = Pattern.compile("\\s*\\(DE:[^()]*\\)\\s*$");

	/**
	 * The German text in the language: the dictionary entry, else the text itself, either without
	 * a "(DE:...)" suffix.
	 */
	@NotNull
	static String translateDE(@NotNull String germanText, @NotNull LanguageTag language) {
		final LocalizationService service = Localization.SERVICE;
		if (service != null) {
			// The key is the full German text, suffix included, so equal words with different
			// suffixes can have different entries. The found entry is stripped too.
			final TextBlock entry = service.getDictionary(language).get(language, TextBlock.valueOf(germanText));
			if (!entry.isNIL()) return stripDE(entry.stringValue());
		}
		return stripDE(germanText);
	}

	private static String stripDE(@NotNull String text) {
		return DE_SUFFIX.matcher(text).replaceFirst("");
	}

	/**
	 * The first LocalizationService found, looked up on first use.
	 */
	private static final class Localization {
		/**
		 * Kept in a nested class so the ServiceLoader lookup runs once, when translateDE first
		 * reads it. With no provider it stays null, and every DE text shows its own source.
		 */
		@Nullable
		static final LocalizationService SERVICE = ServiceLoader.load(LocalizationService.class).findFirst().orElse(null);
	}

	private final boolean global;
	private final String source;

	private UIName() {
		super(NIL_INSTANCE);
		global = false;
		source = "";
	}

	private UIName(boolean global, @NotNull String source) {
		super();
		this.global = global;
		this.source = source;
	}

	@NotNull
	private String translatedString(@NotNull DataFormatContext context) {
		// A GLOBAL name skips both the lookup and the stripping, so any "(DE:...)" in it is shown.
		return global ? source : translateDE(source, context.getLanguage());
	}

	@NotNull
	@Override
	public Name translate(@NotNull DataFormatContext context) {
		if (isNIL()) return Name.NIL;
		return Name.TYPE.convert(Text.valueOf(translatedString(context)));
	}

	/**
	 * The untranslated name, without a "(DE:...)" suffix.
	 */
	@NotNull
	@Override
	public Name getGlobalName() {
		// Only DE names are stripped here, matching what translatedString does.
		return Name.TYPE.convert(Text.valueOf(global ? source : stripDE(source)));
	}

	@NotNull
	@Override
	public Name translateToName() {
		return translate(BaseLocaleManager.getDataFormatContext());
	}

	@Override
	public DataType<UIName> getDataType() {
		return TYPE;
	}

	@Override
	protected Text formatNotNIL(@NotNull DataFormatContext context) {
		return Text.valueOf(translatedString(context));
	}

	@Override
	protected boolean equalsNotNIL(@NotNull UIName other) {
		// The flag takes part, so DE("X") and GLOBAL("X") are not equal even though they hold the
		// same source.
		return global == other.global && source.equals(other.source);
	}

	@Override
	protected int hashCodeNotNIL() {
		final int hash = 31 * source.hashCode() + (global ? 1 : 0);
		// A non-NIL name never hashes to 0.
		return hash == 0 ? 1 : hash;
	}

	public static final class Type extends AbstractDataType<UIName> implements NameDataType<UIName> {

		private static final long serialVersionUID = 7946181305521766367L;

		private static final String DE_TAG = "DE", GLOBAL_TAG = "GLOBAL";

		private Type() {
			super(407, UIName.NIL, ParameterCategory.STRING);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Übersetzbarer Name");
		}

		/**
		 * Two tokens: "DE" or "GLOBAL", then the source text.
		 */
		@Override
		protected String encodeNotNIL(@NotNull UIName value) {
			return TokenEncodings.encodeTokens(value.global ? GLOBAL_TAG : DE_TAG, value.source);
		}

		@Override
		protected UIName decodeNotNIL(@NotNull String encoded) throws DecodingException, InvalidDataException {
			final String[] tokens = TokenEncodings.decodeTokens(encoded, 2);
			switch (tokens[0]) {
				case DE_TAG: return DE(tokens[1]);
				case GLOBAL_TAG: return GLOBAL(tokens[1]);
				// A first token other than "DE" or "GLOBAL" is rejected. A DE or GLOBAL token with
				// an empty source decodes to NIL.
				default: throw InvalidDataException.illegalArguments(encoded);
			}
		}
	}
}
