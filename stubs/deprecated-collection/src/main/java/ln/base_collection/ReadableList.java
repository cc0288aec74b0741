// Stand-in for the outside module ln.deprecated_collection, written for this project.
package ln.base_collection;

/** A list that can be read, and iterated in index order. */
public interface ReadableList<T> extends ReadableIterable<T> {
	boolean isEmpty();
}
