/*
 * Shows a magnified copy of a bitmap. loadBitmap copies the input, repaints it pixel by pixel into
 * a same-sized zoomBitmap and posts the centre pixel's colour to onColorPick. onDraw stretches
 * zoomBitmap over the view inside a rounded, bordered background and overlays a cell grid, a
 * centre box and a red crosshair. zoomBitmap is the state the two share. onDetachedFromWindow
 * recycles both bitmaps, and after that onDraw's isRecycled check skips drawing.
 */
package com.garlelor.colour.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class CameraPixelZoomView extends View {

    // --- 配置区 ---
    public static final int DEFAULT_MODE = 0;

    // 变量定义
    public Bitmap sourceBitmap;
    public Bitmap zoomBitmap;

    /**
     * Receives an ARGB colour int from a posted runnable, so it runs after loadBitmap has
     * returned.
     */
    @Nullable
    public Function1<Integer, ?> onColorPick;

    // 预分配对象
    public final android.graphics.Paint backgroundPaint;
    public final android.graphics.Paint borderPaint;
    public final android.graphics.Paint gridPaint;
    public final android.graphics.Paint crosshairPaint;
    public final android.graphics.Paint centerPaint;

    public final RectF destRect;
    public final RectF backgroundRect;

    public CameraPixelZoomView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        backgroundPaint = new android.graphics.Paint();
        backgroundPaint.setColor(android.graphics.Color.WHITE);
        backgroundPaint.setStyle(android.graphics.Paint.Style.FILL);

        borderPaint = new android.graphics.Paint();
        borderPaint.setColor(android.graphics.Color.GRAY);
        borderPaint.setStyle(android.graphics.Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);

        gridPaint = new android.graphics.Paint();
        gridPaint.setColor(android.graphics.Color.parseColor("#40000000"));
        gridPaint.setStrokeWidth(0.5f);
        gridPaint.setStyle(android.graphics.Paint.Style.STROKE);

        crosshairPaint = new android.graphics.Paint();
        crosshairPaint.setColor(android.graphics.Color.RED);
        crosshairPaint.setStrokeWidth(2f);

        centerPaint = new android.graphics.Paint();
        centerPaint.setColor(android.graphics.Color.RED);
        centerPaint.setStyle(android.graphics.Paint.Style.STROKE);
        centerPaint.setStrokeWidth(3f);

        destRect = new RectF();
        backgroundRect = new RectF();
    }

    /**
     * A null config falls back to ARGB_8888 for the immutable copy. If the copy returns null, the
     * old zoomBitmap stays and only an invalidate is posted.
     */
    public final void loadBitmap(@NonNull Bitmap bitmap) {
        Bitmap.Config config = bitmap.getConfig();
        if (config == null) config = Bitmap.Config.ARGB_8888;

        sourceBitmap = bitmap.copy(config, false);

        if (sourceBitmap != null) {
            int width = sourceBitmap.getWidth();
            int height = sourceBitmap.getHeight();

            // The centre comes from integer division: a 5x5 bitmap gives (2, 2), and a 4x4 bitmap
            // also gives (2, 2).
            int startX = width / 2;
            int startY = height / 2;

            Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Bitmap oldBitmap = zoomBitmap;
            zoomBitmap = newBitmap;

            // Recycling is posted rather than done here, so it runs later on the view's message
            // queue, after zoomBitmap already points at the new bitmap.
            post(() -> {
                if (oldBitmap != null) oldBitmap.recycle();
            });

            Canvas canvas = new Canvas(Objects.requireNonNull(zoomBitmap));
            android.graphics.Paint rectPaint = new android.graphics.Paint();

            // One 1x1 rectangle is drawn per source pixel, so a W x H bitmap costs W*H drawRect
            // calls.
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < sourceBitmap.getHeight(); y++) {
                    int pixel = sourceBitmap.getPixel(x, y);
                    rectPaint.setColor(pixel);
                    canvas.drawRect((float) x, (float) y, (float) (x + 1), (float) (y + 1), rectPaint);
                }
            }

            if (startX >= 0 && startY >= 0 && startX < sourceBitmap.getWidth() && startY < sourceBitmap.getHeight()) {
                int initialColor = sourceBitmap.getPixel(startX, startY);
                post(() -> {
                    if (onColorPick != null) onColorPick.invoke(initialColor);
                });
            }
        }
        postInvalidate();
    }

    /**
     * Derives an odd cell count from the smaller view side: one cell per 8 px, clamped to 5..9,
     * then an even result drops by one so that a single centre cell exists. For example, 64 px
     * gives 8, which is lowered to 7; 200 px gives 25, clamped to 9; 30 px gives 3, raised to 5.
     */
    public final int getDesiredPixelCount() {
        float minDimension = Math.min(getWidth(), getHeight());
        int count = RangesKt.coerceIn((int) (minDimension / 8), 5, 9);
        if (count % 2 == 0) {
            count--;
        }
        return count;
    }

    @Nullable
    public final Function1<Integer, ?> getOnColorPick() {
        return onColorPick;
    }

    /**
     * The fields keep their references after recycling, so onDraw relies on its isRecycled check,
     * and showing content again needs another loadBitmap.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
        }
        if (zoomBitmap != null) {
            zoomBitmap.recycle();
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (zoomBitmap == null) return;

        Bitmap localBitmap = zoomBitmap;
        if (localBitmap != null && !localBitmap.isRecycled()) {
            float padding = 4f;
            float radius = 8f;

            // Uses a 4 px inset on each side; drawBitmap scales the whole bitmap into destRect
            // without keeping its aspect ratio.
            float drawableWidth = getWidth() - (padding * 2);
            float drawableHeight = getHeight() - (padding * 2);

            destRect.set(padding, padding, drawableWidth + padding, drawableHeight + padding);

            backgroundRect.set(0f, 0f, (float) getWidth(), (float) getHeight());

            canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint);
            canvas.drawRoundRect(backgroundRect, radius, radius, borderPaint);

            Bitmap bitmapToDraw = zoomBitmap;
            canvas.drawBitmap(bitmapToDraw, null, destRect, null);

            Bitmap backingBitmap = zoomBitmap;

            // Cell size uses the bitmap width and the inset view width, and it spaces the lines in
            // both directions. A 108 px view showing a 5 px wide bitmap gives (108 - 8) / 5 = 20
            // px cells. Drawing pixelCount + 1 lines per direction includes both outer edges.
            int pixelCount = backingBitmap.getWidth();
            float cellSize = (float) (getWidth() - (padding * 2)) / pixelCount;

            for (int i = 0; i <= pixelCount; i++) {
                canvas.drawLine(
                        destRect.left,
                        destRect.top + (float) (i * cellSize),
                        destRect.right,
                        destRect.top + (float) (i * cellSize),
                        gridPaint
                );
                canvas.drawLine(
                        destRect.left + (float) (i * cellSize),
                        destRect.top,
                        destRect.left + (float) (i * cellSize),
                        destRect.bottom,
                        gridPaint
                );
            }

            float centerX = (float) getWidth() / 2;
            float centerY = (float) getHeight() / 2;

            float halfPixel = cellSize / 2;
            canvas.drawRect(
                    centerX - halfPixel,
                    centerY - halfPixel,
                    centerX + halfPixel,
                    centerY + halfPixel,
                    centerPaint
            );

            // Each arm spans 5 to 15 px from the centre, leaving the middle uncovered.
            float len = 15;
            float gap = 5;

            canvas.drawLine(centerX - len, centerY, centerX - gap, centerY, crosshairPaint);
            canvas.drawLine(centerX + gap, centerY, centerX + len, centerY, crosshairPaint);
            canvas.drawLine(centerX, centerY - len, centerX, centerY - gap, crosshairPaint);
            canvas.drawLine(centerX, centerY + gap, centerX, centerY + len, crosshairPaint);
        }
    }

    /**
     * Both setters write onColorPick, so the later call wins; only this one accepts null.
     */
    public final void setOnColorPick(@Nullable Function1<Integer, ?> lambda) {
        this.onColorPick = lambda;
    }

    public final void setOnColorPickListener(@NonNull Function1<Integer, ?> listener) {
        this.onColorPick = listener;
    }
}
