// Stand-in for the outside module com.lucanet.base, written for this project.
package com.lucanet.base.collection.list;

import com.lucanet.base.collection.iterate.ObjectIterable;

import java.util.ArrayList;
import java.util.List;

/** An immutable list. */
public interface IList<T> extends RList<T> {
	static <T> IList<T> of() {
		return new ImmutableList<>(List.of());
	}

	/** A list of the elements of iterable, in iteration order. */
	static <T> IList<T> ofAll(ObjectIterable<? extends T> iterable) {
		List<T> elements = new ArrayList<>();
		for (T element : iterable) elements.add(element);
		return new ImmutableList<>(elements);
	}
}
