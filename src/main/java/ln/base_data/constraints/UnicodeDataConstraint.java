package ln.base_data.constraints;

import ln.base_data.Data;

/**
 * A length constraint on text data.
 */
public interface UnicodeDataConstraint<T extends Data> extends DataConstraint<T> {

	/**
	 * The maximum number of characters.
	 */
	int getLength();

	/**
	 * Whether shorter text is padded with blanks to exactly {@link #getLength()} characters.
	 */
	boolean shouldFillWithBlanks();

}
