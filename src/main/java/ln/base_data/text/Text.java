/*
 * Holds free text of any number of lines. valueOf maps "" to the single NIL, and the CharSequence
 * overload goes through toString, so a CharBuffer or another text becomes a String first. Decoding
 * takes any string unchecked, so a non-NIL Text encodes and decodes to an equal value.
 */
package ln.base_data.text;

import org.jetbrains.annotations.NotNull;

import ln.base_data.AbstractDataType;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;

/**
 * Unbounded Unicode text, possibly of several lines; what every format() gives. The encoding is
 * the plain string, and "" is NIL.
 */
public final class Text extends AbstractUnicodeData<Text> {

	private static final long serialVersionUID = -6512203795426519385L;

	public static final Text NIL = new Text();

	public static final Type TYPE = new Type();

	/**
	 * The text of s; "" gives NIL.
	 */
	@NotNull
	public static Text valueOf(@NotNull String s) {
		return s.isEmpty() ? NIL : new Text(s);
	}

	/**
	 * The text of s's toString(); "" gives NIL.
	 */
	@NotNull
	public static Text valueOf(@NotNull CharSequence s) {
		return valueOf(s.toString());
	}

	private Text() {
		super();
	}

	private Text(@NotNull String value) {
		super(value);
	}

	@Override
	public DataType<Text> getDataType() {
		return TYPE;
	}

	@Override
	protected Text formatNotNIL(@NotNull DataFormatContext context) {
		// Returns itself instead of a new Text, since Text is already the result type of format;
		// the inherited version builds a new Text from the string.
		return this;
	}

	public static final class Type extends AbstractDataType<Text> {

		private static final long serialVersionUID = -3209731624150946455L;

		private Type() {
			super(400, Text.NIL, ParameterCategory.STRING);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Text");
		}

		@Override
		public Symbol getSymbol() {
			return Symbol.TEXTAREA_16;
		}

		@Override
		protected String encodeNotNIL(@NotNull Text value) {
			return value.stringValue();
		}

		@Override
		protected Text decodeNotNIL(@NotNull String encoded) {
			return new Text(encoded);
		}
	}
}
