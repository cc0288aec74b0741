package ln.base_data;

/**
 * A Data type whose state can additionally be inspected for its validity.
 *
 * @deprecated Use normal {@link Data} inner structure that is validated.
 *
 * @param <T> The Data type that uses this class as base type.
 */
@Deprecated
public interface ComplexData<T extends Data> extends Data<T> {

	/**
	 * Defines whether the data state complies with the requirements of the data
	 * object.
	 */
	boolean isValidConfiguration();
}
