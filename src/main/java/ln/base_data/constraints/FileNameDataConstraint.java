/*
 * Limits text values to file names by scanning their characters. accept passes NIL through, keeps
 * a valid name and replaces any other with the NIL of the value's own type. One shared instance
 * serves every text type, and deserialization returns that same instance, so all uses share one
 * object.
 */
package ln.base_data.constraints;

import ln.base_data.DataType;
import ln.base_data.i18n.UIName;
import ln.base_data.i18n.UIText;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_data.text.UnicodeData;

/**
 * Accepts text that is usable as a file name on common file systems: not "." or "..", no path
 * separator, none of {@code <>:"|?*} and no control characters. Other text becomes NIL.
 */
public final class FileNameDataConstraint<T extends UnicodeData<T>> extends AbstractDataConstraint<T> {
	private static final long serialVersionUID = -6585950215006003937L;

	private static final UIName NAME = UIName.DE("Dateiname");

	/**
	 * Holds path separators of both kinds plus the characters reserved on Windows; the check uses
	 * indexOf, so their order does not matter.
	 */
	private static final String FORBIDDEN = "/\\<>:\"|?*";

	@SuppressWarnings("rawtypes")
	private static final FileNameDataConstraint INSTANCE = new FileNameDataConstraint();

	/**
	 * One shared instance serves every text type.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends UnicodeData<T>> FileNameDataConstraint<T> getInstance() {
		return INSTANCE;
	}

	private FileNameDataConstraint() {
		super(UIText.DE("Gültiger Dateiname"));
	}

	@Override
	public T accept(T that) {
		if (that.isNIL()) return that;
		return isFileName(that.stringValue()) ? that : that.getDataType().NIL();
	}

	private static boolean isFileName(String name) {
		// Only exactly "." and ".." are refused; longer runs of dots such as "..." pass this
		// check.
		if (name.isEmpty() || name.equals(".") || name.equals("..")) return false;
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			// Codes below 0x20 are the C0 control characters and 0x7F is DEL, so a tab (0x09) or a
			// newline anywhere rejects the name.
			if (c < 0x20 || c == 0x7F || FORBIDDEN.indexOf(c) >= 0) return false;
		}
		return true;
	}

	@Override
	public Text getConstraintNotation(DataType<T> type, DataFormatContext context) {
		// The result is the type name followed by NAME, formatted for the context, in parentheses.
		return Text.valueOf(getDataTypeName(type, context).append(" (")
			.append(NAME.format(context).stringValue()).append(")"));
	}

	@Override
	int typeId() {
		return DataConstraintDecoder.FILE_NAME_ID;
	}

	@Override
	String encodeBody() {
		// The decoder ignores the body.
		return "";
	}

	/**
	 * Keeps the single instance when deserialized.
	 */
	private Object readResolve() {
		return INSTANCE;
	}

}
