/*
 * Declares the settings that formatting, parsing and sorting consult. Implementations supply the
 * language, the NIL text, the ordering and the hint chain. The default methods for dates, times
 * and posting periods only delegate to static parsers and to DateFormats, so implementations get
 * them without writing any code. Each format overload is chosen at compile time by the static type
 * of its argument.
 */
package ln.base_data.locale;

import org.jetbrains.annotations.NotNull;

import ln.base_data.text.Text;

/**
 * The settings values are formatted, parsed and sorted with: the UI language, the text of NIL
 * values, natural-language ordering and per-call format hints.
 */
public interface DataFormatContext {

	/**
	 * The text every NIL value formats as.
	 */
	@NotNull
	Text getNILText();

	/**
	 * The UI language.
	 */
	@NotNull
	LanguageTag getLanguage();

	/**
	 * Orders two texts as a reader of the language expects; negative, 0 or positive.
	 */
	int compareNaturalLanguageText(@NotNull CharSequence a, @NotNull CharSequence b);

	/**
	 * Whether the hint is set in this context or one it was derived from.
	 */
	boolean contains(@NotNull CascadingDataFormatContext.FormatHint hint);

	/**
	 * A new context like this one with the hint added; this one is unchanged.
	 */
	@NotNull
	DataFormatContext with(@NotNull CascadingDataFormatContext.FormatHint hint);

	// --- Dates and times: "13.05.2019" or "2019-05-13"; see YearMonthDayParserResult,
	// TimeParserResult, PostingPeriodParserResult and DateFormats. Parts not given are -1. ---

	@NotNull
	default ln.base_data.time.point.parsers.YearMonthDayParserResult parseDate(@NotNull CharSequence text) throws ln.base_data.InvalidDataException {
		// Parses without the context. Only parseMonth and parseMonthOfYear hand this context to
		// their parser.
		return ln.base_data.time.point.parsers.YearMonthDayParserResult.parseDate(text);
	}

	@NotNull
	default ln.base_data.time.point.parsers.YearMonthDayParserResult parseMonth(@NotNull CharSequence text) throws ln.base_data.InvalidDataException {
		// The parser receives this context along with the text.
		return ln.base_data.time.point.parsers.YearMonthDayParserResult.parseMonth(text, this);
	}

	@NotNull
	default ln.base_data.time.point.parsers.YearMonthDayParserResult parseMonthDay(@NotNull CharSequence text) throws ln.base_data.InvalidDataException {
		return ln.base_data.time.point.parsers.YearMonthDayParserResult.parseMonthDay(text);
	}

	@NotNull
	default ln.base_data.time.point.parsers.YearMonthDayParserResult parseMonthOfYear(@NotNull CharSequence text) throws ln.base_data.InvalidDataException {
		// Like parseMonth, this passes the context on.
		return ln.base_data.time.point.parsers.YearMonthDayParserResult.parseMonthOfYear(text, this);
	}

	@NotNull
	default ln.base_data.time.period.parsers.TimeParserResult parseTime(@NotNull CharSequence text) throws ln.base_data.InvalidDataException {
		// Durations are parsed without the context.
		return ln.base_data.time.period.parsers.TimeParserResult.parse(text);
	}

	@NotNull
	default ln.base_data.time.financial.PostingPeriodParserResult parsePostingPeriod(@NotNull CharSequence text) throws ln.base_data.InvalidDataException {
		// Posting periods are parsed without the context as well.
		return ln.base_data.time.financial.PostingPeriodParserResult.parse(text);
	}

	@NotNull
	default Text format(@NotNull ln.base_data.time.point.Date value) {
		// Only the language reaches DateFormats, so hints and the NIL text of this context do not
		// change the result.
		return ln.base_data.time.point.formats.DateFormats.format(value, getLanguage());
	}

	@NotNull
	default Text format(@NotNull ln.base_data.time.point.Month value) {
		return ln.base_data.time.point.formats.DateFormats.format(value, getLanguage());
	}

	@NotNull
	default Text format(@NotNull ln.base_data.time.point.MonthDay value) {
		return ln.base_data.time.point.formats.DateFormats.format(value, getLanguage());
	}

	@NotNull
	default Text format(@NotNull ln.base_data.time.point.TimeOfDay value) {
		return ln.base_data.time.point.formats.DateFormats.format(value, getLanguage());
	}

	@NotNull
	default Text format(@NotNull ln.base_data.time.point.TimeOfDayMS value) {
		return ln.base_data.time.point.formats.DateFormats.format(value, getLanguage());
	}

	@NotNull
	default Text format(@NotNull ln.base_data.time.point.TimeOfDayNano value) {
		return ln.base_data.time.point.formats.DateFormats.format(value, getLanguage());
	}

	@NotNull
	default Text format(@NotNull ln.base_data.time.period.Time value) {
		// Durations are also formatted by DateFormats in the point.formats package, again with the
		// language only.
		return ln.base_data.time.point.formats.DateFormats.format(value, getLanguage());
	}

	@NotNull
	default Text format(@NotNull ln.base_data.time.period.TimeMS value) {
		return ln.base_data.time.point.formats.DateFormats.format(value, getLanguage());
	}

	@NotNull
	default Text format(@NotNull ln.base_data.time.period.TimeNano value) {
		return ln.base_data.time.point.formats.DateFormats.format(value, getLanguage());
	}

	@NotNull
	default Text format(@NotNull ln.base_data.time.financial.PostingPeriod value) {
		// A posting period goes to the same DateFormats with the language only.
		return ln.base_data.time.point.formats.DateFormats.format(value, getLanguage());
	}
}
