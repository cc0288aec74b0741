/*
 * Exercises the text-like data types and the locale context they are formatted against. Most tests
 * share the German context DE, built directly from a language tag. The AnyName and context tests
 * instead take their context and user data language from BaseLocaleManager, so their inputs follow
 * the running environment. Covered are encode/decode round trips, ordering, masked passwords,
 * placeholder substitution in UI texts, dictionary snapshots, the empty string as NIL, and the two
 * exception kinds for bad input.
 */
package ln.base_data.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Locale;

import com.lucanet.base.collection.map.ILinkedMap;
import com.lucanet.base.collection.map.WMap;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.i18n.AnyName;
import ln.base_data.i18n.NameAndAttributes;
import ln.base_data.i18n.UIName;
import ln.base_data.i18n.UIText;
import ln.base_data.locale.CascadingDataFormatContext;
import ln.base_data.locale.CascadingDataFormatContext.FormatHint;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.locale.LanguageTag;
import ln.base_data.locale.dict.Dictionary;
import ln.base_data.locale.dict.DictionaryBuilder;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_locale.BaseLocaleManager;

import org.junit.jupiter.api.Test;

class TextTest {

	private static final DataFormatContext DE = new CascadingDataFormatContext(LanguageTag.de_DE);

	@Test
	void textValuesEncodeDecodeAndCompare() throws Exception {
		final Text apples = Text.valueOf("Äpfel\nund Birnen");
		// Text encodes to the raw string, newline and umlaut included, with no escaping.
		assertEquals("Äpfel\nund Birnen", apples.encode());
		assertEquals(apples, Text.TYPE.decode(apples.encode()));
		// With the German context, Ä sorts before B. A plain char comparison would put Ä (U+00C4)
		// after B (U+0042).
		assertTrue(apples.compareTo(Text.valueOf("Birne"), DE) < 0);

		// Name accepts '@' and ':', but not a line break (see invalidTextValuesAreRefused).
		final Name user = Name.TYPE.decode("anna@example:1");
		assertEquals(user, Name.TYPE.decode(user.encode()));
		assertTrue(user.compareTo(Name.tryValueOf("bob")) < 0);
		// NIL sorts before every non-NIL Name.
		assertTrue(Name.NIL.compareTo(user) < 0);

		// The trailing space survives both valueOf from a CharSequence and decode.
		final VarChar v = VarChar.valueOf(new StringBuilder("abc "));
		assertEquals(v, VarChar.TYPE.decode("abc "));
		assertEquals("db_1", ID.TYPE.decode("db_1").format(DE).stringValue());
	}

	@Test
	void passwordRoundTripsInClearButPrintsMasked() throws Exception {
		final Password p = Password.valueOf("s3cret");
		assertEquals("s3cret", Password.TYPE.decode(p.encode()).stringValue());
		assertEquals(p, Password.TYPE.decode(p.encode()));
		// encode returns the clear text, but toString must not contain it.
		assertFalse(p.toString().contains("s3cret"));
		assertEquals(p.hiddenStringValue(), p.toString());
		assertEquals(p.hiddenStringValue(), p.format(DE).stringValue());
		// A one-letter password gets the same mask as a six-letter one, so the mask does not
		// reveal the length.
		assertEquals(p.hiddenStringValue(), Password.valueOf("x").hiddenStringValue());
	}

	@Test
	void uiNamesAndTextsTranslateForAContext() {
		// No LocalizationService is installed, so the German source text stands.
		assertEquals("Einfügen", UIName.DE("Einfügen (DE:Kopieren)").translate(DE).stringValue());
		// The '(DE:...)' suffix is dropped from the shown text, with or without a space before it.
		// 'Einfügen (DE:Kopieren)' shows as 'Einfügen' and 'Mai(DE:Abkürzung)' as 'Mai'.
		assertEquals("Mai", UIName.DE("Mai(DE:Abkürzung)").format(DE).stringValue());
		// A GLOBAL name is shown unchanged in the German context.
		assertEquals("Checkbox - Hovered", UIName.GLOBAL("Checkbox - Hovered").translate(DE).stringValue());
		assertTrue(UIName.NIL.translate(DE).isNIL());

		// iif(false) takes the otherwise branch. %1 gets a nested UIText and %2 the number 12,
		// giving 'maximal 12 Zeichen (aufgefüllt)'.
		final UIText text = UIText.iif(false).thenDE("ein Zeichen (%1)").otherwise("maximal %2 Zeichen (%1)")
				.param("%1", UIText.DE("aufgefüllt")).param("%2", 12).build();
		assertEquals("maximal 12 Zeichen (aufgefüllt)", text.translate(DE).stringValue());
		// Both %1 and %10 appear here, and 'z' must land in '%10'. The shorter %1 must not swallow
		// the start of %10 and leave a '0' behind.
		final UIText range = UIText.textDE("von '%1' bis '%10'").param("%1", Text.valueOf("a"))
				.param("%10", Text.valueOf("z")).build();
		assertEquals("von 'a' bis 'z'", range.format(DE).stringValue());
	}

