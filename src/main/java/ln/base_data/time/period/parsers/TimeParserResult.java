/*
 * Parses the trimmed text in three steps: it strips a leading '-' into a sign, cuts off a fraction
 * after the last ',' or '.' and scales it, then splits the rest at ':' into at most three parts
 * read by number. The four fields are stored with the sign applied and are only read through the
 * getters.
 */
package ln.base_data.time.period.parsers;

import ln.base_data.InvalidDataException;

import org.jetbrains.annotations.NotNull;

/**
 * Hours, minutes, seconds and fraction read from "[-]h[:mm[:ss[,fraction]]]" (',' or '.' before
 * the fraction). Missing parts are 0; a leading '-' puts its sign on every part. The ranges are
 * left to the types that use the result, so one parser serves times of day and durations.
 */
public final class TimeParserResult {

	private final int hours;
	private final int minutes;
	private final int seconds;
	private final int nanos;

	private TimeParserResult(int pHours, int pMinutes, int pSeconds, int pNanos) {
		hours = pHours;
		minutes = pMinutes;
		seconds = pSeconds;
		nanos = pNanos;
	}

	public int getHours() {
		return hours;
	}

	public int getMinutes() {
		return minutes;
	}

	public int getSeconds() {
		return seconds;
	}

	/**
	 * @return the fraction in whole milliseconds, truncated.
	 */
	public int getMS() {
		return nanos / 1_000_000;
	}

	public int getNanos() {
		return nanos;
	}

	public static @NotNull TimeParserResult parse(@NotNull CharSequence pText) throws InvalidDataException {
		String s = pText.toString().trim();
		int sign = 1;
		if (s.startsWith("-")) {
			sign = -1;
			s = s.substring(1);
		}
		int nanos = 0;
		// Math.max picks whichever separator occurs later, and the fraction is the text after it.
		int fractionAt = Math.max(s.indexOf(','), s.indexOf('.'));
		if (fractionAt >= 0) {
			String fraction = s.substring(fractionAt + 1);
			if (fraction.length() > 9) {
				throw InvalidDataException.notParsable(pText);
			}
			// The fraction is scaled to nanoseconds by appending zeros: "25" reads as 25 and is
			// multiplied by 10 seven times to 250,000,000, so getMS gives 250.
			nanos = number(fraction, 9, pText);
			for (int i = fraction.length(); i < 9; i++) {
				nanos *= 10;
			}
			s = s.substring(0, fractionAt);
		}
		String[] p = s.split(":", -1);
		// A fraction is allowed only after the seconds, so "8:05:30,5" passes while "8:05,5" and
		// "1.5" fail; four parts, as in "1:2:3:4", fail too.
		if (p.length > 3 || (fractionAt >= 0 && p.length != 3)) {
			throw InvalidDataException.notParsable(pText);
		}
		// Hours may have up to nine digits, for durations, and 999,999,999 still fits in an int;
		// minutes and seconds take at most two digits each.
		int hours = number(p[0], 9, pText);
		int minutes = p.length > 1 ? number(p[1], 2, pText) : 0;
		int seconds = p.length > 2 ? number(p[2], 2, pText) : 0;
		// The sign goes on every field, so "-1:30" gives hours -1 and minutes -30, not -1 and 30.
		return new TimeParserResult(sign * hours, sign * minutes, sign * seconds, sign * nanos);
	}

	private static int number(@NotNull String pPart, int pMaxDigits, @NotNull CharSequence pText) throws InvalidDataException {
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
