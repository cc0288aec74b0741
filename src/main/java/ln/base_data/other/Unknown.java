/*
 * Data type whose only value is NIL, so its non-NIL encode and decode both refuse. AnyData and
 * UserDefinedDataType use it as the content of their own NIL states. Unlike the other types here,
 * it is filed under ParameterCategory.NONE.
 */
package ln.base_data.other;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;

/**
 * <code>Unknown</code> stands for no known kind of value. It has no value
 * but NIL.
 */
public final class Unknown extends AbstractUnsortableData<Unknown> {

	private static final long serialVersionUID = -2367120955104389275L;

	/**
	 * Declared before TYPE because Type's constructor reads Unknown.NIL.
	 */
	public static final Unknown NIL = new Unknown();

	// Type object

	public static final Type TYPE = new Type();

	/**
	 * The only constructor is private and builds the NIL state, so every instance is NIL.
	 */
	private Unknown() {
		super(NIL_INSTANCE);
	}

	// DataType interface

	@Override
	public DataType<Unknown> getDataType() {
		return TYPE;
	}

	// equals() and hashCode(): never called, since every instance is NIL

	@Override
	protected boolean equalsNotNIL(final Unknown other) {
		return true;
	}

	@Override
	protected int hashCodeNotNIL() {
		return 1;
	}

	// Type class

	public static final class Type extends AbstractDataType<Unknown> {

		private Type() {
			super(179, Unknown.NIL, ParameterCategory.NONE);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Unbekannt");
		}

		@Override
		protected String encodeNotNIL(final Unknown data) {
			// Unreachable: NIL encodes as "" before this is asked.
			throw new IllegalStateException("Unknown has no value but NIL");
		}

		@Override
		protected Unknown decodeNotNIL(final String text) throws DecodingException {
			// Only "" (NIL) decodes.
			throw DecodingException.notDecodable(text);
		}

	}

}
