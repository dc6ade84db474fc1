// Stand-in for MPAndroidChart (PhilJay) charts.PieChart: draws the slices of a PieData on a
// Canvas (sweep angles in proportion to the entry values, colours from the data set), with an
// optional hole, translucent ring, centre text, slice value labels, legend and description.
// A tap highlights the slice under the finger (moved out by the selection shift) and a drag
// rotates the pie. Sizes given by callers in dp are converted here.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends View {
    private PieData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private float extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset;
    private float dragDecelerationFrictionCoef = 0.9f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float phaseY = 1f;
    private int highlighted = -1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path ring = new Path();
    private float centerX, centerY, radius;
    private ValueAnimator animator;
    private float downX, downY, startAngle;
    private boolean rotating;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // ---- data and look ----

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        this.highlighted = -1;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /** Slice labels show each value as a percentage of the total. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public void setExtraLeftOffset(float offsetDp) {
        this.extraLeftOffset = offsetDp;
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public void setExtraTopOffset(float offsetDp) {
        this.extraTopOffset = offsetDp;
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraRightOffset(float offsetDp) {
        this.extraRightOffset = offsetDp;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offsetDp) {
        this.extraBottomOffset = offsetDp;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /** Kept for callers; a drag rotates the pie without a fling afterwards. */
    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text != null ? text : "";
        invalidate();
    }

    public void setCenterTextColor(int color) {
        this.centerTextColor = color;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    /** Percent of the pie radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    /** Percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        this.entryLabelTextSize = sizeDp;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = normalize(angle);
        invalidate();
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    /** Highlights the slice whose index is highs[0].getX(); null or empty clears it. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? -1 : (int) highs[0].getX();
        invalidate();
    }

    /** The slices grow from nothing to their full angles over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        if (animator != null) animator.cancel();
        phaseY = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing != null ? easing : Easing.Linear);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        phaseY = 1f;
        super.onDetachedFromWindow();
    }

    // ---- drawing ----

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private static float normalize(float angle) {
        float a = angle % 360f;
        return a < 0 ? a + 360f : a;
    }

    private float sweepOf(PieEntry entry, float total) {
        return total <= 0f ? 0f : Math.abs(entry.getValue()) / total * 360f * phaseY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data != null ? data.getDataSet() : null;
        if (set == null || set.getEntryCount() == 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float left = getPaddingLeft() + dp(extraLeftOffset);
        float top = getPaddingTop() + dp(extraTopOffset);
        float right = getWidth() - getPaddingRight() - dp(extraRightOffset);
        float bottom = getHeight() - getPaddingBottom() - dp(extraBottomOffset);

        // Legend rows: each row is the entry indexes it holds.
        List<int[]> rows = new ArrayList<>();
        float[] rowWidths = new float[set.getEntryCount()];
        float form = dp(legend.getFormSize());
        float formGap = dp(5f);
        textPaint.setTextSize(dp(legend.getTextSize()));
        float lineHeight = textPaint.descent() - textPaint.ascent();
        float legendHeight = 0f;
        if (legend.isEnabled()) {
            List<Integer> row = new ArrayList<>();
            float rowWidth = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                String label = set.getEntryForIndex(i).getLabel();
                float w = form + formGap + (label != null ? textPaint.measureText(label) : 0f);
                float add = row.isEmpty() ? w : dp(legend.getXEntrySpace()) + w;
                // Entries move to a new row whenever the next one would run past the content
                // width. MPAndroidChart's Legend wraps horizontal rows only after
                // setWordWrapEnabled(true); by default it keeps them on one line.
                boolean newRow = !row.isEmpty() && (legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                        || rowWidth + add > right - left);
                if (newRow) {
                    rowWidths[rows.size()] = rowWidth;
                    rows.add(toArray(row));
                    row.clear();
                    rowWidth = 0f;
                    add = w;
                }
                row.add(i);
                rowWidth += add;
            }
            rowWidths[rows.size()] = rowWidth;
            rows.add(toArray(row));
            legendHeight = rows.size() * lineHeight + (rows.size() - 1) * dp(legend.getYEntrySpace());
        }
        boolean legendTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float legendY = legendTop ? top + dp(legend.getYOffset()) : bottom - dp(legend.getYOffset()) - legendHeight;
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            if (legendTop) top = legendY + legendHeight;
            else bottom = legendY;
        }

        float shift = highlightPerTap ? dp(set.getSelectionShift()) : 0f;
        radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - shift);
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;
        float total = data.getYValueSum();

        // slices
        int visible = 0;
        for (PieEntry e : set.getEntries()) if (e.getValue() != 0f) visible++;
        float gap = visible > 1 && radius > 0f ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweepOf(set.getEntryForIndex(i), total);
            if (sweep > 0f && radius > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float dx = i == highlighted ? (float) Math.cos(mid) * shift : 0f;
                float dy = i == highlighted ? (float) Math.sin(mid) * shift : 0f;
                oval.set(centerX - radius + dx, centerY - radius + dy, centerX + radius + dx, centerY + radius + dy);
                paint.setColor(set.getColor(i));
                float g = Math.min(gap, sweep / 2f);
                canvas.drawArc(oval, angle + g / 2f, sweep - g, true, paint);
            }
            angle += sweep;
        }

        // hole and the translucent ring around it
        float holePx = radius * holeRadius / 100f;
        if (drawHole && radius > 0f) {
            float ringPx = radius * transparentCircleRadius / 100f;
            if (ringPx > holePx) {
                ring.reset();
                ring.setFillType(Path.FillType.EVEN_ODD);
                ring.addCircle(centerX, centerY, ringPx, Path.Direction.CW);
                ring.addCircle(centerX, centerY, holePx, Path.Direction.CW);
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawPath(ring, paint);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, holePx, paint);
        }

        // slice values (and entry labels)
        ValueFormatter formatter = data.getValueFormatter();
        float labelRadius = drawHole ? (radius + holePx) / 2f : radius * 0.6f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = sweepOf(entry, total);
            if (sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float off = i == highlighted ? shift : 0f;
                float x = centerX + (float) Math.cos(mid) * (labelRadius + off);
                float y = centerY + (float) Math.sin(mid) * (labelRadius + off);
                float shown = usePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
                String text = formatter != null ? formatter.getPieLabel(shown, entry) : String.valueOf(shown);
                textPaint.setTextSize(dp(data.getValueTextSize()));
                textPaint.setColor(data.getValueTextColor(i));
                float h = textPaint.descent() - textPaint.ascent();
                boolean withLabel = drawEntryLabels && entry.getLabel() != null;
                float baseline = y - (textPaint.ascent() + textPaint.descent()) / 2f - (withLabel ? h / 2f : 0f);
                canvas.drawText(text, x, baseline, textPaint);
                if (withLabel) {
                    textPaint.setTextSize(dp(entryLabelTextSize));
                    textPaint.setColor(entryLabelColor);
                    canvas.drawText(entry.getLabel(), x, baseline + h, textPaint);
                }
            }
            angle += sweep;
        }

        // centre text inside the hole
        if (drawHole && drawCenterText && centerText.length() > 0 && holePx > 0f) {
            // The centre text is always 12 dp here. MPAndroidChart also starts at 12 dp, but
            // setCenterTextSize can change it there.
            textPaint.setTextSize(dp(12f));
            textPaint.setColor(centerTextColor);
            textPaint.setTextAlign(Paint.Align.LEFT);
            int width = Math.max(1, (int) (holePx * 1.4f));
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(centerX - width / 2f, centerY - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }

        // legend
        if (legend.isEnabled()) {
            textPaint.setTextSize(dp(legend.getTextSize()));
            textPaint.setColor(legend.getTextColor());
            textPaint.setTextAlign(Paint.Align.LEFT);
            float y = legendY;
            for (int r = 0; r < rows.size(); r++) {
                float x;
                if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
                    x = (left + right - rowWidths[r]) / 2f;
                } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                    x = right - rowWidths[r];
                } else {
                    x = left;
                }
                float middle = y + lineHeight / 2f;
                for (int i : rows.get(r)) {
                    paint.setColor(set.getColor(i));
                    canvas.drawRect(x, middle - form / 2f, x + form, middle + form / 2f, paint);
                    x += form + formGap;
                    String label = set.getEntryForIndex(i).getLabel();
                    if (label != null) {
                        canvas.drawText(label, x, middle - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
                        x += textPaint.measureText(label);
                    }
                    x += dp(legend.getXEntrySpace());
                }
                y += lineHeight + dp(legend.getYEntrySpace());
            }
        }

        // description, bottom right
        String desc = description.getText();
        if (description.isEnabled() && desc != null && !desc.isEmpty()) {
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setColor(description.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(desc, getWidth() - getPaddingRight() - dp(extraRightOffset),
                    getHeight() - getPaddingBottom() - dp(extraBottomOffset) - textPaint.descent(), textPaint);
        }
    }

    private static int[] toArray(List<Integer> list) {
        int[] out = new int[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = list.get(i);
        return out;
    }

    // ---- touch: tap highlights a slice, drag rotates ----

    private float angleAt(float x, float y) {
        return normalize((float) Math.toDegrees(Math.atan2(y - centerY, x - centerX)));
    }

    private int indexAt(float x, float y) {
        PieDataSet set = data != null ? data.getDataSet() : null;
        if (set == null || Math.hypot(x - centerX, y - centerY) > radius) return -1;
        float rel = normalize(angleAt(x, y) - rotationAngle);
        float total = data.getYValueSum();
        float acc = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            acc += sweepOf(set.getEntryForIndex(i), total);
            if (rel < acc) return i;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || (!rotationEnabled && !highlightPerTap)) return super.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                rotating = false;
                startAngle = angleAt(x, y) - rotationAngle;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (rotationEnabled) {
                    if (!rotating && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        rotating = true;
                        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (rotating) setRotationAngle(angleAt(x, y) - startAngle);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!rotating) {
                    performClick();
                    if (highlightPerTap) {
                        int index = indexAt(x, y);
                        highlighted = index == highlighted ? -1 : index;
                        invalidate();
                    }
                }
                rotating = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                rotating = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
