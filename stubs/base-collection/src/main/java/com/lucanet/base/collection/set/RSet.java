// Stand-in for the outside module com.lucanet.base, written for this project.
package com.lucanet.base.collection.set;

import com.lucanet.base.collection.iterate.ObjectIterable;

/** A readable set. */
public interface RSet<T> extends ObjectIterable<T> {
}
