/*
 * Splits a trimmed text at '-' (year first) or at '.' (period first), or reads it as a period
 * alone, and converts each part with number. Any other shape, such as "1-2-3" or "2019-", ends in
 * InvalidDataException.notParsable.
 */
package ln.base_data.time.financial;

import ln.base_data.InvalidDataException;

import org.jetbrains.annotations.NotNull;

/**
 * Year and period read from "y-p" or "p.y", or a period alone; -1 marks a part the text did not
 * give. The ranges are left to PostingPeriod, and a year below 100 is taken as 20yy there.
 */
public final class PostingPeriodParserResult {

	/**
	 * The year, or -1.
	 */
	public final int year;

	/**
	 * The period in the year, or -1.
	 */
	public final int period;

	private PostingPeriodParserResult(int pYear, int pPeriod) {
		year = pYear;
		period = pPeriod;
	}

	public static @NotNull PostingPeriodParserResult parse(@NotNull CharSequence pText) throws InvalidDataException {
		String s = pText.toString().trim();
		// '-' is tested first, so a text holding both separators goes the "y-p" way. "2019-3"
		// gives year 2019 and period 3; "3.2019" gives the same through the next branch.
		if (s.indexOf('-') >= 0) {
			// The limit -1 keeps trailing empty parts, so "2019-" splits into two parts and then
			// fails in number.
			String[] p = s.split("-", -1);
			if (p.length == 2) {
				return new PostingPeriodParserResult(number(p[0], 4, pText), number(p[1], 2, pText));
			}
		}
		else if (s.indexOf('.') >= 0) {
			String[] p = s.split("\\.", -1);
			if (p.length == 2) {
				return new PostingPeriodParserResult(number(p[1], 4, pText), number(p[0], 2, pText));
			}
		}
		else {
			return new PostingPeriodParserResult(-1, number(s, 2, pText));
		}
		throw InvalidDataException.notParsable(pText);
	}

	private static int number(@NotNull String pPart, int pMaxDigits, @NotNull CharSequence pText) throws InvalidDataException {
		// Only unsigned digits are accepted, at most four for a year and two for a period, so the
		// value cannot overflow; a sign or an inner space fails.
		if (pPart.isEmpty() || pPart.length() > pMaxDigits) {
			throw InvalidDataException.notParsable(pText);
		}
		int value = 0;
		for (int i = 0; i < pPart.length(); i++) {
			char c = pPart.charAt(i);
			if (c < '0' || c > '9') {
				throw InvalidDataException.notParsable(pText);
			}
			value = value * 10 + (c - '0');
		}
		return value;
	}
}
