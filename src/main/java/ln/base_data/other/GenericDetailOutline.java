/*
 * Wraps a detail outline of any concrete subtype so it can be stored as one data value. Encoding
 * writes the wrapped value's encoder ID ahead of its own encoding, and decoding uses that ID to
 * look up the data type that decodes the rest. Equality and hashing delegate to the wrapped
 * outline.
 */
package ln.base_data.other;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.DataUtils;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

/**
 * A <code>GenericDetailOutline</code> represents a generic breakdown
 * (outline, outline plan, etc.) for another data type.
 * It contains a detail outline object with an arbitrary 
 * detail outline type.
 */
public final class GenericDetailOutline extends AbstractUnsortableData<GenericDetailOutline> {
	
	private static final long serialVersionUID = 5443714131781347661L;

	public static final GenericDetailOutline NIL = new GenericDetailOutline();
	
	// type
	
	public static final Type TYPE = new Type();
	
	// constructor
	
	public static GenericDetailOutline valueOf(final AbstractDetailOutline detailOutline) {
		return new GenericDetailOutline(detailOutline);
	}
	
	// detail outline to wrap
	
	private final AbstractDetailOutline detailOutline;
	
	private GenericDetailOutline() {
		super(NIL_INSTANCE);
		// NIL wraps Items.NIL, so getData returns a real outline even for the empty value.
		this.detailOutline = Items.NIL;
	}
	
	private GenericDetailOutline(final AbstractDetailOutline detailOutline) {
		super();
		 this.detailOutline = detailOutline;
	}
	
	// equals() and hashcode()
	
	@Override
	protected boolean equalsNotNIL(final GenericDetailOutline other) {
		// Two wrappers are equal exactly when their outlines are. This includes a check on the
		// concrete type where the outline's equals performs one, as Items does.
		return detailOutline.equals(other.detailOutline);
	}

	@Override
	protected int hashCodeNotNIL() {
		return detailOutline.hashCode();
	}
	
	// getter
	
	@Override
	public DataType<GenericDetailOutline> getDataType() {
		return TYPE;
	}

	public AbstractDetailOutline getData() {
		return detailOutline;
	}

	// class Type
	
	public final static class Type extends AbstractDataType<GenericDetailOutline> {
		
		protected Type() {
			// Passes encoder ID 180 with NIL as the empty value.
			super(180, GenericDetailOutline.NIL, ParameterCategory.OTHER);
		}
		
		@Override
		public UIName getUIName() {
			return UIName.DE("Generischer Detailaufriss");
		}
		
		@Override
		protected String encodeNotNIL(final GenericDetailOutline data) {
			// Writes two tokens: the wrapped type's encoder ID as decimal text, then the wrapped
			// value's own encoding.
			return TokenEncodings.encodeTokens(
					String.valueOf(data.detailOutline.getDataType().getEncoderID()),
					data.detailOutline.encode());
		}
		
		@Override
		protected GenericDetailOutline decodeNotNIL(final String data) throws DecodingException, InvalidDataException {
			final String[] elements = TokenEncodings.decodeTokens(data, 2);
			final DataType<?> dataType = DataUtils.decodeDataType(elements[0]);
			// The decoded value is cast to AbstractDetailOutline, so an ID naming any other data
			// type ends in a ClassCastException here.
			return new GenericDetailOutline((AbstractDetailOutline) dataType.decode(elements[1]));
		}
		
	}
	
}
