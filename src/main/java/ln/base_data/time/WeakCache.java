/*
 * Interns equal immutable values in a synchronized WeakHashMap whose entries point weakly back at
 * their own key. After cache(a), a call to cache(b) with b equal to a returns a for as long as a
 * is still reachable elsewhere.
 */
package ln.base_data.time;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Interns immutable values, so that equal values share one instance. Values no one else holds
 * any more may be garbage-collected. Thread-safe; never give it NIL.
 */
public final class WeakCache<T> {

	/**
	 * The key holds the value weakly; the value refers to it weakly too, so the entry never keeps
	 * its own key alive.
	 */
	private final Map<T, WeakReference<T>> map = new WeakHashMap<>();

	/**
	 * @return the cached instance equal to the given value, or the value itself, which is cached
	 * from now on.
	 */
	public synchronized T cache(T pValue) {
		WeakReference<T> ref = map.get(pValue);
		// The reference can be found cleared before the map drops the entry; the value then counts
		// as absent and is stored anew below.
		T cached = ref == null ? null : ref.get();
		if (cached != null) {
			return cached;
		}
		map.put(pValue, new WeakReference<>(pValue));
		return pValue;
	}
}
