/*
 * Provides ready-made formats for month-of-year values, built from format parts that a builder
 * collects in call order; MM renders the month alone as one integer part of two digits.
 */
package ln.base_data.time.point.formats;

import ln.base_data.locale.format.AbstractFormatBuilder;
import ln.base_data.locale.format.Format;
import ln.base_data.locale.format.FormatPart;
import ln.base_data.locale.format.IntegerWithLeadingZeroFormatPart;
import ln.base_data.text.CharBuffer;
import ln.base_data.time.point.MonthOfYear;

public class MonthOfYearFormats {
    public static final Format<MonthOfYear> MM = new Builder()
            .month()
            .build();

    static final class Builder extends AbstractFormatBuilder<Format<MonthOfYear>, MonthOfYear> {
        Builder separator(char pSeparator) {
            addSeparator(pSeparator);
            return this;
        }

        private static class MonthPart extends IntegerWithLeadingZeroFormatPart<MonthOfYear> {
            private MonthPart(int digits) {
                super(digits);
            }

            @Override
            protected void fill(MonthOfYear value, CharBuffer target) {
                // Takes the month number out of the value and hands it to the inherited integer
                // fill, which writes it using the digit count given at construction.
                fill(value.getMonth(), target);
            }
        }

        Builder month() {
            add(monthPart);
            return this;
        }

        private final FormatPart<MonthOfYear> monthPart = new MonthPart(2);
    }

}
