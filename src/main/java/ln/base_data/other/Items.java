/*
 * Represents a single line item as a detail outline: a material UUID and an Int64 amount handed to
 * the AbstractDetailOutline superclass, plus a descriptive VarChar text. Equality and hashing
 * extend the superclass checks with the text, and the nested Type encodes the item as three
 * tokens.
 */
package ln.base_data.other;

import ln.base_data.AbstractData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.i18n.UIName;
import ln.base_data.num.Int64;
import ln.base_data.text.VarChar;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.EqualsAndHashCodeUtil;

/**
 * 
 * A <code>Items</code> object represents one individual item
 * with a text.
 * 
 * 
 */
public final class Items extends AbstractDetailOutline {
	
	private static final long serialVersionUID = 160460684178921741L;

	public static final Items NIL = new Items();

	// type
	
	public static final Type TYPE = new Type();

	// creator methods
	
	public static Items valueOf(final UUID material, final Int64 amount, final VarChar text) {
		return new Items(material, amount, text);
	}
	
	public static Items tryValueOf(final UUID material, final Int64 amount, final VarChar text)
    throws InvalidDataException {
        return new Items(material, amount, text, VALIDATE);
    }
	
	// private constructors
	
	private final VarChar text;
	
	/**
	 * NIL gets VarChar.NIL as its text, so hashing and equality never meet a null text.
	 */
	private Items() {
	    this.text = VarChar.NIL;
	}
	
	private Items(final UUID material, final Int64 amount, final VarChar text) {
	    super(material, amount);
	    this.text = text;
	}
	
	private Items(final UUID material, final Int64 amount, final VarChar text, final AbstractData.ValidationStrategy vs)
    throws InvalidDataException {
	    super(material, amount, vs);
	    this.text = text;
	}
	
	@Override
	protected boolean equalsNotNIL(final AbstractDetailOutline other) {
	    // Only another Items can be equal, so an outline of a different subtype with the same
	    // superclass values is not.
	    if (other instanceof Items) {
	        final Items doOther = Items.class.cast(other);
	        return super.equalsNotNIL(other)
	                && EqualsAndHashCodeUtil.equals(text, doOther.text);
	    } else {
	        return false;
	    }
	}

	@Override
	protected int hashCodeNotNIL() {
	    // Combines the text hash with the superclass hash using the multiplier 31.
	    return 31 * super.hashCodeNotNIL() + text.hashCode();
	}
	
    // DataType interface 
	
	@Override
	public DataType<AbstractDetailOutline> getDataType() {
		return TYPE;
	}
	
	// getter
	
	public VarChar getText() {
	    return text;
	}
	
	// Type class
	
	public final static class Type extends AbstractDetailOutline.Type {
		
		protected Type() {
			// Passes 181 and NIL to the detail-outline type.
			super(181, Items.NIL);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Einzelposten");
		}

		@Override
		protected String encodeNotNIL(final AbstractDetailOutline data) {
			final Items dataItem = Items.class.cast(data);
			// Writes the text first, then the two superclass values.
			return TokenEncodings.encodeTokens(
					dataItem.text.encode(),
					dataItem.getLocalCurrency().encode(),
					dataItem.getLocalCurrencyValue().encode());
		}

		@Override
		protected Items decodeNotNIL(final String data) throws DecodingException, InvalidDataException {
			final String[] elements = TokenEncodings.decodeTokens(data, 3);
			// Reads the tokens as text from 0, material from 1 and amount from 2, and builds the
			// item through valueOf rather than tryValueOf.
			return Items.valueOf(
					UUID.TYPE.decode(elements[1]),
					Int64.TYPE.decode(elements[2]),
					VarChar.TYPE.decode(elements[0]));
		}
		
	}
	
}