	@Test
	void dictionaryAnswersItsEntries() {
		final TextBlock key = TextBlock.valueOf("Einfügen (DE:Kopieren)");
		final DictionaryBuilder builder = new DictionaryBuilder().add(LanguageTag.en_US, key, TextBlock.valueOf("Paste"));
		final Dictionary dictionary = builder.build();
		// Adding to the builder after build() leaves the built dictionary unchanged, so it still
		// answers 'Paste', not 'Insert'.
		builder.add(LanguageTag.en_US, key, TextBlock.valueOf("Insert"));
		assertEquals("Paste", dictionary.get(LanguageTag.en_US, key).stringValue());
		// A language with no entry yields NIL rather than the key or another language's text.
		assertTrue(dictionary.get(LanguageTag.fr_FR, key).isNIL());
	}

	@Test
	void anyNameWrapsFormatsAndRoundTrips() throws Exception {
		final DataFormatContext ctx = BaseLocaleManager.getDataFormatContext();
		final Text language = BaseLocaleManager.get().getUserDataLanguage();
		final Name global = Name.TYPE.decode("Customer");
		// The attribute map holds one translation, keyed by the data language that
		// BaseLocaleManager reports.
		final NameAndAttributes named = NameAndAttributes.valueOf(global,
				ILinkedMap.ofAll(WMap.<Text, Data>of().inject(language, Text.valueOf("Kunde"))));
		final AnyName any = AnyName.valueOf(named);
		assertSame(AnyName.InternalType.NAME_AND_ATTRIBUTES, any.getInternalType());
		// format prefers the attribute for the context's language over the global name.
		assertEquals("Kunde", any.format(ctx).stringValue());
		assertEquals(any, AnyName.TYPE.decode(any.encode()));

		final NameAndAttributes other = NameAndAttributes.valueOf(global,
				ILinkedMap.ofAll(WMap.<Text, Data>of().inject(Text.valueOf("no-such-language"), Text.valueOf("X"))));
		// With no attribute for the current language, format falls back to the global name.
		assertEquals("Customer", other.format(ctx).stringValue());

		// The round trip is also checked for the other two wrapped kinds, a plain Name and a
		// UIName.
		for (AnyName a : List.of(AnyName.valueOf(global), AnyName.valueOf(UIName.DE("Kunde")))) {
			assertEquals(a, AnyName.TYPE.decode(a.encode()));
		}
	}

	@Test
	void contextGivesNILTextLanguageOrderAndHints() throws Exception {
		final DataFormatContext ctx = BaseLocaleManager.getDataFormatContext();
		// A NIL value formats to whatever getNILText() gives.
		assertEquals(ctx.getNILText(), Name.NIL.format(ctx));
		// The context language follows the JVM default locale, so this holds however the machine
		// is set up.
		assertEquals(LanguageTag.valueOf(Locale.getDefault()), ctx.getLanguage());
		assertEquals(ctx.getLanguage(), LanguageTag.TYPE.decode(ctx.getLanguage().encode()));
		assertTrue(ctx.compareNaturalLanguageText("Äpfel", "Birne") < 0);

		final FormatHint shortName = new FormatHint("SHORT_NAME");
		final FormatHint sameLabel = new FormatHint("SHORT_NAME");
		final DataFormatContext withHint = ctx.with(shortName);
		assertTrue(withHint.contains(shortName));
		// Hints match by identity: a second hint with the same label is not contained.
		assertFalse(withHint.contains(sameLabel));
		assertFalse(ctx.contains(shortName));
		// with() adds a hint and keeps the ones already present, so adding the equal-labelled hint
		// does not drop the first.
		assertTrue(withHint.with(sameLabel).contains(shortName));
		assertEquals(ctx.getLanguage(), withHint.getLanguage());
	}

	@Test
	void emptyStringIsNILForEachTextType() throws Exception {
		for (DataType<?> type : List.of(Text.TYPE, Name.TYPE, VarChar.TYPE, Password.TYPE, ID.TYPE, Identifier.TYPE,
				TextBlock.TYPE, URIHost.TYPE, URIScheme.TYPE, URIPathSegment.TYPE, UIName.TYPE, UIText.TYPE, LanguageTag.TYPE)) {
			// decode("") must return the very NIL instance, so identity checks against NIL() work
			// for all these types. NIL in turn encodes to the empty string.
			assertSame(type.NIL(), type.decode(""));
			assertEquals("", type.NIL().encode());
		}
		// The value factories also map the empty string to the NIL instance.
		assertSame(Text.NIL, Text.valueOf(""));
		assertSame(Password.NIL, Password.valueOf(""));
		assertSame(UIName.NIL, UIName.DE(""));
	}

	@Test
	void invalidTextValuesAreRefused() {
		// Wrong content in a factory throws InvalidDataException, while wrong text in decode
		// throws DecodingException. Here that means a line break in a Name and a leading space in
		// an ID.
		assertThrows(InvalidDataException.class, () -> Name.tryValueOf("a\nb"));
		assertThrows(DecodingException.class, () -> ID.TYPE.decode(" db"));
	}

	@Test
	void unknownAnyNameTagThrowsInvalidData() {
		// The first token names the wrapped kind. An unknown tag fails decoding, with
		// InvalidDataException as the cause.
		final DecodingException e = assertThrows(DecodingException.class,
				() -> AnyName.TYPE.decode(TokenEncodings.encodeTokens("Nom", "x")));
		assertInstanceOf(InvalidDataException.class, e.getCause());
	}
}
