/*
 * Draws a pie chart of coloured slices, each labelled with its share as a percentage.
 * setPieCharData replaces the slice list and requests a redraw. onMeasure makes the view square
 * and derives the centre, radius and arc bounds that onDraw then uses. onDraw walks the slices in
 * list order and advances startAngle by each drawn sweep, so the slices sit edge to edge.
 */
package com.garlelor.colour.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import locale.LocaleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumPieChart extends View {

    /**
     * One slice: its colour, the population it stands for (0 draws nothing) and its angle in
     * degrees.
     */
    public static final class PieChartBean {
        public final int color;
        public final int population;
        public final float sweepAngle;

        public PieChartBean(int color, int population, float sweepAngle) {
            this.color = color;
            this.population = population;
            this.sweepAngle = sweepAngle;
        }
    }

    /**
     * The view's own list, emptied and refilled by setPieCharData.
     */
    public final ArrayList<PieChartBean> pieChartBeans;
    public final RectF pieBounds;
    /**
     * Angle in degrees where the next slice begins, as Canvas.drawArc counts it: 0 at three
     * o'clock, increasing clockwise.
     */
    public float startAngle;
    public final Paint fillPaint;
    public final Paint textPaint;
    public float radius;
    public float centerX;

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        for (PieChartBean pieChartBean : this.pieChartBeans) {
            // Slices with population 0 are skipped entirely, including the angle advance, so their
            // sweep angle never affects the chart.
            if (pieChartBean.population != 0) {
                final int num = pieChartBean.color;
                this.fillPaint.setColor(num);
                canvas.drawArc(this.pieBounds, this.startAngle, pieChartBean.sweepAngle, true, this.fillPaint);
                if (pieChartBean.sweepAngle < 2) {
                    // too narrow for a label, but the next slice still starts after it
                    this.startAngle += pieChartBean.sweepAngle;
                    continue;
                }
                // The label sits two thirds of the radius out along the slice's middle angle; with
                // centre 400, radius 300 and a slice from 0 to 90 degrees, the 45-degree midpoint
                // puts it at about (541, 541).
                final Point point = new Point((int) (this.centerX + this.radius * 2 / 3 * Math.cos((this.startAngle + pieChartBean.sweepAngle / 2) * 3.141592653589793 / 180)), (int) (this.centerX + radius * 2 / 3 * Math.sin((pieChartBean.sweepAngle / 2 + this.startAngle) * 3.141592653589793 / 180)));
                final boolean mostlyTransparent = Color.alpha(num) < 50;
                // 1 selects black text on light or transparent slices, 0 white text
                int n;
                if (mostlyTransparent) {
                    n = 1;
                } else {
                    // Brightness uses the weights 0.299, 0.587 and 0.114; pure red scores 76.2 and
                    // gets white text, while yellow scores 225.9 and gets black text.
                    n = ((((0.299 * Color.red(num) + 0.587 * Color.green(num)) + 0.114 * Color.blue(num)) >= 127.5) ? 1 : 0);
                }
                this.textPaint.setColor((n != 0) ? Color.BLACK : Color.WHITE);
                // 360 degrees map to 100 percent, so a 90-degree slice reads 25.0%.
                final float n2 = pieChartBean.sweepAngle / 3.6f;
                final Object[] copy = Arrays.copyOf(new Object[]{n2}, 1);
                final String format = String.format(LocaleUtils.numberLocale ? LocaleUtils.getCurrentLocale() : Locale.ENGLISH, "%.1f%%", copy);
                int x = point.x;
                int y = point.y;
                // The baseline is moved 12 pixels down so the 25-pixel text sits roughly centred
                // on the point; Align.CENTER centres it horizontally.
                float n3 = 12;
                Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                canvas.drawText(format, (float) x, (float) y + n3, this.textPaint);
                this.startAngle += pieChartBean.sweepAngle;
            }
        }
    }

    @Override
    public final void onMeasure(int specSize1, int specSize2) {
        super.onMeasure(specSize1, specSize2);
        int size = View.MeasureSpec.getSize(specSize1);
        float n = (float) size / 2;
        this.centerX = n;
        // For an 800-pixel width the centre is 400 and the radius 300, so the arc bounds run from
        // 100 to 700 on both axes.
        this.radius = (int)(3 * n / 4);
        this.pieBounds.left = this.centerX - this.radius;
        this.pieBounds.top = centerX - this.radius;
        this.pieBounds.right = this.centerX + this.radius;
        this.pieBounds.bottom = this.centerX + this.radius;
        // The width spec is used for both dimensions, which keeps the view square and lets centerX
        // serve as the vertical centre too.
        this.setMeasuredDimension(specSize1, specSize1);
    }

    public final void setPieCharData(final List<PieChartBean> pieChartBeans) {
        Intrinsics.checkNotNullParameter(pieChartBeans, "pieChartBeans");
        this.pieChartBeans.clear();
        // The entries are copied into the view's own list, so later additions or removals in the
        // caller's list don't reach the chart.
        this.pieChartBeans.addAll(pieChartBeans);
        this.invalidate();
    }

    public AlbumPieChart(final Context context, final AttributeSet set) {
        super(context, set);
        this.pieChartBeans = new ArrayList<>();
        this.pieBounds = new RectF();
        (this.fillPaint = new Paint()).setStyle(Paint.Style.FILL_AND_STROKE);
        this.fillPaint.setAntiAlias(true);
        (this.textPaint = new Paint()).setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(25.0f);
    }
}
