// Stand-in for the outside module com.lucanet.base, written for this project.
package com.lucanet.base.collection.iterate;

import java.util.Iterator;

/** An iterator over the elements of an {@link ObjectIterable}. */
public interface ObjectIterator<T> extends Iterator<T> {
	/** Adapts a java.util iterator; remove() stays unsupported. */
	static <T> ObjectIterator<T> wrap(Iterator<? extends T> iterator) {
		return new ObjectIterator<>() {
			@Override
			public boolean hasNext() {
				return iterator.hasNext();
			}

			@Override
			public T next() {
				return iterator.next();
			}
		};
	}
}
