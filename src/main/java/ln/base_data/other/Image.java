/*
 * Describes an image by a source wrapped in AnyData plus a pixel width and height. The source must
 * hold URI data, a FileBinary, a Binary or a Symbol. Each size lies between 0 and 10000, and a
 * width of 0 means the size is unknown. The public constructor only asserts these rules, while
 * tryValueOf and the Type's main decoder go through the validating constructor, which throws
 * InvalidDataException. The text form is "<source> <width> <height>", and an extra decoder also
 * accepts a URI in place of the encoded AnyData.
 */
package ln.base_data.other;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.decode.DataDecoder;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.CharBuffer;
import ln.base_data.text.Text;
import ln.base_data.uri.URI;
import ln.base_data.uri.URIData;
import ln.base_encode.DecodingException;

import org.jetbrains.annotations.NotNull;

/**
 * An <code>Image</code> object represents an image from
 * an arbitrary source ({@link URI}, binary, file binary, symbol)
 * and for representing the size of the image  by a width and
 * a height in the form of the number of pixels.
 */
public final class Image extends AbstractUnsortableData<Image> {

	private static final long serialVersionUID = -3609863926512390605L;
	
	public static final Image NIL = new Image();
	
	// Types
	
	public static final Type TYPE = new Type();
	
	// constructors
	
	public static Image valueOf(final URI imageSource) {
		// A size of 0 x 0 marks the size as unknown, so isSizeAvailable returns false and
		// formatting omits the size.
		return Image.valueOf(imageSource, 0, 0);
	}
	
	public static Image valueOf(final URI image, final int width, final int height) {
		return new Image(AnyData.valueOf(image), width, height);
	}
	
	public static Image valueOf(final Binary imageSource) {
		return Image.valueOf(imageSource, 0, 0);
	}
	
	public static Image valueOf(final Binary image, final int width, final int height) {
		return new Image(AnyData.valueOf(image), width, height);
	}
	
	public static Image valueOf(final FileBinary imageSource) {
		return Image.valueOf(imageSource, 0, 0);
	}
	
	public static Image valueOf(final FileBinary image, final int width, final int height) {
		return new Image(AnyData.valueOf(image), width, height);
	}
	
	public static Image valueOf(final Symbol imageSource) {
		// Takes the width and height from the symbol itself.
		return Image.valueOf(imageSource, imageSource.getWidth(), imageSource.getHeight());
	}
	
	public static Image valueOf(final Symbol imageSource, final int width, final int height) {
		return new Image(AnyData.valueOf(imageSource), width, height);
	}
	
	public static Image valueOf(final Symbol imageSource, final int square) {
		return new Image(AnyData.valueOf(imageSource), square, square);
	}
	
	public static Image tryValueOf(final AnyData imageSource, final int width, final int height) throws InvalidDataException {
		return new Image(imageSource, width, height, VALIDATE);
	}
	
	// internal storage
	
	private final AnyData source;
	private final int width;
	private final int height;
	
	private Image() {
		super(NIL_INSTANCE);
		this.source = AnyData.valueOf(URI.NIL);
		this.width   = 0;
		this.height  = 0;
	}
	
	public Image(final AnyData source, final int width, final int height) {
		super();
		// These checks run only when Java assertions are enabled; otherwise the given size and
		// source are stored unchecked.
		assert validSize(width,height);
		assert validSource(source);
		this.source = source;
		this.width = width;
		this.height = height;
	}
	
	public Image(final AnyData source, final int width, final int height, final AbstractData.ValidationStrategy vs)
	throws InvalidDataException {
		super(vs);
		// For example, a width of 12000 fails because it exceeds 10000, and a width of -1 fails
		// because it is negative.
		if (!validSize(width, height)) {
			throw InvalidDataException.illegalArguments("width: " + width + ", height: " + height);
		}
		try {
			if (!validSource(source)) {
				throw InvalidDataException.illegalArguments(
						"image data '" + source.getDataType() + "' is " + 
						"not a URI, a FileBinary or a Symbol");
			}
		} catch (InvalidDataException e) {
			throw passThrough(e);
		}
		this.source = source;
		this.width = width;
		this.height = height;
	}
	
	// DataType interface
	
	@Override
	public DataType<Image> getDataType() {
		return TYPE;
	}

	// getters
	
	public AnyData getImageSource() {
		return source;
	}
	
