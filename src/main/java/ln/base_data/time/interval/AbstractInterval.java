/*
 * Base of the closed intervals over points. From the start and end fields it supplies ordering,
 * equality, hashing, display and a text encoding. Subclasses provide the NIL instance through the
 * point-NIL constructor, a factory that checks the ends with isValid, and toPeriod. The nested
 * IntervalType turns text into two point encodings and hands the decoded points to the subclass's
 * create, so decoding goes through the same validation as construction.
 */
package ln.base_data.time.interval;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.AbstractNaturalOrderedData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_data.time.period.AbstractPeriod;
import ln.base_data.time.point.AbstractPoint;
import ln.base_encode.DecodingException;

import org.jetbrains.annotations.NotNull;

/**
 * Closed interval [start, end] of points of type P, whose length is a period of type D. Both ends
 * are valid and start is not after end; NIL has NIL ends. Ordered by start, then by end.
 */
public abstract class AbstractInterval<I extends AbstractInterval, P extends AbstractPoint, D extends AbstractPeriod>
		extends AbstractNaturalOrderedData<I> {

	private static final long serialVersionUID = 3120858826398307146L;

	private final P start;
	private final P end;

	/**
	 * Used for NIL: both ends become the point type's NIL.
	 */
	AbstractInterval(AbstractData.ValueType pValueType, @NotNull P pNILPoint) {
		super(pValueType);
		start = pNILPoint;
		end = pNILPoint;
	}

	/**
	 * Stores the ends as given; the subclass factories check them with isValid first.
	 */
	AbstractInterval(@NotNull P pStart, @NotNull P pEnd) {
		start = pStart;
		end = pEnd;
	}

	/**
	 * @return the first point within this interval.
	 */
	public @NotNull P getStart() {
		return start;
	}

	/**
	 * @return the last point within this interval.
	 */
	public @NotNull P getEnd() {
		return end;
	}

	/**
	 * @return the length, both ends counted, or the period's NIL if this is NIL.
	 */
	public abstract @NotNull D toPeriod();

	@Override
	protected int compareNaturalToNotNIL(I pOther) {
		// The start decides first and the end only breaks ties: [May 1, May 3] sorts before [May
		// 1, May 9], and both sort before [May 2, May 2]. This agrees with equalsNotNIL, which
		// needs both ends equal.
		int result = start.compareTo(pOther.getStart());
		return result != 0 ? result : end.compareTo(pOther.getEnd());
	}

	@Override
	protected boolean equalsNotNIL(I pOther) {
		return start.equals(pOther.getStart()) && end.equals(pOther.getEnd());
	}

	@Override
	protected int hashCodeNotNIL() {
		return start.hashCode() * 31 + end.hashCode();
	}

	@Override
	protected Text formatNotNIL(DataFormatContext pContext) {
		// Each end is formatted in the given context and the two are joined by " - ", so the
		// display follows the context's point format and not the encoding.
		return Text.valueOf(start.format(pContext).stringValue() + " - " + end.format(pContext).stringValue());
	}

	static boolean isValid(@NotNull AbstractPoint pStart, @NotNull AbstractPoint pEnd) {
		// Equal ends are valid and give a one-point interval.
		return !pStart.isNIL() && !pEnd.isNIL() && !pStart.isAfter(pEnd);
	}

	/**
	 * Encodes an interval as its two encoded ends, separated by '/' (ISO 8601), e.g.
	 * "2019-05-13/2019-06-02".
	 */
	abstract static class IntervalType<I extends AbstractInterval, P extends AbstractPoint> extends AbstractDataType<I> {

		private final DataType<P> pointType;

		IntervalType(int pUID, @NotNull I pNIL, @NotNull DataType<P> pPointType) {
			super(pUID, pNIL, ParameterCategory.NONE);
			pointType = pPointType;
		}

		/**
		 * @throws InvalidDataException if an end is NIL or start lies after end.
		 */
		abstract I create(@NotNull P pStart, @NotNull P pEnd) throws InvalidDataException;

		@Override
		protected String encodeNotNIL(@NotNull I pValue) {
			return pointType.encode((P) pValue.getStart()) + '/' + pointType.encode((P) pValue.getEnd());
		}

		@Override
		protected I decodeNotNIL(@NotNull String pString) throws DecodingException, InvalidDataException {
			String[] parts = REG_EX_SERVICE.split(pString, '/');
			// Shape errors are reported as DecodingException before any point is decoded: "x/" has
			// an empty second part, and "a/b/c" has three parts.
			if (parts.length != 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
				throw DecodingException.notDecodable(pString);
			}
			// Bad point text fails inside pointType.decode; ends in the wrong order fail in create
			// with InvalidDataException.
			return create(pointType.decode(parts[0]), pointType.decode(parts[1]));
		}
	}
}
