/*
 * Models a time period as one signed int count of a unit. Arithmetic, equality, hashing and
 * ordering all work on that count, and the NIL instance carries length 0. Subclasses supply add
 * and the singular and plural unit names. Each subclass also has a nested IntPeriodType that
 * builds instances only through fromInt. The type encodes the count as a decimal string and stores
 * it as a JDBC integer. It parses text made of a number followed by a unit name, and converts
 * other data by its kind through fromPeriod, fromPoint or fromInterval, or through a truncating
 * numeric cast.
 */
package ln.base_data.time.period;

import ln.base_data.AbstractDataType;
import ln.base_data.Data;
import ln.base_data.InvalidDataException;
import ln.base_data.JDBCCapableDataType;
import ln.base_data.JDBCType;
import ln.base_data.JDBCTypeFactory;
import ln.base_data.ParameterCategory;
import ln.base_data.constraints.DataConstraint;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.NumericData;
import ln.base_data.text.Text;
import ln.base_data.time.interval.AbstractInterval;
import ln.base_data.time.point.AbstractPoint;
import ln.base_encode.DecodingException;
import ln.base_util.CompareUtil;

public abstract class AbstractIntPeriod<T extends AbstractIntPeriod> extends AbstractPeriod<T>
{

	/**
	 * Signed count of the subclass's unit; a negative count is a period of negative length.
	 */
	private final int length;

	/**
	 * Builds the NIL instance, which is marked by passing NIL_INSTANCE up; its length is fixed at
	 * 0.
	 */
	AbstractIntPeriod()
	{
		super(NIL_INSTANCE);
		this.length = 0;
	}

	AbstractIntPeriod(final int length)
	{
		this.length = length;
	}

	@Override
	public boolean hasNegativeLength()
	{
		return this.getPeriodLength() < 0;
	}

	public int getPeriodLength()
	{
		return this.length;
	}

	protected abstract T add(int value);

	@Override
	T plus(final T other)
	{
		// Adds only the other's count, so both sides are of the same unit type T; the subclass's
		// add decides what a sum outside its range gives.
		return this.add(other.getPeriodLength());
	}

	@Override
	@SuppressWarnings("unchecked")
	T negate()
	{
		// Looks up this instance's IntPeriodType and rebuilds through fromInt, so a negated value
		// is created by the same factory path as any other; for example, length 5 becomes
		// fromInt(-5).
		return ((IntPeriodType<T>)this.getDataType()).fromInt(-1 * this.getPeriodLength());
	}

	protected abstract UIName getSingularName();

	protected abstract UIName getPluralName();

	@Override
	protected boolean equalsNotNIL(final T d)
	{
		return this.length == d.getPeriodLength();
	}

	@Override
	protected int hashCodeNotNIL()
	{
		return this.length;
	}

	@Override
	protected Text formatNotNIL(final DataFormatContext ctx)
	{
		// Only lengths 1 and -1 take the singular unit name, and every other count, 0 included,
		// takes the plural. The chosen name is translated for ctx and placed after the number and
		// a space.
		boolean singular = this.getPeriodLength() == 1 || this.getPeriodLength() == -1;

		return Text.valueOf(this.getPeriodLength() + " " + (singular ? this.getSingularName() : this.getPluralName())
				.translate(ctx).stringValue());
	}

	@Override
	protected int compareNaturalToNotNIL(final T d)
	{
		return CompareUtil.compare(this.length, d.getPeriodLength());
	}

	abstract static class IntPeriodType<T extends AbstractIntPeriod> extends AbstractDataType<T> implements
			JDBCCapableDataType<T>
	{
		IntPeriodType(final int typeID, final T nil)
		{
			this(typeID, nil, ParameterCategory.TIME);
		}

		IntPeriodType(final int typeID, final T nil, final ParameterCategory category)
		{
			super(typeID, nil, category);
		}

		@Override
		public JDBCType createJDBCType(final DataConstraint<T> constraint, final JDBCTypeFactory jdbcTypeFactory)
				throws InvalidDataException
		{
			return jdbcTypeFactory.newInteger();
		}

		abstract T fromInt(int period);

		abstract T fromPeriod(AbstractPeriod period) throws InvalidDataException;

		abstract T fromPoint(AbstractPoint point) throws InvalidDataException;

		abstract T fromInterval(AbstractInterval interval) throws InvalidDataException;

		@Override
		protected T convertNotNIL(final Data d) throws InvalidDataException
		{
			if (d instanceof AbstractPeriod)
				return this.fromPeriod((AbstractPeriod)d);
			if (d instanceof AbstractPoint)
				return this.fromPoint((AbstractPoint)d);
			if (d instanceof AbstractInterval)
				return this.fromInterval((AbstractInterval)d);
			// The cast to int truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2; doubles
			// beyond the int range saturate before fromInt sees them.
			if (d instanceof NumericData)
				return this.fromInt((int)((NumericData<?>)d).doubleValue());

			throw InvalidDataException.notConvertable(d);
		}

		@Override
		protected String encodeNotNIL(final T value)
		{
			// A plain decimal count with no unit, for example -14; decodeNotNIL reads the same
			// form back.
			return Integer.toString(value.getPeriodLength());
		}

		@Override
		protected T decodeNotNIL(final String value) throws DecodingException, InvalidDataException
		{
			try
			{
				// Anything Integer.parseInt rejects, such as blanks, decimals or values outside
				// int, is reported as a DecodingException.
				return this.fromInt(Integer.parseInt(value));
			}
			catch ( final NumberFormatException e )
			{
				throw DecodingException.notDecodable(value, e);
			}

		}

		@Override
		protected T parseNotNIL(final CharSequence in, final DataFormatContext ctx) throws InvalidDataException
		{
			// The unit names are taken from the NIL instance, translated for ctx and lowercased,
			// so matching ignores case.
			final String singularString = this.NIL().getSingularName().translate(ctx)
					.stringValue().toLowerCase();
			final String pluralString = this.NIL().getPluralName().translate(ctx).stringValue()
					.toLowerCase();

			final String toCheck = in.toString().trim().toLowerCase();

			int index = -1;

			// Either name may end the input. When both do, the smaller index wins, so the longer
			// name is cut off whole and none of its letters reach the number parser.
			if (toCheck.endsWith(singularString))
				index = toCheck.length() - singularString.length();

			if (toCheck.endsWith(pluralString))
			{
				if (index == -1)
				{
					index = toCheck.length() - pluralString.length();
				}
				else
				{
					index = Math.min(index, toCheck.length() - pluralString.length());
				}
			}

			if (index == -1)
				throw InvalidDataException.notParsable(in);

			// Everything before the unit name, trimmed, must be a plain integer. For example, 3
			// Tage gives toCheck "3 tage", index 2 and parsed 3, while a bare unit name leaves an
			// empty string and fails as not parsable.
			final String parsed = toCheck.substring(0, index).trim();

			final int length;
			try
			{
				length = Integer.parseInt(parsed);
			}
			catch ( final NumberFormatException e )
			{
				throw InvalidDataException.notParsable(in);
			}

			return this.fromInt(length);
		}
	}
}
