/*
 * Lets a value of any data type be stored and read back without knowing that type in advance.
 * Encoding delegates to the wrapped value's encodeObject, and decoding rebuilds the value through
 * Encodings.decodeObject. Equality, hashing and formatting all pass through to the wrapped value.
 * NIL wraps Unknown.NIL, so the wrapped value is never null for NIL.
 */
package ln.base_data.other;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_encode.Encodings;

import org.jetbrains.annotations.NotNull;

/**
 * An <code>AnyData</code> object wraps a value of any data type, so
 * that it can be decoded without knowing its type in advance.
 */
public final class AnyData extends AbstractUnsortableData<AnyData> {

	private static final long serialVersionUID = 4213877145683062193L;

	/**
	 * NIL must be declared before TYPE: Type's constructor reads AnyData.NIL, and with the order
	 * reversed it would read null during static initialization.
	 */
	public static final AnyData NIL = new AnyData();

	// Type object

	public static final Type TYPE = new Type();

	// constructors

	/** Always wraps, a NIL value too; the result is never this class's NIL. */
	public static AnyData valueOf(@NotNull final Data<?> data) {
		return new AnyData(data);
	}

	private final Data<?> data;

	private AnyData() {
		super(NIL_INSTANCE);
		// NIL wraps Unknown.NIL, so getData never returns null.
		this.data = Unknown.NIL;
	}

	private AnyData(final Data<?> data) {
		super();
		this.data = data;
	}

	// DataType interface

	@Override
	public DataType<AnyData> getDataType() {
		return TYPE;
	}

	// getter

	public Data<?> getData() {
		return data;
	}

	// equals() and hashCode()

	@Override
	protected boolean equalsNotNIL(final AnyData other) {
		// Two wrappers are equal exactly when their wrapped values are, so wrapping Bool.TRUE
		// twice gives equal AnyData objects.
		return data.equals(other.data);
	}

	@Override
	protected int hashCodeNotNIL() {
		// A wrapped NIL hashes to 0, which is left to NIL.
		final int hash = data.hashCode();
		return hash == 0 ? 1 : hash;
	}

	// formatting

	@Override
	protected Text formatNotNIL(final DataFormatContext fc) {
		// The wrapped value's own formatting is shown unchanged.
		return data.format(fc);
	}

	// Type class

	public static final class Type extends AbstractDataType<AnyData> {

		private Type() {
			super(176, AnyData.NIL, ParameterCategory.OTHER);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Beliebig");
		}

		@Override
		public Symbol getSymbol() {
			return Symbol.ANY_DATA_16;
		}

		@Override
		protected String encodeNotNIL(final AnyData value) {
			// The wrapped value's "<decoderID>:<encoding>"; Image splits its own encoding at spaces.
			return value.data.encodeObject();
		}

		@Override
		protected AnyData decodeNotNIL(final String text) throws DecodingException {
			// Like valueOf, this always wraps, so a text that decodes to some type's NIL still
			// yields a non-NIL AnyData; decoding failures propagate as DecodingException.
			return new AnyData(Encodings.decodeObject(text, Data.class));
		}

	}

}
