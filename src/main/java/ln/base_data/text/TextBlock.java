/*
 * Holds a block of text like Text but as its own data type, registered with 421 and without Text's
 * symbol. Values come from valueOf, which maps "" to NIL, or from decoding, which accepts any
 * string including line breaks. Formatting is inherited and builds a new Text from the string.
 */
package ln.base_data.text;

import org.jetbrains.annotations.NotNull;

import ln.base_data.AbstractDataType;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;

/**
 * A block of text, possibly of several lines, equal by content; the keys and values of a
 * dictionary. The encoding is the plain string, and "" is NIL.
 */
public final class TextBlock extends AbstractUnicodeData<TextBlock> {

	private static final long serialVersionUID = -4386187590036425384L;

	public static final TextBlock NIL = new TextBlock();

	public static final Type TYPE = new Type();

	/**
	 * The text block s; "" gives NIL.
	 */
	@NotNull
	public static TextBlock valueOf(@NotNull String s) {
		return s.isEmpty() ? NIL : new TextBlock(s);
	}

	private TextBlock() {
		super();
	}

	private TextBlock(@NotNull String value) {
		super(value);
	}

	@Override
	public DataType<TextBlock> getDataType() {
		return TYPE;
	}

	public static final class Type extends AbstractDataType<TextBlock> {

		private static final long serialVersionUID = 5549862931645466018L;

		private Type() {
			super(421, TextBlock.NIL, ParameterCategory.STRING);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Textblock");
		}

		@Override
		protected String encodeNotNIL(@NotNull TextBlock value) {
			return value.stringValue();
		}

		@Override
		protected TextBlock decodeNotNIL(@NotNull String encoded) {
			// No check here, so multi-line content and control chars pass through unchanged.
			return new TextBlock(encoded);
		}
	}
}
