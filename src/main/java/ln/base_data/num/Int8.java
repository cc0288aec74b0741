/*
 * Immutable 8-bit integer value with a NIL instance. All 256 byte values are created once in a
 * static cache, so valueOf never allocates. Arithmetic is done in int and results outside the byte
 * range give NIL. The nested Type builds values from longs, throwing InvalidDataException outside
 * -128 to 127, and asks the JDBC factory for its byte type.
 */
package ln.base_data.num;

import ln.base_data.InvalidDataException;
import ln.base_data.JDBCCapableDataType;
import ln.base_data.JDBCType;
import ln.base_data.JDBCTypeFactory;
import ln.base_data.constraints.DataConstraint;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;

/**
 * Ein ECR, ein Byte (8bit) Zahlenfeld.
 * 
 */
public final class Int8 extends d<Int8> {
    private static final long serialVersionUID = -5812556529506437815L;
    
    // ----------------------------------------------------------------------------------------------
    // statische Konstanten
    
    public static final Int8 NIL = new Int8();
    public static final Int8.Type TYPE = new Int8.Type();
    /**
     * Package-visible table with one instance per byte value; NIL is not in it.
     */
    static final Int8[] CACHE = new Int8[256];
    
    static {
        for (int i=0; i<CACHE.length; i++) {
            // Index i holds the value i - 128, so index 0 is -128 and index 255 is 127.
            CACHE[i] = new Int8((byte) (i-128));
        }
    }

    // ----------------------------------------------------------------------------------------------
    // statische Methoden

    public static Int8 valueOf(byte value) {
        // Adding 128 maps every byte onto 0 to 255, so no bounds check is needed: valueOf((byte)
        // -5) returns CACHE[123].
        return CACHE[value + 128];
    }

    // ----------------------------------------------------------------------------------------------
    // Instanzfelder
    
    private final byte value;
    
    // ----------------------------------------------------------------------------------------------
    // NIL!
    
    private Int8() {
        // NIL holds 0 but is a separate object from the cached zero.
        super(NIL_INSTANCE);
        this.value = 0;
    }

    // ----------------------------------------------------------------------------------------------
    // Konstruktoren
    
    private Int8(byte value) {
        this.value = value;
    }

    // ----------------------------------------------------------------------------------------------
    // Getter Methoden
    
    public byte byteValue() {
        return value;
    }

    @Override
    public long longValue() {
        return value;
    }
    
    @Override
    public NumericData.NumericDataType<Int8> getDataType() {
        return TYPE;
    }

    // ----------------------------------------------------------------------------------------------
    // implementierte abstrakte Methoden

    @Override
    Int8 negate() {
        // -128 has no positive counterpart in a byte, so it yields NIL.
        if (value == Byte.MIN_VALUE) {
            return NIL;
        } else {
            return valueOf((byte) (-1*value));
        }
    }

    @Override
    Int8 plus(Int8 other) {
        // Bytes are promoted to int before adding, so 100 + 100 = 200 is seen as out of range and
        // gives NIL instead of wrapping.
        int result = this.value + other.value;
        if ((result<Byte.MIN_VALUE) || (result>Byte.MAX_VALUE)){
            return NIL;
        }

        return valueOf((byte) result);

    }

    @Override
    Int8 multiply(Int8 other) {

        // The largest product, (-128) * (-128) = 16384, fits in int and is then rejected as out of
        // range.
        int result = this.value * other.value;
        if ((result<Byte.MIN_VALUE) || (result>Byte.MAX_VALUE)){
            return NIL;
        }

        return valueOf((byte) result);
    }

    @Override
    Int8 divide(Int8 other) {

        // A zero divisor throws ArithmeticException. -128 / -1 = 128 is the only quotient that
        // exceeds 127, and it gives NIL.
        int result = this.value / other.value;
        if ((result<Byte.MIN_VALUE) || (result>Byte.MAX_VALUE)){
            return NIL;
        }

        return valueOf((byte) result);
    }

    // ----------------------------------------------------------------------------------------------
    // Nested Classes
    
    public static final class Type extends d.a<Int8> implements JDBCCapableDataType<Int8> {
        
        // ----------------------------------------------------------------------------------------------
        // Konstruktoren
        
        private Type() {
            super(200, NIL);
        }

        // ----------------------------------------------------------------------------------------------
        // Schnittstelle DescriptiveDatatype

        @Override
        public UIName getUIName() {
            return UIName.DE("Ganzzahl (Byte)");
        }

        @Override
        public Int8 zero() {
            // Returns the shared cached zero.
            return valueOf((byte) 0);
        }
        
        @Override
        public String getDataTypeIdentifier() {
            return "Byte";
        }
        
        // ----------------------------------------------------------------------------------------------
        // implementierte abstrakte Methoden

        @Override
        Int8 fromLong(long value) throws InvalidDataException {
			// Out-of-range longs throw here, while out-of-range arithmetic returns NIL; 200 is
			// rejected.
			if (value < Byte.MIN_VALUE || value > Byte.MAX_VALUE){
				throw InvalidDataException.illegalArguments(Long.valueOf(value));
			}
            return Int8.valueOf((byte) value);
		}
        
        @Override
        public Symbol getSymbol() {
            return Symbol.BYTE_16;
        }

        // ----------------------------------------------------------------------------------------------
        // Schnittstelle JDBCCapableDataType
        
        @Override
        public JDBCType createJDBCType(DataConstraint<Int8> constraint, JDBCTypeFactory factory) throws InvalidDataException {
            // The constraint is not consulted; every Int8 maps to the factory's byte type.
            return factory.newByte();
        }

    }

}
