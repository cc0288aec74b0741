package ln.base_data;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import ln.base_data.decode.DataDecoder;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;
import ln.base_encode.DecodingException;

/**
 * Encodes, decodes, streams, parses and converts the values of one data class, and describes it
 * for a UI. Each data class has one instance, its TYPE.
 */
public interface DataType<T extends Data> extends DataDecoder<T>, Serializable {

	/**
	 * The ID written before the binary form by streamObject() and used as a reference to this type.
	 */
	int getEncoderID();

	/**
	 * The ID that encodeObject() writes before the text form.
	 */
	@Override
	int getDecoderID();

	/**
	 * The text form; NIL is "".
	 */
	String encode(@NotNull T value);

	/**
	 * Reads the text form; "" is NIL.
	 */
	@Override
	T decode(@NotNull String encoded) throws DecodingException;

	/**
	 * Reads what {@link Data#streamTo(java.io.OutputStream)} writes.
	 */
	T decode(@NotNull InputStream in) throws IOException;

	/**
	 * The NIL value of this type.
	 */
	T NIL();

	/**
	 * The value of this type that stands for data; NIL when there is none.
	 */
	T convert(@NotNull Data data);

	/**
	 * Reads user input in the given context; "" is NIL.
	 */
	T parse(@NotNull CharSequence text, @NotNull DataFormatContext context) throws InvalidDataException;

	/**
	 * The name of the type in a UI.
	 */
	UIName getUIName();

	/**
	 * The icon of the type in a UI.
	 */
	Symbol getSymbol();

	/**
	 * The group of the type in a parameter UI.
	 */
	ParameterCategory getParameterCategory();
}
