/*
 * A month-count period whose instances come from valueOf, which bounds the count by MAX_VALUE,
 * returns NIL outside that bound, and passes each new instance through a weak cache. Its Type
 * accepts only date and month intervals and refuses every period and point.
 */
package ln.base_data.time.period;

import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;
import ln.base_data.time.WeakCache;
import ln.base_data.time.interval.AbstractInterval;
import ln.base_data.time.interval.DateInterval;
import ln.base_data.time.interval.MonthInterval;
import ln.base_data.time.point.AbstractPoint;

public final class Months extends AbstractIntPeriod<Months>
{

	private static final long serialVersionUID = 4964579012554011307L;

	/**
	 * Declared before the cached constants, because static fields are initialized in textual order
	 * and those constants already use it.
	 */
	private static final WeakCache<Months> cache = new WeakCache<>();

	public final static Months ZERO = Months.cache.cache(new Months(0));

	public final static Months ONE_QUARTER = Months.cache.cache(new Months(3));

	public final static Months ONE_SEMESTER = Months.cache.cache(new Months(6));

	public final static Months ONE_YEAR = Months.cache.cache(new Months(12));

	/**
	 * NIL comes before TYPE because the Type constructor passes Months.NIL along.
	 */
	public static final Months NIL = new Months();

	public static final Type TYPE = new Type();

	// ca. 8240 years
	public static final int MAX_VALUE = 98964;

	public static Months valueOf(final int months)
	{
		// Outside plus or minus MAX_VALUE the assertion fails when enabled; otherwise the result
		// is NIL, as for valueOf(-98965).
		final boolean valid = Math.abs(months) <= Months.MAX_VALUE;
		assert valid : "Cannot create a new Months-Object: The number of months (" + months
				+ ") is not in the permitted range ([-" + Months.MAX_VALUE + "," + Months.MAX_VALUE + "])!";

		if (!valid)
			return Months.NIL;

		return Months.cache.cache(new Months(months));
	}

	private Months()
	{
		super();
	}

	private Months(final int length)
	{
		super(length);
	}

	@Override
	public DataType<Months> getDataType()
	{
		return Months.TYPE;
	}

	@Override
	protected Months add(final int value)
	{
		// Adding zero returns this; any other sum that leaves the range becomes NIL through
		// valueOf.
		if (value == 0)
			return this;

		return Months.valueOf(this.getPeriodLength() + value);
	}

	@Override
	protected UIName getSingularName()
	{
		return UIName.DE("Monat");
	}

	@Override
	protected UIName getPluralName()
	{
		return UIName.DE("Monate");
	}

	public static final class Type extends IntPeriodType<Months>
	{

		private Type()
		{
			super(414, Months.NIL, ParameterCategory.NONE);
		}

		@Override
		public UIName getUIName()
		{
			return UIName.DE("Monate");
		}

		@Override
		public Symbol getSymbol()
		{
			return super.getSymbol();
		}

		@Override
		Months fromInt(final int period)
		{
			return Months.valueOf(period);
		}

		@Override
		Months fromPeriod(final AbstractPeriod period) throws InvalidDataException
		{
			// No period of another unit converts to months, and fromPoint below refuses every
			// point as well.
			throw InvalidDataException.notConvertable(period);
		}

		@Override
		Months fromPoint(final AbstractPoint point) throws InvalidDataException
		{
			throw InvalidDataException.notConvertable(point);
		}

		@Override
		Months fromInterval(final AbstractInterval interval) throws InvalidDataException
		{
			// A DateInterval is first converted to a MonthInterval, whose period supplies the
			// month count.
			if (interval instanceof DateInterval)
				return MonthInterval.TYPE.convert(interval).toPeriod();
			if (interval instanceof MonthInterval)
				return ((MonthInterval)interval).toPeriod();

			throw InvalidDataException.notConvertable(interval);
		}
	}
}
