/*
 * Checks data lists, maps and column definitions: round trips through text and streams, typed
 * decoding with class checks, the shared NIL for empty collections, and the order of column
 * definitions in a German format context.
 */
package ln.base_data.collection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lucanet.base.collection.JdkCollectionBridge;
import com.lucanet.base.collection.list.IList;
import com.lucanet.base.collection.map.ILinkedMap;
import com.lucanet.base.collection.map.RMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import ln.base_data.Data;
import ln.base_data.locale.CascadingDataFormatContext;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.locale.LanguageTag;
import ln.base_data.modeling.table.ColumnDefinition.Hint;
import ln.base_data.num.Int32;
import ln.base_data.text.ID;
import ln.base_data.text.Name;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_encode.Encodings;

import org.junit.jupiter.api.Test;

class CollectionTest {

	/**
	 * Context used only to compare the column definitions.
	 */
	private static final DataFormatContext DE = new CascadingDataFormatContext(LanguageTag.de_DE);

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void mixedListEncodesDecodesAndStreams() throws Exception {
		// Mixed element types, a NIL and a ';' inside text, so each element must carry its own
		// type through the encoding.
		ReadableDataList<Data> list = ReadableDataList.valueOf(IList.ofAll(JdkCollectionBridge.asYdkObjectIterable(
				List.<Data>of(Text.valueOf("a;b"), Int32.valueOf(7), Text.NIL))));
		assertEquals(list, ReadableDataList.TYPE.decode(list.encode()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		list.streamObject(out);
		assertEquals(list, Encodings.decodeObject(new ByteArrayInputStream(out.toByteArray())));
		// An empty list gives the shared GENERIC_NIL instance, not a new empty list.
		assertSame(ReadableDataList.GENERIC_NIL(), ReadableDataList.valueOf(IList.of()));
	}

	private static ReadableDataMap<Text, Data> map() {
		// Keys are inserted "z" before "a", so a kept order shows insertion order rather than
		// sorting.
		return ReadableDataMap.valueOf(ILinkedMap.ofAll(JdkCollectionBridge.asYdkObjectIterable(List.of(
				RMap.Entry.<Text, Data>of(Text.valueOf("z"), Int32.valueOf(1)),
				RMap.Entry.<Text, Data>of(Text.valueOf("a"), Text.valueOf("x:y"))))));
	}

	@Test
	void mapEncodesAndDecodes() throws Exception {
		ReadableDataMap<Text, Data> map = map();
		assertEquals(map, ReadableDataMap.TYPE.decode(map.encode()));
		// Decoding with expected classes checks every key against Text and every value against
		// Data.
		ReadableDataMap<Text, Data> typed = ReadableDataMap.TYPE.decodeGeneric(map.encode(), Text.class, Data.class);
		assertEquals(map, typed);
		List<Text> keys = new ArrayList<>();
		typed.keys().forEach(keys::add);
		// The decoded map still lists "z" before "a".
		assertEquals(List.of(Text.valueOf("z"), Text.valueOf("a")), keys);
	}

	@Test
	void mapRules() {
		// The Int32 value is not a Text, so the typed decode fails.
		assertThrows(DecodingException.class, () -> ReadableDataMap.TYPE.decodeGeneric(map().encode(), Text.class, Text.class));
		// "x" is not a map encoding.
		assertThrows(DecodingException.class, () -> ReadableDataMap.TYPE.decode("x"));
		ReadableDataMap<Text, Data> nil = ReadableDataMap.valueOf(ILinkedMap.of());
		assertSame(ReadableDataMap.GENERIC_NIL(), nil);
		assertTrue(nil.isNIL());
		// A lookup in the NIL map returns null rather than throwing.
		assertNull(nil.getIfPresent(Text.valueOf("z")));
	}

	@Test
	void columnDefinitionsSortKeysFirstAndRoundTrip() throws Exception {
		// By name alone "Zeile" would sort after "Anmerkung"; only the key flag can put this
		// definition first.
		ReadableColumnDefinition key = ReadableColumnDefinition.tryValueOf(Int32.TYPE, ID.TYPE.decode("id"),
				Name.TYPE.decode("Zeile"), true, Hint.NONE);
		ReadableColumnDefinition plain = ReadableColumnDefinition.tryValueOf(Text.TYPE, ID.TYPE.decode("txt"),
				Name.TYPE.decode("Anmerkung"), false, Hint.DISPLAY_NAME);
		// the key flag decides before the name
		assertTrue(key.compareTo(plain, DE) < 0);
		assertEquals(key, ReadableColumnDefinition.TYPE.decode(key.encode()));
		assertEquals(plain, ReadableColumnDefinition.TYPE.decode(plain.encode()));
		// A NIL ID makes the definition invalid, so tryValueOf throws.
		assertThrows(Exception.class, () -> ReadableColumnDefinition.tryValueOf(Text.TYPE, ID.NIL,
				Name.TYPE.decode("x"), false, Hint.NONE));
	}
}
