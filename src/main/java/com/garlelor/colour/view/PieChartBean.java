package com.garlelor.colour.view;

/**
 * One slice of AlbumPieChart and one swatch of the picture screen's colour list: the colour, how
 * many pixels carry it, and its angle in the pie.
 */
public final class PieChartBean {
    public final int color;
    public final int count;
    public final float sweepAngle;

    public PieChartBean(int color, int count, float sweepAngle) {
        this.color = color;
        this.count = count;
        this.sweepAngle = sweepAngle;
    }
}
