package ln.base_locale;

import ln.base_data.locale.DataFormatContext;
import ln.base_data.locale.LanguageTag;
import ln.base_data.text.Text;

/**
 * The current user's locale settings; {@link BaseLocaleManager#get()} returns the one found
 * with ServiceLoader.
 */
public interface BaseLocaleManagerService {

	/**
	 * The context values are formatted and parsed in.
	 */
	DataFormatContext getDataFormatContext();

	/**
	 * The user's language.
	 */
	LanguageTag getLanguageTag();

	/**
	 * The language of the user's data, as the key of language-dependent attributes.
	 */
	Text getUserDataLanguage();
}
