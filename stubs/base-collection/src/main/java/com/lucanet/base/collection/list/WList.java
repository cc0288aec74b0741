// Stand-in for the outside module com.lucanet.base, written for this project.
package com.lucanet.base.collection.list;

import com.lucanet.base.collection.iterate.ObjectIterator;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** A mutable list, backed by an ArrayList. Not thread-safe. */
public final class WList<T> implements RList<T> {
	private final List<T> elements;

	private WList(List<T> elements) {
		this.elements = elements;
	}

	public static <T> WList<T> of() {
		return new WList<>(new ArrayList<>());
	}

	/** Appends element; returns this list. */
	public WList<T> inject(T element) {
		elements.add(element);
		return this;
	}

	@Override
	public T get(int index) {
		return elements.get(index);
	}

	@Override
	public int size() {
		return elements.size();
	}

	@Override
	public ObjectIterator<T> iterator() {
		return ObjectIterator.wrap(elements.iterator());
	}

	/** A new list with the elements of this one in the order of comparator; this list is unchanged. */
	public WList<T> sorted(Comparator<? super T> comparator) {
		List<T> copy = new ArrayList<>(elements);
		copy.sort(comparator);
		return new WList<>(copy);
	}

	/** A new array of the given element type holding the elements in order. */
	@SuppressWarnings("unchecked")
	public T[] toArray(Class<T> elementType) {
		return elements.toArray((T[]) Array.newInstance(elementType, elements.size()));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof WList && elements.equals(((WList<?>) o).elements);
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
