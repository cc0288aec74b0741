// Stand-in for the outside module ln.base_util, written for this project.
package ln.base_util;

import java.util.concurrent.ConcurrentHashMap;

/** Interns values: equal values are shared as one instance. Thread-safe. */
public final class Cache<T> {
	private final ConcurrentHashMap<T, T> values = new ConcurrentHashMap<>();

	/** The instance cached for a value equal to the given one; the given value if it is new. */
	public T cache(T value) {
		T previous = values.putIfAbsent(value, value);
		return previous == null ? value : previous;
	}
}
