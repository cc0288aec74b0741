/*
 * Exercises the data constraints that filter a value. accept returns the value itself, a cut or
 * padded copy, or the type's NIL when the value breaks the rule, and NIL input always comes back
 * as NIL. The tests also pin the bracket notation rendered for ranges under a German format
 * context. They check that every constraint's encoding decodes back to an equal constraint through
 * DataConstraintDecoder, including two older ids. The valueList helper builds the same two-value
 * constraint with German display names for several tests.
 */
package ln.base_data.constraints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lucanet.base.collection.JdkCollectionBridge;
import com.lucanet.base.collection.set.ISet;

import java.util.List;

import ln.base_data.i18n.UIName;
import ln.base_data.locale.CascadingDataFormatContext;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.locale.LanguageTag;
import ln.base_data.num.Decimal2;
import ln.base_data.num.Float64;
import ln.base_data.num.Int32;
import ln.base_data.num.Int64;
import ln.base_data.other.Bool;
import ln.base_data.text.Text;
import ln.base_data.text.VarChar;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

import org.junit.jupiter.api.Test;

class ConstraintsTest {

	/**
	 * German context; the expected notation strings still use a decimal point, so notations do not
	 * switch to a comma.
	 */
	private static final DataFormatContext DE = new CascadingDataFormatContext(LanguageTag.de_DE);
	private static final Text A = Text.valueOf("a");
	private static final Text B = Text.valueOf("b");

	private static ValueListDataConstraint<Text> valueList() {
		// Wraps the JDK list so the project's set type can be built from it; the set holds exactly
		// A and B.
		ISet<Text> values = ISet.ofAll(JdkCollectionBridge.asYdkObjectIterable(List.of(A, B)));
		// The translation map gives each listed value a German display name, so A is shown as
		// "Wert a".
		return new ValueListDataConstraint<>(values, ValueListDataConstraint.createTranslationMap(values,
				t -> UIName.DE("Wert " + t.stringValue())));
	}

	@Test
	void minMaxRange() {
		MinMaxDataConstraint<Int32> c = new MinMaxDataConstraint<>(Int32.valueOf(1), true, Int32.valueOf(10), false);
		// 5 lies inside [1, 10) and is returned unchanged.
		assertEquals(Int32.valueOf(5), c.accept(Int32.valueOf(5)));
		// The upper bound 10 is exclusive (fourth argument false), so 10 is refused and NIL comes
		// back.
		assertSame(Int32.NIL, c.accept(Int32.valueOf(10)));
		// Int32's type identifier is "Integer"
		assertEquals("Integer [1..10[", c.getConstraintNotation(Int32.TYPE, DE).stringValue());
	}

	@Test
	void notationShowsBoundsAsWritten() {
		// A NIL lower bound prints as an empty side opened with "]", while "10]" marks the
		// inclusive upper bound.
		assertEquals("Integer ]..10]", new MinMaxDataConstraint<>(Int32.NIL, false, Int32.valueOf(10), true)
				.getConstraintNotation(Int32.TYPE, DE).stringValue());
		assertEquals("Double [0.5..2]", new MinMaxDataConstraint<>(Float64.valueOf(0.5), true, Float64.valueOf(2.0), true)
				.getConstraintNotation(Float64.TYPE, DE).stringValue());
		// Decimal2 bounds are unscaled: valueOf(1) is 0.01 and valueOf(10000) is 100.00, and the
		// notation prints both with two places.
		assertEquals("Decimal (5,2) [0.01..100.00]", new MinMaxDataConstraint<>(Decimal2.valueOf(1), true,
				Decimal2.valueOf(10000), true).getConstraintNotation(Decimal2.TYPE, DE).stringValue());
		// Infinity as an inclusive upper bound is printed as the word Infinity rather than left
		// out.
		assertEquals("Double [0.5..Infinity]", new NumericDataConstraint<>(Float64.valueOf(0.5), true,
				Float64.valueOf(Double.POSITIVE_INFINITY), true, false).getConstraintNotation(Float64.TYPE, DE).stringValue());
	}

	@Test
	void valueListKeepsListedValues() {
		ValueListDataConstraint<Text> c = valueList();
		assertEquals(B, c.accept(B));
		// "c" is not listed, so accept gives NIL.
		assertTrue(c.accept(Text.valueOf("c")).isNIL());
		assertEquals(UIName.DE("Wert a"), c.getDisplayName(A));
		// Unlisted values have no display name and get the shared UIName.NIL.
		assertSame(UIName.NIL, c.getDisplayName(Text.valueOf("c")));
	}

	@Test
	void varCharCutsAndPads() {
		// Length 3 without padding cuts "abcdef" to its first three characters.
		assertEquals(VarChar.valueOf("abc"), new VarCharDataConstraint(3, false).accept(VarChar.valueOf("abcdef")));
		// With padding on, "ab" is filled with a trailing space up to length 3; with padding off
		// the same input stays two characters.
		assertEquals(VarChar.valueOf("ab "), new VarCharDataConstraint(3, true).accept(VarChar.valueOf("ab")));
		assertEquals(VarChar.valueOf("ab"), new VarCharDataConstraint(3, false).accept(VarChar.valueOf("ab")));
	}

