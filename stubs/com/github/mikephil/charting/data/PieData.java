// Stand-in for MPAndroidChart (PhilJay) data.PieData: the data set of a pie chart and how its
// slice values are written (formatter, text size in dp, colours reused in turn).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class PieData {
    private PieDataSet dataSet;
    private ValueFormatter valueFormatter;
    private float valueTextSize = 13f;
    private List<Integer> valueTextColors = new ArrayList<>();

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
        valueTextColors.add(Color.BLACK);
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setDataSet(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    /** Sum of the absolute slice values. */
    public float getYValueSum() {
        float sum = 0f;
        // Adds absolute values; MPAndroidChart's PieData adds the signed y values.
        if (dataSet != null) for (PieEntry e : dataSet.getEntries()) sum += Math.abs(e.getValue());
        return sum;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float sizeDp) {
        this.valueTextSize = sizeDp;
    }

    public void setValueTextColors(List<Integer> colors) {
        this.valueTextColors = colors != null ? colors : new ArrayList<>();
    }

    public void setValueTextColor(int color) {
        valueTextColors = new ArrayList<>();
        valueTextColors.add(color);
    }

    public int getValueTextColor(int index) {
        return valueTextColors.isEmpty() ? Color.BLACK : valueTextColors.get(index % valueTextColors.size());
    }
}
