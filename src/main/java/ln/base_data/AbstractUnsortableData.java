/*
 * Forwards the three AbstractData constructors, for a regular, a NIL and a validated value,
 * unchanged and adds no compareTo, so its subclasses such as ReadableDataMap carry no ordering
 * methods.
 */
package ln.base_data;

/**
 * Base of data without an order.
 */
public abstract class AbstractUnsortableData<T extends Data> extends AbstractData<T> {

	private static final long serialVersionUID = 6693837262302950893L;

	/**
	 * A non-NIL value.
	 */
	protected AbstractUnsortableData() {
		super();
	}

	/**
	 * The NIL value; pass NIL_INSTANCE.
	 */
	protected AbstractUnsortableData(ValueType valueType) {
		super(valueType);
	}

	/**
	 * A non-NIL value built from untrusted data; pass VALIDATE.
	 */
	protected AbstractUnsortableData(ValidationStrategy validationStrategy) {
		super(validationStrategy);
	}
}