	@Test
	void everyIdDecodesFromItsEncoding() throws Exception {
		List<DataConstraint<?>> all = List.of(
				UnrestrictedDataConstraint.INSTANCE,
				new VarCharDataConstraint(20, true),
				new TextLengthDataConstraint<Text>(40),
				new PostalCodeDataConstraint<Text>("DE"),
				valueList(),
				new MinMaxDataConstraint<>(Int32.valueOf(1), true, Int32.NIL, false),
				new NumericDataConstraint<>(Int32.NIL, false, Int32.valueOf(9), true, true),
				FileNameDataConstraint.<Text>getInstance());
		// Each encoding must decode to an equal constraint; the encoding also serves as the
		// failure message.
		for (DataConstraint<?> c : all) assertEquals(c, DataConstraintDecoder.decode(c.encode()), c.encode());
		// legacy ids: 602 min/max of plain numbers, 603 value list without display names
		String minMaxBody = TokenEncodings.encodeTokens(Bool.valueOf(true).encode(), Int32.valueOf(1).encodeObject(),
				Bool.valueOf(false).encode(), Int32.valueOf(10).encodeObject());
		// The id comes before a colon and then the token body; 602 reads each bound preceded by
		// its inclusive flag and yields a NumericDataConstraint.
		assertInstanceOf(NumericDataConstraint.class, DataConstraintDecoder.decode("602:" + minMaxBody));
		// A 603 body holds only the values, so it decodes to a constraint without translations,
		// equal to one built from the set alone.
		assertEquals(new ValueListDataConstraint<>(ISet.ofAll(JdkCollectionBridge.asYdkObjectIterable(List.of(A)))),
				DataConstraintDecoder.decode("603:" + TokenEncodings.encodeTokens(A.encodeObject())));
		// An unknown id fails to decode.
		assertThrows(DecodingException.class, () -> DataConstraintDecoder.decode("699:"));
		// Without the colon separator the text is rejected even though the id is known.
		assertThrows(DecodingException.class, () -> DataConstraintDecoder.decode("601"));
	}

	@Test
	void textConstraintsRefuseBadText() {
		assertEquals(Text.valueOf("abc"), new TextLengthDataConstraint<Text>(3).accept(Text.valueOf("abc")));
		// Four characters exceed the limit of 3, so NIL.
		assertSame(Text.NIL, new TextLengthDataConstraint<Text>(3).accept(Text.valueOf("abcd")));
		assertEquals(Text.valueOf("10115"), new PostalCodeDataConstraint<Text>("DE").accept(Text.valueOf("10115")));
		// Four digits fail the "DE" postal code check, while five digits pass.
		assertSame(Text.NIL, new PostalCodeDataConstraint<Text>("DE").accept(Text.valueOf("1011")));
		assertEquals(Text.valueOf("a.txt"), FileNameDataConstraint.<Text>getInstance().accept(Text.valueOf("a.txt")));
		// A slash makes the text unacceptable as a file name.
		assertSame(Text.NIL, FileNameDataConstraint.<Text>getInstance().accept(Text.valueOf("a/b")));
	}

	@Test
	void nilInGivesNilOut() {
		// Every constraint kind hands NIL straight back as the same instance.
		assertSame(Text.NIL, DataConstraint.<Text>unrestricted().accept(Text.NIL));
		assertSame(VarChar.NIL, new VarCharDataConstraint(3, true).accept(VarChar.NIL));
		assertSame(Int32.NIL, new MinMaxDataConstraint<>(Int32.valueOf(1), true, Int32.NIL, true).accept(Int32.NIL));
		assertSame(Int32.NIL, new NumericDataConstraint<>(Int32.valueOf(1), true, Int32.NIL, true, true).accept(Int32.NIL));
		assertSame(Text.NIL, valueList().accept(Text.NIL));
		assertSame(Text.NIL, new TextLengthDataConstraint<Text>(3).accept(Text.NIL));
		assertSame(Text.NIL, new PostalCodeDataConstraint<Text>("").accept(Text.NIL));
		assertSame(Text.NIL, FileNameDataConstraint.<Text>getInstance().accept(Text.NIL));
	}

	@Test
	void nilBoundLeavesThatSideOpen() {
		// A NIL lower bound leaves the range open below, so -1000 passes while 11 exceeds the
		// inclusive 10.
		MinMaxDataConstraint<Int32> atMost10 = new MinMaxDataConstraint<>(Int32.NIL, false, Int32.valueOf(10), true);
		assertEquals(Int32.valueOf(-1000), atMost10.accept(Int32.valueOf(-1000)));
		assertSame(Int32.NIL, atMost10.accept(Int32.valueOf(11)));
		// Here the lower bound 1 is exclusive, so 1 itself is refused while 1000 passes with no
		// upper bound.
		NumericDataConstraint<Int32> above1 = new NumericDataConstraint<>(Int32.valueOf(1), false, Int32.NIL, false, false);
		assertEquals(Int32.valueOf(1000), above1.accept(Int32.valueOf(1000)));
		assertSame(Int32.NIL, above1.accept(Int32.valueOf(1)));
		// whole numbers compare exactly, beyond what a double holds
		assertEquals(Int64.valueOf(9007199254740992L), new NumericDataConstraint<>(Int64.NIL, true,
				Int64.valueOf(9007199254740993L), false, false).accept(Int64.valueOf(9007199254740992L)));
		// A range with both bounds NIL is refused at construction.
		assertThrows(IllegalArgumentException.class, () -> new MinMaxDataConstraint<>(Int32.NIL, true, Int32.NIL, true));
	}
}
