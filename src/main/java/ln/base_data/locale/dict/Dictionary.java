/*
 * Holds per-language translation maps handed over by its builder and answers lookups; a missing
 * language or a missing key gives TextBlock.NIL rather than null.
 */
package ln.base_data.locale.dict;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import ln.base_data.locale.LanguageTag;
import ln.base_data.text.TextBlock;

/**
 * Translations per language, keyed by the German source text; immutable. Built with
 * {@link DictionaryBuilder}.
 */
public final class Dictionary {

	/**
	 * Maps each language to a map from source text to translation; the constructor keeps the given
	 * map as it is.
	 */
	private final Map<LanguageTag, Map<TextBlock, TextBlock>> entries;

	/**
	 * Takes over entries, which nobody changes afterwards.
	 */
	Dictionary(@NotNull Map<LanguageTag, Map<TextBlock, TextBlock>> entries) {
		this.entries = entries;
	}

	/**
	 * The translation of key into the language; TextBlock.NIL when there is none.
	 */
	@NotNull
	public TextBlock get(@NotNull LanguageTag language, @NotNull TextBlock key) {
		// An unknown language falls back to an empty map, so it ends in NIL the same way as an
		// unknown key.
		return entries.getOrDefault(language, Collections.emptyMap()).getOrDefault(key, TextBlock.NIL);
	}
}
