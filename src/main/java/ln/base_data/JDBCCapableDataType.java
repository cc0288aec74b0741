package ln.base_data;

import ln.base_data.constraints.DataConstraint;

/**
 * A data type whose values can be stored in a database column.
 */
public interface JDBCCapableDataType<T extends Data> extends DataType<T> {

	/**
	 * The column type for values of this type under the constraint.
	 */
	JDBCType createJDBCType(DataConstraint<T> constraint, JDBCTypeFactory factory) throws InvalidDataException;
}
