// Stand-in for the outside module com.lucanet.base, written for this project.
package com.lucanet.base.collection.set;

import com.lucanet.base.collection.iterate.ObjectIterator;

import java.util.HashSet;
import java.util.Set;

/** A mutable set, backed by a HashSet. Not thread-safe. */
public final class WSet<T> implements RSet<T> {
	private final Set<T> elements = new HashSet<>();

	private WSet() {
	}

	public static <T> WSet<T> of() {
		return new WSet<>();
	}

	/** Adds every element of iterable that is not yet present. */
	public void presentAll(Iterable<? extends T> iterable) {
		for (T element : iterable) elements.add(element);
	}

	public boolean contains(T element) {
		return elements.contains(element);
	}

	public int size() {
		return elements.size();
	}

	/** Removes every element. */
	public void clear() {
		elements.clear();
	}

	@Override
	public ObjectIterator<T> iterator() {
		return ObjectIterator.wrap(elements.iterator());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof WSet && elements.equals(((WSet<?>) o).elements);
	}

	@Override
	public int hashCode() {
		return elements.hashCode();
	}

	@Override
	public String toString() {
		return elements.toString();
	}
}
