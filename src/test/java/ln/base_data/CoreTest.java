/*
 * Checks core encoding rules through concrete types. Values round-trip through their type's text
 * encoding, through the self-describing ID:text and stream forms, and through conversion between
 * types. Further checks cover NIL sorting lowest, JDBC column types coming from a caller's
 * factory, and the token encoding's round trips and failure cases.
 */
package ln.base_data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

import ln.base_data.constraints.DataConstraint;
import ln.base_data.num.Int32;
import ln.base_data.text.Text;
import ln.base_data.time.point.Date;
import ln.base_encode.DecodingException;
import ln.base_encode.Encodings;
import ln.base_encode.TokenEncodings;

class CoreTest {

	@Test
	void encodeAndDecodeThroughTheType() throws Exception {
		final Int32 value = Int32.valueOf(-42);
		assertEquals(value, Int32.TYPE.decode(Int32.TYPE.encode(value)));
		// NIL encodes as "", and "" decodes to the very same NIL instance, not to an equal copy.
		assertEquals("", Int32.TYPE.encode(Int32.NIL));
		assertSame(Int32.NIL, Int32.TYPE.decode(""));
	}

	@Test
	void decodeObjectWithoutKnowingTheType() throws Exception {
		final Date date = Date.valueOf(2019, 5, 13);
		// Asking for Data.class accepts any value type; NIL comes back as the same instance.
		assertEquals(date, Encodings.decodeObject(date.encodeObject(), Data.class));
		assertSame(Text.NIL, Encodings.decodeObject(Text.NIL.encodeObject(), Data.class));
		// Hand-written text relying on 101 being Date's decoder ID, with the date as year, month
		// and day digits.
		assertEquals(date, Encodings.decodeObject("101:20190513", Date.class));
		// Data types also round-trip, to the same singleton.
		assertSame(Date.TYPE, DataUtils.decodeDataType(DataUtils.encodeDataType(Date.TYPE)));
	}

	@Test
	void streamAndReadBack() throws Exception {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Three values are written back to back, including a NIL and a text containing ';' and
		// ':'.
		Int32.valueOf(7).streamObject(out);
		Date.NIL.streamObject(out);
		Text.valueOf("a;b:c").streamObject(out);
		final InputStream in = new ByteArrayInputStream(out.toByteArray());
		assertEquals(Int32.valueOf(7), Encodings.decodeObject(in));
		assertSame(Date.NIL, Encodings.decodeObject(in));
		assertEquals(Text.valueOf("a;b:c"), Encodings.decodeObject(in));
		// -1 shows that each decode consumed exactly its own bytes.
		assertEquals(-1, in.read());
	}

	@Test
	void convertOrNIL() {
		// The int 20190513 converts to the date of the same digits.
		assertEquals(Date.valueOf(2019, 5, 13), Date.TYPE.convert(Int32.valueOf(20190513)));
		// Text that is no date converts to NIL instead of throwing.
		assertSame(Date.NIL, Date.TYPE.convert(Text.valueOf("tomorrow")));
	}

	@Test
	void jdbcColumnTypeFromTheCallersFactory() throws Exception {
		// The type asks the factory for its column: Int32 through newInteger, Date through
		// newDate.
		assertEquals(new Column("INTEGER"), Int32.TYPE.createJDBCType(DataConstraint.unrestricted(), new Factory()));
		assertEquals(new Column("DATE"), Date.TYPE.createJDBCType(DataConstraint.unrestricted(), new Factory()));
	}

	@Test
	void nilSortsFirst() {
		// NIL sorts even below the smallest int.
		assertTrue(Int32.NIL.compareTo(Int32.valueOf(Integer.MIN_VALUE)) < 0);
		assertTrue(Date.valueOf(1753, 1, 1).compareTo(Date.NIL) > 0);
		assertEquals(0, Int32.NIL.compareTo(Int32.NIL));
	}

	@Test
	void tokensRoundTripEmptyEscapedAndNested() throws Exception {
		// The last token is itself an encoded list, "x\;;;", so escaping of nested encodings is
		// covered.
		final String[] tokens = { "", "a;b", "\\", TokenEncodings.encodeTokens("x;", "") };
		assertArrayEquals(tokens, TokenEncodings.decodeTokens(TokenEncodings.encodeTokens(tokens), 4));
		// One empty token encodes as ";" and comes back as one token.
		assertArrayEquals(new String[] { "" }, TokenEncodings.decodeTokens(TokenEncodings.encodeTokens("")));
		// No tokens encode as "" and come back as an empty array.
		assertArrayEquals(new String[0], TokenEncodings.decodeTokens(TokenEncodings.encodeTokens()));
	}

	@Test
	void wrongTokenCountIsADecodingException() {
		// Two tokens where three are expected.
		assertThrows(DecodingException.class, () -> TokenEncodings.decodeTokens(TokenEncodings.encodeTokens("a", "b"), 3));
	}

	@Test
	void unknownTypeIDIsADecodingException() {
		// 99999 must not be a registered ID, so the lookup fails for both object and type.
		assertThrows(DecodingException.class, () -> Encodings.decodeObject("99999:1", Data.class));
		assertThrows(DecodingException.class, () -> DataUtils.decodeDataType("99999"));
	}

	/**
	 * A record, so columns compare equal by name.
	 */
	private record Column(String name) implements JDBCType {
	}

	/**
	 * Returns a column named after the SQL type for each factory method; newDecimal includes
	 * precision and scale.
	 */
	private static final class Factory implements JDBCTypeFactory {
		@Override public JDBCType newByte() { return new Column("TINYINT"); }
		@Override public JDBCType newShort() { return new Column("SMALLINT"); }
		@Override public JDBCType newInteger() { return new Column("INTEGER"); }
		@Override public JDBCType newLong() { return new Column("BIGINT"); }
		@Override public JDBCType newDouble() { return new Column("DOUBLE"); }
		@Override public JDBCType newDecimal(int precision, int scale) { return new Column("DECIMAL(" + precision + "," + scale + ")"); }
		@Override public JDBCType newDate() { return new Column("DATE"); }
		@Override public JDBCType newTime() { return new Column("TIME"); }
	}
}
