/*
 * Adds to AbstractData a context-aware compareTo that orders NIL first and passes every other pair
 * to compareToNotNIL. The three constructors only forward to AbstractData, so a subclass chooses a
 * regular, NIL or validated value by which one it calls.
 */
package ln.base_data;

import org.jetbrains.annotations.NotNull;

import ln.base_data.locale.DataFormatContext;

/**
 * Base of data sorted through a format context; NIL sorts before every value.
 */
public abstract class AbstractSortableData<T extends Data> extends AbstractData<T> implements SortableData<T> {

	private static final long serialVersionUID = -2127390386546618577L;

	/**
	 * A non-NIL value.
	 */
	protected AbstractSortableData() {
		super();
	}

	/**
	 * The NIL value; pass NIL_INSTANCE.
	 */
	protected AbstractSortableData(ValueType valueType) {
		super(valueType);
	}

	/**
	 * A non-NIL value built from untrusted data; pass VALIDATE.
	 */
	protected AbstractSortableData(ValidationStrategy validationStrategy) {
		super(validationStrategy);
	}

	@Override
	public final int compareTo(@NotNull T other, @NotNull DataFormatContext context) {
		// The NIL checks come first so compareToNotNIL can assume both sides hold a value.
		if (isNIL()) return other.isNIL() ? 0 : -1;
		if (other.isNIL()) return 1;
		return compareToNotNIL(other, context);
	}

	/**
	 * Compares two non-NIL values.
	 */
	protected abstract int compareToNotNIL(@NotNull T other, @NotNull DataFormatContext context);
}
