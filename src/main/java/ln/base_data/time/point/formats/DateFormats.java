/*
 * Turns date and time values into display Text, choosing the German or the ISO layout by whether
 * the language tag equals de_DE. Full dates use two prebuilt Format objects assembled by the
 * nested Builder; month-like values, days of a month and all time kinds are written by hand into a
 * CharBuffer. The clock times and the durations all pass through one helper, which takes the sign,
 * the hour width and the fraction width as arguments.
 */
package ln.base_data.time.point.formats;

import ln.base_data.locale.LanguageTag;
import ln.base_data.locale.format.AbstractFormatBuilder;
import ln.base_data.locale.format.Format;
import ln.base_data.locale.format.FormatPart;
import ln.base_data.locale.format.IntegerWithLeadingZeroFormatPart;
import ln.base_data.text.CharBuffer;
import ln.base_data.text.Text;
import ln.base_data.time.financial.PostingPeriod;
import ln.base_data.time.period.Time;
import ln.base_data.time.period.TimeMS;
import ln.base_data.time.period.TimeNano;
import ln.base_data.time.point.Date;
import ln.base_data.time.point.Month;
import ln.base_data.time.point.MonthDay;
import ln.base_data.time.point.TimeOfDay;
import ln.base_data.time.point.TimeOfDayMS;
import ln.base_data.time.point.TimeOfDayNano;

import org.jetbrains.annotations.NotNull;

/**
 * Display forms of dates and times for a language, as DataFormatContext uses them: German
 * "13.05.2019", "05.2019", "13.05.", other languages ISO "2019-05-13", "2019-05", "05-13"; times
 * "hh:mm[:ss[,fraction]]" (durations with unpadded, signed hours), seconds and fraction shown
 * when not 0, the fraction after ',' in German and '.' otherwise. Values must not be NIL.
 */
public final class DateFormats {

	/**
	 * yyyy-mm-dd, e.g. "2019-05-13".
	 */
	public static final Format<Date> ISO8601 = new Builder()
			.year()
			.separator('-')
			.month()
			.separator('-')
			.day()
			.build();

	/**
	 * dd.mm.yyyy, e.g. "13.05.2019".
	 */
	private static final Format<Date> GERMAN = new Builder()
			.day()
			.separator('.')
			.month()
			.separator('.')
			.year()
			.build();

	private DateFormats() {
	}

	/**
	 * Any tag not equal to de_DE, a null tag included, gets the ISO form.
	 */
	public static @NotNull Text format(@NotNull Date pDate, LanguageTag pLanguage) {
		return isGerman(pLanguage) ? GERMAN.format(pDate) : ISO8601.format(pDate);
	}

	public static @NotNull Text format(@NotNull Month pMonth, LanguageTag pLanguage) {
		// Month uses the shared year-and-part layout: May 2019 gives 05.2019 in German and 2019-05
		// otherwise.
		return yearAndPart(pMonth.getYear(), pMonth.getMonth(), pLanguage);
	}

	public static @NotNull Text format(@NotNull PostingPeriod pPeriod, LanguageTag pLanguage) {
		// The period number stands where the month would, padded to two digits: period 12 of 2019
		// gives 12.2019 or 2019-12.
		return yearAndPart(pPeriod.getYear(), pPeriod.getPeriodInYear(), pLanguage);
	}

	public static @NotNull Text format(@NotNull MonthDay pMonthDay, LanguageTag pLanguage) {
		CharBuffer cb = new CharBuffer();
		if (isGerman(pLanguage)) {
			// The German form ends with a dot, as in "13.05.", which
			// YearMonthDayParserResult.parseDate reads back by dropping that dot.
			cb.appendWithLeadingZero(pMonthDay.getDay(), 2);
			cb.append('.');
			cb.appendWithLeadingZero(pMonthDay.getMonth(), 2);
			cb.append('.');
		}
		else {
			// The ISO form "05-13" takes the two-part '-' branch of parseDate and is read back as
			// month and day.
			cb.appendWithLeadingZero(pMonthDay.getMonth(), 2);
			cb.append('-');
			cb.appendWithLeadingZero(pMonthDay.getDay(), 2);
		}
		return Text.valueOf(cb.toString());
	}

	public static @NotNull Text format(@NotNull TimeOfDay pTime, LanguageTag pLanguage) {
		// Zero fraction digits mean that time never writes a fraction here; hours are padded to
		// two digits.
		return time(false, 2, pTime.getHours(), pTime.getMinutes(), pTime.getSeconds(), 0, 0, pLanguage);
	}

	public static @NotNull Text format(@NotNull TimeOfDayMS pTime, LanguageTag pLanguage) {
		// With 3 fraction digits, 42 ms prints as ",042" or ".042".
		return time(false, 2, pTime.getHours(), pTime.getMinutes(), pTime.getSeconds(), pTime.getMS(), 3, pLanguage);
	}

