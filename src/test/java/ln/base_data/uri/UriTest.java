/*
 * Tests the URI types: decoding text into scheme, authority, path, query and fragment, and
 * encoding it back to the same text. A password in the authority survives encode and stringValue
 * but is hidden from toString and format. The subtypes HTTPURI, FileURI and DirectoryURI check or
 * fill in their scheme, and URI.TYPE.convert turns them into a generic URI.
 */
package ln.base_data.uri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ln.base_data.InvalidDataException;
import ln.base_data.locale.CascadingDataFormatContext;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.locale.LanguageTag;
import ln.base_data.num.URIPort;
import ln.base_data.text.Name;
import ln.base_data.text.Password;
import ln.base_data.text.URIHost;
import ln.base_data.text.URIScheme;
import ln.base_data.text.VarChar;
import ln.base_encode.DecodingException;

import org.junit.jupiter.api.Test;

class UriTest {

	private static final DataFormatContext DE = new CascadingDataFormatContext(LanguageTag.de_DE);

	@Test
	void decodesIntoPartsAndEncodesBack() throws Exception {
		final String text = "http://user:pw@example.org:8080/a/b?q=1#f";
		final URI uri = URI.TYPE.decode(text);
		assertEquals(URIScheme.HTTP, uri.getScheme());
		assertEquals(URIAuthority.valueOf(Name.TYPE.decode("user"), Password.valueOf("pw"),
				URIHost.TYPE.decode("example.org"), URIPort.valueOf(8080)), uri.getAuthority());
		assertEquals("/a/b", uri.getPath().stringValue());
		assertEquals(VarChar.valueOf("q=1"), uri.getQuery());
		assertEquals(VarChar.valueOf("f"), uri.getFragment());
		// Encoding reproduces the input exactly, so the round trip holds for the text as well as
		// for the value.
		assertEquals(text, uri.encode());
		assertEquals(uri, URI.TYPE.decode(uri.encode()));
		// Neither toString nor format shows the password.
		assertFalse(uri.toString().contains("pw"));
		assertFalse(uri.format(DE).stringValue().contains("pw"));
	}

	@Test
	void pathIsPercentEncoded() throws Exception {
		final URI uri = URI.TYPE.decode("http://h/a%20b");
		// The path holds the decoded text with a real space, and urlEncoded percent-encodes it
		// again.
		assertEquals("/a b", uri.getPath().stringValue());
		assertEquals("http://h/a%20b", uri.urlEncoded());
	}

	@Test
	void httpUriRejectsOtherSchemes() throws Exception {
		// Only http and https decode as HTTPURI.
		assertThrows(DecodingException.class, () -> HTTPURI.TYPE.decode("ftp://example.org/x"));
		assertEquals(URIScheme.HTTPS, HTTPURI.TYPE.decode("https://example.org/x").getScheme());
	}

	@Test
	void fileUriFromBarePath() throws Exception {
		final FileURI file = FileURI.TYPE.decode("/tmp/a.txt");
		// Decoding a bare path adds the 'file:' scheme.
		assertEquals("file:/tmp/a.txt", file.encode());
		// A host inside a file URI is dropped, so the result equals the one from the bare path.
		assertEquals(file, FileURI.TYPE.decode("file://ignored/tmp/a.txt"));
		// A NIL path gives the NIL DirectoryURI instance itself.
		assertSame(DirectoryURI.NIL, DirectoryURI.valueOf(URIPath.NIL));
	}

	@Test
	void classPathUri() throws Exception {
		final URI uri = LNSchemeURIs.forResourceInClassPath(UriTest.class.getPackage(), "x.txt");
		// The package name becomes path segments under 'ln:cp/', followed by the resource name.
		assertEquals("ln:cp/ln/base_data/uri/x.txt", uri.encode());
		assertEquals(uri, URI.TYPE.decode(uri.encode()));
	}

	@Test
	void authorityWithIPv6AndHiddenPassword() throws Exception {
		final URIAuthority a = URIAuthority.TYPE.decode("[::1]:8080");
		// The brackets of an IPv6 host stay part of its encoding.
		assertEquals("[::1]", a.getHost().encode());
		assertEquals(8080, a.getPort().intValue());
		final URIAuthority secret = URIAuthority.TYPE.decode("u:geheim@host");
		// stringValue keeps the password in clear, while format replaces it with asterisks.
		assertEquals("u:geheim@host", secret.stringValue());
		assertFalse(secret.toString().contains("geheim"));
		assertEquals("u:********@host", secret.format(DE).stringValue());
	}

	@Test
	void validationRules() throws Exception {
		// A URI without a scheme is refused, even when every other part is NIL too.
		assertThrows(InvalidDataException.class, () -> URI.tryValueOf(URIScheme.NIL, URIAuthority.NIL,
				URIPath.NIL, VarChar.NIL, VarChar.NIL));
		assertThrows(DecodingException.class, () -> URI.TYPE.decode("no scheme"));
		// Empty text decodes to NIL, and NIL's urlEncoded is an empty string.
		assertTrue(URI.TYPE.decode("").isNIL() && URI.NIL.urlEncoded().isEmpty());
	}

	@Test
	void convertsSubtypesToGenericUri() throws Exception {
		final HTTPURI http = HTTPURI.valueOf(URIHost.TYPE.decode("example.org"), true);
		// true selects https. With no path, the encoding ends right after the host.
		assertEquals("https://example.org", http.encode());
		assertEquals(URI.TYPE.decode("https://example.org"), URI.TYPE.convert(http));
	}
}
