/*
 * Gives every data type a shared skeleton. The constructor fixes the NIL value, one encoder and
 * decoder ID, and the parameter category. The public encode, decode, convert and parse methods are
 * final wrappers that settle NIL and empty input before handing non-NIL work to protected hooks.
 * In the binary form a first byte of 0 stands for NIL, and any other byte is a version passed to
 * decodeNotNIL. Types are serialized by encoder ID and resolved through the DataUtils registry, so
 * a deserialized type is the registered instance.
 */
package ln.base_data;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ln.base_data.decode.AbstractDataDecoder;
import ln.base_data.decode.DataDecoder;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;
import ln.base_encode.DecodingException;
import ln.base_regex.api.RegExService;
import ln.base_util.HessianCompression;

/**
 * Base of the data types: one ID serves as encoder and decoder ID, NIL is handled here and the
 * subclass sees only non-NIL values.
 *
 * <p>Declares no field NIL, ZERO or TYPE and no method valueOf: nested Type classes use those
 * names of their data class unqualified.
 */
public abstract class AbstractDataType<T extends Data> extends AbstractDataDecoder<T> implements DataType<T> {

	private static final long serialVersionUID = 3034237780046416622L;

	/**
	 * Splits encoded texts at a literal character.
	 */
	protected static final RegExService REG_EX_SERVICE = RegExService.get();

	private final int dataTypeID;
	private final T dataTypeNIL;
	private final ParameterCategory dataTypeParameterCategory;
	/**
	 * DataUtils reads this list only once, when it builds its registry, so decoders added after
	 * that first lookup are never registered there.
	 */
	private final transient List<DataDecoder<T>> additionalDataDecoders = new ArrayList<>();

	/**
	 * @param id the encoder and decoder ID
	 * @param nil the NIL value; it must already exist, so NIL is declared above TYPE
	 * @param category the group of the type in a parameter UI
	 */
	protected AbstractDataType(int id, @NotNull T nil, @NotNull ParameterCategory category) {
		super(nil, id);
		this.dataTypeID = id;
		this.dataTypeNIL = nil;
		this.dataTypeParameterCategory = category;
	}

	/**
	 * Registers a decoder of another text form, for example a legacy one, under its own decoder ID.
	 */
	protected final void addAdditionalDataDecoder(@NotNull DataDecoder<T> decoder) {
		additionalDataDecoders.add(decoder);
	}

	/**
	 * The decoders added with {@link #addAdditionalDataDecoder(DataDecoder)}.
	 */
	@NotNull
	public final Collection<DataDecoder<T>> getAdditionalDataDecoders() {
		return Collections.unmodifiableList(additionalDataDecoders);
	}

	@Override
	public int getEncoderID() {
		return dataTypeID;
	}

	@Override
	public ParameterCategory getParameterCategory() {
		return dataTypeParameterCategory;
	}

	@Override
	public final T NIL() {
		return dataTypeNIL;
	}

	@Override
	public final String encode(@NotNull T value) {
		// NIL is always the empty text, so encodeNotNIL must not return "": that text would decode
		// back as NIL.
		return value.isNIL() ? "" : encodeNotNIL(value);
	}

	/**
	 * The text form of a non-NIL value; never "".
	 */
	protected abstract String encodeNotNIL(@NotNull T value);

	@Override
	public final T decode(@NotNull InputStream in) throws IOException {
		// read() returns -1 at end of stream, which becomes an EOFException rather than a NIL.
		final int version = in.read();
		if (version < 0) throw new EOFException();
		// A 0 byte is the whole encoding of NIL; no body follows it.
		if (version == 0) return dataTypeNIL;
		try {
			// Any other byte from 1 to 255 is passed on cast to byte, so versions above 127 arrive
			// negative, e.g. 200 arrives as -56.
			return decodeNotNIL(in, (byte) version);
		} catch (InvalidDataException e) {
			// Invalid content is rewrapped so that callers of this stream reader only ever see
			// IOException.
			throw new IOException(e.getMessage(), e);
		}
	}

	/**
	 * Reads the body of a non-NIL value; version is the byte from
	 * AbstractData.getVersionOfBinaryRepresentation(), never 0. By default the body is the text form.
	 */
	protected T decodeNotNIL(@NotNull InputStream in, byte version) throws IOException, InvalidDataException {
		try {
			// By default the version byte is ignored: the body is a string read by
			// HessianCompression and handed to the text decoder.
			return decodeNotNIL(HessianCompression.readString(in));
		} catch (DecodingException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public final T convert(@NotNull Data data) {
		// NIL of any type maps to this type's NIL, and a value already of the NIL's class is
		// returned unchanged without calling convertNotNIL.
		if (data.isNIL()) return dataTypeNIL;
		if (dataTypeNIL.getClass().isInstance(data)) return (T) data;
		try {
			return convertNotNIL(data);
		} catch (InvalidDataException e) {
			// A failed conversion yields NIL instead of an exception, so convert never passes
			// InvalidDataException to its callers.
			return dataTypeNIL;
		}
	}

	/**
	 * Converts a non-NIL value of another class; by default none converts.
	 */
	protected T convertNotNIL(@NotNull Data data) throws InvalidDataException {
		throw InvalidDataException.notConvertable(data);
	}

	@Override
	public final T parse(@NotNull CharSequence text, @NotNull DataFormatContext context) throws InvalidDataException {
		// Empty input becomes NIL before parseNotNIL runs, so that hook never sees a text of
		// length 0.
		return text.length() == 0 ? dataTypeNIL : parseNotNIL(text, context);
	}

	/**
	 * Reads non-empty user input; by default the input is the text form.
	 */
	protected T parseNotNIL(@NotNull CharSequence text, @NotNull DataFormatContext context) throws InvalidDataException {
		try {
			// StringBuilder copies through charAt, so a Password gives its characters, not its toString().
			return decodeNotNIL(new StringBuilder(text).toString());
		} catch (DecodingException e) {
			// The decoding error is dropped; the new exception carries only the input text, not
			// the cause.
			throw InvalidDataException.notParsable(text);
		}
	}

	@Override
	public Symbol getSymbol() {
		return Symbol.NIL;
	}

	@Override
	public abstract UIName getUIName();

	/**
	 * A type is serialized as its encoder ID and read back as the registered instance.
	 */
	protected final Object writeReplace() {
		// Only the ID is written. Everything else, including the additional decoders, comes from
		// the registered instance on read.
		return new SerialForm(dataTypeID);
	}

	private static final class SerialForm implements Serializable {
		private static final long serialVersionUID = -5125498400373327717L;
		private final int encoderID;

		SerialForm(int encoderID) {
			this.encoderID = encoderID;
		}

		private Object readResolve() throws ObjectStreamException {
			try {
				// An ID that is not registered in the reading JVM becomes an
				// InvalidObjectException, so deserialization fails rather than build a fresh type.
				return DataUtils.dataTypeOf(encoderID);
			} catch (DecodingException e) {
				throw new InvalidObjectException(e.getMessage());
			}
		}
	}
}
