/*
 * Immutable 16-bit integer value with a NIL instance. Arithmetic whose result leaves the short
 * range returns NIL instead of wrapping, and integer division by zero throws ArithmeticException.
 * Each valueOf call allocates a new instance. The nested Type builds values from longs, rejecting
 * out-of-range input with InvalidDataException, and asks the JDBC factory for its short type.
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
 * Ein ECR, ein Short (16bit) Zahlenfeld.
 * 
 */
public final class Int16 extends d<Int16> {
    private static final long serialVersionUID = -655461253202244648L;
    
    // ----------------------------------------------------------------------------------------------
    // statische Konstanten
    
    public static final Int16 NIL = new Int16();
    /**
     * Declared after NIL because the Type constructor passes NIL to its superclass.
     */
    public static final Int16.Type TYPE = new Int16.Type();

    // ----------------------------------------------------------------------------------------------
    // statische Methoden

    public static Int16 valueOf(short value) {
    
        // No cache: every call, including zero(), creates a separate object, unlike Int8 and small
        // Int32 values.
        return new Int16(value);
    }

    // ----------------------------------------------------------------------------------------------
    // Instanzfelder
    
    private final short value;

    // ----------------------------------------------------------------------------------------------
    // NIL!
    
    private Int16() {
        super(NIL_INSTANCE);
        this.value = (short) 0;
    }

    // ----------------------------------------------------------------------------------------------
    // Konstruktoren
    
    private Int16(short value) {
        this.value = value;
    }

    // ----------------------------------------------------------------------------------------------
    // Getter Methoden

    public short shortValue() {
        return value;
    }
    
    @Override
    public long longValue() {
        return value;
    }

    @Override
    public NumericData.NumericDataType<Int16> getDataType() {
        return TYPE;
    }

    // ----------------------------------------------------------------------------------------------
    // implementierte abstrakte Methoden

    @Override
    Int16 negate() {
	    // -32768 has no positive counterpart in a short, since 32768 would wrap back to -32768, so
	    // it yields NIL.
	    if (longValue() == Short.MIN_VALUE) {
	        return NIL;
	    } else {
	        return valueOf((short) (-1*value));
	    }
    }

    @Override
    Int16 plus(Int16 other) {
        // Operands are promoted to int, so the sum cannot overflow before the range check; 30000 +
        // 30000 = 60000 exceeds 32767 and gives NIL.
        int result = this.value + other.value;
        if ((result<Short.MIN_VALUE) || (result>Short.MAX_VALUE)){
            return NIL;
        }

        return valueOf((short) result);
    }

    @Override
    Int16 multiply(Int16 other) {
        // The largest possible product, (-32768) * (-32768) = 1073741824, still fits in an int.
        // 200 * 200 = 40000 is out of range and gives NIL.
        int result = this.value * other.value;
        if ((result<Short.MIN_VALUE) || (result>Short.MAX_VALUE)){
            return NIL;
        }

        return valueOf((short) result);
    }

    @Override
    Int16 divide(Int16 other) {
        // A zero divisor throws ArithmeticException, and the quotient truncates toward zero (-7 /
        // 2 = -3). The only out-of-range case is -32768 / -1 = 32768, which gives NIL.
        int result = this.value / other.value;
        if ((result<Short.MIN_VALUE) || (result>Short.MAX_VALUE)){
            return NIL;
        }

        return valueOf((short) result);
    }

    // ----------------------------------------------------------------------------------------------
    // Nested Classes
    
    public static final class Type extends d.a<Int16> implements JDBCCapableDataType<Int16> {
        
        // ----------------------------------------------------------------------------------------------
        // Konstruktoren
        
        private Type() {
            super(201, NIL);
        }

        // ----------------------------------------------------------------------------------------------
        // Schnittstelle DescriptiveDatatype

        @Override
        public UIName getUIName() {
            return UIName.DE("Ganzzahl (Short)");
        }

        @Override
        public Int16 zero() {
            return valueOf((short) 0);
        }
        
        @Override
        public String getDataTypeIdentifier() {
            return "Short";
        }
        
        // ----------------------------------------------------------------------------------------------
        // implementierte abstrakte Methoden

        @Override
        public Symbol getSymbol() {
            return Symbol.SHORT_16;
        }

        // ----------------------------------------------------------------------------------------------
        // implementierte Methoden

		@Override
		Int16 fromLong(long singleValue) throws InvalidDataException {
			// Out-of-range input throws here rather than returning NIL as the arithmetic does;
			// 40000 is rejected.
			if (singleValue < Short.MIN_VALUE || singleValue > Short.MAX_VALUE){
				throw InvalidDataException.illegalArguments(Long.valueOf(singleValue));
			}
            return Int16.valueOf((short) singleValue);
		}
	
		
		// ----------------------------------------------------------------------------------------------
        // Schnittstelle JDBCCapableDataType<Int16>
		
        @Override
        public JDBCType createJDBCType(DataConstraint<Int16> constraint, JDBCTypeFactory factory) throws InvalidDataException {
            // The constraint is not consulted; every Int16 maps to the factory's short type.
            return factory.newShort();
        }


    }

}
