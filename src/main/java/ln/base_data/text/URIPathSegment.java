/*
 * Holds one unencoded URI path segment as text, with a data type whose encoding is the text
 * itself. Instances come only from valueOf and the type's decodeNotNIL, and both reject '/'.
 * valueOf returns the shared NIL for "" instead of building a new instance, so every non-NIL
 * segment made there has at least one character.
 */
package ln.base_data.text;

import org.jetbrains.annotations.NotNull;

import ln.base_data.AbstractDataType;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;

/**
 * One segment of a URI path, unencoded and without '/'. The encoding is the plain string, and ""
 * is NIL.
 */
public final class URIPathSegment extends AbstractUnicodeData<URIPathSegment> {

	private static final long serialVersionUID = 8655316301744950113L;

	public static final URIPathSegment NIL = new URIPathSegment();

	/**
	 * TYPE is declared after NIL because the Type constructor passes URIPathSegment.NIL on; in the
	 * other order that read would see null.
	 */
	public static final Type TYPE = new Type();

	/**
	 * The segment s; "" gives NIL.
	 *
	 * @throws IllegalArgumentException if s contains '/'
	 */
	@NotNull
	public static URIPathSegment valueOf(@NotNull String s) {
		// Only '/' is rejected; '%', spaces and other characters are kept literally, because the
		// segment is unencoded.
		if (s.indexOf('/') >= 0) throw new IllegalArgumentException("'/' in a path segment: " + s);
		return s.isEmpty() ? NIL : new URIPathSegment(s);
	}

	private URIPathSegment() {
		super();
	}

	private URIPathSegment(@NotNull String value) {
		super(value);
	}

	@Override
	public DataType<URIPathSegment> getDataType() {
		return TYPE;
	}

	public static final class Type extends AbstractDataType<URIPathSegment> {

		private static final long serialVersionUID = -1230633567719745302L;

		private Type() {
			super(424, URIPathSegment.NIL, ParameterCategory.CONNECTION);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("URI-Pfadsegment");
		}

		@Override
		protected String encodeNotNIL(@NotNull URIPathSegment value) {
			return value.stringValue();
		}

		@Override
		protected URIPathSegment decodeNotNIL(@NotNull String encoded) throws InvalidDataException {
			// Applies the same '/' rule as valueOf, but reports it as InvalidDataException.
			if (encoded.indexOf('/') >= 0) throw InvalidDataException.illegalArguments(encoded);
			return new URIPathSegment(encoded);
		}
	}
}
