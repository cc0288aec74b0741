/*
 * Turns an encoded constraint string of the form "<id>:<args>" back into a DataConstraint. The
 * decimal id before the first colon selects a factory from a map that the static initializer fills
 * once, and the text after the colon goes to that factory unchanged. Two further ids, 602 and 603,
 * are private to this class, so other classes cannot refer to them by name; they map to the
 * alternate min/max and value-list decoders.
 */
package ln.base_data.constraints;

import java.util.HashMap;
import java.util.Map;

import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;

public final class DataConstraintDecoder {
	
	static final int UNRESTRICTED_ID   = 600;
	static final int VAR_CHAR_ID       = 601;
	static final int MIN_MAX_ID        = 607;
	static final int NUMERIC_ID        = 608;
	static final int VALUE_LIST_ID     = 606;
	static final int TEXT_LENGTH_ID    = 604;
	static final int POSTAL_CODE_ID    = 605;
	static final int FILE_NAME_ID      = 609;
	
	private static final int MIN_MAX_ALT_ID  = 602;
	private static final int VALUE_LIST_ALT_ID  = 603;
	
	private static final Map<Integer,ConstraintFactory> FACTORIES = new HashMap<>();
	
	static {
		FACTORIES.put(UNRESTRICTED_ID, text -> UnrestrictedDataConstraint.INSTANCE);
		FACTORIES.put(VAR_CHAR_ID,     VarCharDataConstraint::decode);
		FACTORIES.put(MIN_MAX_ID,      MinMaxDataConstraint::decodeMinMax);
		FACTORIES.put(NUMERIC_ID,      NumericDataConstraint::decode);
		FACTORIES.put(VALUE_LIST_ID,   ValueListDataConstraint::decodeWithTranslations);
		FACTORIES.put(TEXT_LENGTH_ID,  TextLengthDataConstraint::decode);
		FACTORIES.put(POSTAL_CODE_ID,  PostalCodeDataConstraint::decode);
		FACTORIES.put(FILE_NAME_ID,    text -> FileNameDataConstraint.getInstance() );
		
		FACTORIES.put(MIN_MAX_ALT_ID, MinMaxDataConstraint::decodeNumeric);
		FACTORIES.put(VALUE_LIST_ALT_ID,   ValueListDataConstraint::decodeWithoutTranslations);
		
	}
	
	@FunctionalInterface
	private interface ConstraintFactory {
		public DataConstraint createDataConstraint(String encoded) throws DecodingException;
	}
	
	private DataConstraintDecoder() {
		throw new IllegalStateException("DataConstraintDecoder is not meant to be instantiated.");
	}
	
	
	/**
	 * For example "607:xyz" gives constraintID 607 and args "xyz", which go to
	 * MinMaxDataConstraint.decodeMinMax; only the first colon splits, so args may contain further
	 * colons.
	 */
	public static DataConstraint decode(String encoded) throws DecodingException {
		int colon = encoded.indexOf(':');
		if (colon == -1) {
			throw DecodingException.notDecodable(encoded);
		}
		int constraintID = DecimalEncodings.decodeDecimalInt( encoded.substring(0,colon) );
		String args = encoded.substring(colon + 1);
		
		// Checked before get, so an unknown id ends in a DecodingException instead of calling a
		// null factory.
		if (!FACTORIES.containsKey(constraintID)) {
			throw DecodingException.notDecodable(encoded + " [unknown constraintID]");
		}
		
		return FACTORIES.get(constraintID).createDataConstraint(args);
	}
	
}
