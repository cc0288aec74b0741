/*
 * Checks the built-in type registry from two sides. First, no two registered types may share an
 * encoder ID or a decoder ID, and extra decoders count toward the decoder IDs. Second, each
 * registered type must encode and decode both its NIL and one concrete value, over three paths.
 * The list from samples() must map one-to-one onto TYPES, and the factory asserts this before it
 * creates any dynamic test. So a registered type without a sample here fails the whole factory,
 * not a single test.
 */
package ln.base_data.spi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.DynamicTest.dynamicTest;

import com.lucanet.base.collection.JdkCollectionBridge;
import com.lucanet.base.collection.list.IList;
import com.lucanet.base.collection.map.ILinkedMap;
import com.lucanet.base.collection.map.RMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import ln.base_data.AbstractDataType;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.collection.*;
import ln.base_data.connection.*;
import ln.base_data.decode.DataDecoder;
import ln.base_data.i18n.*;
import ln.base_data.locale.LanguageTag;
import ln.base_data.modeling.table.ColumnDefinition.Hint;
import ln.base_data.num.*;
import ln.base_data.other.*;
import ln.base_data.text.*;
import ln.base_data.time.financial.PostingPeriod;
import ln.base_data.time.interval.*;
import ln.base_data.time.period.*;
import ln.base_data.time.point.*;
import ln.base_data.uri.*;
import ln.base_encode.Encodings;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestFactory;

/** Walks CoreStaticDataTypesProviderService: unique IDs, and every TYPE round-trips its NIL and one value. */
class RegistryTest {

	/**
	 * Loaded once when the class initializes. Both tests iterate this same collection, so the
	 * dynamic tests appear in its iteration order.
	 */
	private static final Collection<? extends DataType<?>> TYPES = new CoreStaticDataTypesProviderService().getDataTypes();

