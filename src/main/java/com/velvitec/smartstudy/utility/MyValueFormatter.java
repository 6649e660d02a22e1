package com.velvitec.smartstudy.utility;

import com.github.mikephil.charting.utils.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Shows chart values (question marks) as whole numbers with thousands grouping, e.g. 1234.0 as
 * "1,234".
 */
public class MyValueFormatter implements ValueFormatter {

    private DecimalFormat mFormat;

    public MyValueFormatter() {
        // There are no fraction digits, so 2.5 rounds half-even to "2". The grouping separator
        // follows the default locale.
        mFormat = new DecimalFormat("###,###,##0");
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }
}
