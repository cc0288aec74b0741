/*
 * Holds a password kept in clear and equal by its chars, but shown only as a fixed mask:
 * formatting always returns the mask, while stringValue, the CharSequence calls and the encoding
 * give the clear string. It extends AbstractUnsortableData instead of AbstractUnicodeData, so it
 * has no context-based order; compareTo orders by chars with NIL first. Decoding accepts any
 * string without a check.
 */
package ln.base_data.text;

import org.jetbrains.annotations.NotNull;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;

/**
 * A password. {@link #stringValue()}, the chars and the encoding are the clear text, so encode()
 * round-trips through TYPE.decode; toString() and format() show {@link #hiddenStringValue()}, a
 * fixed mask that hides even the length. "" is NIL. The natural order ({@link Comparable}) is by
 * chars, NIL first.
 */
public final class Password extends AbstractUnsortableData<Password> implements CharSequence, Comparable<Password> {

	private static final long serialVersionUID = -1964425906106187651L;

	/**
	 * Used by both hiddenStringValue and formatNotNIL, so changing it changes log text and
	 * formatted output alike.
	 */
	private static final String MASK = "********";

	public static final Password NIL = new Password();

	public static final Type TYPE = new Type();

	/**
	 * The password s; "" gives NIL.
	 */
	@NotNull
	public static Password valueOf(@NotNull String s) {
		return s.isEmpty() ? NIL : new Password(s);
	}

	private final String value;

	private Password() {
		super(NIL_INSTANCE);
		value = "";
	}

	private Password(@NotNull String value) {
		super();
		this.value = value;
	}

	/**
	 * The password in clear; "" for NIL.
	 */
	@NotNull
	public String stringValue() {
		return value;
	}

	/**
	 * The mask shown in logs and debug text; "" for NIL.
	 */
	@NotNull
	public String hiddenStringValue() {
		return isNIL() ? "" : MASK;
	}

	@Override
	public int length() {
		return value.length();
	}

	@Override
	public char charAt(int index) {
		return value.charAt(index);
	}

	@NotNull
	@Override
	public CharSequence subSequence(int start, int end) {
		return value.subSequence(start, end);
	}

	@Override
	public DataType<Password> getDataType() {
		return TYPE;
	}

	@Override
	public int compareTo(@NotNull Password other) {
		if (isNIL()) return other.isNIL() ? 0 : -1;
		if (other.isNIL()) return 1;
		return value.compareTo(other.value);
	}

	@Override
	protected boolean equalsNotNIL(@NotNull Password other) {
		return value.equals(other.value);
	}

	@Override
	protected int hashCodeNotNIL() {
		final int hash = value.hashCode();
		// A non-empty password whose String hash is 0 gets 1, keeping 0 for NIL as
		// AbstractUnicodeData does.
		return hash == 0 ? 1 : hash;
	}

	@Override
	protected Text formatNotNIL(@NotNull DataFormatContext context) {
		return Text.valueOf(MASK);
	}

	public static final class Type extends AbstractDataType<Password> {

		private static final long serialVersionUID = 3357128563460981617L;

		private Type() {
			super(403, Password.NIL, ParameterCategory.CONNECTION);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Passwort");
		}

		@Override
		public Symbol getSymbol() {
			return Symbol.PADLOCK_WHITE_16;
		}

		@Override
		protected String encodeNotNIL(@NotNull Password value) {
			// Returns the clear text, so anything that stores the encoding holds the password
			// unmasked.
			return value.value;
		}

		@Override
		protected Password decodeNotNIL(@NotNull String encoded) {
			// No character check here: line breaks and control chars are kept as given.
			return new Password(encoded);
		}
	}
}
