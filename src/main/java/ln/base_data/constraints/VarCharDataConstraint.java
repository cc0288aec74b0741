/*
 * Limits VarChar values to a maximum length by cutting longer text. When fill is on, it also pads
 * shorter text with blanks to exactly that length. The encoded body holds the length and the fill
 * flag as two tokens, which decode reads back in the same order.
 */
package ln.base_data.constraints;

import ln.base_data.DataType;
import ln.base_data.i18n.UIName;
import ln.base_data.i18n.UIText;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Bool;
import ln.base_data.text.Text;
import ln.base_data.text.VarChar;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

/**
 *
 * @see VarChar
 */
public final class VarCharDataConstraint extends AbstractDataConstraint<VarChar> implements UnicodeDataConstraint<VarChar> {
	private static final long serialVersionUID = -3205750828528494367L;

	private final int length;
	private final boolean fillWithBlanks;

	public VarCharDataConstraint(int length, boolean fillWithBlanks) {
		// The German description uses a singular form for length 1 and otherwise inserts the
		// length as %2; %1 states whether padding happens.
		super(UIText
			.iif(length == 1).thenDE("Einschränkung auf maximal ein Zeichen (%1)")
			.otherwise("Einschränkung auf maximal %2 Zeichen (%1)")
			.param("%1", fillWithBlanks
				? UIText.DE("Länge wird aufgefüllt")
				: UIText.DE("Länge wird nicht aufgefüllt")
			)
			.param("%2", length)
			.build()
		);
		this.length = length;
		this.fillWithBlanks = fillWithBlanks;
	}

	@Override
	public VarChar accept(VarChar value) {
		// NIL passes through unchanged and is never padded.
		if (value.isNIL()) return value;

		final String text = value.stringValue();
		// Examples with length 3: "abcd" becomes "abc"; "ab" becomes "ab " with fill on and stays
		// "ab" with fill off; "abc" with fill off is returned as the same object.
		if (text.length() > length) {
			return VarChar.valueOf(text.substring(0, length));
		} else if (fillWithBlanks) {
			StringBuilder builder = new StringBuilder(length);
			builder.append(text);
			while (builder.length() != length) builder.append(' ');
			return VarChar.valueOf(builder);
		} else {
			return value;
		}
	}

	@Override
	public int getLength() {
		return length;
	}

	@Override
	public boolean shouldFillWithBlanks() {
		return fillWithBlanks;
	}

	@Override
	public Text getConstraintNotation(DataType<VarChar> type, DataFormatContext context) {
		// With fill on, the notation names the type Char; otherwise it uses the type's own UI
		// name, giving for example "Char (10)".
		final UIName typeName = fillWithBlanks ? UIName.DE("Char") : type.getUIName();
		return Text.valueOf(typeName.format(context).stringValue() + " (" + length + ")");
	}


	@SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass())
			return false;
		VarCharDataConstraint that = (VarCharDataConstraint) o;
		if (length != that.length) return false;
		if (fillWithBlanks != that.fillWithBlanks) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = length;
		result = 31 * result + (fillWithBlanks ? 1 : 0);
		return result;
	}

	@Override
	int typeId() {
		return DataConstraintDecoder.VAR_CHAR_ID;
	}

	@Override
	String encodeBody() {
		// The length goes into a decimal token, followed by the fill flag encoded as a Bool.
		return TokenEncodings.encodeTokens(DecimalEncodings.encodeDecimal(length), Bool.valueOf(fillWithBlanks).encode());
	}

	static VarCharDataConstraint decode(String body) throws DecodingException {
		// Splits the body into two tokens, in the order encodeBody wrote them.
		String[] bodyTokens = TokenEncodings.decodeTokens(body, 2);
		int decodedLength = DecimalEncodings.decodeDecimalInt(bodyTokens[0]);
		boolean decodedFillWithBlanks = Bool.TYPE.decode(bodyTokens[1]).booleanValue();
		return new VarCharDataConstraint(decodedLength, decodedFillWithBlanks);
	}

}
