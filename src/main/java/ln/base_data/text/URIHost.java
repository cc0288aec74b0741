/*
 * Holds the host part of a URI. Values come only from decoding, which validates with isValid and
 * keeps the string as is, brackets included. compareTo uses plain, case-sensitive String order
 * with NIL first, so "Example.org" and "example.org" are distinct and unequal.
 */
package ln.base_data.text;

import org.jetbrains.annotations.NotNull;

import ln.base_data.AbstractDataType;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;

/**
 * The host of a URI: a host name, an IPv4 address or an IPv6 literal in brackets ("[::1]", the
 * brackets kept). It has no whitespace, '@', '/', '?' or '#', and ':' only inside brackets. The
 * encoding is the plain string, and "" is NIL. The natural order ({@link Comparable}) is by chars,
 * NIL first.
 */
public final class URIHost extends AbstractUnicodeData<URIHost> implements Comparable<URIHost> {

	private static final long serialVersionUID = -5307167924993780151L;

	public static final URIHost NIL = new URIHost();

	public static final Type TYPE = new Type();

	private URIHost() {
		super();
	}

	private URIHost(@NotNull String value) {
		super(value);
	}

	@Override
	public DataType<URIHost> getDataType() {
		return TYPE;
	}

	@Override
	public int compareTo(@NotNull URIHost other) {
		if (isNIL()) return other.isNIL() ? 0 : -1;
		if (other.isNIL()) return 1;
		return stringValue().compareTo(other.stringValue());
	}

	private static boolean isValid(@NotNull String host) {
		final boolean bracketed = host.charAt(0) == '[';
		// A bracketed host needs at least one char inside and its first ']' at the very end:
		// "[::1]" passes, while "[]" and "[::1]x" fail.
		if (bracketed && (host.length() < 3 || host.indexOf(']') != host.length() - 1)) return false;
		// The bounds skip the two brackets of a bracketed host and check only the chars between;
		// any '[' or ']' met here fails, and "host:8080" is refused at ':' while "[fe80::1]" is
		// accepted.
		for (int i = bracketed ? 1 : 0; i < (bracketed ? host.length() - 1 : host.length()); i++) {
			final char c = host.charAt(i);
			if (Character.isWhitespace(c) || Character.isISOControl(c) || "@/?#[]".indexOf(c) >= 0) return false;
			if (c == ':' && !bracketed) return false;
		}
		return true;
	}

	public static final class Type extends AbstractDataType<URIHost> {

		private static final long serialVersionUID = 2932434925102335418L;

		private Type() {
			super(422, URIHost.NIL, ParameterCategory.CONNECTION);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Host");
		}

		@Override
		public Symbol getSymbol() {
			return Symbol.URL_16;
		}

		@Override
		protected String encodeNotNIL(@NotNull URIHost value) {
			return value.stringValue();
		}

		@Override
		protected URIHost decodeNotNIL(@NotNull String encoded) throws InvalidDataException {
			if (!isValid(encoded)) throw InvalidDataException.illegalArguments(encoded);
			return new URIHost(encoded);
		}
	}
}
