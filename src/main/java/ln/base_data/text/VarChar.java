/*
 * Holds arbitrary text as a data value, with a type whose encoding is the text itself, so decoding
 * accepts every string. Both valueOf overloads funnel into the String one, which maps "" to the
 * shared NIL.
 */
package ln.base_data.text;

import org.jetbrains.annotations.NotNull;

import ln.base_data.AbstractDataType;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;

/**
 * Text for VARCHAR-like storage. The value holds no length limit; a VarCharDataConstraint cuts or
 * pads it. The encoding is the plain string, and "" is NIL.
 */
public final class VarChar extends AbstractUnicodeData<VarChar> {

	private static final long serialVersionUID = -1804337045931862227L;

	public static final VarChar NIL = new VarChar();

	public static final Type TYPE = new Type();

	/**
	 * The text s; "" gives NIL.
	 */
	@NotNull
	public static VarChar valueOf(@NotNull String s) {
		return s.isEmpty() ? NIL : new VarChar(s);
	}

	/**
	 * The text of s's toString(); "" gives NIL.
	 */
	@NotNull
	public static VarChar valueOf(@NotNull CharSequence s) {
		// A String argument binds to the String overload at compile time; this overload serves
		// other CharSequences, such as builders.
		return valueOf(s.toString());
	}

	private VarChar() {
		super();
	}

	private VarChar(@NotNull String value) {
		super(value);
	}

	@Override
	public DataType<VarChar> getDataType() {
		return TYPE;
	}

	public static final class Type extends AbstractDataType<VarChar> {

		private static final long serialVersionUID = 8016563914775521904L;

		private Type() {
			super(402, VarChar.NIL, ParameterCategory.STRING);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Zeichenkette");
		}

		@Override
		protected String encodeNotNIL(@NotNull VarChar value) {
			return value.stringValue();
		}

		@Override
		protected VarChar decodeNotNIL(@NotNull String encoded) {
			// Any text is accepted; no length or character check happens here.
			return new VarChar(encoded);
		}
	}
}
