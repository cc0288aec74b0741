/*
 * Covers several non-numeric value types: debit/credit letters, file binaries, images, detail
 * outlines holding items, booleans and AnyData. Most tests encode a value, decode it through the
 * type's TYPE and expect an equal or identical result; file binaries are also streamed. Some tests
 * pick an older decoder out of getAdditionalDataDecoders by its id to check that older encodings
 * still read. The shared fixtures are a three-byte payload and one image URI.
 */
package ln.base_data.other;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import ln.base_data.InvalidDataException;
import ln.base_data.decode.DataDecoder;
import ln.base_data.locale.CascadingDataFormatContext;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.locale.LanguageTag;
import ln.base_data.num.Int64;
import ln.base_data.text.Text;
import ln.base_data.text.VarChar;
import ln.base_data.uri.URI;
import ln.base_encode.DecodingException;

import org.junit.jupiter.api.Test;

class OtherValuesTest {

	private static final DataFormatContext DE = new CascadingDataFormatContext(LanguageTag.de_DE);
	private static final DataFormatContext EN = new CascadingDataFormatContext(LanguageTag.en_US);
	private static final byte[] BYTES = {1, 2, 3};

	private static URI uri() throws DecodingException {
		return URI.TYPE.decode("https://example.org/logo.png");
	}

	@Test
	void debitCreditShowsItsLanguageLetterAndRoundTrips() throws DecodingException {
		// Debit prints as "S" in German and "D" in English, and credit as "H" in German.
		assertEquals("S", DebitCredit.DEBIT.format(DE).stringValue());
		assertEquals("D", DebitCredit.DEBIT.format(EN).stringValue());
		assertEquals("H", DebitCredit.CREDIT.format(DE).stringValue());
		// Lookup by letter ignores case: lowercase "h" still finds credit.
		assertSame(DebitCredit.CREDIT, DebitCredit.TYPE.getDebitCreditType(Text.valueOf("h")));
		assertSame(DebitCredit.DEBIT, DebitCredit.TYPE.getDebitCreditType(Text.valueOf("D")));
		assertSame(DebitCredit.CREDIT, DebitCredit.TYPE.decode(DebitCredit.CREDIT.encode()));
	}

	@Test
	void unknownDebitCreditLetterIsNotParsable() {
		// An unknown letter gives NIL rather than an exception.
		assertTrue(DebitCredit.TYPE.getDebitCreditType(Text.valueOf("X")).isNIL());
	}

	@Test
	void fileBinaryInfersMimeTypeAndRoundTrips() throws Exception {
		final FileBinary file = FileBinary.valueOf(Text.valueOf("logo.png"), BYTES);
		// The MIME type is derived from the ".png" file name ending.
		assertEquals("image/png", file.getMimeType().encode());
		// Without an extension there is no MIME type, and the getter returns null rather than a
		// NIL value.
		assertNull(FileBinary.valueOf(Text.valueOf("README"), BYTES).getMimeType());
		// The German format is the name, a space and comma, then the byte count of the three-byte
		// payload.
		assertEquals("logo.png ,3 Bytes", file.format(DE).stringValue());
		assertEquals(file, FileBinary.TYPE.decode(file.encode()));

		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		file.streamTo(out);
		final FileBinary read = FileBinary.TYPE.decode(new ByteArrayInputStream(out.toByteArray()));
		assertEquals(file, read);
		// The stream form must also restore the inferred MIME type, not just the name and bytes.
		assertEquals(file.getMimeType(), read.getMimeType());
	}

	@Test
	void imageFromEachSourceRoundTrips() throws Exception {
		final FileBinary file = FileBinary.valueOf(Text.valueOf("logo.png"), BYTES);
		// Covers each source kind (URI, raw binary, file binary, symbol), both without and with an
		// explicit size.
		final Image[] images = {
				Image.valueOf(uri()), Image.valueOf(uri(), 640, 480),
				Image.valueOf(Binary.valueOf(BYTES)), Image.valueOf(Binary.valueOf(BYTES), 10, 20),
				Image.valueOf(file), Image.valueOf(file, 32, 32),
				Image.valueOf(Symbol.INT_16), Image.valueOf(Symbol.INT_16, 24)};
		for (final Image image : images) {
			assertEquals(image, Image.TYPE.decode(image.encode()));
		}
		// The image built from a symbol without a size takes its width from the symbol, and its
		// source data is the symbol itself.
		assertEquals(Symbol.INT_16.getWidth(), images[6].getWidth());
		assertEquals(Symbol.INT_16, images[6].getImageSource().getData());
		assertEquals(480, images[1].getHeight());
	}

