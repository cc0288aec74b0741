// Stand-in for the outside module com.lucanet.base, written for this project.
package com.lucanet.base.collection.list;

import com.lucanet.base.collection.iterate.ObjectIterable;

import java.util.Objects;

/** A readable list. Implementations supply get, size and iterator; the rest is derived. */
public interface RList<T> extends ObjectIterable<T> {
	T get(int index);

	int size();

	default boolean isEmpty() {
		return size() == 0;
	}

	/** The first index of an element equal to object, or -1. */
	default int indexOf(T object) {
		for (int i = 0; i < size(); i++) {
			if (Objects.equals(get(i), object)) return i;
		}
		return -1;
	}

	default boolean contains(T object) {
		return indexOf(object) >= 0;
	}

	default boolean containsAll(ObjectIterable<? extends T> iterable) {
		for (T element : iterable) {
			if (!contains(element)) return false;
		}
		return true;
	}
}
