package ln.base_data.i18n;

import org.jetbrains.annotations.NotNull;

import ln.base_data.locale.LanguageTag;
import ln.base_data.locale.dict.Dictionary;

/**
 * Supplies the translations of {@link UIName} and {@link UIText}; found with ServiceLoader, the
 * first provider is used. Providers build their dictionaries with DictionaryBuilder.
 */
public interface LocalizationService {

	/**
	 * A dictionary with the entries of the language, keyed by the German source text.
	 */
	@NotNull
	Dictionary getDictionary(@NotNull LanguageTag language);
}
