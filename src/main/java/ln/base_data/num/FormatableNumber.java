/*
 * Carries a value to be shown, together with its fraction-digit limits and whether zero is shown,
 * and turns it into text for a language. A double becomes an exact BigDecimal taken from its
 * shortest decimal form. NaN and the infinities are kept aside in a double and written as fixed
 * words. NumberParserResult also uses decimalSeparator, so formatting and parsing agree on the
 * separator.
 */
package ln.base_data.num;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ln.base_data.locale.DataFormatContext;
import ln.base_data.locale.LanguageTag;
import ln.base_data.text.Text;

/**
 * A number with its display settings (fraction digits, zero shown or not), formatted for a
 * {@link DataFormatContext}.
 */
public final class FormatableNumber {

	/**
	 * Finite value, or null for NaN and the infinities (then {@link #special} holds it).
	 */
	private final BigDecimal value;
	/**
	 * Read only when value is null.
	 */
	private final double special;
	private final int minFractionDigits;
	private final int maxFractionDigits;
	private final boolean showZero;

	public static FormatableNumber valueOf(double value, int minFractionDigits, int maxFractionDigits, boolean showZero) {
		final boolean finite = !Double.isNaN(value) && !Double.isInfinite(value);
		// BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 and not the
		// long binary expansion.
		return new FormatableNumber(finite ? BigDecimal.valueOf(value) : null, value, minFractionDigits, maxFractionDigits, showZero);
	}

	/**
	 * Up to 15 fraction digits, zero shown.
	 */
	public static FormatableNumber valueOf(double value) {
		return valueOf(value, 0, 15, true);
	}

	/**
	 * Exact form for whole numbers and decimals, which a double could not hold.
	 */
	static FormatableNumber valueOf(BigDecimal value, int minFractionDigits, int maxFractionDigits, boolean showZero) {
		// value must not be null here, since a null value is what marks NaN or an infinity.
		return new FormatableNumber(value, 0d, minFractionDigits, maxFractionDigits, showZero);
	}

	private FormatableNumber(BigDecimal value, double special, int minFractionDigits, int maxFractionDigits, boolean showZero) {
		this.value = value;
		this.special = special;
		this.minFractionDigits = minFractionDigits;
		this.maxFractionDigits = maxFractionDigits;
		this.showZero = showZero;
	}

	/**
	 * Rounds half up to the max digits, drops trailing zeros down to the min digits, and uses the
	 * context's decimal separator; no grouping. A hidden zero gives empty text.
	 */
	Text format(DataFormatContext context) {
		if (value == null) {
			// NaN is checked first; otherwise the sign of special picks between the two
			// infinities.
			return Text.valueOf(Double.isNaN(special) ? "NaN" : special > 0 ? "Infinity" : "-Infinity");
		}
		// With max 2, 2.345 rounds to 2.35; with max 0, -2.5 rounds to -3, because half up goes
		// away from zero.
		BigDecimal rounded = value.setScale(maxFractionDigits, RoundingMode.HALF_UP);
		// Checked after rounding: 0.004 with max 2 counts as zero and is hidden when showZero is
		// false.
		if (rounded.signum() == 0 && !showZero) {
			return Text.valueOf("");
		}
		rounded = rounded.stripTrailingZeros();
		if (rounded.scale() < minFractionDigits) {
			// With min 2, 2.50 strips to 2.5 and is padded back to 2.50; with min 0, 100 strips to
			// 1E+2, and its scale of -2 is raised to 0.
			rounded = rounded.setScale(minFractionDigits);
		}
		final char separator = decimalSeparator(context);
		final String plain = rounded.toPlainString();
		// The plain string holds at most one '.', the decimal point, so only that one is replaced:
		// -1.5 in de_DE gives "-1,5".
		return Text.valueOf(separator == '.' ? plain : plain.replace('.', separator));
	}

	/**
	 * ',' for the languages that write a decimal comma (de, es, fr, nl, ru), else '.'.
	 */
	static char decimalSeparator(DataFormatContext context) {
		final LanguageTag language = context.getLanguage();
		// Only these five tags, compared with equals, give a comma; every other tag, null
		// included, gives '.'.
		if (LanguageTag.de_DE.equals(language) || LanguageTag.es_ES.equals(language) || LanguageTag.fr_FR.equals(language)
				|| LanguageTag.nl_NL.equals(language) || LanguageTag.ru_RU.equals(language)) {
			return ',';
		}
		return '.';
	}
}
