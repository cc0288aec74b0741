// Stand-in for the outside module com.lucanet.base, written for this project.
package com.lucanet.base.collection.map;

import com.lucanet.base.collection.iterate.ObjectIterable;
import com.lucanet.base.collection.iterate.ObjectIterator;

import java.util.HashMap;
import java.util.Map;

/** A mutable map, backed by a HashMap. Not thread-safe. */
public final class WMap<K, V> implements RMap<K, V> {
	private final Map<K, V> map = new HashMap<>();

	private WMap() {
	}

	public static <K, V> WMap<K, V> of() {
		return new WMap<>();
	}

	/** Puts value under key, replacing any previous value; returns this map. */
	public WMap<K, V> inject(K key, V value) {
		map.put(key, value);
		return this;
	}

	@Override
	public V getOrNull(K key) {
		return map.get(key);
	}

	@Override
	public ObjectIterable<K> keys() {
		return () -> ObjectIterator.wrap(map.keySet().iterator());
	}

	@Override
	public int size() {
		return map.size();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof WMap && map.equals(((WMap<?, ?>) o).map);
	}

	@Override
	public int hashCode() {
		return map.hashCode();
	}

	@Override
	public String toString() {
		return map.toString();
	}
}
