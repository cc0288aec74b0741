// Stand-in for the outside module com.lucanet.base, written for this project.
package com.lucanet.base.collection;

import com.lucanet.base.collection.iterate.ObjectIterable;
import com.lucanet.base.collection.iterate.ObjectIterator;
import com.lucanet.base.collection.map.ILinkedMap;
import com.lucanet.base.collection.set.ISet;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Converts between java.util collections and the collections of this module. */
public final class JdkCollectionBridge {
	private JdkCollectionBridge() {
	}

	/** A view of iterable; every iteration asks iterable for a new iterator. */
	public static <T> ObjectIterable<T> asYdkObjectIterable(Iterable<T> iterable) {
		return () -> ObjectIterator.wrap(iterable.iterator());
	}

	/** An unmodifiable java.util set with the elements of set, in its iteration order. */
	public static <T> Set<T> asJdkSet(ISet<T> set) {
		Set<T> result = new LinkedHashSet<>();
		for (T element : set) result.add(element);
		return Collections.unmodifiableSet(result);
	}

	/** An unmodifiable java.util map with the entries of map, in its key order. */
	public static <K, V> Map<K, V> asJdkMap(ILinkedMap<K, V> map) {
		Map<K, V> result = new LinkedHashMap<>();
		for (K key : map.keys()) result.put(key, map.getOrNull(key));
		return Collections.unmodifiableMap(result);
	}
}
