package ln.base_data.text;

import org.jetbrains.annotations.NotNull;

import ln.base_data.Data;

/**
 * A data value that names something: a {@link Name}, a translatable UIName or a name with
 * language-dependent attributes.
 */
public interface NameData<T extends NameData<T>> extends Data<T> {

	/**
	 * The name that stands in every language.
	 */
	@NotNull
	Name getGlobalName();

	/**
	 * The name as the current user reads it.
	 */
	@NotNull
	Name translateToName();
}
