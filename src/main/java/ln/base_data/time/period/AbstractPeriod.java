/*
 * Base of the duration types. It adds the package-private plus and negate and the public
 * hasNegativeLength; ordering and NIL handling come from the superclass.
 */
package ln.base_data.time.period;

import ln.base_data.AbstractData;
import ln.base_data.AbstractNaturalOrderedData;

/**
 * Base of the durations. Points add them (AbstractPoint.add) and measure them between each other.
 */
public abstract class AbstractPeriod<T extends AbstractPeriod> extends AbstractNaturalOrderedData<T> {

	private static final long serialVersionUID = -2817312164455620817L;

	AbstractPeriod() {
	}

	/**
	 * Used for the NIL instance, which passes its value type up; the constructor without arguments
	 * serves ordinary values.
	 */
	AbstractPeriod(AbstractData.ValueType pValueType) {
		super(pValueType);
	}

	/**
	 * Called only with non-NIL operands. A result out of the type's range is NIL.
	 */
	abstract T plus(T pOther);

	/**
	 * The same length with the opposite sign. Called only on non-NIL periods.
	 */
	abstract T negate();

	/**
	 * @return {@code true}, if this period runs backwards.
	 */
	public abstract boolean hasNegativeLength();
}
