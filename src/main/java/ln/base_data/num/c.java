/*
 * Base for double-valued numbers. Classification, equality, hashing and ordering all go through
 * doubleValue, and equality and ordering both use Double.compare, so they agree. The stream form
 * starts with one compressed double.
 */
package ln.base_data.num;

import java.io.IOException;
import java.io.OutputStream;

import ln.base_util.HessianCompression;

/**
 * Floating-point number (double); arithmetic follows IEEE 754. Streams exactly one double.
 */
abstract class c<T extends c<T>> extends a<T> implements FloatData<T> {
	private static final long serialVersionUID = -8528019213432407357L;

	c() {
	}

	c(ValueType nil) {
		super(nil);
	}

	@Override
	public NumberType getNumberType() {
		final double value = doubleValue();
		if (Double.isNaN(value)) return NumberType.NOT_A_NUMBER;
		// NaN must be tested first: Double.isInfinite(NaN) is false, so NaN would otherwise count
		// as finite.
		return Double.isInfinite(value) ? NumberType.INFINITY : NumberType.FINITE_NUMBER;
	}

	/**
	 * Writes one double; subclasses append after it and their Type reads it first.
	 */
	@Override
	protected void streamToNotNIL(OutputStream out) throws IOException {
		HessianCompression.writeDouble(out, doubleValue());
	}

	/**
	 * Double.compare: NaN equals NaN, 0.0 differs from -0.0.
	 */
	@Override
	protected boolean equalsNotNIL(T other) {
		return Double.compare(doubleValue(), other.doubleValue()) == 0;
	}

	@Override
	protected int hashCodeNotNIL() {
		final int hash = Double.hashCode(doubleValue());
		// Double.hashCode(0.0) is 0, so 0.0 hashes to 1; -0.0 has a different, nonzero hash.
		return hash != 0 ? hash : 1;
	}

	@Override
	protected int compareNaturalToNotNIL(T other) {
		// Double.compare puts -0.0 before 0.0 and NaN after positive infinity.
		return Double.compare(doubleValue(), other.doubleValue());
	}
}
