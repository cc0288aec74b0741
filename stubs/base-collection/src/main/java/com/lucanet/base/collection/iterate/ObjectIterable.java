// Stand-in for the outside module com.lucanet.base, written for this project.
package com.lucanet.base.collection.iterate;

import java.util.function.Function;

/** Something whose elements can be iterated, and mapped lazily. */
@FunctionalInterface
public interface ObjectIterable<T> extends Iterable<T> {
	@Override
	ObjectIterator<T> iterator();

	/** A lazy view that applies function to each element while it is iterated. */
	default <R> ObjectIterable<R> map(Function<? super T, ? extends R> function) {
		return () -> {
			ObjectIterator<T> source = iterator();
			return new ObjectIterator<R>() {
				@Override
				public boolean hasNext() {
					return source.hasNext();
				}

				@Override
				public R next() {
					return function.apply(source.next());
				}
			};
		};
	}
}
