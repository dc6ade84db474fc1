// Stand-in for CameraX (androidx.camera:camera-view) PreviewView: a FrameLayout that shows the
// bound camera's preview frames scaled to fill it (centre crop), mirrored for the front lens.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();
    private Bitmap frame;
    private boolean mirrored;

    private final Preview.SurfaceProvider surfaceProvider = request -> {
        mirrored = request.isMirrored();
        request.setFrameConsumer(bitmap -> {
            frame = bitmap;
            invalidate();
        });
    };

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setWillNotDraw(false);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** What the preview shows now, at the view's size; null before the first frame. */
    public Bitmap getBitmap() {
        if (frame == null || getWidth() <= 0 || getHeight() <= 0) return null;
        Bitmap out = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawFrame(new Canvas(out));
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas);
    }

    private void drawFrame(Canvas canvas) {
        Bitmap f = frame;
        if (f == null) return;
        // Always centre-crops to fill the view here; CameraX's PreviewView does so only under its
        // default FILL_CENTER scale type.
        float scale = Math.max(getWidth() / (float) f.getWidth(), getHeight() / (float) f.getHeight());
        float w = f.getWidth() * scale;
        float h = f.getHeight() * scale;
        dst.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        canvas.save();
        if (mirrored) canvas.scale(-1f, 1f, getWidth() / 2f, 0f);
        canvas.drawBitmap(f, null, dst, paint);
        canvas.restore();
    }
}
