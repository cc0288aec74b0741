package ln.base_data.time.point;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.AbstractNaturalOrderedData;
import ln.base_data.ParameterCategory;
import ln.base_data.time.interval.AbstractInterval;
import ln.base_data.time.period.AbstractPeriod;
import ln.base_data.time.point.parsers.YearMonthDayParserResult;

import org.jetbrains.annotations.NotNull;

/**
 * Base for points in time of type P that are measured against each other by periods of type D.
 * Results are ordered naturally, and NIL sorts before every valid point.
 */
public abstract class AbstractPoint<P extends AbstractPoint, D extends AbstractPeriod> extends AbstractNaturalOrderedData<P> {

    //--- Constructor -------------------------------------------------------------------------------------------------

    AbstractPoint() {
    }

    AbstractPoint(AbstractData.ValueType pValueType) {
        super(pValueType);
    }

    //--- Interface ---------------------------------------------------------------------------------------------------

    /**
     * Calls either {@link #plusPeriod(AbstractPeriod)} or returns the NIL instance of this type, if any parameter is
     * NIL.
     *
     * @param pPeriod The period to get to the new point.
     * @return The new point, which is {@code period }distant of {@code this} or the NIL instance, if any parameter is
     * NIL.
     */
    public @NotNull P add(@NotNull D pPeriod) {
        // NIL on either side gives the NIL point, so plusPeriod only ever receives non-NIL
        // operands.
        return isNIL() || pPeriod.isNIL() ? getDataType().NIL() : plusPeriod(pPeriod);
    }

    /**
     * Calls either {@link #periodUntil(AbstractPoint)} or returns the NIL instance of the belonging period type, if
     * any parameter is NIL.
     *
     * @param pPoint The point this get distant to.
     * @return The period this is distant of the given point.
     */
    public @NotNull D timeUntil(@NotNull P pPoint) {
        // The NIL check must come first, because periodUntil may assume both points hold real
        // field values.
        if (isNIL() || pPoint.isNIL()) {
            return getPeriodNILInstance();
        }
        return periodUntil(pPoint);
    }

    /**
     * Calls either method {@link #periodUntil(AbstractPoint)} of the given parameter or returns the NIL instance of the
     * belonging period type, if any parameter is NIL.
     *
     * @param pPoint The point this get distant from.
     * @return The period beween this and the given point.
     */
    public @NotNull D timeElapsedSince(@NotNull P pPoint) {
        // The receivers are swapped, so the period runs from the given point to this one. The same
        // NIL rule as in timeUntil applies.
        return isNIL() || pPoint.isNIL() ? getPeriodNILInstance() : (D) pPoint.periodUntil(this);
    }

    /**
     * Picks the direction so that the period always runs from the earlier to the later point. If
     * both points are equal, this is timeUntil of a point to itself. If either point is NIL, the
     * result is the period's NIL instance.
     */
    public @NotNull D absDiff(@NotNull P pPoint) {
        return isAfter(pPoint) ? timeElapsedSince(pPoint) : timeUntil(pPoint);
    }

    /**
     * Tells, if this point is before the given point. Notice: This method uses an ascending sort order, means that
     * default NIL is less then any valid instance.
     *
     * @param p The point to compare with.
     * @return {@code true}, if this point lies before the given point or if this is the NIL instance, {@code false}
     * otherwise.
     */
    public boolean isBefore(P p) {
        return compareTo(p) < 0;
    }

    /**
     * Tells, if this point is before the given interval (i.e. before the start of the interval). Notice: This method
     * uses an ascending sort order, means that default NIL is less then any valid instance.
     *
     * @param p The interval to compare with.
     * @return {@code true}, if this point lies before the given interval or if this is the NIL instance, {@code false}
     * otherwise.
     */
    public boolean isBefore(AbstractInterval<?, ? extends P, ?> p) {
        // Only the interval's start counts, so a point lying inside the interval is neither before
        // nor after it.
        return compareTo(p.getStart()) < 0;
    }

    /**
     * Tells, if this point is behind the given point (i.e. afterwards the given point). Notice: This method uses an
     * ascending sort order, means that default NIL is less then any valid instance.
     *
     * @param p The point to compare with.
     * @return {@code true}, if this point lies behing the given point or if the given point is the NIL instance,
     * {@code false} otherwise.
     */
    public boolean isAfter(P p) {
        return compareTo(p) > 0;
    }

    /**
     * Tells, if this point is behind the given interval (i.e. behind the end of the interval). Notice: This method uses
     * an ascending sort order, means that default NIL is less then any valid instance.
     *
     * @param p The interval to compare with.
     * @return {@code true}, if this point lies behind the given interval or if the given interval is the NIL instance,
     * {@code false} otherwise.
     */
    public boolean isAfter(AbstractInterval<?, ? extends P, ?> p) {
        // Only the interval's end counts here, which mirrors isBefore comparing against the start.
        return compareTo(p.getEnd()) > 0;
    }

    public boolean isFirst() {
        // NIL is never a boundary. The early return also keeps NIL away from equalsNotNIL.
        if (isNIL()) {
            return false;
        }
        else {
            return equalsNotNIL(first());
        }
    }

    public boolean isLast() {
        if (isNIL()) {
            return false;
        }
        else {
            return equalsNotNIL(last());
        }
    }

    //--- Abstract methods --------------------------------------------------------------------------------------------

    /**
     * @return A reference on the corresponding NIL instance of the represented period.
     */
    protected abstract @NotNull D getPeriodNILInstance();

    /**
     * The smallest point this type can represent. isFirst and boundaryOf rely on it.
     */
    abstract P first();

    abstract P last();

    /**
     * Called by add only with non-NIL operands.
     */
    abstract P plusPeriod(D pPeriod);

    /**
     * Called by timeUntil and timeElapsedSince only with non-NIL operands.
     */
    abstract D periodUntil(P pOtherPoint);

    /**
     * Shared data type for points. By default it registers under ParameterCategory.TIME.
     */
    abstract static class PointType<T extends AbstractPoint> extends AbstractDataType<T> {

        PointType(final int pUID, final @NotNull T pNIL) {
            this(pUID, pNIL, ParameterCategory.TIME);
        }

        PointType(final int pUID, final @NotNull T pNIL, ParameterCategory pParameterCategory) {
            super(pUID, pNIL, pParameterCategory);
        }

        int yearOf(final @NotNull YearMonthDayParserResult pResult) {
            int y = pResult.getYear();
            // -1 marks a year that was not parsed, so the current year is used.
            if (y == -1) {
                y = Date.today().getYear();
            }
            else if (y < 100) {
                y = 2000 + y;
            }
            return y;
        }

        int monthOf(final @NotNull YearMonthDayParserResult pResult) {
            int m = pResult.getMonth();
            // A missing month (-1) falls back to the current month. The day is never defaulted
            // here.
            if (m == -1) {
                m = Date.today().getMonth();
            }
            return m;
        }

        /**
         * Maps a point that sits on its own type's first or last value onto this type's first or
         * last value. Any other point gives NIL, which callers read as "not a boundary".
         */
        T boundaryOf(@NotNull AbstractPoint pBoundaryOf) {
            if (pBoundaryOf.isFirst()) {
                return (T) NIL().first();
            }
            else if (pBoundaryOf.isLast()) {
                return (T) NIL().last();
            }
            else {
                return NIL();
            }
        }
    }
}
