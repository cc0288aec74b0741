package ln.base_data;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;

import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_encode.Encodable;
import ln.base_util.Immutable;

/**
 * An immutable, encodable data value.
 */
@Immutable
public interface Data<T extends Data> extends Serializable, Encodable {

	/**
	 * The DataType that encodes and decodes this value; AbstractData builds encode() and
	 * encodeObject() on it.
	 */
	DataType<T> getDataType();

	/**
	 * NIL measures representing no information must return <code>true</code>.
	 */
	boolean isNIL();

	/**
	 * This method is intended for debug mode displays only, it should only
	 * provide temporary information on the inner state of the object<br>
	 * This is not the same as {@link #encode()} or ({@link #encodeObject()}).
	 * For instance, a password must not return a valid String value encoding
	 * for toString() because the log files of an application would contain
	 * the credentials.
	 */
	@Override
	String toString();

	/**
	 * Raw textual data encoding that will be decoded by {@link DataType} of that
	 * object.
	 */
	String encode();

	/**
	 * Writes the value without its type ID; the reader must already know the DataType.
	 */
	void streamTo(OutputStream out) throws IOException;

	/**
	 * Formats the value as text for the given context.
	 */
	Text format(DataFormatContext context);

	/**
	 * Alignment hint for displayed text; AbstractData answers LEFT.
	 */
	TextOrientation getTextOrientation();

	enum TextOrientation { LEFT, CENTER, RIGHT }
}
