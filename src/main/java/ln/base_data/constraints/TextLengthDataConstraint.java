/*
 * Rejects text longer than a fixed number of chars by turning it into NIL and leaves shorter text
 * untouched. That number is the only state. It sets the German description and the notation
 * "(40)", and it decides equality, the hash code and the decimal encoded body.
 */
package ln.base_data.constraints;

import ln.base_data.DataType;
import ln.base_data.i18n.UIText;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_data.text.UnicodeData;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;

/**
 * Accepts text of at most length characters; longer text becomes NIL. Unlike
 * {@link VarCharDataConstraint} nothing is cut or padded.
 */
public final class TextLengthDataConstraint<T extends UnicodeData<T>> extends AbstractDataConstraint<T> {
	private static final long serialVersionUID = -1436934127346960312L;

	private final int length;

	public TextLengthDataConstraint(int length) {
		// Length 1 takes the singular template. Any other length replaces %1 in the other template
		// with the number, e.g. 40 gives "Text mit maximal 40 Zeichen".
		super(UIText
			.iif(length == 1).thenDE("Text mit maximal einem Zeichen")
			.otherwise("Text mit maximal %1 Zeichen")
			.param("%1", length)
			.build()
		);
		this.length = length;
	}

	@Override
	public T accept(T that) {
		if (that.isNIL()) return that;
		// String.length() counts UTF-16 chars, so a character outside the Basic Multilingual Plane
		// uses two of the limit. With length 0, any text of one char or more becomes NIL.
		return that.stringValue().length() <= length ? that : that.getDataType().NIL();
	}

	@Override
	public Text getConstraintNotation(DataType<T> type, DataFormatContext context) {
		// e.g. "Text (40)"
		return Text.valueOf(getDataTypeName(type, context).append(" (").append(length).append(")"));
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		return length == ((TextLengthDataConstraint<?>) o).length;
	}

	@Override
	public int hashCode() {
		return length;
	}

	@Override
	int typeId() {
		return DataConstraintDecoder.TEXT_LENGTH_ID;
	}

	@Override
	String encodeBody() {
		return DecimalEncodings.encodeDecimal(length);
	}

	@SuppressWarnings("rawtypes")
	static TextLengthDataConstraint decode(String body) throws DecodingException {
		// The body is the decimal form that encodeBody writes.
		return new TextLengthDataConstraint(DecimalEncodings.decodeDecimalInt(body));
	}

}
