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

	public static final AnyData NIL = new AnyData();

	// Type object

	public static final Type TYPE = new Type();

	/** Starts an encoding whose spaces and '%' are escaped; an encodeObject() starts with a digit. */
	private static final char ESCAPED = '~';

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
			// The wrapped value's "<decoderID>:<encoding>". Image splits its own encoding at
			// spaces, so an encoding with a space is written escaped behind ESCAPED.
			final String code = value.data.encodeObject();
			if (code.indexOf(' ') < 0) {
				return code;
			}
			final StringBuilder sb = new StringBuilder(code.length() + 16).append(ESCAPED);
			for (int i = 0; i < code.length(); i++) {
				final char c = code.charAt(i);
				if (c == ' ') {
					sb.append("%20");
				} else if (c == '%') {
					sb.append("%25");
				} else {
					sb.append(c);
				}
			}
			return sb.toString();
		}

		@Override
		protected AnyData decodeNotNIL(final String text) throws DecodingException {
			final String code = text.charAt(0) == ESCAPED ? unescape(text) : text;
			return new AnyData(Encodings.decodeObject(code, Data.class));
		}

		private static String unescape(final String text) throws DecodingException {
			final StringBuilder sb = new StringBuilder(text.length());
			for (int i = 1; i < text.length(); i++) {
				final char c = text.charAt(i);
				if (c != '%') {
					sb.append(c);
				} else if (text.startsWith("%20", i)) {
					sb.append(' ');
					i += 2;
				} else if (text.startsWith("%25", i)) {
					sb.append('%');
					i += 2;
				} else {
					throw DecodingException.notDecodable(text);
				}
			}
			return sb.toString();
		}

	}

}
