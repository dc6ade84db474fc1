/*
 * Shows a colour picker over an image: a touch picks a point, clamps it to the displayed image and
 * maps it through the inverse image matrix to a bitmap pixel. That pixel is reported to the colour
 * listener and used to build a 9×9 magnified patch. onDraw then draws a ring at the pick point
 * and, once a patch exists, a gridded preview above or below it. onGlobalLayout should run first,
 * because it fills the shared inverseMatrix and imageBounds that pickColorAt reads; until then
 * imageBounds is all zeros and every pick clamps to the view origin.
 */
package com.garlelor.colour.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import app.picker.ColorChangeListener;

import java.util.Objects;

import kotlin.ranges.RangesKt;

public final class ImagePicker2 extends AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Side of the magnified patch in source pixels; being odd, it puts one cell, index gridCount /
     * 2, exactly at the centre.
     */
    public final int gridCount = 9;
    public ColorChangeListener colorListener;
    public Bitmap sourceBitmap;
    public Bitmap zoomBitmap;

    public final Paint ringPaint = new Paint();
    public final Paint gridPaint = new Paint();
    public final Paint crosshairPaint = new Paint();
    public final Paint centerBoxPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint borderPaint = new Paint();

    /**
     * Width and height of the on-screen preview square in pixels; each of the 9 cells is 220 / 9 ≈
     * 24.4 px wide.
     */
    public final int previewSize = 220;

    public float pickX, pickY;

    public final RectF previewRect = new RectF();
    public final RectF borderRect = new RectF();
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Fraction of finger movement applied to the pick point during a drag, giving finer control
     * than following the finger directly.
     */
    public final float touchScale = 0.3f;

    public ImagePicker2(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(4f);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setShadowLayer(4f, 0f, 0f, Color.BLACK);

        gridPaint.setColor(Color.parseColor("#40000000")); // 半透明黑
        gridPaint.setStrokeWidth(0.5f);
        gridPaint.setStyle(Paint.Style.STROKE);

        crosshairPaint.setColor(Color.RED);
        crosshairPaint.setStrokeWidth(2f);

        centerBoxPaint.setColor(Color.RED);
        centerBoxPaint.setStyle(Paint.Style.STROKE);
        centerBoxPaint.setStrokeWidth(3f);

        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        borderPaint.setColor(Color.GRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
    }


    public void setChangeColorListener(ColorChangeListener colorListener) {
        this.colorListener = colorListener;
    }


    /**
     * Draws the pick ring every frame, and the preview only while zoomBitmap exists, which is from
     * the first successful pick until detachment.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画触摸点击圆圈
        canvas.drawCircle(pickX, pickY, 10f, ringPaint);

        if (zoomBitmap == null) return;


        float halfSize = previewSize / 2f;
        float previewX = pickX;
        // The default preview centre is 210 px above the pick point (half the 220 px size plus a
        // 100 px gap), so the finger does not cover it.
        float previewY = pickY - halfSize - 100;


        // 放大图辅助线
        Paint linePaint = gridPaint;

        // 边界检测
        if (previewX - halfSize < 0) {
            previewX = halfSize;
        } else if (previewX + halfSize > getWidth()) {
            previewX = getWidth() - halfSize;
        }
        // When the preview would poke above the top edge it flips below the pick point: pickY 150
        // gives 150 - 210 = -60, whose top -170 is off-screen, so the centre becomes 360; only
        // then is the bottom edge checked.
        if (previewY - halfSize < 0) {
            previewY = pickY + halfSize + 100;
            if (previewY + halfSize > getHeight()) {
                previewY = getHeight() - halfSize;
            }
        } else if (previewY + halfSize > getHeight()) {
            previewY = getHeight() - halfSize;
        }


        previewRect.set(
                previewX - halfSize,
                previewY - halfSize,
                previewX + halfSize,
                previewY + halfSize
        );

        // The white fill and grey outline use a rectangle 4 px larger on each side, so the outline
        // sits just outside the clipped preview.
        float borderPadding = 4f;
        borderRect.set(
                previewRect.left - borderPadding,
                previewRect.top - borderPadding,
                previewRect.right + borderPadding,
                previewRect.bottom + borderPadding
        );

        canvas.drawRoundRect(borderRect, 8f, 8f, fillPaint);
        canvas.drawRoundRect(borderRect, 8f, 8f, borderPaint);


        // Clipping keeps the scaled patch and grid lines inside the preview; restoring in finally
        // undoes the clip even if a draw call throws, so later drawing is not clipped.
        int count = canvas.save();
        canvas.clipRect(previewRect);
        float cellSize = previewSize / (float) gridCount;
        try {
            // 绘制放大像素
            canvas.drawBitmap(zoomBitmap, null, previewRect, null);

            // 画放大图的辅助线
            for (int n = 0; n <= gridCount; n++) {
                // n runs from 0 to gridCount inclusive, giving 10 lines each way, so both outer
                // edges are drawn as well as the 8 inner dividers.
                float v = n * cellSize;
                // 水平线
                canvas.drawLine(
                        previewRect.left,
                        previewRect.top + v,
                        previewRect.right,
                        previewRect.top + v,
                        linePaint
                );
                // 垂直线
                canvas.drawLine(
                        previewRect.left + v,
                        previewRect.top,
                        previewRect.left + v,
                        previewRect.bottom,
                        linePaint
                );
            }
        } finally {
            canvas.restoreToCount(count);
        }

        // 中心小框和十字
        float boxSize = cellSize / 2;
        // A half-cell box around the preview centre outlines exactly the middle cell, which holds
        // the picked pixel: cell 4 spans about 97.8 to 122.2 px from the left, centred on 110.
        canvas.drawRect(
                previewX - boxSize,
                previewY - boxSize,
                previewX + boxSize,
                previewY + boxSize,
                centerBoxPaint
        );

        // Each crosshair arm runs from 5 to 15 px out from the centre, leaving a 10 px gap so the
        // centre cell's colour stays visible.
        int l = 15;
        int s = 5;
        canvas.drawLine(previewX - l, previewY, previewX - s, previewY, crosshairPaint);
        canvas.drawLine(previewX + s, previewY, previewX + l, previewY, crosshairPaint);
        canvas.drawLine(previewX, previewY - l, previewX, previewY - s, crosshairPaint);
        canvas.drawLine(previewX, previewY + s, previewX, previewY + l, crosshairPaint);

    }


    /**
     * Bounds of the displayed bitmap in view coordinates and the view-to-bitmap matrix;
     * onGlobalLayout fills both and each pick reads them.
     */
    public final RectF imageBounds = new RectF();
    public final Matrix inverseMatrix = new Matrix();
    /**
     * Output buffer reused by every pick instead of allocating on each touch.
     */
    public final float[] mappedPoint = new float[2];


    //提取取色和缩放图的逻辑
    public void pickColorAt(MotionEvent event) {
        // Without a source bitmap nothing happens: the pick point stays put and no preview is
        // built.
        if (sourceBitmap == null) {
            return;
        }
        // 1. 计算实际 X 坐标
        pickX = RangesKt.coerceIn(event.getX(), imageBounds.left, imageBounds.right);
        // 2. 计算实际 Y 坐标
        pickY = RangesKt.coerceIn(event.getY(), imageBounds.top, imageBounds.bottom);
        // 3. 映射点：使用反向矩阵
        float[] fromPoints = {pickX, pickY};
        // Inverting undoes the display scaling, e.g. a bitmap shown at twice its size from offset
        // (10, 20) maps view point (30, 40) to pixel (10, 10).
        inverseMatrix.mapPoints(mappedPoint, fromPoints);
        // 4. 从映射后的坐标获取像素
        int imageX = (int) mappedPoint[0];
        // The cast truncates toward zero, and the clamp below still matters: a point on the right
        // or bottom bound maps to width or height, one past the last pixel, and is pulled back to
        // width - 1 or height - 1.
        int imageY = (int) mappedPoint[1];

        // 确保坐标在源位图范围内
        imageX = RangesKt.coerceIn(imageX, 0, sourceBitmap.getWidth() - 1);
        imageY = RangesKt.coerceIn(imageY, 0, sourceBitmap.getHeight() - 1);
        // Any failure while reading the pixel, notifying or rebuilding the patch is swallowed so
        // it never leaves the touch handler; invalidate is then skipped.
        try {
            int pixel = sourceBitmap.getPixel(imageX, imageY);
            if (colorListener != null) colorListener.onColorChanged(pixel);
            //更新放大镜
            buildZoomBitmap(imageX, imageY);
            invalidate();
        } catch (Throwable ignore) {
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null event gives the selector -1, which the default branch handles by returning false
        // instead of throwing.
        switch (event != null ? event.getAction() : -1) {
            // Down picks at the raw finger position and records it as the starting point for
            // scaled drags.
            case MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                pickColorAt(event);
                return true;
            }
            case MotionEvent.ACTION_MOVE -> {
                // Only 30% of the distance from the last pick point to the finger is applied: last
                // 100 and finger 200 give 130, and a second move with the finger still at 200
                // gives 151, so the point eases toward the finger.
                float x = (event.getX() - lastTouchX) * touchScale + lastTouchX;
                float y = (event.getY() - lastTouchY) * touchScale + lastTouchY;
                MotionEvent obtain = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                        event.getAction(), x, y, event.getMetaState());
                // pickColorAt reads only the event's coordinates, so a synthetic event carrying
                // the scaled position is passed; it is recycled afterwards because obtain draws
                // from a shared pool.
                pickColorAt(obtain);
                // The stored point is the scaled position, not the finger, so each later move
                // scales from where the pick point actually is.
                lastTouchX = x;
                lastTouchY = y;
                obtain.recycle();
                return true;
            }
            // Up, cancel and every other action are declined by returning false.
            default -> {
                return false;
            }
        }
    }

    /**
     * Runs once per registration: it resets the pick point to the view centre, reports a colour,
     * captures the layout-dependent matrix and bounds, then unregisters itself.
     */
    @Override
    public void onGlobalLayout() {
        // 默认从中心点开始,获取宽度中心点
        pickX = getWidth() / 2f;
        // 获取垂直中心点
        pickY = getHeight() / 2f;
        // 主动拾取中心颜色
        try {
            // The reported colour is the bitmap's own centre pixel, which lies under the view
            // centre only when the image is centred; failures here are swallowed.
            int pixel = sourceBitmap.getPixel(sourceBitmap.getWidth() / 2, sourceBitmap.getHeight() / 2);
            if (colorListener != null) {
                colorListener.onColorChanged(pixel);
            }
            invalidate();
        } catch (Throwable ignore) {
        }
        // Read after layout so the matrix reflects the final scaling; inverting it gives the
        // view-to-bitmap map, and mapping the bitmap's full rectangle gives where it appears on
        // screen.
        Matrix currentMatrix = getImageMatrix();
        currentMatrix.invert(inverseMatrix);
        imageBounds.set(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        currentMatrix.mapRect(imageBounds);
        ViewTreeObserver observer = getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);
    }

    public void buildZoomBitmap(int centerX, int centerY) {
        if (zoomBitmap != null) {
            // The previous patch is recycled on every pick, freeing its pixel memory at once
            // rather than waiting for collection.
            zoomBitmap.recycle();
        }
        // With gridCount 9, half is 4, so the patch covers centerX - 4 to centerX + 4 and the
        // requested pixel lands in cell 4, the middle one.
        int half = this.gridCount / 2;
        int startX = centerX - half;
        int startY = centerY - half;

        zoomBitmap = Bitmap.createBitmap(this.gridCount, this.gridCount, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(Objects.requireNonNull(zoomBitmap));
        Paint paint = new Paint();
        for (int x = 0; x < this.gridCount; x++) {
            for (int y = 0; y < this.gridCount; y++) {
                int srcX = startX + x;
                int srcY = startY + y;
                // Cells beyond the source edges stay transparent, e.g. centerX 2 gives startX -2,
                // so columns 0 and 1 are empty and the white fill shows through.
                if (srcX < 0 || srcY < 0 || srcX >= sourceBitmap.getWidth() || srcY >= sourceBitmap.getHeight()) {
                    paint.setColor(Color.TRANSPARENT);
                } else {
                    paint.setColor(sourceBitmap.getPixel(srcX, srcY));
                }
                // Each source pixel becomes one 1×1 cell; onDraw later stretches the 9×9 bitmap to
                // 220 px.
                canvas.drawRect(x, y, x + 1, y + 1, paint);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Recycling and clearing the patch frees its memory and makes onDraw skip the preview if
        // the view is drawn again.
        if (zoomBitmap != null) {
            zoomBitmap.recycle();
            zoomBitmap = null;
        }
    }
}
