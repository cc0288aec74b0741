package ln.base_data;

/**
 * Data with an order of its own that no context changes; NIL sorts first.
 */
public interface NaturalOrderedData<T extends Data> extends SortableData<T>, Comparable<T> {
}
