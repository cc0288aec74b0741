/*
 * A day-count period whose instances come from valueOf, which bounds the count by MAX_VALUE and
 * passes each new instance through a weak cache. Its Type converts month points to the number of
 * their last day, converts date and month intervals to their length in days, and refuses every
 * other period.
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
import ln.base_data.time.point.Month;
import ln.base_data.time.point.MonthOfYear;
import ln.base_util.DateUtil;

public final class Days extends AbstractIntPeriod<Days>
{

	private static final long serialVersionUID = 7427672590057757013L;

	/**
	 * Declared before the constants below, because static fields are initialized in textual order
	 * and ZERO and ONE_WEEK already call it.
	 */
	private static final WeakCache<Days> cache = new WeakCache<>();

	public final static Days ZERO = Days.cache.cache(new Days(0));

	public final static Days ONE_WEEK = Days.cache.cache(new Days(7));

	/**
	 * NIL has to exist before TYPE, whose constructor passes Days.NIL on.
	 */
	public static final Days NIL = new Days();

	public static final Type TYPE = new Type();

	// ca. 8200 years
	public static final int MAX_VALUE = 3012154;

	public static Days valueOf(final int days)
	{
		// A count beyond plus or minus MAX_VALUE fails the assertion when assertions are enabled;
		// otherwise valueOf returns NIL instead of throwing, so valueOf(3012155) returns NIL.
		final boolean valid = Math.abs(days) <= Days.MAX_VALUE;
		assert valid : "Cannot create a new Days-Object: The number of days (" + days + ") is not in the permitted range ([-"
				+ Days.MAX_VALUE + "," + Days.MAX_VALUE + "])!";

		if (!valid)
			return Days.NIL;

		return Days.cache.cache(new Days(days));
	}

	private Days()
	{
		super();
	}

	private Days(final int length)
	{
		super(length);
	}

	@Override
	public DataType<Days> getDataType()
	{
		return Days.TYPE;
	}

	@Override
	protected Days add(final int value)
	{
		// Adding 0 returns this unchanged; any other sum goes through valueOf and becomes NIL once
		// it leaves the permitted range.
		if (value == 0)
			return this;

		return Days.valueOf(this.getPeriodLength() + value);
	}

	@Override
	protected UIName getSingularName()
	{
		return UIName.DE("Tag");
	}

	@Override
	protected UIName getPluralName()
	{
		return UIName.DE("Tage");
	}

	public static final class Type extends IntPeriodType<Days>
	{

		private Type()
		{
			// Uses category NONE rather than TIME, the default of the two-argument IntPeriodType
			// constructor.
			super(413, Days.NIL, ParameterCategory.NONE);
		}

		@Override
		public UIName getUIName()
		{
			return UIName.DE("Tage");
		}

		@Override
		public Symbol getSymbol()
		{
			return super.getSymbol();
		}

		@Override
		Days fromInt(final int period)
		{
			return Days.valueOf(period);
		}

		@Override
		Days fromPeriod(final AbstractPeriod period) throws InvalidDataException
		{
			throw InvalidDataException.notConvertable(period);
		}

		@Override
		Days fromPoint(final AbstractPoint point) throws InvalidDataException
		{
			// A Month converts to the day number of its last day. A MonthOfYear has no year, so
			// the fixed year 2000 is used for the lookup.
			if (point instanceof Month)
				return this.fromInt(((Month)point).getLastDayOfMonth().getDay());
			if (point instanceof MonthOfYear)
				return this.fromInt(DateUtil.getLastDayOfMonth(2000, ((MonthOfYear)point).getMonth()));

			throw InvalidDataException.notConvertable(point);
		}

		@Override
		Days fromInterval(final AbstractInterval interval) throws InvalidDataException
		{
			if (interval instanceof DateInterval)
				return ((DateInterval)interval).toPeriod();
			// A month interval is first converted to a DateInterval and measured in days from
			// there.
			if (interval instanceof MonthInterval)
				return DateInterval.TYPE.convert(interval).toPeriod();

			throw InvalidDataException.notConvertable(interval);
		}
	}
}
