/*
 * Holds a byte payload together with an optional file name, a MIME type inferred from that name
 * and an optional user-supplied MIME text. The factory methods return the shared NIL for an empty
 * array and otherwise copy the bytes into a new instance. Equality, hashing, text encoding and
 * stream encoding use only the name, the user MIME text and the bytes. The inferred MimeType is
 * derived again from the name whenever the three-argument constructor rebuilds an instance. The
 * nested Type writes the three parts as tokens, with the bytes in Base64, and the stream form
 * writes them in the same order.
 */
package ln.base_data.other;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_encode.Encodings;
import ln.base_encode.TokenEncodings;
import ln.base_util.EqualsAndHashCodeUtil;
import ln.base_util.HessianCompression;

import org.jetbrains.annotations.NotNull;

/**
 * A <code>FileBinary</code> object represents
 * array of byte which additionally contains
 * a name of the file to which this array of bytes
 * belongs and a mime type.
 */
public class FileBinary extends AbstractUnsortableData<FileBinary> {

	private static final long serialVersionUID = 5261985207895070844L;
	
	public static final FileBinary NIL = new FileBinary();

	// Type object
	
	public static final Type TYPE = new Type();
	
	// constructors
	
	public static FileBinary valueOf(@NotNull final byte[] bytes) {
		// An empty array maps to NIL here and in the other two factories, whatever name or MIME
		// text is passed.
		if (bytes.length == 0)
			return NIL;
		return new FileBinary(bytes);
	}
	
	public static FileBinary valueOf(@NotNull final Text fileName, @NotNull final byte[] bytes) {
		if (bytes.length == 0)
			return NIL;
		return new FileBinary(fileName, bytes);
	}
	
	public static FileBinary valueOf(@NotNull final Text fileName, @NotNull final Text userDefinedMimeType, @NotNull final byte[] bytes) {
		if (bytes.length == 0)
			return NIL;
		return new FileBinary(fileName, userDefinedMimeType, bytes);
	}
	
	private final byte[] bytes;
	private final MimeType mimeType;				// may be null (!)
	private final Text fileName;					// may be Text.NIL
	private final Text userDefinedMimeType;		// may be Text.NIL
	
	private FileBinary() {
		super(NIL_INSTANCE);
		this.bytes                = new byte[0];
		this.mimeType             = null;
		this.fileName             = Text.NIL;
		this.userDefinedMimeType  = Text.NIL;
	}
	
	private FileBinary(final byte[] bytes) {
		super();
		// The caller's array is copied, so later changes to it do not alter this instance.
		this.bytes = new byte[bytes.length];
		System.arraycopy(bytes, 0, this.bytes, 0, bytes.length);
		this.mimeType = null;
		this.fileName = Text.NIL;
		this.userDefinedMimeType = Text.NIL;
	}
	
	private FileBinary(final Text fileName, final byte[] bytes) {
		super();
		this.bytes = new byte[bytes.length];
		System.arraycopy(bytes, 0, this.bytes, 0, bytes.length);
		// The MimeType comes from the name's string form and is neither compared nor encoded.
		this.mimeType = MimeType.inferMimeType(fileName.stringValue());
		this.fileName = fileName;
		this.userDefinedMimeType = Text.NIL;
	}
	
	private FileBinary(final Text fileName, final Text userDefinedMimeType, final byte[] bytes) {
		super();
		this.bytes = new byte[bytes.length];
		System.arraycopy(bytes, 0, this.bytes, 0, bytes.length);
		this.mimeType = MimeType.inferMimeType(fileName.stringValue());
		this.fileName = fileName;
		this.userDefinedMimeType = userDefinedMimeType;
	}
	
	// DataType interface
	
	@Override
	public DataType<FileBinary> getDataType() {
		return TYPE;
	}
	
	// getters
	
	public MimeType getMimeType() {
		return mimeType;
	}

	public Text getFileName() {
		return fileName;
	}
	
	public Text getUserDefinedMimeType() {
		return userDefinedMimeType;
	}
	
	public int getLength() {
		return bytes.length;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public byte[] getBytes() {
		return bytes;
	}
	
	public byte getByte(final int index) {
		return bytes[index];
	}

	// equals() and hashCode()
	
	@Override
	protected boolean equalsNotNIL(final FileBinary other) {
		// The inferred mimeType is not compared because it is derived from fileName, which is
		// compared.
		return fileName.equals(other.fileName)
			&& userDefinedMimeType.equals(other.userDefinedMimeType)
			&& EqualsAndHashCodeUtil.equals(bytes, other.bytes);
	}
	
	@Override
	protected int hashCodeNotNIL() {
		// Hashing uses the byte count instead of the content, which still agrees with equals
		// because equal arrays have equal lengths. For example, with the same name and MIME text,
		// a 10-byte file and a 20-byte file hash differently.
		int result = fileName.hashCode();
		result = 31 * result + userDefinedMimeType.hashCode();
		return 31 * result + bytes.length;
	}
	
	// formatting
	
	@Override
	protected Text formatNotNIL(final DataFormatContext fc) {
		// For a 1024-byte file named report.pdf this gives "report.pdf ,1024 Bytes".
		return Text.valueOf(getFileName().stringValue() + " ," + bytes.length + " Bytes");
	}
	
	@Override
	protected final void streamToNotNIL(final OutputStream os) throws IOException {
		// The write order (name, user MIME text, bytes) must match the read order in
		// Type.decodeNotNIL(InputStream, byte).
		HessianCompression.writeString(os, fileName.stringValue());
		HessianCompression.writeString(os, userDefinedMimeType.stringValue());
		HessianCompression.writeBytes(os, bytes);
	}
	
	// FileBinary type class
	
	public final static class Type extends AbstractDataType<FileBinary> {
		
		private Type() { 
			// Passes encoder ID 190 with NIL as the empty value.
			super(190, FileBinary.NIL, ParameterCategory.OTHER);
		}
		
		@Override
		public UIName getUIName() {
			return UIName.DE("FileBinary");
		}
		
		@Override
		public Symbol getSymbol() {
			return Symbol.BINARY;
		}
		
		@Override
		protected String encodeNotNIL(final FileBinary data) {
			// Writes three tokens: the encoded file name, the encoded user MIME text and the
			// Base64 bytes.
			return TokenEncodings.encodeTokens(
					Text.TYPE.encode(data.fileName),
					Text.TYPE.encode(data.userDefinedMimeType),
					Encodings.encodeBase64(data.getBytes()));
		}
		
		@Override
		protected FileBinary decodeNotNIL(final String data) throws DecodingException, InvalidDataException {
			// Expects exactly the three tokens written by encodeNotNIL. The MIME type is not read;
			// the constructor infers it again from the decoded name.
			final String[] elements = TokenEncodings.decodeTokens(data, 3);
			return new FileBinary(
					Text.TYPE.decode(elements[0]), 
					Text.TYPE.decode(elements[1]),
					Encodings.decodeBase64(elements[2]));
		}
		
		@Override
		protected FileBinary decodeNotNIL(final InputStream is, final byte version)
		throws IOException, InvalidDataException {
			// Reads the three values in the order streamToNotNIL wrote them. The version byte does
			// not change that layout.
			final String fileName = HessianCompression.readString(is);
			final String userDefinedMimeType = HessianCompression.readString(is);
			final byte[] bytes = HessianCompression.readBytes(is);
			return new FileBinary(Text.valueOf(fileName), Text.valueOf(userDefinedMimeType), bytes);
		}
		
	}
	
}
