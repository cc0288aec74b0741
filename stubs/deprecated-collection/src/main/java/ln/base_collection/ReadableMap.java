// Stand-in for the outside module ln.deprecated_collection, written for this project.
package ln.base_collection;

/** A map that can be read. */
public interface ReadableMap<K, V> {
	/** The keys, in the map's iteration order. */
	ReadableIterable<K> keys();

	/** The value for key, or null if there is none. */
	V get(K key);
}
