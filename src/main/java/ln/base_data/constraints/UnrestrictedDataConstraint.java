/*
 * Passes every value through unchanged, including NIL, and its notation is just the data type
 * name. Only the raw INSTANCE exists, because the constructor is private and deserialization
 * resolves back to it.
 */
package ln.base_data.constraints;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.i18n.UIText;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;

/**
 * Accepts every value; one shared instance serves every element type.
 */
public final class UnrestrictedDataConstraint<T extends Data> extends AbstractDataConstraint<T> {
	private static final long serialVersionUID = 2433561071530532279L;

	/**
	 * Raw, so it can be assigned to a constraint of any element type through an unchecked
	 * conversion.
	 */
	@SuppressWarnings("rawtypes")
	public static final UnrestrictedDataConstraint INSTANCE = new UnrestrictedDataConstraint();

	private UnrestrictedDataConstraint() {
		super(UIText.DE("Keine Einschränkung"));
	}

	@Override
	public T accept(T that) {
		return that;
	}

	@Override
	public Text getConstraintNotation(DataType<T> type, DataFormatContext context) {
		return Text.valueOf(getDataTypeName(type, context));
	}

	@Override
	int typeId() {
		return DataConstraintDecoder.UNRESTRICTED_ID;
	}

	@Override
	String encodeBody() {
		// The decoder ignores the body.
		return "";
	}

	/**
	 * Keeps the single instance when deserialized.
	 */
	private Object readResolve() {
		return INSTANCE;
	}

}
