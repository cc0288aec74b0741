// Stand-in for the outside module com.lucanet.base, written for this project.
package com.lucanet.base.collection.map;

import com.lucanet.base.collection.iterate.ObjectIterable;

import java.util.LinkedHashMap;
import java.util.Map;

/** An immutable map that keeps the order in which its keys were first given. */
public interface ILinkedMap<K, V> extends RMap<K, V> {
	static <K, V> ILinkedMap<K, V> of() {
		return new ImmutableLinkedMap<>(new LinkedHashMap<>());
	}

	/** The entries in iteration order; a later entry with an equal key replaces the value. */
	static <K, V> ILinkedMap<K, V> ofAll(ObjectIterable<? extends RMap.Entry<K, V>> entries) {
		Map<K, V> map = new LinkedHashMap<>();
		for (RMap.Entry<K, V> entry : entries) map.put(entry.key(), entry.value());
		return new ImmutableLinkedMap<>(map);
	}

	/** A copy of map, in the order of its keys. */
	static <K, V> ILinkedMap<K, V> ofAll(RMap<K, V> map) {
		Map<K, V> copy = new LinkedHashMap<>();
		for (K key : map.keys()) copy.put(key, map.getOrNull(key));
		return new ImmutableLinkedMap<>(copy);
	}
}
