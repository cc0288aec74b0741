// Stand-in for the outside module ln.base_util, written for this project.
package ln.base_util;

import java.util.Arrays;
import java.util.Objects;

/** Null-safe equality and primitive hash codes for equals/hashCode implementations. */
public final class EqualsAndHashCodeUtil {
	private EqualsAndHashCodeUtil() {
	}

	public static boolean equals(Object a, Object b) {
		return Objects.equals(a, b);
	}

	/** Compares the arrays by content. */
	public static boolean equals(byte[] a, byte[] b) {
		return Arrays.equals(a, b);
	}

	public static int toHashCode(double value) {
		return Double.hashCode(value);
	}

	public static int toHashCode(boolean value) {
		return Boolean.hashCode(value);
	}
}
