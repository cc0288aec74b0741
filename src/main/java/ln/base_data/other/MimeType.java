/*
 * MIME-type string value. A static table maps lower-case file extensions to shared instances.
 * inferMimeType takes the text after the last dot, lower-cases it and looks it up, returning null
 * on a miss. Decoding accepts any text without checking it against the table. Equality and hashing
 * use the string only.
 */
package ln.base_data.other;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;

import org.jetbrains.annotations.Nullable;

/**
 * A <code>MimeType</code> object represents a MIME type such as "image/png",
 * as inferred from a file name by {@link #inferMimeType(String)}.
 */
public final class MimeType extends AbstractUnsortableData<MimeType> {

	private static final long serialVersionUID = -3146618410532079462L;

	/**
	 * NIL and TYPE come first, and byExtension is initialized before the static block, so the map
	 * exists when known() fills it.
	 */
	public static final MimeType NIL = new MimeType();

	// Type object

	public static final Type TYPE = new Type();

	// known file extensions (lower case, without the dot)

	private static final Map<String, MimeType> byExtension = new HashMap<>();

	static {
		known("image/png", "png");
		known("image/jpeg", "jpg", "jpeg", "jpe");
		known("image/gif", "gif");
		known("image/bmp", "bmp");
		known("image/svg+xml", "svg");
		known("image/tiff", "tif", "tiff");
		known("image/x-icon", "ico");
		known("application/pdf", "pdf");
		known("text/plain", "txt", "log");
		known("text/csv", "csv");
		known("text/html", "html", "htm");
		known("text/css", "css");
		known("application/xml", "xml");
		known("application/json", "json");
		known("application/zip", "zip");
		known("application/vnd.ms-excel", "xls");
		known("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx");
		known("application/msword", "doc");
		known("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx");
		known("application/vnd.ms-powerpoint", "ppt");
		known("application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx");
	}

	private static void known(final String mimeType, final String... extensions) {
		// One instance is shared by all extensions of a type, so "a.jpg" and "b.jpeg" infer the
		// same object; an extension given twice keeps the later mapping.
		final MimeType type = new MimeType(mimeType);
		for (final String extension : extensions) {
			byExtension.put(extension, type);
		}
	}

	/**
	 * The MIME type of the file name's extension (case ignored), or null when the
	 * name has no extension or an unknown one.
	 */
	@Nullable
	public static MimeType inferMimeType(final String fileName) {
		// The last dot counts: "report.tar.gz" looks up "gz" and yields null, while "Photo.JPG"
		// looks up "jpg" and yields image/jpeg.
		final int dot = fileName.lastIndexOf('.');
		if (dot < 0) {
			return null;
		}
		// Locale.ROOT keeps the lower-casing independent of the default locale.
		return byExtension.get(fileName.substring(dot + 1).toLowerCase(Locale.ROOT));
	}

	private final String mimeType;

	private MimeType() {
		super(NIL_INSTANCE);
		this.mimeType = "";
	}

	private MimeType(final String mimeType) {
		super();
		this.mimeType = mimeType;
	}

	// DataType interface

	@Override
	public DataType<MimeType> getDataType() {
		return TYPE;
	}

	// equals() and hashCode()

	@Override
	protected boolean equalsNotNIL(final MimeType other) {
		return mimeType.equals(other.mimeType);
	}

	@Override
	protected int hashCodeNotNIL() {
		return mimeType.hashCode();
	}

	// formatting

	@Override
	protected Text formatNotNIL(final DataFormatContext fc) {
		return Text.valueOf(mimeType);
	}

	// Type class

	public static final class Type extends AbstractDataType<MimeType> {

		private Type() {
			super(178, MimeType.NIL, ParameterCategory.OTHER);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("MIME-Typ");
		}

		@Override
		protected String encodeNotNIL(final MimeType data) {
			return data.mimeType;
		}

		@Override
		protected MimeType decodeNotNIL(final String text) {
			// Builds a new instance rather than the shared one; equality compares strings, so it
			// still equals the table entry.
			return new MimeType(text);
		}

	}

}
