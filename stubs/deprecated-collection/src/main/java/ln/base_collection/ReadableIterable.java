// Stand-in for the outside module ln.deprecated_collection, written for this project.
package ln.base_collection;

/** Elements that can be iterated but not changed through this interface. */
public interface ReadableIterable<T> extends Iterable<T> {
}
