// Stand-in for the outside module ln.deprecated_collection, written for this project.
package ln.base_collection;

import java.util.HashMap;
import java.util.Map;

/** Factories for the collections of this package. */
public final class Colls {
	private Colls() {
	}

	/** A new empty map backed by a HashMap, so its key order is undefined. Not thread-safe. */
	public static <K, V> WritableMap<K, V> newHashMap() {
		Map<K, V> map = new HashMap<>();
		return new WritableMap<>() {
			@Override
			public void add(K key, V value) {
				map.put(key, value);
			}

			@Override
			public V get(K key) {
				return map.get(key);
			}

			@Override
			public ReadableIterable<K> keys() {
				return map.keySet()::iterator;
			}

			@Override
			public String toString() {
				return map.toString();
			}
		};
	}
}
