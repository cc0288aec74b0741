/*
 * Collects translations in mutable nested hash maps and turns them into an immutable Dictionary.
 * build may be called repeatedly, and each call takes a snapshot of the entries so far.
 */
package ln.base_data.locale.dict;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import ln.base_data.locale.LanguageTag;
import ln.base_data.text.TextBlock;

/**
 * The entries collected by a {@link DictionaryBuilder}.
 */
final class a {

	private final Map<LanguageTag, Map<TextBlock, TextBlock>> entries = new HashMap<>();

	/**
	 * Adds one entry; a later value for the same language and key replaces an earlier one.
	 */
	void add(@NotNull LanguageTag tag, @NotNull TextBlock key, @NotNull TextBlock value) {
		// The inner map of a language is created on its first entry.
		entries.computeIfAbsent(tag, t -> new HashMap<>()).put(key, value);
	}

	/**
	 * A dictionary of the entries so far; later additions do not change it.
	 */
	@NotNull
	Dictionary build() {
		final Map<LanguageTag, Map<TextBlock, TextBlock>> copy = new HashMap<>();
		// Each inner map is copied before it is wrapped, so adds after build do not show through
		// the returned Dictionary.
		entries.forEach((tag, map) -> copy.put(tag, Collections.unmodifiableMap(new HashMap<>(map))));
		return new Dictionary(Collections.unmodifiableMap(copy));
	}
}
