// Stand-in for the outside module ln.base_regex, written for this project.
package ln.base_regex.api;

/** String splitting service; {@link #get()} returns the built-in implementation. */
public interface RegExService {
	/**
	 * Splits s at every occurrence of the literal character separator. Every token is kept,
	 * including empty ones at the start, between adjacent separators and at the end, so
	 * "a..b." gives "a", "", "b", "" and "" gives one empty token.
	 */
	String[] split(String s, char separator);

	static RegExService get() {
		return DefaultRegExService.INSTANCE;
	}
}