	/** One sample per registered type; Unknown has no value but NIL. */
	private static List<Data<?>> samples() throws Exception {
		// This one Name is reused for every Name argument of the configs below. The round trip
		// only needs a valid non-NIL value there.
		final Name n = Name.tryValueOf("n");
		final Password pw = Password.valueOf("geheim");
		// Host and path are built once and shared by the connection configs and the URI samples. A
		// failure while building them fails samples(), and with it the whole factory rather than
		// one dynamic test.
		final URIHost host = URIHost.TYPE.decode("example.org");
		// the leading empty segment makes the path absolute, as a URI with an authority needs
		final URIPath path = URIPath.valueOf(URIPathSegment.NIL, URIPathSegment.valueOf("a"), URIPathSegment.valueOf("b.txt"));
		// The same Binary is a sample of its own type and also the content of the Image sample.
		final Binary bin = Binary.valueOf(new byte[] { 1, 2, 3 });
		// Items holds values of three different types. GenericDetailOutline wraps this same
		// instance, and it is also listed as a sample on its own.
		final Items items = Items.valueOf(UUID.TYPE.decode("0f8fad5b-d9cb-469f-a165-70867728950e"), Int64.valueOf(5L), VarChar.valueOf("t"));
		// Order does not matter here, since the factory keys the samples by their data type. Each
		// type must appear exactly once, so every Decimal and Int class needs its own entry.
		return List.of(
				ReadableColumnDefinition.valueOf(Int32.TYPE, ID.TYPE.decode("id"), n, true, Hint.NONE),
				ReadableDataList.valueOf(IList.ofAll(JdkCollectionBridge.asYdkObjectIterable(List.<Data>of(Int32.ONE, Text.valueOf("a;b"))))),
				ReadableDataMap.valueOf(ILinkedMap.ofAll(JdkCollectionBridge.asYdkObjectIterable(List.of(RMap.Entry.<Text, Data>of(Text.valueOf("k"), Int32.TWO))))),
				ExcelConnectionConfig.valueOf(VarChar.valueOf("/data/book.xlsx")),
				FileSystemConnectionConfig.valueOf(FileURI.valueOf(path)),
				HTTPConnectionConfig.valueOf(VarChar.valueOf("https://example.org/api"), n, pw, Int32.valueOf(10)),
				JDBCConnectionConfig.valueOf(n, Text.valueOf("jdbc:h2:mem:x"), n, n, n, pw),
				LucaNetConnectionConfig.valueOf(host, URIPort.valueOf(8443), ID.TYPE.decode("db1"), true, 500, n, pw),
				MDXConnectionConfig.valueOf(n, Text.valueOf("srv"), n, n, pw),
				MSAnalysisServicesConnectionConfig.valueOf(n, Text.valueOf("srv"), n, n, pw),
				OLAPConnectionConfig.valueOf(n, Text.valueOf("srv"), n, n, pw),
				SMTPConnectionConfig.valueOf(host, URIPort.valueOf(587), n, pw, SMTPConnectionConfig.EncryptionType.STARTTLS),
				AnyName.valueOf(n),
				NameAndAttributes.valueOf(n),
				UIName.DE("Jahr"),
				UIText.DE("Ein Text"),
				LanguageTag.de_DE,
				CurrencyConversionRate.valueOf(1.25),
				Decimal0.valueOf(12345L), Decimal1.valueOf(12345L), Decimal2.valueOf(12345L), Decimal3.valueOf(12345L),
				Decimal4.valueOf(12345L), Decimal10.valueOf(12345L), Decimal11.valueOf(12345L), Decimal12.valueOf(12345L),
				Decimal13.valueOf(12345L), Decimal14.valueOf(12345L), Decimal15.valueOf(12345L), Decimal16.valueOf(12345L),
				Decimal17.valueOf(12345L), Decimal18.valueOf(12345L),
				Float64.valueOf(1.5),
				FormattedFloat64.valueOf(1.5, 2, true),
				Int8.valueOf((byte) -8), Int16.valueOf((short) -16), Int32.valueOf(-32), Int64.valueOf(-64L),
				URIPort.valueOf(8080),
				AnyData.valueOf(Int32.valueOf(7)),
				bin,
				Bool.TRUE,
				DebitCredit.DEBIT,
				FileBinary.valueOf(Text.valueOf("a.txt"), new byte[] { 4, 5 }),
				GenericDetailOutline.valueOf(items),
				Image.valueOf(bin),
				items,
				MimeType.inferMimeType("a.pdf"),
				Symbol.FLAG_AUSTRIA,
				UUID.TYPE.decode("0f8fad5b-d9cb-469f-a165-70867728950e"),
				Unknown.NIL,
				UserDefinedDataType.valueOf(Int32.TYPE),
				ID.TYPE.decode("id1"),
				Identifier.TYPE.decode("ident1"),
				n,
				pw,
				Text.valueOf("a;b:c"),
				TextBlock.valueOf("line 1\nline 2"),
				host,
				URIPathSegment.valueOf("seg"),
				URIScheme.HTTPS,
				VarChar.valueOf("v"),
				PostingPeriod.valueOf(2019, 3),
				DateInterval.tryValueOf(Date.valueOf(2019, 5, 13), Date.valueOf(2019, 6, 1)),
				MonthInterval.tryValueOf(Month.valueOf(2019, 5), Month.valueOf(2019, 8)),
				Days.valueOf(3), Months.valueOf(2),
				Time.valueOf(1, 2, 3), TimeMS.valueOf(1, 2, 3, 4), TimeNano.valueOf(1, 2, 3, 4),
				Date.valueOf(2019, 5, 13),
				DateTime.valueOf(2019, 5, 13, 1, 2, 3),
				Month.valueOf(2019, 5),
				MonthDay.valueOf(5, 13),
				MonthOfYear.MAY,
				TimeOfDay.valueOf(1, 2, 3), TimeOfDayMS.valueOf(1, 2, 3, 4), TimeOfDayNano.valueOf(1, 2, 3, 4),
				UTC.valueOf(2019, 5, 13, 1, 2, 3), UTC_MS.valueOf(2019, 5, 13, 1, 2, 3, 4), UTC_Nano.valueOf(2019, 5, 13, 1, 2, 3, 4),
				DirectoryURI.valueOf(path),
				FileURI.valueOf(path),
				HTTPURI.valueOf(host, true),
				URI.tryValueOf(URIScheme.HTTPS, URIAuthority.valueOf(host), path, VarChar.valueOf("q=1"), VarChar.valueOf("top")),
				URIAuthority.valueOf(host, URIPort.valueOf(8080)),
				path);
	}

