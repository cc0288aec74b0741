/*
 * Checks a text value against a postal-code pattern picked by the upper-cased country code, and
 * turns a value that does not fit into its type's NIL; NIL itself passes through. The country is
 * the only state. It selects the pattern in accept, appears in the notation, decides equality and
 * hashing, and is the encoded body, so decode(encodeBody()) rebuilds an equal constraint.
 */
package ln.base_data.constraints;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import ln.base_data.DataType;
import ln.base_data.i18n.UIText;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_data.text.UnicodeData;

/**
 * Accepts postal codes of a country, given by its ISO 3166 code ("DE"); other text becomes NIL.
 * Countries without a known layout, and the empty country, accept 2 to 10 letters, digits, blanks
 * and hyphens starting with a letter or digit.
 */
public final class PostalCodeDataConstraint<T extends UnicodeData<T>> extends AbstractDataConstraint<T> {
	private static final long serialVersionUID = 4518377094390367531L;

	/**
	 * Matched in full: one letter or digit, then 1 to 9 letters, digits, blanks or hyphens. So
	 * "SW1A 1AA" (8 chars) passes, while "1" and "-123" do not.
	 */
	private static final Pattern GENERIC = Pattern.compile("[A-Za-z0-9][A-Za-z0-9 -]{1,9}");
	/**
	 * The keys are upper case to match the upper-cased country. The NL pattern needs upper-case
	 * letters, so "1234 ab" becomes NIL while "1234AB" and "1234 AB" pass.
	 */
	private static final Map<String, Pattern> BY_COUNTRY = Map.of(
		"DE", Pattern.compile("\\d{5}"),
		"FR", Pattern.compile("\\d{5}"),
		"ES", Pattern.compile("\\d{5}"),
		"IT", Pattern.compile("\\d{5}"),
		"AT", Pattern.compile("\\d{4}"),
		"CH", Pattern.compile("\\d{4}"),
		"NL", Pattern.compile("\\d{4} ?[A-Z]{2}"),
		"US", Pattern.compile("\\d{5}(-\\d{4})?")
	);

	private final String country;

	/**
	 * @param country ISO 3166 alpha-2 code, or "" for any country
	 */
	public PostalCodeDataConstraint(String country) {
		super(UIText.DE("Postleitzahl"));
		// Upper-casing makes "de" and "DE" the same constraint with the same pattern. A null
		// country throws NullPointerException here.
		this.country = country.toUpperCase(Locale.ROOT);
	}

	@Override
	public T accept(T that) {
		if (that.isNIL()) return that;
		// matches() requires the whole text to fit, so "12345x" fails for DE. Any country missing
		// from the map, including "", falls back to GENERIC.
		return BY_COUNTRY.getOrDefault(country, GENERIC).matcher(that.stringValue()).matches()
			? that : that.getDataType().NIL();
	}

	@Override
	public Text getConstraintNotation(DataType<T> type, DataFormatContext context) {
		// e.g. "Text (PLZ DE)"
		StringBuilder result = getDataTypeName(type, context).append(" (PLZ");
		// With an empty country the notation is just "Text (PLZ)".
		if (!country.isEmpty()) result.append(' ').append(country);
		return Text.valueOf(result.append(")"));
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		return country.equals(((PostalCodeDataConstraint<?>) o).country);
	}

	@Override
	public int hashCode() {
		return country.hashCode();
	}

	@Override
	int typeId() {
		return DataConstraintDecoder.POSTAL_CODE_ID;
	}

	@Override
	String encodeBody() {
		return country;
	}

	@SuppressWarnings("rawtypes")
	static PostalCodeDataConstraint decode(String body) {
		return new PostalCodeDataConstraint(body);
	}

}
