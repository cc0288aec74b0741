/*
 * Day-granular interval that is either NIL or checked through tryValueOf. Both the decoder,
 * through create, and the conversion from a month interval reuse that check. toPeriod turns the
 * distance between the points into a day count that includes both ends.
 */
package ln.base_data.time.interval;

import ln.base_data.Data;
import ln.base_data.InvalidDataException;
import ln.base_data.DataType;
import ln.base_data.i18n.UIName;
import ln.base_data.time.period.Days;
import ln.base_data.time.point.Date;

import org.jetbrains.annotations.NotNull;

/**
 * The days from start to end, both included.
 */
public final class DateInterval extends AbstractInterval<DateInterval, Date, Days> {

	private static final long serialVersionUID = -5460125087360932069L;

	public static final DateInterval NIL = new DateInterval();

	/**
	 * Must stay below NIL, which its constructor reads.
	 */
	public static final Type TYPE = new Type();

	/**
	 * @return the interval, or NIL if both ends are NIL.
	 * @throws InvalidDataException if one end is NIL or start lies after end.
	 */
	public static DateInterval tryValueOf(@NotNull Date pStart, @NotNull Date pEnd) throws InvalidDataException {
		// Only a pair of NIL ends gives NIL; a single NIL end fails isValid below and throws.
		if (pStart.isNIL() && pEnd.isNIL()) {
			return NIL;
		}
		if (!isValid(pStart, pEnd)) {
			throw InvalidDataException.illegalArguments("Invalid DateInterval arguments: start(" + pStart + "), end(" + pEnd + ")");
		}
		return new DateInterval(pStart, pEnd);
	}

	private DateInterval() {
		super(NIL_INSTANCE, Date.NIL);
	}

	private DateInterval(Date pStart, Date pEnd) {
		super(pStart, pEnd);
	}

	@Override
	public DataType<DateInterval> getDataType() {
		return TYPE;
	}

	/**
	 * @return the number of days, both ends counted, so one day gives 1.
	 */
	@Override
	public @NotNull Days toPeriod() {
		// The measured distance leaves out the last day, hence the + 1: a start equal to the end
		// measures 0 and gives 1, and the 13th to the 15th measures 2 and gives 3.
		return isNIL() ? Days.NIL : Days.valueOf(getStart().timeUntil(getEnd()).getPeriodLength() + 1);
	}

	public static final class Type extends IntervalType<DateInterval, Date> {

		private Type() {
			super(415, DateInterval.NIL, Date.TYPE);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Datumsbereich");
		}

		@Override
		DateInterval create(@NotNull Date pStart, @NotNull Date pEnd) throws InvalidDataException {
			// Routing through tryValueOf gives decoded text the same checks as intervals built in
			// code, so an encoded pair with its start after its end is rejected.
			return tryValueOf(pStart, pEnd);
		}

		/**
		 * A month interval runs from the first day of its first month to the last day of its last
		 * month.
		 */
		@Override
		protected DateInterval convertNotNIL(@NotNull Data pData) throws InvalidDataException {
			if (pData instanceof MonthInterval) {
				MonthInterval m = (MonthInterval) pData;
				// For example, the month interval 2019-02..2019-03 becomes 2019-02-01..2019-03-31.
				return tryValueOf(m.getStart().getFirstDayOfMonth(), m.getEnd().getLastDayOfMonth());
			}
			throw InvalidDataException.notConvertable(pData);
		}
	}
}
