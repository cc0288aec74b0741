package ln.base_data.text;

import org.jetbrains.annotations.NotNull;

import ln.base_data.Data;
import ln.base_data.SortableData;

/**
 * A data value that is plain Unicode text; its characters are those of {@link #stringValue()},
 * and toString() gives the same string.
 */
public interface UnicodeData<T extends Data> extends SortableData<T>, CharSequence {

	/**
	 * The text; "" for NIL.
	 */
	@NotNull
	String stringValue();
}
