// Stand-in for the outside module com.lucanet.base, written for this project.
package com.lucanet.base.collection.set;

import com.lucanet.base.collection.iterate.ObjectIterable;
import com.lucanet.base.collection.iterate.ObjectIterator;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** An immutable set that iterates in the order its elements were first given. */
public final class ISet<T> implements RSet<T> {
	private final Set<T> elements;

	private ISet(Set<T> elements) {
		this.elements = Collections.unmodifiableSet(elements);
	}

	/** The distinct elements of iterable, in the order of their first occurrence. */
	public static <T> ISet<T> ofAll(ObjectIterable<? extends T> iterable) {
		Set<T> elements = new LinkedHashSet<>();
		for (T element : iterable) elements.add(element);
		return new ISet<>(elements);
	}

	public boolean contains(T element) {
		return elements.contains(element);
	}

	public int size() {
		return elements.size();
	}

	@Override
	public ObjectIterator<T> iterator() {
		return ObjectIterator.wrap(elements.iterator());
	}

	/** Equal to another ISet with the same elements, in any order. */
	@Override
	public boolean equals(Object o) {
		return o instanceof ISet && elements.equals(((ISet<?>) o).elements);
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
