package ln.base_data.constraints;

import java.io.Serializable;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.i18n.UIText;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;

public interface DataConstraint<T extends Data> extends Serializable {
	
	/**
	 * Returns one shared instance for every element type, so callers need no instance of their
	 * own.
	 */
	static <T extends Data> DataConstraint<T> unrestricted() {
		return UnrestrictedDataConstraint.INSTANCE;
	}
	
	public UIText getDescription();
	
	/**
	 * Checks the given Data 'that' against this DataConstraint.<br>
	 * If the provided Data values satisfies the constraints of this DataType, then this method
	 * returns the given Data 'that' unmodified.<br>
	 * If the given Data does not match this DataConstraint, then NIL is returned.
	 *
	 * @param that the Data to check.
	 * @return Returns the given Data 'that', or NIL if it does not satisfy the constraints of
	 * this DataType.
	 */
	T accept(T that);
	
	/**
	 * Output must have the form "<decimal ID>:<arguments>", because DataConstraintDecoder.decode
	 * splits at the first colon and picks the factory by that ID.
	 */
	String encode();
	
	Text getConstraintNotation(DataType<T> type, DataFormatContext context);
	
}
