/*
 * Checks the Symbol icon type: lookup by numeric id, the sorted list of choosable 16-pixel
 * symbols, composite symbols built from others, and an encoding with a key before a colon.
 * Rendering is tested by handing a symbol a RecordingIconBuilder, which turns each builder call
 * into a string. The expected lists therefore fix both the calls and their order: icon type,
 * symbol, name, then exactly one build call at index 3. One older decoder, id 152, is looked up
 * among the type's additional decoders.
 */
package ln.base_data.other;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import ln.base_data.decode.DataDecoder;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.Int32;
import ln.base_encode.DecodingException;
import ln.base_locale.BaseLocaleManager;

import org.junit.jupiter.api.Test;

class SymbolTest {

	/** Records every call a symbol makes on its builder. */
	private static final class RecordingIconBuilder implements Symbol.IconBuilder {
		/**
		 * Filled in call order; render returns this list directly.
		 */
		final List<String> calls = new ArrayList<>();

		@Override public void setSymbol(Symbol symbol) { calls.add("symbol " + symbol.getIconID()); }
		@Override public void setIconType(Symbol.IconType iconType) { calls.add("type " + iconType); }
		@Override public void setName(UIName name) { calls.add("name"); }
		@Override public void buildSimpleIcon(Symbol.IconType iconType, int iconID, String iconPath) { calls.add("simple " + iconType + " " + iconID + " " + iconPath); }
		@Override public void buildDisabledIcon(Symbol symbol) { calls.add("disabled " + symbol.getIconID()); }
		@Override public void buildCascadingIcon(List<Symbol> symbols) { calls.add("cascading " + ids(symbols)); }
		@Override public void buildMultiIcon(List<Symbol> symbols) { calls.add("multi " + ids(symbols)); }
		@Override public void buildFileIcon(String filePath) { calls.add("file " + filePath); }

		/**
		 * Reduces member symbols to their icon ids so composite calls compare as plain lists.
		 */
		private static List<Integer> ids(List<Symbol> symbols) {
			final List<Integer> ids = new ArrayList<>();
			symbols.forEach(s -> ids.add(s.getIconID()));
			return ids;
		}
	}

	private static List<String> render(Symbol symbol) {
		final RecordingIconBuilder builder = new RecordingIconBuilder();
		symbol.buildIcon(builder);
		return builder.calls;
	}

	@Test
	void looksUpByIdAndListsChoosableSymbolsByName() {
		assertSame(Symbol.BULLET_GREEN_16, Symbol.valueOf(7001));
		// For an unknown id, valueOf gives NIL but tryValueOf falls back to the grey bullet.
		assertSame(Symbol.NIL, Symbol.valueOf(-1));
		assertSame(Symbol.BULLET_GREY_16, Symbol.tryValueOf(-1));

		final DataFormatContext dfc = BaseLocaleManager.getDataFormatContext();
		final Symbol[] choosable = Symbol.getChoosableSymbol16();
		assertTrue(List.of(choosable).contains(Symbol.BULLET_GREEN_16));
		// Starting at 1 compares each symbol with the one before it: all must have type
		// Choosable_16, and their translated global names must not decrease.
		for (int i = 1; i < choosable.length; i++) {
			assertSame(Symbol.IconType.Choosable_16, choosable[i].getIconType());
			final String previous = choosable[i - 1].getName().translate(dfc).getGlobalName().stringValue();
			assertTrue(previous.compareTo(choosable[i].getName().translate(dfc).getGlobalName().stringValue()) <= 0);
		}
	}

