/*
 * Restricts a data value to a fixed set of non-NIL values and maps anything outside the set to its
 * type's NIL; it can also hold a display name for each value. The set and the translations are
 * encoded as two nested token lists behind the value-list id. The two static decoders rebuild an
 * instance from a body with or without the translation token, and both reject NIL entries.
 */
package ln.base_data.constraints;

import com.lucanet.base.collection.JdkCollectionBridge;
import com.lucanet.base.collection.iterate.ObjectIterable;
import com.lucanet.base.collection.map.ILinkedMap;
import com.lucanet.base.collection.map.RMap;
import com.lucanet.base.collection.set.ISet;
import com.lucanet.base.collection.set.RSet;

import java.util.Arrays;
import java.util.function.Function;

import ln.base_collection.Colls;
import ln.base_collection.ReadableIterable;
import ln.base_collection.ReadableMap;
import ln.base_collection.WritableMap;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.collection.ReadableDataMap;
import ln.base_data.i18n.UIName;
import ln.base_data.i18n.UIText;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_encode.Encodings;
import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.NotNull;

public final class ValueListDataConstraint<T extends Data<T>> extends AbstractDataConstraint<T> {
	private static final long serialVersionUID = 8003868789208459055L;

	private final @NotNull ISet<T> validValues;
	private final @NotNull ILinkedMap<T, UIName> translations;

	/**
	 * Builds a linked map whose keys are the given values and whose entries are the display names
	 * the function yields for them.
	 */
	public static <T> ILinkedMap<T, UIName> createTranslationMap(ObjectIterable<T> validValues, Function<T, UIName> dataToDisplayName) {
		return ILinkedMap.ofAll(validValues.map(d -> RMap.Entry.of(d, dataToDisplayName.apply(d))));
	}

	/**
	 * Does the same mapping for readable iterables, but into a new hash map obtained from Colls.
	 */
	public static <T> ReadableMap<T, UIName> createTranslationMap(ReadableIterable<T> validValues, Function<T, UIName> dataToDisplayName) {
		WritableMap<T, UIName> result = Colls.newHashMap();
		for (T validValue : validValues) result.add(validValue, dataToDisplayName.apply(validValue));
		return result;
	}

	/**
	 * Without translations, every getDisplayName call yields UIName.NIL.
	 */
	public ValueListDataConstraint(@NotNull ISet<T> validValues) {
		this(validValues, ILinkedMap.of());
	}

	public ValueListDataConstraint(@NotNull ISet<T> validValues, @NotNull ILinkedMap<T, UIName> translations) {
		super(UIText.DE("Werteliste"));
		// Any NIL among the valid values is refused here, so accept can use NIL to mean a rejected
		// value.
		for (Data<T> value : validValues) {
			if (value.isNIL()) throw new IllegalArgumentException("NIL not allowed");
		}
		this.validValues = validValues;
		this.translations = translations;
	}

	@Override
	public T accept(@NotNull T value) {
		// Membership is decided by the set's contains. For example, with the set {A, B}, B is
		// returned unchanged and C becomes the NIL of C's type.
		return validValues.contains(value) ? value : value.getDataType().NIL();
	}

	public RSet<T> getValidValues() {
		return validValues;
	}

	public UIName getDisplayName(@NotNull T value) {
		// A value without a translation gets UIName.NIL rather than null.
		UIName result = translations.getOrNull(value);
		return result == null ? UIName.NIL : result;
	}

	@Override
	public Text getConstraintNotation(DataType<T> type, DataFormatContext context) {
		// The valid values are passed so that decimal types can infer their digit count from the
		// largest of them. The number of values follows in brackets, so three values end in "
		// [3]".
		return Text.valueOf(getDataTypeName(type, context, JdkCollectionBridge.asJdkSet(validValues).toArray(new Data[0]))
			.append(" [").append(validValues.size()).append("]")
		);
	}

	@SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ValueListDataConstraint<?> that = (ValueListDataConstraint<?>) o;
		if (!validValues.equals(that.validValues)) return false;
		// Translations are compared through their JDK map views.
		return JdkCollectionBridge.asJdkMap(translations).equals(JdkCollectionBridge.asJdkMap(that.translations));
	}

	@Override
	public int hashCode() {
		// Only the value set is hashed; equal instances always share an equal set, so this stays
		// consistent with equals.
		return validValues.hashCode();
	}

	@Override
	int typeId() {
		return DataConstraintDecoder.VALUE_LIST_ID;
	}

	@Override
	String encodeBody() {
		// Each value is encoded on its own, and the strings are joined into one token. The
		// translation map is encoded as a data map and becomes the second token.
		String[] encodedChoiceSet = new String[validValues.size()];
		int idx = 0;
		for (Data value : validValues) {
			encodedChoiceSet[idx++] = ((value.encodeObject()));
		}
		String encodedValueSet = TokenEncodings.encodeTokens(encodedChoiceSet);
		ReadableDataMap<T, UIName> dataUINameMap = ReadableDataMap.valueOf(translations);
		return TokenEncodings.encodeTokens(encodedValueSet, dataUINameMap.encode());
	}

	static ValueListDataConstraint decodeWithTranslations(String body) throws DecodingException {
		// Splits the body into two tokens: the value list and the encoded translation map.
		String[] bodyTokens = TokenEncodings.decodeTokens(body, 2);
		ISet<Data> decodedChoiceSet = ISet.ofAll(JdkCollectionBridge.asYdkObjectIterable(Arrays.asList(TokenEncodings.decodeTokens(bodyTokens[0])))
			.map(encoded -> Encodings.decodeThrowIllegalStateException(encoded, Data.class))
		);
		for (Data value : decodedChoiceSet) {
			// A NIL value raises DecodingException here instead of reaching the constructor's
			// IllegalArgumentException.
			if (value.isNIL()) throw DecodingException.notDecodable(body);
		}
		RMap dataUINameMap = ReadableDataMap.TYPE.decode(bodyTokens[1]);
		return new ValueListDataConstraint(decodedChoiceSet, ILinkedMap.ofAll(dataUINameMap));
	}

	static ValueListDataConstraint decodeWithoutTranslations(String body) throws DecodingException {
		// The whole body is the value token list, and the instance gets an empty translation map.
		ISet<Data> decodedChoiceSet = ISet.ofAll(JdkCollectionBridge.asYdkObjectIterable(Arrays.asList(TokenEncodings.decodeTokens(body)))
			.map(encoded -> Encodings.decodeThrowIllegalStateException(encoded, Data.class))
		);
		for (Data value : decodedChoiceSet) {
			if (value.isNIL()) throw DecodingException.notDecodable(body);
		}
		return new ValueListDataConstraint(decodedChoiceSet);
	}

}
