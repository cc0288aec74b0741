// Stand-in for the outside module ln.base_util, written for this project.
package ln.base_util;

/** Fixed-width formatting of digit strings. */
public final class FormatUtil {
	private FormatUtil() {
	}

	/** The last n characters of s; a shorter s is padded on the left with '0' to length n. */
	public static String right(String s, int n) {
		if (s.length() >= n) return s.substring(s.length() - n);
		StringBuilder result = new StringBuilder(n);
		for (int i = s.length(); i < n; i++) result.append('0');
		return result.append(s).toString();
	}

	/** The decimal digits of value as by {@link #right(String, int)}, e.g. right(987, 4) is "0987". */
	public static String right(int value, int n) {
		return right(Integer.toString(value), n);
	}
}
