/*
 * Holds a lower-case URI scheme as text, with a data type whose encoding is the text itself. The
 * constructors are private, so instances come from the constants declared here and from
 * decodeNotNIL. decodeNotNIL is the only place the character rules are checked, and the constants
 * are written so that they already meet them.
 */
package ln.base_data.text;

import org.jetbrains.annotations.NotNull;

import ln.base_data.AbstractDataType;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;

/**
 * The scheme of a URI in lower case, e.g. "http": a letter, then letters, digits, '+', '-' or
 * '.'. The encoding is the plain string, and "" is NIL.
 */
public final class URIScheme extends AbstractUnicodeData<URIScheme> {

	private static final long serialVersionUID = 3170713545935498457L;

	public static final URIScheme NIL = new URIScheme();

	public static final Type TYPE = new Type();

	/**
	 * These are built directly through the constructor, so they skip the checks in decodeNotNIL.
	 */
	public static final URIScheme HTTP = new URIScheme("http");
	public static final URIScheme HTTPS = new URIScheme("https");
	public static final URIScheme FILE = new URIScheme("file");
	/**
	 * The product's own scheme, e.g. for resources in the class path.
	 */
	public static final URIScheme LN = new URIScheme("ln");

	private URIScheme() {
		super();
	}

	private URIScheme(@NotNull String value) {
		super(value);
	}

	@Override
	public DataType<URIScheme> getDataType() {
		return TYPE;
	}

	public static final class Type extends AbstractDataType<URIScheme> {

		private static final long serialVersionUID = -4066302640931006815L;

		private Type() {
			super(423, URIScheme.NIL, ParameterCategory.CONNECTION);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("URI-Schema");
		}

		@Override
		protected String encodeNotNIL(@NotNull URIScheme value) {
			return value.stringValue();
		}

		@Override
		protected URIScheme decodeNotNIL(@NotNull String encoded) throws InvalidDataException {
			for (int i = 0; i < encoded.length(); i++) {
				final char c = encoded.charAt(i);
				final boolean letter = c >= 'a' && c <= 'z';
				// A lower-case letter passes at any index; digits, '+', '-' and '.' pass only from
				// index 1, because && binds tighter than ||. So "svn+ssh" and "ln" pass, while
				// "Http" fails at 'H' and "1ab" fails at index 0.
				if (!(letter || i > 0 && (c >= '0' && c <= '9' || c == '+' || c == '-' || c == '.'))) {
					throw InvalidDataException.illegalArguments(encoded);
				}
			}
			return new URIScheme(encoded);
		}
	}
}
