/*
 * Models a two-valued debit/credit flag whose text form is a single letter chosen by language.
 * Three shared instances serve all uses: DEBIT and CREDIT, each built from its letter map in the
 * shared localeTexts table, and NIL with an empty map. Display, formatting and the CharSequence
 * methods all read the letter for the current or the given language. The nested Type encodes an
 * instance as its whole letter map and, on decoding, maps the result back onto one of the shared
 * instances, which is what lets equality be decided by identity.
 */
package ln.base_data.other;

import com.lucanet.base.collection.map.ILinkedMap;
import com.lucanet.base.collection.map.RMap;
import com.lucanet.base.collection.map.WMap;
import com.lucanet.base.collection.set.WSet;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.collection.ReadableDataMap;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.locale.LanguageTag;
import ln.base_data.text.Text;
import ln.base_data.text.UnicodeData;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_locale.BaseLocaleManager;

/**
 * A <code>DebitCredit</code> object represents a value which is
 * either debit or credit, displayed as a single locale-dependent
 * character (e.g. 'D' / 'C', or 'S' / 'H' in German).
 */
public class DebitCredit extends AbstractUnsortableData<DebitCredit> implements UnicodeData<DebitCredit> {

	private static final long serialVersionUID = -5082130179530681735L;
	
	public static final DebitCredit NIL = new DebitCredit();
	
	// type object
	
	public static final Type TYPE = new Type();
	
    // locale texts of debit and credit, keyed by debitKey / creditKey
    
	private static final Text debitKey  = Text.valueOf("DebitLocaleKey");
	private static final Text creditKey = Text.valueOf("CreditLocaleKey");
	
    /**
     * The static block below fills this table. DEBIT and CREDIT are declared after that block on
     * purpose: static initializers run in textual order, so both letter maps are already present
     * when localeMapFor reads them.
     */
    private static final WMap<Text, RMap<LanguageTag, Text>> localeTexts = WMap.of();
	
	// Debit values for every locale
    
	static {
		
		localeTexts.inject(
				debitKey, 
				WMap.<LanguageTag, Text>of()
					.inject(LanguageTag.de_DE, Text.valueOf("S"))
					.inject(LanguageTag.en_US, Text.valueOf("D"))
					.inject(LanguageTag.es_ES, Text.valueOf("D"))
					.inject(LanguageTag.fr_FR, Text.valueOf("D"))
					.inject(LanguageTag.nl_NL, Text.valueOf("D"))
					.inject(LanguageTag.ru_RU, Text.valueOf("D"))
					.inject(LanguageTag.zh_CN, Text.valueOf("D")));
		
	// Credit values for every locale
		
		localeTexts.inject(
				creditKey, 
				WMap.<LanguageTag, Text>of()
					.inject(LanguageTag.de_DE, Text.valueOf("H"))
					.inject(LanguageTag.en_US, Text.valueOf("C"))
					.inject(LanguageTag.es_ES, Text.valueOf("C"))
					.inject(LanguageTag.fr_FR, Text.valueOf("C"))
					.inject(LanguageTag.nl_NL, Text.valueOf("C"))
					.inject(LanguageTag.ru_RU, Text.valueOf("C"))
					.inject(LanguageTag.zh_CN, Text.valueOf("C")));
	}
	
	public static final DebitCredit DEBIT  = new DebitCredit(localeMapFor(Bool.TRUE));
	public static final DebitCredit CREDIT = new DebitCredit(localeMapFor(Bool.FALSE));
	
	/**
	 * Gets the static instance of this <code>DebitCredit</code> object
	 * for the specified values map.
	 * 
	 * @param values the values map for which the instance should be found
	 * @return the <code>DebitCredit</code> object belonging to the
	 *   specified values map
	 */
	private static DebitCredit ofMap(final ReadableDataMap<LanguageTag, Text> values) {
		// A decoded map is compared by content against the two constant maps. Any other map, such
		// as one missing a language or holding a different letter, resolves to NIL rather than to
		// a new instance.
		return DEBIT.values.equals(values) ? DEBIT : (CREDIT.values.equals(values) ? CREDIT : NIL);
	}
	
	/**
	 * @param debit if <code>Bool.TRUE</code>, then the debit locale map is returned,
	 *   otherwise the credit locale map
	 */
	private static ILinkedMap<LanguageTag, Text> localeMapFor(final Bool debit) {
		// Bool.TRUE selects the entry under debitKey, and any other value selects the entry under
		// creditKey.
		return ILinkedMap.ofAll(localeTexts.get(debit.isTrue() ? debitKey : creditKey));
	}
	
