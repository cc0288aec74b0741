/*
 * Boolean value with exactly three instances: NIL, TRUE and FALSE. valueOf and decoding return
 * only the shared constants. Values are ordered false before true. The text encoding is the exact
 * strings "true" and "false", and formatting shows German yes or no labels through UIName.
 */
package ln.base_data.other;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractNaturalOrderedData;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;

/**
 * A <code>Bool</code> object represents a boolean value, ordered false before true.
 */
public final class Bool extends AbstractNaturalOrderedData<Bool> {

	private static final long serialVersionUID = 2871366734425153012L;

	/**
	 * NIL, TRUE and FALSE are created before TYPE, because Type's constructor reads Bool.NIL.
	 */
	public static final Bool NIL = new Bool();

	/**
	 * The constructors are private, so this class makes no instances besides these three
	 * constants.
	 */
	public static final Bool TRUE  = new Bool(true);
	public static final Bool FALSE = new Bool(false);

	// Type object

	public static final Type TYPE = new Type();

	// encodings of the two values

	private static final String TRUE_CODE  = "true";
	private static final String FALSE_CODE = "false";

	// constructors

	public static Bool valueOf(final boolean value) {
		return value ? TRUE : FALSE;
	}

	private final boolean value;

	private Bool() {
		super(NIL_INSTANCE);
		// NIL holds false, so booleanValue reports false for it; only isTrue keeps it apart from
		// TRUE.
		this.value = false;
	}

	private Bool(final boolean value) {
		super();
		this.value = value;
	}

	// DataType interface

	@Override
	public DataType<Bool> getDataType() {
		return TYPE;
	}

	// getters

	/** The boolean value; NIL answers false. */
	public boolean booleanValue() {
		return value;
	}

	/** True only for a non-NIL true value. */
	public boolean isTrue() {
		return !isNIL() && value;
	}

	// equals(), hashCode() and order

	@Override
	protected boolean equalsNotNIL(final Bool other) {
		return value == other.value;
	}

	@Override
	protected int hashCodeNotNIL() {
		return Boolean.hashCode(value);
	}

	@Override
	protected int compareNaturalToNotNIL(final Bool other) {
		// Boolean.compare(false, true) is -1, so FALSE sorts before TRUE.
		return Boolean.compare(value, other.value);
	}

	// formatting

	@Override
	protected Text formatNotNIL(final DataFormatContext fc) {
		// The label follows the value, and its text comes from UIName.format with the given
		// context.
		return (value ? UIName.DE("Ja") : UIName.DE("Nein")).format(fc);
	}

	// Type class

	public static final class Type extends AbstractDataType<Bool> {

		private Type() {
			super(173, Bool.NIL, ParameterCategory.OTHER);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Wahrheitswert");
		}

		@Override
		protected String encodeNotNIL(final Bool data) {
			return data.value ? TRUE_CODE : FALSE_CODE;
		}

		@Override
		protected Bool decodeNotNIL(final String text) throws DecodingException {
			// Matching is exact and case-sensitive, so "True" or "TRUE" fall through to the
			// exception.
			if (TRUE_CODE.equals(text)) {
				return TRUE;
			}
			if (FALSE_CODE.equals(text)) {
				return FALSE;
			}
			throw DecodingException.notDecodable(text);
		}

	}

}
