/*
 * Splits a trimmed user string into year, month and day numbers and picks the layout by separator:
 * any '-' means ISO order, otherwise '.' means German order. Month parsing also splits on
 * whitespace, so a name can come before a year. Each part goes either through number, which takes
 * only ASCII digits up to a width and rejects zero, or through month, which also matches month
 * names in the context's language. Results are immutable and carry -1 for missing parts.
 */
package ln.base_data.time.point.parsers;

import ln.base_data.InvalidDataException;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.time.point.MonthOfYear;

import org.jetbrains.annotations.NotNull;

/**
 * Year, month and day read from a user's text; -1 marks a part the text did not give. The
 * ranges are left to the types that use the result, and a year below 100 is taken as 20yy there.
 * <p>Accepted forms: ISO order with '-' ("2019-05-13", "05-13", "2019-05") and German order with
 * '.' ("13.05.2019", "13.05.", "13", "05.2019"); months also by name ("Mai 2019").
 */
public final class YearMonthDayParserResult {

	private final int year;
	private final int month;
	private final int day;

	private YearMonthDayParserResult(int pYear, int pMonth, int pDay) {
		year = pYear;
		month = pMonth;
		day = pDay;
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}

	/**
	 * Reads "y-m-d", "m-d", "d.m.y", "d.m.", "d.m" or "d".
	 */
	public static @NotNull YearMonthDayParserResult parseDate(@NotNull CharSequence pText) throws InvalidDataException {
		String s = pText.toString().trim();
		// A '-' anywhere selects ISO. "13.05-2019" therefore splits into "13.05" and "2019", and
		// the first part fails in number.
		if (s.indexOf('-') >= 0) {
			// The -1 limit keeps trailing empty parts, so "2019-05-" yields three parts, and
			// number rejects the empty day.
			String[] p = s.split("-", -1);
			if (p.length == 3) {
				// The year allows up to four digits, and month and day up to two: "2019-05-13"
				// gives 2019, 5 and 13.
				return new YearMonthDayParserResult(number(p[0], 4, pText), number(p[1], 2, pText), number(p[2], 2, pText));
			}
			if (p.length == 2) {
				return new YearMonthDayParserResult(-1, number(p[0], 2, pText), number(p[1], 2, pText));
			}
			// One part or four and more parts cannot be read.
			throw InvalidDataException.notParsable(pText);
		}
		if (s.endsWith(".")) {
			// Only one trailing dot is dropped, so "13.05.." still leaves an empty third part that
			// number rejects.
			s = s.substring(0, s.length() - 1);
		}
		String[] p = s.split("\\.", -1);
		if (p.length == 1) {
			// A bare number is a day. An empty string splits into a single empty part, which
			// number rejects.
			return new YearMonthDayParserResult(-1, -1, number(p[0], 2, pText));
		}
		if (p.length == 2) {
			// German order, day first: "13.05" gives day 13 and month 5.
			return new YearMonthDayParserResult(-1, number(p[1], 2, pText), number(p[0], 2, pText));
		}
		if (p.length == 3) {
			// "13.05.2019" gives 2019, 5 and 13.
			return new YearMonthDayParserResult(number(p[2], 4, pText), number(p[1], 2, pText), number(p[0], 2, pText));
		}
		throw InvalidDataException.notParsable(pText);
	}

	/**
	 * Reads a day of a month like {@link #parseDate(CharSequence)}; a year given is kept.
	 */
	public static @NotNull YearMonthDayParserResult parseMonthDay(@NotNull CharSequence pText) throws InvalidDataException {
		return parseDate(pText);
	}

	/**
	 * Reads "y-m", "m.y", "name y", or a month alone (number or name); the day is -1.
	 */
	public static @NotNull YearMonthDayParserResult parseMonth(@NotNull CharSequence pText, @NotNull DataFormatContext pContext) throws InvalidDataException {
		String s = pText.toString().trim();
		if (s.indexOf('-') >= 0) {
			// Exactly year and month are allowed in ISO order; a three-part "2019-05-13" is
			// rejected here.
			String[] p = s.split("-", -1);
			if (p.length != 2) {
				throw InvalidDataException.notParsable(pText);
			}
			return new YearMonthDayParserResult(number(p[0], 4, pText), number(p[1], 2, pText), -1);
		}
		// Runs of dots and whitespace both separate, so "Mai 2019", "05.2019" and "05. 2019" each
		// give two parts; a trailing dot leaves an empty last part.
		String[] p = s.split("[.\\s]+", -1);
		if (p.length == 1) {
			return new YearMonthDayParserResult(-1, month(p[0], pText, pContext), -1);
		}
		if (p.length == 2) {
			// Month first, then a year of up to four digits.
			return new YearMonthDayParserResult(number(p[1], 4, pText), month(p[0], pText, pContext), -1);
		}
		throw InvalidDataException.notParsable(pText);
	}

	/**
	 * Reads a month of the year by number or name; year and day are -1.
	 */
	public static @NotNull YearMonthDayParserResult parseMonthOfYear(@NotNull CharSequence pText, @NotNull DataFormatContext pContext) throws InvalidDataException {
		// The whole trimmed text must be one month number or name.
		return new YearMonthDayParserResult(-1, month(pText.toString().trim(), pText, pContext), -1);
	}

	/**
	 * A number of one or two digits, or a month's name or short name in the context's language,
	 * case ignored.
	 */
	private static int month(@NotNull String pPart, @NotNull CharSequence pText, @NotNull DataFormatContext pContext) throws InvalidDataException {
		// A leading digit commits to the numeric path, so "5x" fails instead of being tried as a
		// name.
		if (!pPart.isEmpty() && Character.isDigit(pPart.charAt(0))) {
			return number(pPart, 2, pText);
		}
		DataFormatContext shortContext = pContext.with(MonthOfYear.SHORT_NAME);
		// Each month is compared to its full and short display names; the first match wins.
		for (MonthOfYear m : MonthOfYear.ALL_MONTHS) {
			if (pPart.equalsIgnoreCase(m.format(pContext).stringValue())
					|| pPart.equalsIgnoreCase(m.format(shortContext).stringValue())) {
				return m.getMonth();
			}
		}
		throw InvalidDataException.notParsable(pText);
	}

	/**
	 * @return the value of 1 to pMaxDigits ASCII digits, which must be above 0.
	 */
	private static int number(@NotNull String pPart, int pMaxDigits, @NotNull CharSequence pText) throws InvalidDataException {
		// The width is checked before the loop, so at most four digits are summed and the int
		// cannot overflow.
		if (pPart.isEmpty() || pPart.length() > pMaxDigits) {
			throw InvalidDataException.notParsable(pText);
		}
		int value = 0;
		for (int i = 0; i < pPart.length(); i++) {
			char c = pPart.charAt(i);
			// Only ASCII digits pass, which is stricter than the Character.isDigit test in month:
			// a digit from another script goes to number and is rejected here.
			if (c < '0' || c > '9') {
				throw InvalidDataException.notParsable(pText);
			}
			value = value * 10 + (c - '0');
		}
		// Zero is rejected for every part: "0000" cannot be a year, and "13.00." fails on the
		// month.
		if (value == 0) {
			throw InvalidDataException.notParsable(pText);
		}
		return value;
	}
}
