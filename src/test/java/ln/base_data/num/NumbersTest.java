/*
 * Checks the numeric value types in three forms: the string encoding, a byte stream read back
 * through the type's decoder, and locale formatting and parsing. Fixed-point decimals are held as
 * unscaled longs, so valueOf takes hundredths for Decimal2, and conversions rescale and round.
 * Out-of-range construction throws, while narrowing conversions and arithmetic overflow or
 * underflow yield NIL. Only a zero divisor throws ArithmeticException.
 */
package ln.base_data.num;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.locale.CascadingDataFormatContext;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.locale.LanguageTag;
import ln.base_encode.DecodingException;

import org.junit.jupiter.api.Test;

class NumbersTest {

	private static final DataFormatContext DE = new CascadingDataFormatContext(LanguageTag.de_DE);
	private static final DataFormatContext EN = new CascadingDataFormatContext(LanguageTag.en_US);

	/** Streams the value without its type id and reads it back through its Type. */
	private static <T extends Data<T>> T stream(T value, DataType<T> type) throws IOException {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		value.streamTo(out);
		return type.decode(new ByteArrayInputStream(out.toByteArray()));
	}

	@Test
	void wholeNumbers() throws Exception {
		// Small Int8 values come back as the same cached instance.
		assertSame(Int8.valueOf((byte) 5), Int8.valueOf((byte) 5));
		// 200 exceeds the byte range of -128..127, so fromLong throws rather than wrapping; the
		// same holds for 40000 with Int16 and 2^40 with Int32.
		assertThrows(InvalidDataException.class, () -> Int8.TYPE.fromLong(200));
		assertThrows(InvalidDataException.class, () -> Int16.TYPE.fromLong(40000));
		assertThrows(InvalidDataException.class, () -> Int32.TYPE.fromLong(1L << 40));
		assertEquals("-12345678901", Int64.valueOf(-12345678901L).encode());
		assertEquals(Int64.valueOf(-12345678901L), Int64.TYPE.decode("-12345678901"));
		// 70000 needs more than two bytes and Long.MIN_VALUE is the extreme for eight, so both
		// check that the full width survives streaming.
		assertEquals(Int32.valueOf(70000), stream(Int32.valueOf(70000), Int32.TYPE));
		assertEquals(Int64.valueOf(Long.MIN_VALUE), stream(Int64.valueOf(Long.MIN_VALUE), Int64.TYPE));
		// 29960 unscaled is 299.60, which converts to the nearest whole number, 300.
		assertEquals(Int16.valueOf((short) 300), Int16.TYPE.convert(Decimal2.valueOf(29960L)));
		// A narrowing conversion out of range gives NIL, whereas fromLong throws.
		assertTrue(Int8.TYPE.convert(Int32.valueOf(300)).isNIL());
		// The German format of 1234 has no grouping separator.
		assertEquals("1234", Int32.valueOf(1234).format(DE).stringValue());
	}

	@Test
	void wholeNumbersRejectFractions() {
		assertThrows(DecodingException.class, () -> Int32.TYPE.decode("1.5"));
		// decode rejects a fraction with DecodingException, while locale parsing of the German
		// "1,5" throws InvalidDataException.
		assertThrows(InvalidDataException.class, () -> Int32.TYPE.parse("1,5", DE));
	}

	@Test
	void decimals() throws Exception {
		final Decimal2 value = Decimal2.TYPE.decode("123.45");
		// "123.45" decodes to the unscaled long 12345 with two places.
		assertEquals(Decimal2.valueOf(12345L), value);
		assertEquals("123.45", value.encode());
		assertEquals(2, value.getDecimalPlaces());
		// Widening to four places multiplies by 100: 12345 becomes 1234500, still 123.4500.
		assertEquals(Decimal4.valueOf(1234500L), Decimal4.TYPE.convert(value));
		// Whole 5 becomes 5.00, unscaled 500.
		assertEquals(Decimal2.valueOf(500L), Decimal2.TYPE.convert(Int32.valueOf(5)));
		// The German "123,456" has a third fraction digit and is rounded, so 123.456 becomes
		// 123.46.
		assertEquals(Decimal2.valueOf(12346L), Decimal2.TYPE.parse("123,456", DE));
		assertEquals("123,45", value.format(DE).stringValue());
		assertEquals(value, stream(value, Decimal2.TYPE));
		// 10^18 lies outside Decimal0's range, so tryValueOf throws.
		assertThrows(InvalidDataException.class, () -> Decimal0.tryValueOf(1_000_000_000_000_000_000L));
		// 10^16 with two places would need the unscaled value 10^18, so it fails to decode.
		assertThrows(DecodingException.class, () -> Decimal2.TYPE.decode("10000000000000000"));
	}

	@Test
	void floats() throws Exception {
		for (double d : new double[] {Double.NaN, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, 1.0E-5, -2.5}) {
			// NaN and both infinities must survive the text encoding and the stream; Float64
			// equality treats NaN as equal to itself.
			assertEquals(Float64.valueOf(d), Float64.TYPE.decode(Float64.valueOf(d).encode()));
			assertEquals(Float64.valueOf(d), stream(Float64.valueOf(d), Float64.TYPE));
		}
		// Decoding the encoded NOT_A_NUMBER constant yields that same instance.
		assertSame(FormattedFloat64.NOT_A_NUMBER, FormattedFloat64.TYPE.decode(FormattedFloat64.NOT_A_NUMBER.encode()));
		final FormattedFloat64 value = FormattedFloat64.valueOf(1.23456, 2, 3, false);
		assertEquals(value, FormattedFloat64.TYPE.decode(value.encode()));
		assertEquals(value, stream(value, FormattedFloat64.TYPE));
		// With these arguments 1.23456 is shown with three fraction digits under a decimal comma;
		// in English, 1.5 with the last flag true shows two digits with a trailing zero.
		assertEquals("1,235", value.format(DE).stringValue());
		assertEquals("1.50", FormattedFloat64.valueOf(1.5, 2, 3, true).format(EN).stringValue());
	}

