package ln.base_data;

/**
 * A database column type, made by the {@link JDBCTypeFactory} of the caller's database layer.
 */
public interface JDBCType {
}