	@Test
	void encoderAndDecoderIDsAreUnique() {
		// Encoder and decoder IDs go into separate sets, so an encoder ID may equal a decoder ID.
		// Only a repeat within one kind fails.
		final Set<Integer> encoders = new HashSet<>(), decoders = new HashSet<>();
		for (DataType<?> type : TYPES) {
			assertTrue(encoders.add(type.getEncoderID()), "encoder ID " + type.getEncoderID() + " twice");
			assertTrue(decoders.add(type.getDecoderID()), "decoder ID " + type.getDecoderID() + " twice");
			// Only an AbstractDataType is asked for extra decoders; any other type adds just its
			// main pair of IDs.
			if (!(type instanceof AbstractDataType)) continue;
			for (DataDecoder<?> d : ((AbstractDataType<?>) type).getAdditionalDataDecoders()) {
				// Extra decoders share the set with the main decoder IDs. An extra decoder may
				// therefore not reuse the main decoder ID of any other type, whichever type comes
				// first.
				assertTrue(decoders.add(d.getDecoderID()), "decoder ID " + d.getDecoderID() + " twice");
			}
		}
	}

	@TestFactory
	@SuppressWarnings({ "unchecked", "rawtypes" })
	Stream<DynamicTest> everyTypeRoundTripsItsNILAndOneValue() throws Exception {
		// Identity keys require each sample's getDataType() to return the very instance held in
		// TYPES. An equal but distinct type object would count as unregistered.
		final Map<DataType<?>, Data<?>> byType = new IdentityHashMap<>();
		for (Data<?> v : samples()) {
			// put returns the previous sample for that type, so a non-null result means two
			// samples share one type.
			assertNull(byType.put(v.getDataType(), v), "two samples for " + v.getDataType());
		}
		for (DataType<?> type : TYPES) assertNotNull(byType.get(type), "no sample for " + type.getClass().getName());
		// Every registered type has been found by now, so any extra map entry can only belong to a
		// type missing from TYPES.
		assertEquals(TYPES.size(), byType.size(), "samples of unregistered types");
		// One dynamic test per registered type, named by the type's class. The raw locals below
		// let the generic encode and decode calls compile for any type.
		return TYPES.stream().map(t -> dynamicTest(t.getClass().getName(), () -> {
			final DataType type = t;
			final Data v = byType.get(type);
			// A NIL sample would only repeat the NIL checks below, so every type except Unknown
			// must supply a real value.
			assertEquals(type == Unknown.TYPE, v.isNIL(), "only Unknown's sample is NIL");
			// NIL must survive the text encoding both as a NIL value and as a value equal to what
			// NIL() returns.
			assertTrue(type.decode(type.NIL().encode()).isNIL());
			assertEquals(type.NIL(), type.decode(type.NIL().encode()));
			assertEquals(v, type.decode(v.encode()), "decode(encode())");
			// decodeObject gets only Data.class as the expected class, yet it must rebuild a value
			// equal to v.
			assertEquals(v, Encodings.decodeObject(v.encodeObject(), Data.class), "decodeObject(encodeObject())");
			// The stream path gets no class hint at all: decodeObject reads back the bytes that
			// streamObject wrote.
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			v.streamObject(out);
			assertEquals(v, Encodings.decodeObject(new ByteArrayInputStream(out.toByteArray())), "streamObject");
		}));
	}
}
