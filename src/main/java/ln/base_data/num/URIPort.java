/*
 * A port number as whole-number data. Any arithmetic result outside 0 to 65535 becomes NIL, while
 * out-of-range text and converted values are rejected by the Type with InvalidDataException. The
 * value is stored as an int but also reported as a long for the generic whole-number code.
 */
package ln.base_data.num;

import ln.base_data.InvalidDataException;
import ln.base_data.JDBCType;
import ln.base_data.JDBCTypeFactory;
import ln.base_data.constraints.DataConstraint;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;

/**
 * A TCP/IP port number, 0 to 65535, as in "host:8080".
 */
public final class URIPort extends d<URIPort> {
	private static final long serialVersionUID = -6385402275096541923L;

	/**
	 * Upper bound for ports, shared by the assertion and the range checks.
	 */
	private static final int MAX_PORT = 65535;

	public static final URIPort NIL = new URIPort();
	public static final URIPort.Type TYPE = new URIPort.Type();

	/**
	 * Trusted port, checked by assert only; TYPE.decode rejects ports out of range.
	 */
	public static URIPort valueOf(int port) {
		return new URIPort(port);
	}

	private final int value;

	private URIPort() {
		super(NIL_INSTANCE);
		this.value = 0;
	}

	private URIPort(int value) {
		assert value >= 0 && value <= MAX_PORT : value;
		this.value = value;
	}

	public int intValue() {
		return value;
	}

	@Override
	public long longValue() {
		return value;
	}

	@Override
	public NumericData.NumericDataType<URIPort> getDataType() {
		return TYPE;
	}

	/**
	 * NIL outside 0 to 65535.
	 */
	private static URIPort port(long value) {
		// Takes a long so that products are checked before any narrowing to int.
		return value < 0 || value > MAX_PORT ? NIL : valueOf((int) value);
	}

	@Override
	URIPort negate() {
		// Every positive port negates to NIL; only 0 stays 0.
		return port(-value);
	}

	@Override
	URIPort plus(URIPort other) {
		// Two ports add up to at most 131070, which fits an int, and 65535 + 1 gives NIL.
		return port(value + other.value);
	}

	@Override
	URIPort multiply(URIPort other) {
		// The cast to long matters: 65535 * 65535 = 4294836225 would overflow an int before the
		// check.
		return port((long) value * other.value);
	}

	@Override
	URIPort divide(URIPort other) {
		// A zero divisor throws ArithmeticException.
		return port(value / other.value);
	}

	public static final class Type extends d.a<URIPort> {
		private static final long serialVersionUID = 8735016380012548716L;

		private Type() {
			super(205, NIL);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Port");
		}

		@Override
		public Symbol getSymbol() {
			return Symbol.PORTS_16;
		}

		@Override
		public String getDataTypeIdentifier() {
			return "Port";
		}

		@Override
		public URIPort zero() {
			// A new instance for every call.
			return valueOf(0);
		}

		@Override
		URIPort fromLong(long value) throws InvalidDataException {
			// Decoding, parsing and conversion all go through here, so "70000" or -1 is rejected
			// instead of becoming NIL.
			if (value < 0 || value > MAX_PORT) {
				throw InvalidDataException.illegalArguments(Long.valueOf(value));
			}
			return valueOf((int) value);
		}

		@Override
		public JDBCType createJDBCType(DataConstraint<URIPort> constraint, JDBCTypeFactory factory) throws InvalidDataException {
			return factory.newInteger();
		}
	}
}
