/*
 * Wraps one name value, which is a Name, a UIName or a NameAndAttributes, and records its kind in
 * an InternalType so callers can branch on it or get the wrapped value back. Equality and hashing
 * go through the wrapped value, while ordering and formatting use its formatted text. The nested
 * Type encodes the kind as a text tag followed by the wrapped value's own encoding, and decodes by
 * switching on that tag.
 */
package ln.base_data.i18n;

import java.util.function.Function;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractSortableData;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;
import ln.base_data.other.Unknown;
import ln.base_data.text.Name;
import ln.base_data.text.NameData;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.NotNull;

public final class AnyName extends AbstractSortableData<AnyName> {
	private static final long serialVersionUID = -4649353086172860756L;

	public static final AnyName NIL = new AnyName();
	public static final Type TYPE = new Type();

	public static AnyName valueOf(@NotNull NameData nameData) {
		return new AnyName(nameData);
	}

	/**
	 * Links each kind to its data type, to a getter that reads that kind from an AnyName, and to a
	 * builder that wraps a value of that kind; NIL maps to Unknown.
	 */
	public enum InternalType {

		NIL(Unknown.TYPE, name -> Unknown.NIL, data -> AnyName.NIL),
		NAME(Name.TYPE, AnyName::getName, data -> AnyName.valueOf((Name) data)),
		UI_NAME(UIName.TYPE, AnyName::getUIName, data -> AnyName.valueOf((UIName) data)),
		NAME_AND_ATTRIBUTES(NameAndAttributes.TYPE, AnyName::getNameAndAttributes, data -> AnyName.valueOf((NameAndAttributes) data));

		private final DataType<? extends Data> type;
		private final Function<AnyName, ? extends Data> getter;
		private final Function<Data, AnyName> builder;

		InternalType(DataType<? extends Data> type, Function<AnyName, Data> getter, Function<Data, AnyName> builder) {
			this.type = type;
			this.getter = getter;
			this.builder = builder;
		}

		@NotNull
		public DataType<?> getType() {
			return type;
		}

		@NotNull
		public Data<?> getInternalData(@NotNull AnyName anyName) {
			return getter.apply(anyName);
		}

		@NotNull
		public AnyName build(@NotNull Data internalValue) {
			// Rejects a value whose data type differs from this kind's, such as a UIName passed to
			// NAME, before the builder casts it.
			if (!internalValue.getDataType().equals(type)) {
				throw new IllegalArgumentException("Type of internalValue does not match!");
			}
			return builder.apply(internalValue);
		}

	}

	private final InternalType internalType;
	private final NameData nameData;

	private AnyName() {
		// The NIL instance wraps Name.NIL with the kind NIL.
		super(NIL_INSTANCE);
		this.internalType = InternalType.NIL;
		this.nameData = Name.NIL;
	}

	private AnyName(@NotNull NameData nameData) {
		final DataType<?> type = nameData.getDataType();
		// The kind is chosen by the identity of the data type: Name.TYPE gives NAME, UIName.TYPE
		// gives UI_NAME, and every other type gives NAME_AND_ATTRIBUTES.
		internalType = type == Name.TYPE ? InternalType.NAME : type == UIName.TYPE ? InternalType.UI_NAME : InternalType.NAME_AND_ATTRIBUTES;
		this.nameData = nameData;
	}

	@NotNull
	public InternalType getInternalType() {
		return internalType;
	}

	@NotNull
	public Name getName() {
		// Each typed getter returns the NIL of its own type when the wrapped kind differs, so only
		// the getter matching getInternalType yields the wrapped value.
		return internalType == InternalType.NAME ? (Name) nameData : Name.NIL;
	}

	@NotNull
	public UIName getUIName() {
		return internalType == InternalType.UI_NAME ? (UIName) nameData : UIName.NIL;
	}

	@NotNull
	public NameAndAttributes getNameAndAttributes() {
		return internalType == InternalType.NAME_AND_ATTRIBUTES ? (NameAndAttributes) nameData : NameAndAttributes.NIL;
	}

	@NotNull
	public Data getInternalValue() {
		// Delegates to the kind's getter, which for NIL returns Unknown.NIL.
		return internalType.getInternalData(this);
	}

	@NotNull
	@Override
	public DataType<AnyName> getDataType() {
		return TYPE;
	}

	@Override
	protected int compareToNotNIL(AnyName that, DataFormatContext formatContext) {
		// Compares the formatted names using the context's natural-language ordering, so values of
		// different kinds sort together by their text.
		return formatContext.compareNaturalLanguageText(
			this.format(formatContext),
			that.format(formatContext)
		);
	}

	@Override
	protected boolean equalsNotNIL(AnyName that) {
		return this.nameData.equals(that.nameData);
	}

	@Override
	protected int hashCodeNotNIL() {
		return nameData.hashCode();
	}

	@Override
	protected Text formatNotNIL(DataFormatContext formatContext) {
		return nameData.format(formatContext);
	}

	public static final class Type extends AbstractDataType<AnyName> {

		private static final String
			NAME_TAG = "Name",
			UI_NAME_TAG = "UIName",
			NAMES_AND_ATTRIBUTES_TAG = "NamesAndAttributes"
		;

		private Type() {
			// Uses type number 406, AnyName.NIL as the default and the string parameter category.
			super(406, AnyName.NIL, ParameterCategory.STRING);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Lokalisierbarer Name");
		}

		@Override
		public Symbol getSymbol() {
			return Symbol.DICTIONARY_16;
		}

		@Override
		protected String encodeNotNIL(@NotNull AnyName value) {
			// Writes two tokens: the tag for the kind and the wrapped name's own encoding, so a
			// Name becomes the tag "Name" followed by the encoded Name.
			return TokenEncodings.encodeTokens(
				tagOf(value.internalType),
				value.nameData.encode()
			);
		}

		@Override
		protected AnyName decodeNotNIL(String encoded) throws DecodingException, InvalidDataException {
			String[] tokens = TokenEncodings.decodeTokens(encoded, 2);
			String typeTag = tokens[0], nameValue = tokens[1];
			switch (typeTag) {
				// Name values are rebuilt through tryValueOf and the other two kinds through their
				// type's decode; any unknown tag is treated as invalid data.
				case NAME_TAG: return AnyName.valueOf(Name.tryValueOf(nameValue));
				case UI_NAME_TAG: return AnyName.valueOf(UIName.TYPE.decode(nameValue));
				case NAMES_AND_ATTRIBUTES_TAG: return AnyName.valueOf(NameAndAttributes.TYPE.decode(nameValue));
				default: throw InvalidDataException.illegalArguments(encoded);
			}
		}

		private String tagOf(InternalType internalType) {
			// Every kind other than NAME and UI_NAME maps to the NamesAndAttributes tag.
			return internalType == InternalType.NAME ? NAME_TAG : internalType == InternalType.UI_NAME ? UI_NAME_TAG : NAMES_AND_ATTRIBUTES_TAG;
		}

	}

}
