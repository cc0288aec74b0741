package ln.base_data.constraints;

import ln.base_data.NaturalOrderedData;

import org.jetbrains.annotations.NotNull;

/**
 * A range constraint on naturally ordered data; a NIL bound leaves that side open.
 */
public interface NaturalOrderedDataConstraint<T extends NaturalOrderedData<T>> extends DataConstraint<T> {

	@NotNull
	T getMin();

	@NotNull
	T getMax();

	boolean includeMin();

	boolean includeMax();

}
