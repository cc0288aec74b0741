/*
 * Base for immutable values that pair a local currency, held as a UUID, with an Int64 amount.
 * Subclasses choose one of three constructors: one for the NIL state, one that takes the arguments
 * unchecked, and one that validates them under a ValidationStrategy. Equality and hashing combine
 * both fields. The nested Type gives each concrete outline its own encoder id and files it under
 * ParameterCategory.OTHER.
 */
package ln.base_data.other;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.num.Int64;

/**
 * Base of the detail outlines (breakdowns) of a value in local currency:
 * each holds the local currency and the value in it.
 */
public abstract class AbstractDetailOutline extends AbstractUnsortableData<AbstractDetailOutline> {

	private static final long serialVersionUID = -830512993562412847L;

	/**
	 * UUID.NIL in the NIL state; the validating constructor rejects null and NIL here, but the
	 * unchecked one accepts any value.
	 */
	private final UUID localCurrency;
	private final Int64 localCurrencyValue;

	/** Builds the NIL state; a subclass's NIL relies on it. */
	protected AbstractDetailOutline() {
		super(NIL_INSTANCE);
		this.localCurrency = UUID.NIL;
		this.localCurrencyValue = Int64.NIL;
	}

	/**
	 * Runs none of the checks, so callers must pass non-null values, since equalsNotNIL and
	 * hashCodeNotNIL dereference both fields.
	 */
	protected AbstractDetailOutline(final UUID localCurrency, final Int64 localCurrencyValue) {
		super();
		this.localCurrency = localCurrency;
		this.localCurrencyValue = localCurrencyValue;
	}

	/** Validating: the local currency must be given (not null, not NIL), the value not null. */
	protected AbstractDetailOutline(final UUID localCurrency, final Int64 localCurrencyValue, final ValidationStrategy vs)
	throws InvalidDataException {
		// Java requires the super call to come first, so the check below runs after it; on bad
		// input the exception leaves the fields unset.
		super(vs);
		if (localCurrency == null || localCurrency.isNIL() || localCurrencyValue == null) {
			throw InvalidDataException.illegalArguments(localCurrency, localCurrencyValue);
		}
		this.localCurrency = localCurrency;
		this.localCurrencyValue = localCurrencyValue;
	}

	// getters

	public UUID getLocalCurrency() {
		return localCurrency;
	}

	public Int64 getLocalCurrencyValue() {
		return localCurrencyValue;
	}

	// equals() and hashCode()

	@Override
	protected boolean equalsNotNIL(final AbstractDetailOutline other) {
		return localCurrency.equals(other.localCurrency)
			&& localCurrencyValue.equals(other.localCurrencyValue);
	}

	@Override
	protected int hashCodeNotNIL() {
		// Order-sensitive combination: a currency hash of 3 and a value hash of 5 give 31 * 3 + 5
		// = 98.
		return 31 * localCurrency.hashCode() + localCurrencyValue.hashCode();
	}

	// Type class

	/** Base of the detail outline types; each concrete outline has its own id. */
	public abstract static class Type extends AbstractDataType<AbstractDetailOutline> {

		/**
		 * The subclass passes its own encoder id and its own NIL instance.
		 */
		protected Type(final int encoderID, final AbstractDetailOutline nil) {
			super(encoderID, nil, ParameterCategory.OTHER);
		}

	}

}
