/*
 * 128-bit identifier held as two longs. The text form is 36 characters: lower-case hex in groups
 * of 8-4-4-4-12, separated by '-'. Decoding checks the length, the hyphen positions and each hex
 * digit before parsing the two 16-digit halves as unsigned numbers. Equality compares both halves,
 * and the hash XOR-folds them.
 */
package ln.base_data.other;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;

/**
 * A <code>UUID</code> object represents a 128-bit identifier, encoded in the
 * usual form "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx" of lower-case hex digits.
 */
public final class UUID extends AbstractUnsortableData<UUID> {

	private static final long serialVersionUID = -1474283617215468905L;

	/**
	 * Declared before TYPE because Type's constructor reads UUID.NIL.
	 */
	public static final UUID NIL = new UUID();

	// Type object

	public static final Type TYPE = new Type();

	// constructors

	private final long high;
	/**
	 * high holds the first 16 hex digits of the text form, low the last 16.
	 */
	private final long low;

	private UUID() {
		super(NIL_INSTANCE);
		this.high = 0L;
		this.low  = 0L;
	}

	private UUID(final long high, final long low) {
		super();
		this.high = high;
		this.low  = low;
	}

	// DataType interface

	@Override
	public DataType<UUID> getDataType() {
		return TYPE;
	}

	// equals() and hashCode()

	@Override
	protected boolean equalsNotNIL(final UUID other) {
		return high == other.high && low == other.low;
	}

	@Override
	protected int hashCodeNotNIL() {
		// 0 is left to NIL, so the all-zero identifier hashes to 1.
		final int hash = Long.hashCode(high ^ low);
		return hash == 0 ? 1 : hash;
	}

	// Type class

	public static final class Type extends AbstractDataType<UUID> {

		private Type() {
			super(174, UUID.NIL, ParameterCategory.OTHER);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("UUID");
		}

		@Override
		public Symbol getSymbol() {
			return Symbol.OID_16;
		}

		@Override
		protected String encodeNotNIL(final UUID data) {
			// hex16 pads each half to 16 digits, so the 32-digit string splits at fixed offsets 8,
			// 12, 16 and 20.
			final String hex = hex16(data.high) + hex16(data.low);
			return hex.substring(0, 8) + '-' + hex.substring(8, 12) + '-' + hex.substring(12, 16) + '-'
				+ hex.substring(16, 20) + '-' + hex.substring(20);
		}

		@Override
		protected UUID decodeNotNIL(final String text) throws DecodingException {
			// Exactly 36 characters: 32 hex digits with '-' at positions 8, 13, 18 and 23.
			if (text.length() != 36) {
				throw DecodingException.notDecodable(text);
			}
			final StringBuilder hex = new StringBuilder(32);
			for (int i = 0; i < 36; i++) {
				final char c = text.charAt(i);
				if (i == 8 || i == 13 || i == 18 || i == 23) {
					if (c != '-') {
						throw DecodingException.notDecodable(text);
					}
				} else if (Character.digit(c, 16) < 0) {
					throw DecodingException.notDecodable(text);
				} else {
					hex.append(c);
				}
			}
			// Unsigned parsing is needed because a half with its top bit set exceeds signed range:
			// "ffffffffffffffff" becomes -1L.
			return new UUID(
					Long.parseUnsignedLong(hex.substring(0, 16), 16),
					Long.parseUnsignedLong(hex.substring(16), 16));
		}

		private static String hex16(final long value) {
			final String hex = Long.toHexString(value);
			// Long.toHexString writes lower case with no leading zeros, e.g. 255 gives "ff", which
			// is prefixed with 14 zeros; negative values already have 16 digits.
			return "0000000000000000".substring(hex.length()) + hex;
		}

	}

}
