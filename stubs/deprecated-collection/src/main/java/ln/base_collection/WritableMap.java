// Stand-in for the outside module ln.deprecated_collection, written for this project.
package ln.base_collection;

/** A map that can also be changed. */
public interface WritableMap<K, V> extends ReadableMap<K, V> {
	/** Puts value under key, replacing any previous value. */
	void add(K key, V value);
}