	public int getWidth() {
		return width;
	}
	
	public int getHeight() {
		return height;
	}
	
	/**
	 * Only width is tested, so 0x480 counts as unavailable while 640x0 counts as available.
	 */
	public boolean isSizeAvailable() {
		return width > 0;
	}
	
	// hashCode(), equals()

	@Override
	protected int hashCodeNotNIL() {
		int result = source.hashCode();
		result = 31 * result + width;
		return 31 * result + height;
	}

	@Override
	protected boolean equalsNotNIL(final Image other) {
		return source.equals(other.source)
			&& width  == other.width
			&& height == other.height;
	}

	@Override
	protected Text formatNotNIL(final DataFormatContext fc) {
		final CharBuffer sb = new CharBuffer();
		sb.append(source.format(fc));
		// Appends the size after the formatted source, e.g. " [640x480]".
		if (isSizeAvailable()) {
			sb.append(" [");
			sb.append(width);
			sb.append('x');
			sb.append(height);
			sb.append(']');
		}
		return Text.valueOf(sb);
	}
	
	// validation functions
	
	private boolean validSource(final AnyData source) {
		// Any URIData subtype passes the first test, while the other three kinds must match their
		// data type exactly.
		return source.getData() instanceof URIData
			|| source.getData().getDataType().equals(FileBinary.TYPE)
			|| source.getData().getDataType().equals(Binary.TYPE)
			|| source.getData().getDataType().equals(Symbol.TYPE);
	}
	
	private boolean validSize(final int width, final int height) {
		return width >= 0 && height >= 0 && width <= 10000 && height <= 10000; 
	}
	
	private static InvalidDataException passThrough(final InvalidDataException e) {
		return e;
	}

	// Type class (nested)
	
	public static final class Type extends AbstractDataType<Image> {
		
		private Type() {
			super(172, Image.NIL, ParameterCategory.OTHER);
			// decoder for the form "<uri> <width> <height>"
			addAdditionalDataDecoder(new DataDecoder<Image>() {
				@Override
				public Image decode(@NotNull final String text)
				throws DecodingException {
					// Needs exactly three space-separated parts. For example, a URI followed by
					// "64 32" gives a 64x32 image.
					final String[] elements = text.split(" ");
					if (elements.length != 3) {
						throw DecodingException.notDecodable(text);
					}
					final URI imageSource = URI.TYPE.decode(elements[0]);
					try {
						// A non-numeric size throws NumberFormatException, which is an
						// IllegalArgumentException, and is turned into a DecodingException.
						return Image.valueOf(imageSource, Integer.valueOf(elements[1]), Integer.valueOf(elements[2]));
					} catch (IllegalArgumentException e) {
						throw DecodingException.notDecodable(text);
					}
				}
				@Override
				public int getDecoderID() {
					// 188 identifies this extra decoder and is separate from the type's encoder ID
					// 172.
					return 188;
				}
			});
		}
		
		@Override
		public UIName getUIName() {
			return UIName.DE("Bild");
		}
		
		@Override
		protected String encodeNotNIL(final Image data) {
			// The source's own encoding comes first. decodeNotNIL splits on single spaces and
			// needs exactly three parts, so this form reads back only when that encoding contains
			// no space.
			final CharBuffer sb = new CharBuffer(data.getImageSource().encode());
			sb.append(' ');
			sb.append(data.width);
			sb.append(' ');
			sb.append(data.height);
			return sb.toString();
		}
		
		@Override
		protected Image decodeNotNIL(final String text) throws DecodingException, InvalidDataException {
			final String[] elements = text.split(" ");
			try {
				if (elements.length != 3) {
					throw DecodingException.notDecodable(text);
				}
			} catch (IllegalArgumentException e) {
				throw passThrough(e);
			}
			final AnyData imageSource = AnyData.TYPE.decode(elements[0]);
			try {
				// Non-numeric sizes surface as DecodingException through the catch below. An
				// out-of-range size or an unsupported source leaves tryValueOf as
				// InvalidDataException.
				final int width  = Integer.valueOf(elements[1]);
				final int height = Integer.valueOf(elements[2]);
				return tryValueOf(imageSource, width, height);
			} catch (IllegalArgumentException e) {
				throw DecodingException.notDecodable(text);
			}
		}
		
		private static IllegalArgumentException passThrough(final IllegalArgumentException e) {
			return e;
		}
		
	}
	
}
