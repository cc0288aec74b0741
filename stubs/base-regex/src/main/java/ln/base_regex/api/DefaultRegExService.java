// Stand-in for the outside module ln.base_regex, written for this project.
package ln.base_regex.api;

import java.util.ArrayList;
import java.util.List;

/** The built-in implementation that {@link RegExService#get()} returns. */
final class DefaultRegExService implements RegExService {
	static final RegExService INSTANCE = new DefaultRegExService();

	private DefaultRegExService() {
	}

	@Override
	public String[] split(String s, char separator) {
		List<String> tokens = new ArrayList<>();
		int start = 0;
		for (int i = s.indexOf(separator); i >= 0; i = s.indexOf(separator, start)) {
			tokens.add(s.substring(start, i));
			start = i + 1;
		}
		tokens.add(s.substring(start));
		return tokens.toArray(new String[0]);
	}
}
