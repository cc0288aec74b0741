/*
 * Formats data for display with whatever context BaseLocaleManager returns at the moment of the
 * call.
 */
package ln.base_data.locale;

import org.jetbrains.annotations.NotNull;

import ln.base_data.Data;
import ln.base_locale.BaseLocaleManager;

/**
 * Formats data for display in the current user's context.
 */
public final class DisplayDataFormatContextManager {

	/**
	 * Private, so no instances can be made.
	 */
	private DisplayDataFormatContextManager() {
	}

	/**
	 * The data formatted with BaseLocaleManager.getDataFormatContext().
	 */
	@NotNull
	public static String toDisplayString(@NotNull Data<?> data) {
		return data.format(BaseLocaleManager.getDataFormatContext()).stringValue();
	}
}
