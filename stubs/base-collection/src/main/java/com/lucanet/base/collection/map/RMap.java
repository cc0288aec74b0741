// Stand-in for the outside module com.lucanet.base, written for this project.
package com.lucanet.base.collection.map;

import com.lucanet.base.collection.iterate.ObjectIterable;

import java.util.NoSuchElementException;

/**
 * A readable map; null keys and values are not allowed. Implementations supply getOrNull, keys
 * and size; the rest is derived.
 */
public interface RMap<K, V> {
	/** The value for key, or null if there is none. */
	V getOrNull(K key);

	/** The keys, in the map's iteration order. */
	ObjectIterable<K> keys();

	int size();

	/** The value for key; throws NoSuchElementException if there is none. */
	default V get(K key) {
		V value = getOrNull(key);
		if (value == null) throw new NoSuchElementException(String.valueOf(key));
		return value;
	}

	/** The values, in the order of {@link #keys()}. */
	default ObjectIterable<V> values() {
		return keys().map(this::getOrNull);
	}

	/** A key with its value. */
	record Entry<K, V>(K key, V value) {
		public static <K, V> Entry<K, V> of(K key, V value) {
			return new Entry<>(key, value);
		}
	}
}
