/*
 * Immutable byte-array value. An empty array becomes NIL, so every non-NIL value holds at least
 * one byte. Text encoding is Base64, stream encoding goes through HessianCompression, and equality
 * compares content. The hash uses only the length, and formatting shows the byte count.
 */
package ln.base_data.other;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_encode.Encodings;
import ln.base_util.EqualsAndHashCodeUtil;
import ln.base_util.HessianCompression;

import org.jetbrains.annotations.NotNull;

/**
 * A <code>Binary</code> object represents an array of bytes,
 * without file name or mime type (see {@link FileBinary}).
 */
public final class Binary extends AbstractUnsortableData<Binary> {

	private static final long serialVersionUID = -6093384164510587226L;

	/**
	 * Declared before TYPE because Type's constructor reads Binary.NIL.
	 */
	public static final Binary NIL = new Binary();

	// Type object

	public static final Type TYPE = new Type();

	// constructors

	public static Binary valueOf(@NotNull final byte[] bytes) {
		// An empty array yields NIL, as for FileBinary.
		if (bytes.length == 0)
			return NIL;
		return new Binary(bytes);
	}

	private final byte[] bytes;

	private Binary() {
		super(NIL_INSTANCE);
		// Empty, so the NIL state still has a non-null array of length 0.
		this.bytes = new byte[0];
	}

	private Binary(final byte[] bytes) {
		super();
		// Copied so that later changes to the caller's array do not alter this value.
		this.bytes = bytes.clone();
	}

	// DataType interface

	@Override
	public DataType<Binary> getDataType() {
		return TYPE;
	}

	// equals() and hashCode()

	@Override
	protected boolean equalsNotNIL(final Binary other) {
		// Compares contents, so two distinct arrays holding the same bytes are equal.
		return EqualsAndHashCodeUtil.equals(bytes, other.bytes);
	}

	@Override
	protected int hashCodeNotNIL() {
		// The byte count only, as in FileBinary; never 0 since only NIL is empty.
		return bytes.length;
	}

	// formatting and streaming

	@Override
	protected Text formatNotNIL(final DataFormatContext fc) {
		// Not localized: five bytes always format as "5 Bytes", whatever the context.
		return Text.valueOf(bytes.length + " Bytes");
	}

	@Override
	protected void streamToNotNIL(final OutputStream os) throws IOException {
		// Must stay in step with the stream decodeNotNIL below, which reads back what is written
		// here.
		HessianCompression.writeBytes(os, bytes);
	}

	// Type class

	public static final class Type extends AbstractDataType<Binary> {

		private Type() {
			super(175, Binary.NIL, ParameterCategory.OTHER);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Bin\u00e4rdaten");
		}

		@Override
		public Symbol getSymbol() {
			return Symbol.BINARY;
		}

		@Override
		protected String encodeNotNIL(final Binary data) {
			// Base64 holds no space, so an Image can carry a Binary source.
			return Encodings.encodeBase64(data.bytes);
		}

		@Override
		protected Binary decodeNotNIL(final String text) throws DecodingException {
			// Goes through valueOf, so the decoded bytes are copied, and a text that decodes to no
			// bytes yields NIL.
			return Binary.valueOf(Encodings.decodeBase64(text));
		}

		@Override
		protected Binary decodeNotNIL(final InputStream is, final byte version) throws IOException {
			// Reads the byte block written by streamToNotNIL.
			return Binary.valueOf(HessianCompression.readBytes(is));
		}

	}

}
