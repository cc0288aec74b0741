package ln.base_data.i18n;

import org.jetbrains.annotations.NotNull;

import ln.base_data.Data;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.UnicodeData;

/**
 * Text for the user interface, written in a source language and translated on use.
 */
public interface UIUnicodeData<T extends Data, R extends UnicodeData<R>> extends Data<T> {

	/**
	 * The text in the language of the context; NIL gives the NIL of R.
	 */
	@NotNull
	R translate(@NotNull DataFormatContext context);
}
