/*
 * Checks each connection configuration value type. Each config must encode to a string and decode
 * back through its own data type to an equal value, and its toString must never reveal the
 * password. isValidConfiguration or tryValueOf must reject incomplete settings. Every test builds
 * configs through static factories and passes them to roundTrip, which shares the single password
 * constant so the leak check has one fixed text to search for. One test also reaches into the HTTP
 * type's extra decoders to read an older encoding.
 */
package ln.base_data.connection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ln.base_data.Data;
import ln.base_data.InvalidDataException;
import ln.base_data.decode.DataDecoder;
import ln.base_data.num.Int32;
import ln.base_data.num.URIPort;
import ln.base_data.text.ID;
import ln.base_data.text.Name;
import ln.base_data.text.Password;
import ln.base_data.text.Text;
import ln.base_data.text.URIHost;
import ln.base_data.text.VarChar;
import ln.base_data.uri.FileURI;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

import org.junit.jupiter.api.Test;

class ConnectionTest {

	private static final Password PW = Password.valueOf("geheim");

	private static Name name(String s) throws DecodingException {
		return Name.TYPE.decode(s);
	}

	/** Encodes and decodes back to an equal value; toString shows no password. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void roundTrip(Data value) throws DecodingException {
		// A NIL value would pass the equality check trivially, so the round trip first insists the
		// value carries data.
		assertFalse(value.isNIL());
		// Decoding goes through the value's own getDataType, so the check covers whichever
		// concrete type the factory produced.
		assertEquals(value, value.getDataType().decode(value.encode()));
		// The raw toString is passed as the failure message, so a leak shows exactly what was
		// printed.
		assertFalse(value.toString().contains("geheim"), value.toString());
	}

	@Test
	void fileConfigs() throws Exception {
		roundTrip(ExcelConnectionConfig.valueOf(VarChar.valueOf("/data/book.xlsx")));
		roundTrip(FileSystemConnectionConfig.valueOf(FileURI.TYPE.decode("/data/in")));
		// A NIL input to valueOf yields the shared NIL instance, not a new empty config, which is
		// why identity is asserted.
		assertSame(ExcelConnectionConfig.NIL, ExcelConnectionConfig.valueOf(VarChar.NIL));
		assertSame(FileSystemConnectionConfig.NIL, FileSystemConnectionConfig.valueOf(FileURI.NIL));
	}

	@Test
	void httpConfig() throws Exception {
		roundTrip(HTTPConnectionConfig.valueOf(VarChar.valueOf("https://example.org/api"), name("u"), PW, Int32.valueOf(10)));
	}

	@Test
	void httpLegacyDecoderGivesThirtySeconds() throws Exception {
		// Takes the first of the additional decoders; the test relies on that one having id 308.
		DataDecoder<HTTPConnectionConfig> legacy = HTTPConnectionConfig.TYPE.getAdditionalDataDecoders().iterator().next();
		assertEquals(308, legacy.getDecoderID());
		// Only three tokens are given (address, user, encoded password) and no timeout, so the
		// decoder must supply one itself.
		HTTPConnectionConfig config = legacy.decode(TokenEncodings.encodeTokens("https://example.org", "u", PW.encode()));
		// The missing timeout becomes 30 seconds, unlike the 10 set explicitly in httpConfig.
		assertEquals(Int32.valueOf(30), config.getTimeoutInSeconds());
		assertEquals(PW, config.getPassword());
		// An empty encoding decodes to the shared NIL rather than throwing.
		assertSame(HTTPConnectionConfig.NIL, legacy.decode(""));
	}

	@Test
	void jdbcConfig() throws Exception {
		JDBCConnectionConfig config = JDBCConnectionConfig.valueOf(name("org.h2.Driver"), Text.valueOf("jdbc:h2:mem:x"),
				name("cat"), name("public"), name("sa"), PW);
		assertTrue(config.isValidConfiguration());
		roundTrip(config);
		// Same driver and URL, but with catalog, schema and user all NIL the config is reported
		// invalid.
		assertFalse(JDBCConnectionConfig.valueOf(name("org.h2.Driver"), Text.valueOf("jdbc:h2:mem:x"),
				Name.NIL, Name.NIL, Name.NIL, PW).isValidConfiguration());
	}

	@Test
	void multiDimensionalConfigs() throws Exception {
		MDXConnectionConfig mdx = MDXConnectionConfig.valueOf(name("mdx"), Text.valueOf("srv"), name("db"), name("u"), PW);
		assertTrue(mdx.isValidConfiguration());
		roundTrip(mdx);
		roundTrip(MSAnalysisServicesConnectionConfig.valueOf(name("ms"), Text.valueOf("srv"), name("db"), name("u"), PW));
		@SuppressWarnings("deprecation")
		OLAPConnectionConfig olap = OLAPConnectionConfig.valueOf(name("olap"), Text.valueOf("srv"), name("db"), Name.NIL, PW);
		// With the user name NIL this config is invalid, yet roundTrip below still expects it to
		// encode and decode unchanged.
		assertFalse(olap.isValidConfiguration());
		roundTrip(olap);
	}

	@Test
	void lucaNetConfig() throws Exception {
		LucaNetConnectionConfig config = LucaNetConnectionConfig.tryValueOf(URIHost.TYPE.decode("ln.example.org"),
				URIPort.valueOf(8443), ID.TYPE.decode("db1"), true, 500, name("u"), PW);
		assertTrue(config.isValidConfiguration());
		roundTrip(config);
		// A NIL port, a false flag and 501 instead of 500 together make tryValueOf throw instead
		// of returning an invalid config.
		assertThrows(InvalidDataException.class, () -> LucaNetConnectionConfig.tryValueOf(URIHost.TYPE.decode("h"),
				URIPort.NIL, ID.TYPE.decode("db1"), false, 501, name("u"), PW));
	}

	@Test
	void smtpConfig() throws Exception {
		SMTPConnectionConfig config = SMTPConnectionConfig.valueOf(URIHost.TYPE.decode("mail.example.org"),
				URIPort.valueOf(587), name("u"), PW, SMTPConnectionConfig.EncryptionType.STARTTLS);
		assertTrue(config.isValidConfiguration());
		roundTrip(config);
		// Port 25, no encryption and a NIL user name is reported invalid.
		assertFalse(SMTPConnectionConfig.valueOf(URIHost.TYPE.decode("mail.example.org"), URIPort.valueOf(25),
				Name.NIL, PW, SMTPConnectionConfig.EncryptionType.NONE).isValidConfiguration());
	}
}
