/*
 * Holds an ASCII identifier. Decoding rejects a leading digit and any char outside a to z, A to Z,
 * 0 to 9 and '_'. Conversion from an ID rewrites instead of rejecting, so every ID yields an
 * Identifier, while other inputs go to the default conversion of AbstractDataType.
 */
package ln.base_data.text;

import org.jetbrains.annotations.NotNull;

import ln.base_data.AbstractDataType;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;

/**
 * A name safe in code and SQL: an ASCII letter or '_', then ASCII letters, digits or '_'. The
 * encoding is the plain string, and "" is NIL. An {@link ID} converts by replacing every other
 * character with '_' and putting '_' before a leading digit.
 */
public final class Identifier extends AbstractUnicodeData<Identifier> {

	private static final long serialVersionUID = -2650325416906006717L;

	public static final Identifier NIL = new Identifier();

	public static final Type TYPE = new Type();

	private Identifier() {
		super();
	}

	private Identifier(@NotNull String value) {
		super(value);
	}

	@Override
	public DataType<Identifier> getDataType() {
		return TYPE;
	}

	private static boolean isPart(char c) {
		return c == '_' || c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9';
	}

	public static final class Type extends AbstractDataType<Identifier> {

		private static final long serialVersionUID = 1859390779458217063L;

		private Type() {
			super(420, Identifier.NIL, ParameterCategory.STRING);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Bezeichner");
		}

		@Override
		protected String encodeNotNIL(@NotNull Identifier value) {
			return value.stringValue();
		}

		@Override
		protected Identifier decodeNotNIL(@NotNull String encoded) throws InvalidDataException {
			// Character.isDigit also matches non-ASCII digits, but those would be refused by
			// isPart in the loop anyway.
			if (Character.isDigit(encoded.charAt(0))) throw InvalidDataException.illegalArguments(encoded);
			for (int i = 0; i < encoded.length(); i++) {
				if (!isPart(encoded.charAt(i))) throw InvalidDataException.illegalArguments(encoded);
			}
			return new Identifier(encoded);
		}

		@Override
		protected Identifier convertNotNIL(@NotNull Data data) throws InvalidDataException {
			if (!(data instanceof ID)) return super.convertNotNIL(data);
			final String id = ((ID) data).stringValue();
			// Capacity is the length plus one for the '_' that may be put in front.
			final StringBuilder b = new StringBuilder(id.length() + 1);
			// "4711-a" gives "_4711_a".
			if (id.charAt(0) >= '0' && id.charAt(0) <= '9') b.append('_');
			for (int i = 0; i < id.length(); i++) {
				final char c = id.charAt(i);
				// Each char outside isPart becomes one '_', so apart from the prefix the length is
				// kept. Non-ASCII letters such as 'ä' become '_' too, and distinct IDs can map to
				// one Identifier, e.g. "a-b" and "a.b" both give "a_b".
				b.append(isPart(c) ? c : '_');
			}
			return new Identifier(b.toString());
		}
	}
}
