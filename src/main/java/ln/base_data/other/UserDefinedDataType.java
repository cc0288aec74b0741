/*
 * Holds a data type itself as a value, e.g. the type of a table column. The text encoding is
 * produced and parsed by DataUtils. Equality delegates to the DataType, the hash uses its encoder
 * id, and formatting shows the type's UI name. NIL holds Unknown.TYPE, so the field is never null.
 */
package ln.base_data.other;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.DataUtils;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;

import org.jetbrains.annotations.NotNull;

/**
 * A <code>UserDefinedDataType</code> object holds a data type as a value,
 * e.g. the data type of a table column.
 */
public final class UserDefinedDataType extends AbstractUnsortableData<UserDefinedDataType> {

	private static final long serialVersionUID = 7309548263071452930L;

	/**
	 * Declared before TYPE because Type's constructor reads UserDefinedDataType.NIL.
	 */
	public static final UserDefinedDataType NIL = new UserDefinedDataType();

	// Type object

	public static final Type TYPE = new Type();

	// constructors

	public static UserDefinedDataType valueOf(@NotNull final DataType<?> dataType) {
		return new UserDefinedDataType(dataType);
	}

	private final DataType<?> dataType;

	private UserDefinedDataType() {
		super(NIL_INSTANCE);
		// Unknown.TYPE rather than null, so equalsNotNIL, hashCodeNotNIL and formatNotNIL can
		// always dereference the field.
		this.dataType = Unknown.TYPE;
	}

	private UserDefinedDataType(final DataType<?> dataType) {
		super();
		this.dataType = dataType;
	}

	// DataType interface

	@Override
	public DataType<UserDefinedDataType> getDataType() {
		return TYPE;
	}

	// equals() and hashCode()

	@Override
	protected boolean equalsNotNIL(final UserDefinedDataType other) {
		return dataType.equals(other.dataType);
	}

	@Override
	protected int hashCodeNotNIL() {
		// Built from the encoder id, e.g. Bool.TYPE with id 173 hashes to 31 + 173 = 204.
		return 31 + dataType.getEncoderID();
	}

	// formatting

	@Override
	protected Text formatNotNIL(final DataFormatContext fc) {
		// Formats the held type's name, so holding Bool.TYPE shows its "Wahrheitswert" label.
		return dataType.getUIName().format(fc);
	}

	// Type class

	public static final class Type extends AbstractDataType<UserDefinedDataType> {

		private Type() {
			super(182, UserDefinedDataType.NIL, ParameterCategory.OTHER);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Datentyp");
		}

		@Override
		protected String encodeNotNIL(final UserDefinedDataType data) {
			return DataUtils.encodeDataType(data.dataType);
		}

		@Override
		protected UserDefinedDataType decodeNotNIL(final String text) throws DecodingException {
			// A text that DataUtils cannot decode surfaces as DecodingException.
			return new UserDefinedDataType(DataUtils.decodeDataType(text));
		}

	}

}