	@Test
	void imageTryValueOfRejectsSizeAbove10000() throws Exception {
		final AnyData source = AnyData.valueOf(uri());
		// 10000 is the largest accepted width; 10001 throws.
		assertEquals(10000, Image.tryValueOf(source, 10000, 1).getWidth());
		assertThrows(InvalidDataException.class, () -> Image.tryValueOf(source, 10001, 1));
		// A boolean is not an accepted image source, so even a 1 by 1 size throws.
		assertThrows(InvalidDataException.class, () -> Image.tryValueOf(AnyData.valueOf(Bool.TRUE), 1, 1));
	}

	@Test
	void imageLegacyDecoderReadsUriAndSize() throws Exception {
		DataDecoder<Image> legacy = null;
		for (final DataDecoder<Image> decoder : Image.TYPE.getAdditionalDataDecoders()) {
			// Selects the older decoder by its id, 188, among the additional decoders.
			if (decoder.getDecoderID() == 188) legacy = decoder;
		}
		// The older form is the URI followed by width and height, separated by spaces.
		assertEquals(Image.valueOf(uri(), 640, 480), legacy.decode("https://example.org/logo.png 640 480"));
		// The current decoder rejects a URI followed by a single number.
		assertThrows(DecodingException.class, () -> Image.TYPE.decode("https://example.org/logo.png 640"));
	}

	@Test
	void nilSourceGivesNilImage() throws DecodingException {
		assertSame(Image.NIL, Image.TYPE.convert(URI.NIL));
		// Both a NIL source and an empty encoding give the shared NIL image.
		assertSame(Image.NIL, Image.TYPE.decode(""));
	}

	@Test
	void itemsInGenericDetailOutlineRoundTrip() throws Exception {
		final UUID euro = UUID.TYPE.decode("0f8fad5b-d9cb-469f-a165-70867728950e");
		assertEquals("0f8fad5b-d9cb-469f-a165-70867728950e", euro.encode());
		final GenericDetailOutline outline = GenericDetailOutline.valueOf(
				Items.valueOf(euro, Int64.valueOf(1250L), VarChar.TYPE.decode("Miete")));
		final GenericDetailOutline decoded = GenericDetailOutline.TYPE.decode(outline.encode());
		assertEquals(outline, decoded);
		// After decoding, the outline's data is cast to Items, and its local currency is the UUID
		// passed first.
		assertEquals(euro, ((Items) decoded.getData()).getLocalCurrency());
		// The NIL outline still returns a data object, itself NIL, rather than null.
		assertTrue(GenericDetailOutline.NIL.getData().isNIL());
	}

	@Test
	void boolDecodesThroughTypeAndOrdersFalseFirst() throws DecodingException {
		// Decoding yields the shared TRUE constant, so Bool values can be compared by identity.
		assertSame(Bool.TRUE, Bool.TYPE.decode(Bool.valueOf(true).encode()));
		assertFalse(Bool.TYPE.decode(Bool.FALSE.encode()).booleanValue());
		assertTrue(Bool.FALSE.compareTo(Bool.TRUE) < 0);
		// Only Bool's own encodings are accepted; "yes" fails.
		assertThrows(DecodingException.class, () -> Bool.TYPE.decode("yes"));
	}

	@Test
	void anyDataDecodesWithoutKnowingTheType() throws Exception {
		final AnyData bool = AnyData.valueOf(Bool.TRUE);
		// The encoding carries enough to rebuild the wrapped value without naming its type at
		// decode time.
		assertEquals(bool, AnyData.TYPE.decode(bool.encode()));
		assertNotEquals(bool, AnyData.valueOf(Bool.FALSE));
	}
}
