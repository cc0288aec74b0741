/*
 * Immutable 32-bit integer value with a NIL instance and a cache that valueOf reuses for small
 * values. Sums, products and quotients are computed in long and return NIL when they leave the int
 * range; negating Integer.MIN_VALUE gives NIL too. Values are streamed as one compressed int,
 * which the nested Type reads back. The Type also builds values from longs, throwing
 * InvalidDataException outside the int range.
 */
package ln.base_data.num;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ln.base_data.InvalidDataException;
import ln.base_data.JDBCCapableDataType;
import ln.base_data.JDBCType;
import ln.base_data.JDBCTypeFactory;
import ln.base_data.constraints.DataConstraint;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;
import ln.base_util.HessianCompression;

/**
 * db-data-Datentyp eine 32-bit (int) ganze Zahl.
 * 
 */
public final class Int32 extends d<Int32> {
    private static final long serialVersionUID = 7086543058131439002L;
    
    // ----------------------------------------------------------------------------------------------
    // statische Konstanten
    
    public static final Int32 NIL = new Int32();
    public static final Int32.Type TYPE = new Int32.Type();
    /**
     * Holds instances for -1 through 1000, with value v stored at index v + 1.
     */
    private static final Int32[] CACHE = new Int32[1002];
    
    static {
        for(int i=-1; i<1001; i++) {
            CACHE[i+1] = new Int32(i);
        }
    }
    
    // ----------------------------------------------------------------------------------------------
    // statische Methoden

    public static Int32 valueOf(int value) {
    	// Values 0 through 1000 are served from CACHE, for example 7 from CACHE[8]; any other
    	// value gets a new instance.
    	if (value > -1 && value <= 1000) {
    		return CACHE[value+1];
    	}
        return new Int32(value);
    }
    
    // ----------------------------------------------------------------------------------------------
    // Instanzfelder
	
    private final int value;

    // ----------------------------------------------------------------------------------------------
    // NIL!
    
    private Int32() {
        super(NIL_INSTANCE);
        this.value = 0;
    }

    // ----------------------------------------------------------------------------------------------
    // Konstruktoren
    
    private Int32(int value) {
        this.value = value;
    }

    // ----------------------------------------------------------------------------------------------
    // Getter Methoden   

    public int intValue() {
        return value;
    }
    
    @Override
    public long longValue() {
        return value;
    }

	@Override
	public NumericData.NumericDataType<Int32> getDataType() {
	    return TYPE;
	}

    // ----------------------------------------------------------------------------------------------
    // implementierte abstrakte Methoden

	@Override
	Int32 negate() {
	    // Integer.MIN_VALUE negated would wrap to itself, so NIL is returned.
	    if (longValue() == Integer.MIN_VALUE) {
	        return NIL;
	    } else {
	        return valueOf(-1*value);
	    }
	}

	@Override
	Int32 plus(Int32 other) {
		// Widening before adding keeps the true sum: Integer.MAX_VALUE + 1 = 2147483648 exceeds
		// the int range and gives NIL.
		long result = (long) this.value + (long) other.value;
        if ((result<Integer.MIN_VALUE) || (result>Integer.MAX_VALUE)) {
            return NIL;
        }

        return valueOf((int) result);
	}

	@Override
	Int32 multiply(Int32 other) {
		// A product of two ints is at most 2^62 in magnitude, so it is exact in long; 65536 *
		// 65536 = 2^32 is out of range and gives NIL.
		long result = (long) this.value * (long) other.value;
        if ((result<Integer.MIN_VALUE) || (result>Integer.MAX_VALUE)) {
            return NIL;
        }

        return valueOf((int) result);
	}

	@Override
	Int32 divide(Int32 other) {
		// A zero divisor throws ArithmeticException. Integer.MIN_VALUE / -1 = 2147483648 is the
		// only quotient out of range and gives NIL.
		long result = (long) this.value / (long) other.value;
        if ((result<Integer.MIN_VALUE) || (result>Integer.MAX_VALUE)) {
            return NIL;
        }

        return valueOf((int) result);
	}

    @Override
	protected void streamToNotNIL(OutputStream output) throws IOException {
        // Writes just the int with no superclass call. decodeNotNIL reads it back with
        // readNextInt, so the two formats must change together.
        HessianCompression.writeInt(output, value);
	}

    // ----------------------------------------------------------------------------------------------
    // statische Konstanten!!!
    
    public static final Int32 ZERO;
    public static final Int32 ONE;
    public static final Int32 TWO;
    public static final Int32 THREE;
    public static final Int32 FOUR;
    public static final Int32 FIVE;
    public static final Int32 SIX;
    public static final Int32 SEVEN;
    public static final Int32 EIGHT;
    public static final Int32 NINE;
    public static final Int32 NEGATIVE_ONE;
    
    static {
        // This static block runs after the CACHE block above, so ONE through NINE are cached
        // instances. ZERO is built directly, so it is a different object from the one valueOf(0)
        // returns.
        ZERO = new Int32(0);
        ONE = valueOf(1);
        TWO = valueOf(2);
        THREE = valueOf(3);
        FOUR = valueOf(4);
        FIVE = valueOf(5);
        SIX = valueOf(6);
        SEVEN = valueOf(7);
        EIGHT = valueOf(8);
        NINE = valueOf(9);
        NEGATIVE_ONE = valueOf(-1);
    }
    
    // ----------------------------------------------------------------------------------------------
    // Nested Classes
    
    public static final class Type extends d.a<Int32> implements JDBCCapableDataType<Int32> {
        
        // ----------------------------------------------------------------------------------------------
        // Konstruktoren
        
        private Type() {
            // NIL must already be set, which its declaration order above ensures.
            super(202, NIL);
        }

        // ----------------------------------------------------------------------------------------------
        // Schnittstelle DescriptiveDatatype

        @Override
        public UIName getUIName() {
            return UIName.DE("Ganzzahl (Int)");
        }

        @Override
        public Int32 zero() {
            return ZERO;
        }

        // ----------------------------------------------------------------------------------------------
        // implementierte abstrakte Methoden

        @Override
        public Symbol getSymbol() {
            return Symbol.INT_16;
        }
        
        @Override
		Int32 fromLong(long value) throws InvalidDataException {
			// Longs outside the int range throw instead of being truncated by the cast; 2^31 is
			// rejected.
			if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
				throw InvalidDataException.illegalArguments(Long.valueOf(value));
			}
            return valueOf((int) value);
		}

        @Override
        public String getDataTypeIdentifier() {
            return "Integer";
        }
        
        // ----------------------------------------------------------------------------------------------
        // Schnittstelle JDBCCapableDataType
        
        @Override
        public JDBCType createJDBCType(DataConstraint<Int32> constraint, JDBCTypeFactory factory) throws InvalidDataException {
            // The constraint is not consulted; every Int32 maps to the factory's integer type.
            return factory.newInteger();
        }
        
        // ----------------------------------------------------------------------------------------------
        // implementierte Methoden
        
        @Override
        protected final Int32 decodeNotNIL(InputStream in, byte version) throws IOException {
			// Goes through valueOf, so decoded values from 0 to 1000 share the cached instances.
			return valueOf(HessianCompression.readNextInt(in));
        }

    }

}
