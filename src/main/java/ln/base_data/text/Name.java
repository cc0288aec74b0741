/*
 * Holds a single-line name. tryValueOf is the one path that builds one, mapping "" to NIL and
 * refusing control chars through isSingleLine, and both decoding and conversion go through it. As
 * a NameData it is its own global and translated name. Two orders exist: the inherited
 * context-based order of AbstractUnicodeData, and compareTo here, which uses plain
 * String.compareTo with NIL lowest.
 */
package ln.base_data.text;

import org.jetbrains.annotations.NotNull;

import ln.base_data.AbstractDataType;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.NameDataType;
import ln.base_data.i18n.UIName;

/**
 * A single-line name, e.g. of a user, a driver class, a schema or a column. It has no control
 * characters and no line breaks; '@' and ':' are allowed. The encoding is the plain string, and
 * "" is NIL. The natural order ({@link Comparable}) is by chars, NIL first.
 */
public final class Name extends AbstractUnicodeData<Name> implements NameData<Name>, Comparable<Name> {

	private static final long serialVersionUID = 4417935516374823106L;

	public static final Name NIL = new Name();

	public static final Type TYPE = new Type();

	/**
	 * The name s; "" gives NIL.
	 *
	 * @throws InvalidDataException if s has a control character or a line break
	 */
	@NotNull
	public static Name tryValueOf(@NotNull String s) throws InvalidDataException {
		if (s.isEmpty()) return NIL;
		if (!isSingleLine(s)) throw InvalidDataException.illegalArguments(s);
		return new Name(s);
	}

	private Name() {
		super();
	}

	private Name(@NotNull String value) {
		super(value);
	}

	@Override
	public DataType<Name> getDataType() {
		return TYPE;
	}

	@NotNull
	@Override
	public Name getGlobalName() {
		return this;
	}

	@NotNull
	@Override
	public Name translateToName() {
		return this;
	}

	@Override
	public int compareTo(@NotNull Name other) {
		// NIL sorts before every other name; NIL against "a" gives -1, and "B" against "a" is
		// negative since 'B' (66) is below 'a' (97).
		if (isNIL()) return other.isNIL() ? 0 : -1;
		if (other.isNIL()) return 1;
		return stringValue().compareTo(other.stringValue());
	}

	public static final class Type extends AbstractDataType<Name> implements NameDataType<Name> {

		private static final long serialVersionUID = 6203547371870716592L;

		private Type() {
			super(401, Name.NIL, ParameterCategory.STRING);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Name");
		}

		@Override
		protected String encodeNotNIL(@NotNull Name value) {
			return value.stringValue();
		}

		@Override
		protected Name decodeNotNIL(@NotNull String encoded) throws InvalidDataException {
			return tryValueOf(encoded);
		}

		/**
		 * Any text converts whose string is a valid name.
		 */
		@Override
		protected Name convertNotNIL(@NotNull Data data) throws InvalidDataException {
			// Any UnicodeData qualifies, so a multi-line Text fails here with InvalidDataException
			// instead of being cut.
			if (data instanceof UnicodeData) return tryValueOf(((UnicodeData<?>) data).stringValue());
			return super.convertNotNIL(data);
		}
	}
}
