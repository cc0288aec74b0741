/*
 * Month-granular interval that is either NIL or checked through tryValueOf, which both create and
 * the conversion from a date interval use. toPeriod counts months including both ends, and monthOf
 * reduces a date to its year and month.
 */
package ln.base_data.time.interval;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.i18n.UIName;
import ln.base_data.time.period.Months;
import ln.base_data.time.point.Date;
import ln.base_data.time.point.Month;

import org.jetbrains.annotations.NotNull;

/**
 * The months from start to end, both included.
 */
public final class MonthInterval extends AbstractInterval<MonthInterval, Month, Months> {

	private static final long serialVersionUID = 8794140296006460386L;

	public static final MonthInterval NIL = new MonthInterval();

	/**
	 * Must stay below NIL, which its constructor reads.
	 */
	public static final Type TYPE = new Type();

	/**
	 * @return the interval, or NIL if both ends are NIL.
	 * @throws InvalidDataException if one end is NIL or start lies after end.
	 */
	public static MonthInterval tryValueOf(@NotNull Month pStart, @NotNull Month pEnd) throws InvalidDataException {
		// Only two NIL ends give NIL; a single NIL end fails isValid below.
		if (pStart.isNIL() && pEnd.isNIL()) {
			return NIL;
		}
		if (!isValid(pStart, pEnd)) {
			throw InvalidDataException.illegalArguments("Invalid MonthInterval arguments: start(" + pStart + "), end(" + pEnd + ")");
		}
		return new MonthInterval(pStart, pEnd);
	}

	private MonthInterval() {
		super(NIL_INSTANCE, Month.NIL);
	}

	private MonthInterval(Month pStart, Month pEnd) {
		super(pStart, pEnd);
	}

	@Override
	public DataType<MonthInterval> getDataType() {
		return TYPE;
	}

	/**
	 * @return the number of months, both ends counted, so one month gives 1.
	 */
	@Override
	public @NotNull Months toPeriod() {
		// The + 1 counts both ends: a start equal to the end measures 0 months and gives 1, and
		// 2019-01 to 2019-03 measures 2 and gives 3.
		return isNIL() ? Months.NIL : Months.valueOf(getStart().timeUntil(getEnd()).getPeriodLength() + 1);
	}

	public static final class Type extends IntervalType<MonthInterval, Month> {

		private Type() {
			super(416, MonthInterval.NIL, Month.TYPE);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Monatsbereich");
		}

		@Override
		MonthInterval create(@NotNull Month pStart, @NotNull Month pEnd) throws InvalidDataException {
			// Decoded text gets the same validation as intervals built in code, so a pair whose
			// start lies after its end fails.
			return tryValueOf(pStart, pEnd);
		}

		/**
		 * A date interval gives the months of its start and end date.
		 */
		@Override
		protected MonthInterval convertNotNIL(@NotNull Data pData) throws InvalidDataException {
			if (pData instanceof DateInterval) {
				DateInterval d = (DateInterval) pData;
				// The day parts are dropped: 2019-05-13..2019-06-02 gives 2019-05..2019-06, and a
				// range inside one month gives a one-month interval.
				return tryValueOf(monthOf(d.getStart()), monthOf(d.getEnd()));
			}
			throw InvalidDataException.notConvertable(pData);
		}

		private static Month monthOf(@NotNull Date pDate) throws InvalidDataException {
			// The year and month are read from the date separately and checked again by
			// Month.tryValueOf; its InvalidDataException passes on to the caller.
			return Month.tryValueOf(pDate.getYear(), pDate.getMonth());
		}
	}
}
