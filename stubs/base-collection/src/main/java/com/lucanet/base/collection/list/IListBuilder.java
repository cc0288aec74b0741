// Stand-in for the outside module com.lucanet.base, written for this project.
package com.lucanet.base.collection.list;

import java.util.ArrayList;
import java.util.List;

/** Collects elements in order and builds an {@link IList} of them. */
public final class IListBuilder<T> {
	private final List<T> elements = new ArrayList<>();

	private IListBuilder() {
	}

	public static <T> IListBuilder<T> of() {
		return new IListBuilder<>();
	}

	/** Appends element; returns this builder. */
	public IListBuilder<T> inject(T element) {
		elements.add(element);
		return this;
	}

	/** A list of the elements injected so far; later injections do not change it. */
	public IList<T> build() {
		return new ImmutableList<>(new ArrayList<>(elements));
	}
}
