// Stand-in for the outside module com.lucanet.base, written for this project.
package com.lucanet.base.collection.list;

import com.lucanet.base.collection.iterate.ObjectIterator;

import java.util.Collections;
import java.util.List;

/** The IList implementation, backed by a java.util list that nothing else holds. */
final class ImmutableList<T> implements IList<T> {
	private final List<T> elements;

	/** Takes ownership of elements, which the caller must not change afterwards. */
	ImmutableList(List<T> elements) {
		this.elements = Collections.unmodifiableList(elements);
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

	@Override
	public boolean equals(Object o) {
		return o instanceof ImmutableList && elements.equals(((ImmutableList<?>) o).elements);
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
