/*
 * Holds a technical key as text. Values come only from decoding, which checks every char and then
 * keeps the string unchanged; encoding returns the string as is.
 */
package ln.base_data.text;

import org.jetbrains.annotations.NotNull;

import ln.base_data.AbstractDataType;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;

/**
 * A technical key, e.g. of a database or a column: no whitespace and no control characters. The
 * encoding is the plain string, and "" is NIL.
 */
public final class ID extends AbstractUnicodeData<ID> {

	private static final long serialVersionUID = 7400269164431398207L;

	public static final ID NIL = new ID();

	public static final Type TYPE = new Type();

	private ID() {
		super();
	}

	private ID(@NotNull String value) {
		super(value);
	}

	@Override
	public DataType<ID> getDataType() {
		return TYPE;
	}

	public static final class Type extends AbstractDataType<ID> {

		private static final long serialVersionUID = -8712606430995386121L;

		private Type() {
			super(404, ID.NIL, ParameterCategory.STRING);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("ID");
		}

		@Override
		protected String encodeNotNIL(@NotNull ID value) {
			return value.stringValue();
		}

		@Override
		protected ID decodeNotNIL(@NotNull String encoded) throws InvalidDataException {
			for (int i = 0; i < encoded.length(); i++) {
				final char c = encoded.charAt(i);
				if (Character.isWhitespace(c) || Character.isSpaceChar(c) || Character.isISOControl(c)) {
					throw InvalidDataException.illegalArguments(encoded);
				}
			}
			return new ID(encoded);
		}
	}
}
