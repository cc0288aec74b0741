/*
 * Wraps a double as numeric data, with one NIL instance and one shared Type. Arithmetic maps
 * directly onto Java double operations. Text goes through the inherited number parsing and
 * Double.toString. The stream form is one compressed double, written by the base class and read
 * back by the Type.
 */
package ln.base_data.num;

import java.io.IOException;
import java.io.InputStream;

import ln.base_data.Data;
import ln.base_data.InvalidDataException;
import ln.base_data.JDBCType;
import ln.base_data.JDBCTypeFactory;
import ln.base_data.constraints.DataConstraint;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;
import ln.base_util.HessianCompression;

/**
 * db-data-Datentyp eine Fließkommazahl (double), NaN und die Unendlichen eingeschlossen.
 */
public final class Float64 extends c<Float64> {
	private static final long serialVersionUID = 3915370519848250141L;

	/**
	 * Declared before TYPE because the Type constructor passes NIL on, so NIL must already exist.
	 */
	public static final Float64 NIL = new Float64();
	public static final Float64.Type TYPE = new Float64.Type();

	public static Float64 valueOf(double value) {
		return new Float64(value);
	}

	private final double value;

	private Float64() {
		super(NIL_INSTANCE);
		this.value = 0d;
	}

	private Float64(double value) {
		this.value = value;
	}

	@Override
	public double doubleValue() {
		return value;
	}

	@Override
	public NumericData.NumericDataType<Float64> getDataType() {
		return TYPE;
	}

	@Override
	Float64 negate() {
		return valueOf(-value);
	}

	@Override
	Float64 plus(Float64 other) {
		return valueOf(value + other.value);
	}

	@Override
	Float64 multiply(Float64 other) {
		return valueOf(value * other.value);
	}

	@Override
	Float64 divide(Float64 other) {
		// No exception for a zero divisor: 1.0/0.0 gives Infinity and 0.0/0.0 gives NaN.
		return valueOf(value / other.value);
	}

	@Override
	FormatableNumber toFormatableNumber() {
		// Up to 15 fraction digits, so 1/3 shows as 0.333333333333333.
		return FormatableNumber.valueOf(value);
	}

	/**
	 * Text is Double.toString ("1.5", "1.0E-5", "NaN", "-Infinity"); the stream holds one double.
	 */
	public static final class Type extends a.b<Float64> {
		private static final long serialVersionUID = -5937127441383315468L;

		private Type() {
			super(204, NIL);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Fließkommazahl (Double)");
		}

		@Override
		public Symbol getSymbol() {
			return Symbol.DOUBLE_16;
		}

		@Override
		public String getDataTypeIdentifier() {
			return "Double";
		}

		@Override
		public Float64 zero() {
			return valueOf(0d);
		}

		@Override
		Float64 fromParsed(NumberParserResult result) {
			// Parsed text keeps NaN and the infinities; "1,5E2" in a comma language gives 150.0.
			return valueOf(result.doubleValue());
		}

		@Override
		protected Float64 decodeNotNIL(InputStream in, byte version) throws IOException {
			// Counterpart of the single double that c.streamToNotNIL writes.
			return valueOf(HessianCompression.readNextDouble(in));
		}

		@Override
		protected Float64 convertNotNIL(Data data) throws InvalidDataException {
			if (data instanceof NumericData) {
				// Any number converts through doubleValue, so longs above 2^53 may round, e.g.
				// 9007199254740993 becomes 9007199254740992.0.
				return valueOf(((NumericData<?>) data).doubleValue());
			}
			// Non-numeric data is left to the base conversion.
			return super.convertNotNIL(data);
		}

		@Override
		public JDBCType createJDBCType(DataConstraint<Float64> constraint, JDBCTypeFactory factory) throws InvalidDataException {
			return factory.newDouble();
		}
	}
}
