/*
 * Pairs a global Name with a map from Text keys to data values, where the key matching the user's
 * data language selects the value that is shown. Formatting, ordering and conversion to a Name all
 * go through that lookup and fall back to the global name. Equality and hashing use both the name
 * and the whole map. The nested Type encodes the name and the map as two tokens and decodes them
 * back into an instance through the ILinkedMap factory.
 */
package ln.base_data.i18n;

import com.lucanet.base.collection.map.ILinkedMap;

import ln.base_collection.ReadableMap;
import ln.base_data.AbstractDataType;
import ln.base_data.AbstractSortableData;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.collection.ReadableDataMap;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;
import ln.base_data.text.Name;
import ln.base_data.text.NameData;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_locale.BaseLocaleManager;

import org.jetbrains.annotations.NotNull;

/**
 * Verbindet einen globalen Namen mit einer Map von {@link Text} nach Daten.
 */
public final class NameAndAttributes extends AbstractSortableData<NameAndAttributes> implements NameData<NameAndAttributes> {
	private static final long serialVersionUID = 6880049412565762525L;

	public static final NameAndAttributes NIL = new NameAndAttributes();

	public static final Type TYPE = new Type();

	public static NameAndAttributes valueOf(@NotNull Name globalName, @NotNull ILinkedMap<Text, Data> attributeMap) {
		return new NameAndAttributes(globalName, attributeMap);
	}

	@Deprecated
	public static NameAndAttributes valueOf(@NotNull Name globalName, @NotNull ReadableDataMap<Text, Data> attributeMap) {
		return new NameAndAttributes(globalName, attributeMap);
	}

	@Deprecated
	public static NameAndAttributes valueOf(@NotNull Name globalName, @NotNull ReadableMap<Text, Data> attributeMap) {
		return new NameAndAttributes(globalName, attributeMap);
	}

	/**
	 * A NIL name gives an instance built by the NIL constructor, and any other name gets the
	 * generic NIL map as its attributes.
	 */
	public static NameAndAttributes valueOf(@NotNull Name globalName) {
		return globalName.isNIL() ? new NameAndAttributes() : new NameAndAttributes(globalName);
	}

	private final Name globalName;
	private final ReadableDataMap<Text, Data> attributeMap;

	private NameAndAttributes() {
		super(NIL_INSTANCE);
		globalName = Name.NIL;
		attributeMap = ReadableDataMap.GENERIC_NIL();
	}

	private NameAndAttributes(@NotNull Name globalName) {
		this.globalName = globalName;
		this.attributeMap = ReadableDataMap.GENERIC_NIL();
	}

	private NameAndAttributes(@NotNull Name globalName, @NotNull ILinkedMap<Text, Data> attributeMap) {
		this.globalName = globalName;
		// NIL keys are refused, so an attribute can only be found under a real text, such as the
		// language text used in formatNotNIL.
		for (Text text : attributeMap.keys()) if (text.isNIL()) throw new IllegalArgumentException("Text.NIL is not allowed");
		this.attributeMap = ReadableDataMap.valueOf(attributeMap);
	}

	@Deprecated
	private NameAndAttributes(@NotNull Name globalName, @NotNull ReadableMap<Text, Data> attributeMap) {
		this.globalName = globalName;
		// Applies the same NIL key check to the deprecated readable map form.
		for (Text text : attributeMap.keys()) if (text.isNIL()) throw new IllegalArgumentException("Text.NIL is not allowed");
		this.attributeMap = ReadableDataMap.valueOf(attributeMap);
	}

	@Override
	public Name getGlobalName() {
		return globalName;
	}

	@Override
	public Name translateToName() {
		// Formats with the data format context from BaseLocaleManager, not one supplied by the
		// caller, and then converts the text to a Name.
		return Name.TYPE.convert(formatNotNIL(BaseLocaleManager.getDataFormatContext()));
	}

	@NotNull
	public Name getGlobalElementName() {
		// Returns the same global name as getGlobalName.
		return globalName;
	}

	@NotNull
	public final ReadableDataMap<Text, Data> getAttributes() {
		return attributeMap;
	}

	@SuppressWarnings("unchecked")
	@Override
	@NotNull
	public DataType<NameAndAttributes> getDataType() {
		return TYPE;
	}

	@Override
	protected final Text formatNotNIL(DataFormatContext formatContext) {
		// For example, with a data language text L and attributes {L -> x}, x is formatted; with
		// no entry for L, the global name is formatted instead.
		Text userDataLanguageText = BaseLocaleManager.get().getUserDataLanguage();
		Data dataInLanguage = attributeMap.getIfPresent(userDataLanguageText);
		// fallback falls Textdaten in der eingestellten Sprache nicht vorhanden sind
		if (dataInLanguage == null) {
			dataInLanguage = globalName;
		}
		return dataInLanguage.format(formatContext);
	}

	@Override
	protected final int compareToNotNIL(NameAndAttributes that, DataFormatContext formatContext) {
		// Orders by the formatted texts using the context's natural-language comparison, so the
		// result depends on the current data language.
		return formatContext.compareNaturalLanguageText(
			this.format(formatContext),
			that.format(formatContext)
		);
	}

	@Override
	protected final boolean equalsNotNIL(NameAndAttributes that) {
		return this.globalName.equals(that.globalName) && this.attributeMap.equals(that.attributeMap);
	}

	@Override
	protected final int hashCodeNotNIL() {
		// Combines the hashes as 31 * name + map, matching the two fields compared in
		// equalsNotNIL.
		return 31 * this.globalName.hashCode() + this.attributeMap.hashCode();
	}

	public static final class Type extends AbstractDataType<NameAndAttributes> implements NameDataType<NameAndAttributes> {

		private Type() {
			// Uses type number 405, NameAndAttributes.NIL as the default and the string parameter
			// category.
			super(405, NameAndAttributes.NIL, ParameterCategory.STRING);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Name und Attribute");
		}

		@Override
		public Symbol getSymbol() {
			return Symbol.DICTIONARY_16;
		}

		@Override
		protected final String encodeNotNIL(@NotNull NameAndAttributes value) {
			// The first token is the global name's encoding and the second is the attribute map's
			// encoding.
			return TokenEncodings.encodeTokens(
				value.getGlobalElementName().encode(),
				value.getAttributes().encode()
			);
		}

		@Override
		protected NameAndAttributes decodeNotNIL(String encoded) throws DecodingException {
			// Splits the input into two tokens and decodes the map with Text keys and Data values.
			// The result goes through the ILinkedMap factory, so NIL keys are rejected again here.
			String[] tokens = TokenEncodings.decodeTokens(encoded, 2);
			return NameAndAttributes.valueOf(
				Name.TYPE.decode(tokens[0]),
				ILinkedMap.ofAll(ReadableDataMap.TYPE.decodeGeneric(tokens[1], Text.class, Data.class))
			);
		}
	}

}
