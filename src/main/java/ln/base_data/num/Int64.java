/*
 * Immutable 64-bit integer value with a NIL instance. No wider integer type is used, so overflow
 * in negate, plus, multiply and divide is detected from signs, special cases and, for multiply, a
 * double estimate, and answered with NIL. Each valueOf call allocates a new instance. The nested
 * Type accepts every long in fromLong and asks the JDBC factory for its long type.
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
 * db-data-Datentyp eine 64-bit (long) ganze Zahl.
 * 
 */
public final class Int64 extends d<Int64> {
    private static final long serialVersionUID = -7457423648178210229L;
    
    // ----------------------------------------------------------------------------------------------
    // statische Konstanten
    
    public static final Int64 NIL = new Int64();
    public static final Int64.Type TYPE = new Int64.Type();
    
    /**
     * Created after TYPE, so zero() can only return it once class initialisation has finished.
     */
    public static final Int64 ZERO = valueOf(0L);

    // ----------------------------------------------------------------------------------------------
    // statische Methoden

    public static Int64 valueOf(long value) {
        return new Int64(value);
    }

    // ----------------------------------------------------------------------------------------------
    // Instanzfelder
    
    private final long value;

    // ----------------------------------------------------------------------------------------------
    // NIL!
    
    private Int64() {
        super(NIL_INSTANCE);
        this.value = 0;
    }

    // ----------------------------------------------------------------------------------------------
    // Konstruktoren
    
    private Int64(long value) {
        this.value = value;
    }

    // ----------------------------------------------------------------------------------------------
    // Getter Methoden

    @Override
    public long longValue() {
        return value;
    }
    
    @Override
    public NumericData.NumericDataType<Int64> getDataType() {
        return TYPE;
    }

    // ----------------------------------------------------------------------------------------------
    // implementierte abstrakte Methoden

    @Override
    Int64 negate() {
        // Long.MIN_VALUE negated wraps to itself, so NIL is returned.
        if (longValue() == Long.MIN_VALUE) {
            return NIL;
        } else {
            return valueOf(-1L*value);
        }        
    }

    @Override
    Int64 plus(Int64 other) {
        // Long addition wraps silently in two's complement, so the sum is formed first and judged
        // afterwards.
        long result = this.value + other.value;
        // Overflow shows as a sign flip: two negatives giving zero or a positive (Long.MIN_VALUE +
        // Long.MIN_VALUE wraps to exactly 0), or two positives giving a negative. Long.MAX_VALUE +
        // 1 wraps to Long.MIN_VALUE with both operands positive and gives NIL.
        if (result >= 0L && this.value < 0L && other.value < 0L) {
            return NIL;
        }

        if (result < 0L && this.value > 0L && other.value > 0L) {
            return NIL;
        }

        return valueOf(result);
    }

    /**
     * Überlaufprüfung zunächst per Double, danach über die Vorzeichen.
     * 
     */
    @Override
    Int64 multiply(Int64 other) {
        // The double product cannot wrap, so it gives a rough magnitude test before the exact long
        // product is formed.
        double  resultDouble = this.doubleValue() * other.doubleValue();
        // Both literals round to plus and minus 2^63 as doubles, so only products whose double
        // estimate lies beyond that magnitude are cut off here.
        if (resultDouble > 9223372036854775807.0 ||
            resultDouble < -9223372036854775808.0) {
            return NIL;
        }

        // Any product the estimate lets through is checked by sign. For example, 2^32 * 2^31 wraps
        // to Long.MIN_VALUE with both operands positive, and the third test returns NIL.
        long result = this.value * other.value;
        if (result > 0L && this.value < 0L && other.value > 0L) {
            return NIL;
        }

        if (result > 0L && this.value > 0L && other.value < 0L) {
            return NIL;
        }

        if (result < 0L && this.value > 0L && other.value > 0L) {
            return NIL;
        }

        if (result < 0L && this.value < 0L && other.value < 0L) {
            return NIL;
        }

        // A wrapped product can land exactly on zero: 2^32 * 2^32 = 2^64 wraps to 0 although
        // neither operand is zero.
        if (result == 0L && this.value != 0L && other.value != 0L) {
            return NIL;
        }

        return valueOf(result);
    }

    @Override
    Int64 divide(Int64 other) {
        // A zero divisor throws ArithmeticException. Long.MIN_VALUE / -1 = 2^63 leaves the long
        // range and gives NIL, as in Int8 to Int32.
        if (this.value == Long.MIN_VALUE && other.value == -1L) {
            return NIL;
        }
        return valueOf(this.value / other.value);
    }

    // ----------------------------------------------------------------------------------------------
    // Nested Classes
    
    public static final class Type extends d.a<Int64> implements JDBCCapableDataType<Int64> {
        
        // ----------------------------------------------------------------------------------------------
        // Konstruktoren
        
        private Type() {
            // NIL is already set when TYPE is created, thanks to the declaration order above.
            super(203, NIL);
        }

        // ----------------------------------------------------------------------------------------------
        // Schnittstelle DescriptiveDatatype

        @Override
        public UIName getUIName() {            
            return UIName.DE("Ganzzahl (Long)");
        }

        @Override
        public Int64 zero() {
            return ZERO;
        }
        
        @Override
        public String getDataTypeIdentifier() {
            return "Long";
        }
        
        // ----------------------------------------------------------------------------------------------
        // implementierte abstrakte Methoden

        @Override
        public Symbol getSymbol() {
            return Symbol.LONG_16;
        }
        
        @Override
        Int64 fromLong(long value) {
        	// Every long fits, so unlike the other integer types nothing is checked and nothing is
        	// thrown.
        	return valueOf(value);
        }
        
        @Override
        public JDBCType createJDBCType(DataConstraint<Int64> constraint, JDBCTypeFactory factory) throws InvalidDataException {
            // The constraint is not consulted; every Int64 maps to the factory's long type.
            return factory.newLong();
        }

    }

}
