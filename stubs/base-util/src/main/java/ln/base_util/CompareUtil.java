// Stand-in for the outside module ln.base_util, written for this project.
package ln.base_util;

/** Three-way comparison of primitives: negative, zero or positive. */
public final class CompareUtil {
	private CompareUtil() {
	}

	public static int compare(int a, int b) {
		return Integer.compare(a, b);
	}

	public static int compare(long a, long b) {
		return Long.compare(a, b);
	}

	public static int compare(double a, double b) {
		return Double.compare(a, b);
	}
}
