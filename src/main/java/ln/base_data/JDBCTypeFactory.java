package ln.base_data;

/**
 * Makes the column types of one database; the caller's database layer implements it.
 */
public interface JDBCTypeFactory {

	/** An 8 bit integer column. */
	JDBCType newByte();

	/** A 16 bit integer column. */
	JDBCType newShort();

	/** A 32 bit integer column. */
	JDBCType newInteger();

	/** A 64 bit integer column. */
	JDBCType newLong();

	/** A double precision floating point column. */
	JDBCType newDouble();

	/** A fixed point column with precision digits, scale of them after the point. */
	JDBCType newDecimal(int precision, int scale);

	/** A date column. */
	JDBCType newDate();

	/** A time column. */
	JDBCType newTime();
}
