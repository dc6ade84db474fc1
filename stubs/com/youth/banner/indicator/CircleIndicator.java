// Stand-in for youth5201314 Banner 2.x indicator.CircleIndicator: a row of dots, the dot of the
// page shown drawn larger and darker.
package com.youth.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleIndicator extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float normalWidth, selectedWidth, space;
    private int normalColor = 0x88FFFFFF;
    private int selectedColor = 0x88000000;
    private int count;
    private int current;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = 5 * density;
        selectedWidth = 7 * density;
        space = 5 * density;
    }

    public void setNormalColor(int color) {
        this.normalColor = color;
        invalidate();
    }

    public void setSelectedColor(int color) {
        this.selectedColor = color;
        invalidate();
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        this.count = count;
        this.current = currentPosition;
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count <= 1 ? 0 : (int) Math.ceil((count - 1) * (normalWidth + space) + selectedWidth);
        setMeasuredDimension(width, (int) Math.ceil(selectedWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = 0f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float w = i == current ? selectedWidth : normalWidth;
            paint.setColor(i == current ? selectedColor : normalColor);
            canvas.drawCircle(x + w / 2f, cy, w / 2f, paint);
            x += w + space;
        }
    }
}
