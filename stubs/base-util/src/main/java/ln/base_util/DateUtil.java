// Stand-in for the outside module ln.base_util, written for this project.
package ln.base_util;

import java.time.YearMonth;

/** Calendar helpers (proleptic Gregorian calendar). */
public final class DateUtil {
	private DateUtil() {
	}

	/** The number of the last day of the month; month counts from 1 (January) to 12. */
	public static int getLastDayOfMonth(int year, int month) {
		return YearMonth.of(year, month).lengthOfMonth();
	}
}
