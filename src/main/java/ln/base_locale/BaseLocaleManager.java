/*
 * Gives static access to one shared locale service. The first call loads it through ServiceLoader,
 * or falls back to a DefaultLocaleService built from the JVM default locale. The service is kept
 * for the life of the class, and the static getters delegate to it.
 */
package ln.base_locale;

import java.util.Locale;
import java.util.ServiceLoader;

import org.jetbrains.annotations.NotNull;

import ln.base_data.locale.CascadingDataFormatContext;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.locale.LanguageTag;
import ln.base_data.text.Text;

/**
 * The current user's locale: the {@link BaseLocaleManagerService} found with ServiceLoader, else
 * one for the JVM's default locale.
 */
public final class BaseLocaleManager {

	private static final Object LOCK = new Object();
	/**
	 * Volatile, so a thread reading it outside the lock sees a fully built service once it is set.
	 */
	private static volatile BaseLocaleManagerService service;

	private BaseLocaleManager() {
	}

	/**
	 * The service in use, looked up once.
	 */
	@NotNull
	public static BaseLocaleManagerService get() {
		// Read once into a local, which avoids a second volatile read when the service is already
		// set.
		BaseLocaleManagerService s = service;
		if (s == null) {
			synchronized (LOCK) {
				// Checked again under the lock, so two threads racing on the first call create
				// only one service.
				s = service;
				if (s == null) {
					service = s = ServiceLoader.load(BaseLocaleManagerService.class).findFirst()
							.orElseGet(() -> new DefaultLocaleService(Locale.getDefault()));
				}
			}
		}
		return s;
	}

	/**
	 * The context values are formatted and parsed in.
	 */
	@NotNull
	public static DataFormatContext getDataFormatContext() {
		return get().getDataFormatContext();
	}

	/**
	 * The user's language.
	 */
	@NotNull
	public static LanguageTag getLanguageTag() {
		return get().getLanguageTag();
	}

	/**
	 * The settings of one java.util.Locale; the user data language is its language code, e.g. "de".
	 */
	private static final class DefaultLocaleService implements BaseLocaleManagerService {
		private final LanguageTag languageTag;
		private final DataFormatContext dataFormatContext;
		private final Text userDataLanguage;

		DefaultLocaleService(Locale locale) {
			languageTag = LanguageTag.valueOf(locale);
			dataFormatContext = new CascadingDataFormatContext(languageTag);
			// getLanguage gives the lower-case language code, e.g. "de" for Locale.GERMANY.
			userDataLanguage = Text.valueOf(locale.getLanguage());
		}

		@Override
		public DataFormatContext getDataFormatContext() {
			return dataFormatContext;
		}

		@Override
		public LanguageTag getLanguageTag() {
			return languageTag;
		}

		@Override
		public Text getUserDataLanguage() {
			return userDataLanguage;
		}
	}
}