	@Test
	void currencyConversionRate() throws Exception {
		final CurrencyConversionRate rate = CurrencyConversionRate.TYPE.parse("2,5", DE);
		assertEquals(2.5, rate.getRate());
		// The inverted rate is 1 / 2.5 = 0.4.
		assertEquals(0.4, rate.getInvertedRate());
		assertEquals(rate, CurrencyConversionRate.TYPE.decode(rate.encode()));
		// Scientific notation decodes: 1.25E3 is 1250.0.
		assertEquals(CurrencyConversionRate.valueOf(1250.0), CurrencyConversionRate.TYPE.decode("1.25E3"));
		// A negative rate fails to decode, and a zero rate is refused by tryValueOf.
		assertThrows(DecodingException.class, () -> CurrencyConversionRate.TYPE.decode("-2"));
		assertThrows(InvalidDataException.class, () -> CurrencyConversionRate.tryValueOf(0.0));
	}

	@Test
	void uriPort() throws Exception {
		assertEquals(8080, URIPort.TYPE.decode("8080").intValue());
		// 70000 is above the largest port number, 65535.
		assertThrows(DecodingException.class, () -> URIPort.TYPE.decode("70000"));
		assertTrue(URIPort.valueOf(80).compareTo(URIPort.valueOf(443)) < 0);
	}

	@Test
	void overflowGivesNilForEveryIntWidth() {
		final Int8 b = Int8.valueOf(Byte.MIN_VALUE);
		// For each width, MIN + MIN, MIN * MIN, MIN / -1 and -MIN all fall outside the range, so
		// each gives NIL.
		assertTrue(b.plus(b).isNIL() && b.multiply(b).isNIL() && b.divide(Int8.valueOf((byte) -1)).isNIL() && b.negate().isNIL());
		final Int16 s = Int16.valueOf(Short.MIN_VALUE);
		assertTrue(s.plus(s).isNIL() && s.multiply(s).isNIL() && s.divide(Int16.valueOf((short) -1)).isNIL() && s.negate().isNIL());
		final Int32 i = Int32.valueOf(Integer.MIN_VALUE);
		assertTrue(i.plus(i).isNIL() && i.multiply(i).isNIL() && i.divide(Int32.NEGATIVE_ONE).isNIL() && i.negate().isNIL());
		final Int64 l = Int64.valueOf(Long.MIN_VALUE);
		assertTrue(l.plus(l).isNIL() && l.multiply(l).isNIL() && l.divide(Int64.valueOf(-1L)).isNIL() && l.negate().isNIL());
		final Int64 max = Int64.valueOf(Long.MAX_VALUE);
		assertTrue(max.plus(Int64.valueOf(1L)).isNIL());
		// MAX + MIN is exactly -1, which fits, so no NIL here.
		assertEquals(Int64.valueOf(-1L), max.plus(l));
	}

	@Test
	void zeroDivisorThrows() {
		// Division by zero throws rather than returning NIL, for every integer width and for
		// decimals.
		assertThrows(ArithmeticException.class, () -> Int8.valueOf((byte) 1).divide(Int8.valueOf((byte) 0)));
		assertThrows(ArithmeticException.class, () -> Int16.valueOf((short) 1).divide(Int16.valueOf((short) 0)));
		assertThrows(ArithmeticException.class, () -> Int32.ONE.divide(Int32.ZERO));
		assertThrows(ArithmeticException.class, () -> Int64.valueOf(1L).divide(Int64.ZERO));
		assertThrows(ArithmeticException.class, () -> Decimal2.valueOf(1L).divide(Decimal2.valueOf(0L)));
	}

	@Test
	void decimalArithmeticRoundsAndOverflowsToNil() {
		// 1.00 / 3.00 is 0.333..., rounded to two places 0.33, unscaled 33.
		assertEquals(Decimal2.valueOf(33L), Decimal2.valueOf(100L).divide(Decimal2.valueOf(300L)));
		// 0.15 * 0.10 is 0.015, which rounds to 0.02, unscaled 2.
		assertEquals(Decimal2.valueOf(2L), Decimal2.valueOf(15L).multiply(Decimal2.valueOf(10L)));
		final Decimal0 big = Decimal0.valueOf(b.MAX_UNSCALED);
		// Adding big to itself and squaring it both overflow and give NIL.
		assertTrue(big.plus(big).isNIL() && big.multiply(big).isNIL());
	}

	@Test
	void currencyRateUnderflowGivesNil() {
		final CurrencyConversionRate tiny = CurrencyConversionRate.valueOf(1e-300);
		// 1e-300 squared is 1e-600, below the smallest double, so the product becomes zero and is
		// reported as NIL.
		assertTrue(tiny.multiply(tiny).isNIL());
		// Dividing by 1e300 reaches the same 1e-600 and also gives NIL.
		assertTrue(tiny.divide(CurrencyConversionRate.valueOf(1e300)).isNIL());
	}
}
