// Stand-in for CameraX (androidx.camera:camera-core) ImageProxy: one camera frame; the analyzer must close() it to get the next one.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    /** android.graphics.PixelFormat.RGBA_8888 for frames asked for as RGBA. */
    int getFormat();

    Rect getCropRect();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();

    /** A copy of the frame as an ARGB_8888 bitmap. */
    Bitmap toBitmap();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