	public static @NotNull Text format(@NotNull TimeOfDayNano pTime, LanguageTag pLanguage) {
		return time(false, 2, pTime.getHours(), pTime.getMinutes(), pTime.getSeconds(), pTime.getNanos(), 9, pLanguage);
	}

	public static @NotNull Text format(@NotNull Time pTime, LanguageTag pLanguage) {
		// Durations pass 1 as the hour width, so hours are not padded: minus ninety minutes prints
		// as "-1:30". The sign comes from hasNegativeLength, not from the parts.
		return time(pTime.hasNegativeLength(), 1, pTime.getHours(), pTime.getMinutes(), pTime.getSeconds(), 0, 0, pLanguage);
	}

	public static @NotNull Text format(@NotNull TimeMS pTime, LanguageTag pLanguage) {
		return time(pTime.hasNegativeLength(), 1, pTime.getHours(), pTime.getMinutes(), pTime.getSeconds(), pTime.getMS(), 3, pLanguage);
	}

	public static @NotNull Text format(@NotNull TimeNano pTime, LanguageTag pLanguage) {
		return time(pTime.hasNegativeLength(), 1, pTime.getHours(), pTime.getMinutes(), pTime.getSeconds(), pTime.getNanos(), 9, pLanguage);
	}

	private static boolean isGerman(LanguageTag pLanguage) {
		// Only a tag equal to de_DE selects the German forms.
		return LanguageTag.de_DE.equals(pLanguage);
	}

	/**
	 * German "pp.yyyy", else "yyyy-pp".
	 */
	private static Text yearAndPart(int pYear, int pPart, LanguageTag pLanguage) {
		CharBuffer cb = new CharBuffer();
		if (isGerman(pLanguage)) {
			// Part first with a dot, then the year padded to four digits, so year 5 prints as
			// "0005".
			cb.appendWithLeadingZero(pPart, 2);
			cb.append('.');
			cb.appendWithLeadingZero(pYear, 4);
		}
		else {
			cb.appendWithLeadingZero(pYear, 4);
			cb.append('-');
			cb.appendWithLeadingZero(pPart, 2);
		}
		return Text.valueOf(cb.toString());
	}

	/**
	 * The parts may carry the duration's sign; only their magnitudes are written.
	 */
	private static Text time(boolean pNegative, int pHourDigits, int pHours, int pMinutes, int pSeconds, int pFraction, int pFractionDigits, LanguageTag pLanguage) {
		CharBuffer cb = new CharBuffer();
		if (pNegative) {
			// The sign is written once, ahead of all the digits.
			cb.append('-');
		}
		// Math.abs strips any sign the parts carry themselves, since the sign was already written
		// above.
		cb.appendWithLeadingZero(Math.abs(pHours), pHourDigits);
		cb.append(':');
		cb.appendWithLeadingZero(Math.abs(pMinutes), 2);
		// Seconds appear when either the seconds or the fraction is nonzero: 08:05:00 prints as
		// "08:05", but 08:05:00 plus 42 ms prints as "08:05:00.042".
		if (pSeconds != 0 || pFraction != 0) {
			cb.append(':');
			cb.appendWithLeadingZero(Math.abs(pSeconds), 2);
			if (pFraction != 0) {
				cb.append(isGerman(pLanguage) ? ',' : '.');
				// The fraction is padded on the left to its full width, so 42 ns with 9 digits
				// prints as "000000042" and 500 ms with 3 digits prints as "500".
				cb.appendWithLeadingZero(Math.abs(pFraction), pFractionDigits);
			}
		}
		return Text.valueOf(cb.toString());
	}

	/**
	 * The order of calls on a Builder is the order of the parts in the output, as ISO8601 and
	 * GERMAN show.
	 */
	static final class Builder extends AbstractFormatBuilder<Format<Date>, Date> {

		private static final FormatPart<Date> YEAR = new IntegerWithLeadingZeroFormatPart<Date>(4) {
			@Override
			protected void fill(Date value, CharBuffer target) {
				// The integer overload of fill, inherited from IntegerWithLeadingZeroFormatPart,
				// pads to the width given to the constructor, here 4.
				fill(value.getYear(), target);
			}
		};

		private static final FormatPart<Date> MONTH = new IntegerWithLeadingZeroFormatPart<Date>(2) {
			@Override
			protected void fill(Date value, CharBuffer target) {
				// Pads the month to the width of 2 given to the constructor.
				fill(value.getMonth(), target);
			}
		};

		private static final FormatPart<Date> DAY = new IntegerWithLeadingZeroFormatPart<Date>(2) {
			@Override
			protected void fill(Date value, CharBuffer target) {
				// Pads the day to the width of 2 given to the constructor.
				fill(value.getDay(), target);
			}
		};

		/**
		 * Each method returns this, so the calls can be chained.
		 */
		Builder separator(char pSeparator) {
			addSeparator(pSeparator);
			return this;
		}

		Builder year() {
			add(YEAR);
			return this;
		}

		Builder month() {
			add(MONTH);
			return this;
		}

		Builder day() {
			add(DAY);
			return this;
		}
	}
}
