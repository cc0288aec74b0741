package ln.base_data;

import java.io.IOException;
import java.io.OutputStream;

import ln.base_data.i18n.UIUnicodeData;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.locale.DisplayDataFormatContextManager;
import ln.base_data.text.CharBuffer;
import ln.base_data.text.Password;
import ln.base_data.text.Text;
import ln.base_data.text.UnicodeData;
import ln.base_locale.BaseLocaleManager;
import ln.base_util.HessianCompression;

/**
 * Implements methods that are common for all {@link Data}s.
 */
public abstract class AbstractData<T extends Data> implements Data<T> {

	/**
	 * Use this value to create a NIL value instances. This identifies null
	 * calls that try to create normal values.
	 */
	protected static class ValueType {
		/**
		 * Package-private constructor: subclasses outside this package cannot create another
		 * ValueType, so they can only pass NIL_INSTANCE.
		 */
		ValueType() {}
	}
	/**
	 * Please try to avoid using this feature.
	 */
	protected static ValueType NIL_INSTANCE = new ValueType();

	/**
	 * Marker for the {@link #AbstractData(AbstractData.ValidationStrategy)}
	 * constructor.
	 */
	protected static class ValidationStrategy {
		private ValidationStrategy() {}
	}
	/**
	 * Use this instance to call the validating constructor of
	 * {@link AbstractData}.
	 *
	 * <p>Validating constructors should only be used when data from untrusted
	 * sources it fed to them. It is recommended that classes inheriting from
	 * {@link AbstractData} provide the 'valueOf' method to take internal data,
	 * i.e. data that should be valid by design and only be inspected by means
	 * of assertions. Data from untrusted sources should be fed to a public,
	 * checked method within the class.
	 */
	protected static ValidationStrategy VALIDATE = new ValidationStrategy();

	private static final long serialVersionUID = -4368331111439041156L;

	private final boolean nil;

	/**
	 * Creates new {@link AbstractData} instance in non-NIL state.
	 */
	AbstractData() {
		nil = false;
	}

	/**
	 * Creates new {@link AbstractData} instance in NIL state. Inheriting classes
	 * that do not need to bother at all with NIL values should nonetheless know
	 * how to handle them correctly. Otherwise, there may be a situation in which
	 * every logic layer, after calling some external library, would have to
	 * explicitly handle NIL semantics.
	 */
	AbstractData(ValueType valueType) {
		nil = true;
		// The marker is compared by identity; any other instance, null included, is rejected.
		if (valueType != NIL_INSTANCE) {
			throw new IllegalArgumentException("use this constructor only with AbstractData.NIL_INSTANCE");
		}
	}

	/**
	 * Creates new {@link AbstractData} instance in non-NIL state for
	 * subclasses that validate their data.
	 */
	AbstractData(ValidationStrategy validationStrategy) {
		this();
		// Identity check: only VALIDATE passes; this() has already set the non-NIL state.
		if (validationStrategy != VALIDATE) {
			throw new IllegalArgumentException("use this constructor only with " +
					"AbstractData.VALIDATE");
		}
	}

	@Override public TextOrientation getTextOrientation() {
		return TextOrientation.LEFT;
	}

	@Override
	public final Text format(DataFormatContext context) {
		return isNIL() ? context.getNILText() : formatNotNIL(context);
	}

	@Override
	public final String encodeObject() {
		// Prefixes the decoder ID and a colon so a reader can choose the DataType before decoding
		// the rest.
		return getDataType().getDecoderID() + ":" + encode();
	}

	@Override
	public final String encode() {
		return ((DataType) getDataType()).encode(this);
	}

	@Override
	public final boolean isNIL() {
		return nil;
	}

	@Override
	public final String toString() {
		// Password is tested first, so its hidden string is returned and it never reaches the
		// debug branch below, which would print encode().
		if (this instanceof Password) return ((Password) this).hiddenStringValue();
		if (this instanceof UnicodeData) return ((UnicodeData) this).stringValue();
		if (this instanceof UIUnicodeData)
			return ((UIUnicodeData) this).
				translate(BaseLocaleManager.getDataFormatContext()).
				stringValue();
		if (this instanceof Translatable)
			return DisplayDataFormatContextManager.toDisplayString(((Translatable) this).toData());

		// NIL is tested only after the special types, which do their own conversion even when NIL.
		if (isNIL()) return "[Debug: NIL]";
		final CharBuffer b = new CharBuffer();
		b.append("[Debug: ");
		b.append(toStringNotNIL());
		b.append("]");
		return b.toString();
	}

	/**
	 * This is not the 'toString()' method to avoid 'toString()' calls on special
	 * cases where 'format()' methods are preferred.
	 */
	protected String toStringNotNIL() {
		return encode();
	}

	@Override
	public final void streamObject(OutputStream out) throws IOException {
		HessianCompression.writeInt(out, getDataType().getEncoderID());
		streamTo(out);
	}

	@Override
	public final void streamTo(OutputStream out) throws IOException {
		if (isNIL()) {
			// A single 0 byte stands for NIL, so getVersionOfBinaryRepresentation must never
			// return 0.
			out.write(0);
			return;
		}

		out.write(getVersionOfBinaryRepresentation());
		streamToNotNIL(out);
	}

	@Override
	@SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
	public final boolean equals(Object o) {
		if (this == o) return true;
		// Classes must match exactly; a subclass instance never equals a base class instance.
		if (o == null || getClass() != o.getClass()) return false;

		final Data<?> data = (Data<?>) o;

		// Two NILs of the same class are equal; NIL never equals a non-NIL value, so equalsNotNIL
		// only sees non-NIL operands.
		if (isNIL() && data.isNIL()) return true;
		if (isNIL() || data.isNIL()) return false;

		return equalsNotNIL((T) data);
	}

	/**
	 * Saves some overhead where typecasting has already happened in
	 * {@link #equals(Object)}.
	 */
	protected abstract boolean equalsNotNIL(T other);

	@Override
	public final int hashCode() {
		// Every NIL hashes to 0, which matches equals treating NILs of one class as equal.
		if (isNIL()) return 0;
		return hashCodeNotNIL();
	}

	/**
	 * The {@link #hashCode()} value for non-NIL objects must <b>not</b> be 0.
	 */
	protected abstract int hashCodeNotNIL();

	/**
	 * Default formatting: the encoded value as text.
	 */
	protected Text formatNotNIL(DataFormatContext context) {
		return Text.valueOf(encode());
	}

	/**
	 * Streams just the plain encoded String (same as 'encode()').
	 */
	protected void streamToNotNIL(OutputStream out) throws IOException {
		HessianCompression.writeString(out, encode());
	}

	/**
	 * Version byte written by {@link #streamTo(OutputStream)} before the
	 * content of {@link #streamToNotNIL(OutputStream)}.
	 */
	protected byte getVersionOfBinaryRepresentation() {
		return 1;
	}
}