	@Test
	void buildsCompositeSymbolsAndRendersThemThroughTheCallersBuilder() {
		// A simple symbol reports its type, id and name, then its id again with an icon path.
		assertEquals(List.of("type Choosable_16", "symbol 7001", "name", "simple Choosable_16 7001 bullet_ball_glass_green"),
				render(Symbol.BULLET_GREEN_16));

		final Symbol directory = Symbol.createCascadingSymbol(Symbol.FILE_16, Symbol.SMALL_FOLDER_16);
		// Composites compare by content: building the same cascade again equals the DIRECTORY
		// constant and hashes the same.
		assertEquals(Symbol.DIRECTORY, directory);
		assertEquals(Symbol.DIRECTORY.hashCode(), directory.hashCode());
		// The cascading call lists the member ids in the order they were given.
		assertEquals("cascading [" + Symbol.FILE_16.getIconID() + ", " + Symbol.SMALL_FOLDER_16.getIconID() + "]", render(directory).get(3));

		assertEquals("disabled 7001", render(Symbol.createDisabledSymbol(Symbol.BULLET_GREEN_16)).get(3));
		// Disabling NIL gives NIL instead of a disabled wrapper.
		assertSame(Symbol.NIL, Symbol.createDisabledSymbol(Symbol.NIL));

		final Symbol lockedFile = Symbol.createFileSymbol("report.xls", true);
		// The locked file symbol is 32 wide and 16 high, and it renders as a multi icon of id 0
		// plus the lock symbol.
		assertEquals(32, lockedFile.getWidth());
		assertEquals(16, lockedFile.getHeight());
		assertEquals("multi [0, " + Symbol.LOCKED_16.getIconID() + "]", render(lockedFile).get(3));
		// Without the lock it stays a single File icon with id 0 that carries the file path.
		assertEquals(List.of("type File", "symbol 0", "name", "file report.xls"), render(Symbol.createFileSymbol("report.xls", false)));
		// A multi symbol with a single member is that member itself.
		assertSame(Symbol.BULLET_GREEN_16, Symbol.createMultiSymbol(Symbol.BULLET_GREEN_16));
	}

	@Test
	void encodesAndDecodesSimpleAndCompositeSymbolsAndConvertsNumbers() throws Exception {
		// Simple symbols encode as the key "simple", a colon, and the id.
		assertEquals("simple:7001", Symbol.BULLET_GREEN_16.encode());
		assertSame(Symbol.BULLET_GREEN_16, Symbol.TYPE.decode(Symbol.BULLET_GREEN_16.encode()));
		assertSame(Symbol.NIL, Symbol.TYPE.decode(Symbol.NIL.encode()));

		// The nested file path contains colons of its own, which the composite encoding must keep
		// apart from its key separators.
		final Symbol composite = Symbol.createMultiSymbol(Symbol.createDisabledSymbol(Symbol.DIRECTORY), Symbol.createFileSymbol("C:/a:b.txt", true));
		assertEquals(composite, Symbol.TYPE.decode(composite.encode()));

		DataDecoder<Symbol> legacy = null;
		for (DataDecoder<Symbol> decoder : Symbol.TYPE.getAdditionalDataDecoders()) {
			if (decoder.getDecoderID() == 152) legacy = decoder;
		}
		// The older decoder takes a bare id, and an empty string gives NIL.
		assertSame(Symbol.BULLET_GREEN_16, legacy.decode("7001"));
		assertSame(Symbol.NIL, legacy.decode(""));

		// An Int32 converts to the symbol with that id.
		assertSame(Symbol.BULLET_GREEN_16, Symbol.TYPE.convert(Int32.valueOf(7001)));
	}

	@Test
	void unknownKeyOrMalformedPayloadIsADecodingException() {
		assertThrows(DecodingException.class, () -> Symbol.TYPE.decode("nokey:7001"));
		// The current decoder needs a key, so the bare id the older decoder accepts is refused
		// here.
		assertThrows(DecodingException.class, () -> Symbol.TYPE.decode("7001"));
		assertThrows(DecodingException.class, () -> Symbol.TYPE.decode("simple:abc"));
		// Also refused are a key with no payload and a cascading payload that cannot be read.
		assertThrows(DecodingException.class, () -> Symbol.TYPE.decode("disabled:"));
		assertThrows(DecodingException.class, () -> Symbol.TYPE.decode("cascading:garbage"));
	}
}
