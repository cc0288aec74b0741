package ln.base_data;

import org.jetbrains.annotations.NotNull;

import ln.base_data.locale.DataFormatContext;

/**
 * Data with an order that may depend on the format context, for example on its language.
 */
public interface SortableData<T extends Data> extends Data<T> {

	/**
	 * Compares in the order of the context; NIL sorts first.
	 */
	int compareTo(@NotNull T other, @NotNull DataFormatContext context);
}
