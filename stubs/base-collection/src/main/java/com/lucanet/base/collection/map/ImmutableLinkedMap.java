// Stand-in for the outside module com.lucanet.base, written for this project.
package com.lucanet.base.collection.map;

import com.lucanet.base.collection.iterate.ObjectIterable;
import com.lucanet.base.collection.iterate.ObjectIterator;

import java.util.Collections;
import java.util.Map;

/** The ILinkedMap implementation, backed by a LinkedHashMap that nothing else holds. */
final class ImmutableLinkedMap<K, V> implements ILinkedMap<K, V> {
	private final Map<K, V> map;

	/** Takes ownership of map, which the caller must not change afterwards. */
	ImmutableLinkedMap(Map<K, V> map) {
		this.map = Collections.unmodifiableMap(map);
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
		return o instanceof ImmutableLinkedMap && map.equals(((ImmutableLinkedMap<?, ?>) o).map);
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