	// internal storage
	
	private final ReadableDataMap<LanguageTag, Text> values;
	
	private DebitCredit() {
		super(NIL_INSTANCE);
		values = ReadableDataMap.GENERIC_NIL();
	}
	
	private DebitCredit(final ILinkedMap<LanguageTag, Text> values) {
		super();
		this.values = ReadableDataMap.valueOf(values);
	}
	
	public Text getDisplayValue() {
		return getDisplayValue(BaseLocaleManager.getLanguageTag());
	}
	
	public Text getDisplayValue(final LanguageTag language) {
		// NIL is checked by identity first, so it yields Text.NIL instead of a lookup in its empty
		// map.
		return this == NIL ? Text.NIL : values.get(language);
	}
	
	// DataType
	
	@Override
	public DataType<DebitCredit> getDataType() {
		return TYPE;
	}
	
	// UnicodeData
	
	@Override
	public String stringValue() {
		// The CharSequence view is the letter for the language returned by BaseLocaleManager.
		// Under en_US, DEBIT has length 1 and charAt(0) is 'D'. These results follow the current
		// language.
		return getDisplayValue().stringValue();
	}
	
	@Override
	public int length() {
		return getDisplayValue().length();
	}

	@Override
	public char charAt(int index) {
		return getDisplayValue().charAt(index);
	}

	@Override
	public CharSequence subSequence(int start, int end) {
		return getDisplayValue().subSequence(start, end);
	}
	
	@Override
	public int compareTo(final DebitCredit other, final DataFormatContext fc) {
		// Both sides use their current-language letters, so the order follows the letters shown
		// rather than a fixed debit-before-credit rule.
		return getDisplayValue().compareTo(other.getDisplayValue(), fc);
	}
	
	// equals() and hashCode()
	
	@Override
	protected boolean equalsNotNIL(final DebitCredit other) {
		// Identity is enough here because the constructors are private and decoding goes through
		// ofMap, so only the DEBIT and CREDIT constants reach this method.
		return this == other;
	}

	@Override
	protected int hashCodeNotNIL() {
		// Equal instances are the same object, so hashing the map content stays consistent with
		// identity equality.
		return values.hashCode();
	}
	
	// Formatter function
	
	@Override
	protected Text formatNotNIL(final DataFormatContext fc) {
		// Unlike getDisplayValue(), formatting takes the language from the supplied context, not
		// from BaseLocaleManager.
		return getDisplayValue(fc.getLanguage());
	}
	
	// Type class
	
	public final static class Type extends AbstractDataType<DebitCredit> {
		
		private Type() {
			// Passes encoder ID 187, NIL as the empty value and no parameter category.
			super(187, DebitCredit.NIL, ParameterCategory.NONE);
		}
		
		@Override
		public UIName getUIName() {
			return UIName.DE("Soll/Haben");
		}
		
		/**
		 * Parses one letter from any configured language. For example, "d" is upper-cased to "D",
		 * found among the debit letters and returns DEBIT, while "h" becomes "H" and returns
		 * CREDIT. "x" or any text whose length is not 1 returns NIL. The letter's language is
		 * ignored, so "S" means debit even when the current language is en_US.
		 */
		public DebitCredit getDebitCreditType(Text text) {
			if(text.length() != 1) {
				return DebitCredit.NIL;
			}
			text = Text.valueOf(text.stringValue().toUpperCase());
			final WSet<Text> set = WSet.of();
			// The debit letters are checked first, then the same set is cleared and refilled with
			// the credit letters. A letter present in both tables would therefore resolve to
			// DEBIT.
			set.presentAll(localeTexts.get(debitKey).values());
			if(set.contains(text)) {
				return DebitCredit.DEBIT;
			} else {
				set.clear();
				set.presentAll(localeTexts.get(creditKey).values());
				if(set.contains(text)) {
					return DebitCredit.CREDIT;
				} else {
					return DebitCredit.NIL;
				}
			}
		}
		
		@Override
		protected String encodeNotNIL(final DebitCredit data) {
			// The whole language-to-letter map is written as one token.
			return TokenEncodings.encodeTokens(data.values.encode());
		}
		
		@Override
		protected DebitCredit decodeNotNIL(final String text) throws DecodingException, InvalidDataException {
			// Expects exactly one token holding the encoded map written by encodeNotNIL.
			final String[] elements = TokenEncodings.decodeTokens(text, 1);
			return ofMap(ReadableDataMap.TYPE.decodeGeneric(
					elements[0],
					LanguageTag.class, 
					Text.class));
		}
		
	}
	
}
