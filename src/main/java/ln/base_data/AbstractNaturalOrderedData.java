/*
 * Ties the context-dependent comparison of AbstractSortableData to one natural order. Both
 * compareTo forms end in compareNaturalToNotNIL, so the format context passed in never changes the
 * result. NIL is handled once here, so subclasses only compare values.
 */
package ln.base_data;

import org.jetbrains.annotations.NotNull;

import ln.base_data.locale.DataFormatContext;

/**
 * Base of data with a natural order, which every format context keeps; NIL sorts before every value.
 */
public abstract class AbstractNaturalOrderedData<T extends Data> extends AbstractSortableData<T>
		implements NaturalOrderedData<T> {

	private static final long serialVersionUID = 4305925069429913342L;

	/**
	 * A non-NIL value.
	 */
	protected AbstractNaturalOrderedData() {
		super();
	}

	/**
	 * The NIL value; pass NIL_INSTANCE.
	 */
	protected AbstractNaturalOrderedData(ValueType valueType) {
		super(valueType);
	}

	/**
	 * A non-NIL value built from untrusted data; pass VALIDATE.
	 */
	protected AbstractNaturalOrderedData(ValidationStrategy validationStrategy) {
		super(validationStrategy);
	}

	@Override
	public final int compareTo(@NotNull T other) {
		// Two NILs compare as 0, and NIL is less than any value: NIL.compareTo(x) is -1 and
		// x.compareTo(NIL) is 1.
		if (isNIL()) return other.isNIL() ? 0 : -1;
		if (other.isNIL()) return 1;
		return compareNaturalToNotNIL(other);
	}

	@Override
	protected int compareToNotNIL(@NotNull T other, @NotNull DataFormatContext context) {
		return compareNaturalToNotNIL(other);
	}

	/**
	 * Compares two non-NIL values in the natural order.
	 */
	protected abstract int compareNaturalToNotNIL(@NotNull T other);
}
