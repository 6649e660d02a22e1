package exam.accountkit.internal;

import java.text.DecimalFormat;

/**
 * Formats with a fixed number of decimals and thousands grouping, e.g. 2 digits: 1234.5 gives
 * "1,234.50".
 */
public class DefaultValueFormatter implements ValueFormatter {
    public DecimalFormat format;

    public DefaultValueFormatter(int digits) {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < digits; i++) {
            if (i == 0)
                b.append(".");
            b.append("0");
        }
        format = new DecimalFormat("###,###,###,##0" + b.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
