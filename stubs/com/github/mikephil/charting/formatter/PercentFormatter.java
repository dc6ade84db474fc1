// Stand-in for MPAndroidChart (PhilJay) formatter.PercentFormatter: "12.5 %" with one decimal.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public PercentFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        // Pie labels get this too, unlike MPAndroidChart.
        return format.format(value) + " %";
    }
}
