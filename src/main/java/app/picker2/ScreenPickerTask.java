/*
 * Runs work for the screen picker service, split by mode. Mode 0 only asks the service to sample
 * the color again. Any other mode pulls the newest frame from the service's ImageReader and copies
 * its first plane into the service's shared screen bitmap, creating that bitmap on the first
 * frame. It then releases the frame and makes the root view fully opaque.
 */
package app.picker2;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.view.View;

import com.garlelor.colour.screen.ScreenPickerService;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenPickerTask implements Runnable {
    public final int mode;
    public final ScreenPickerService service;

    public ScreenPickerTask(ScreenPickerService screenPickerService, int mode) {
        this.mode = mode;
        this.service = screenPickerService;
    }

    @Override
    public final void run() {
        Image acquireLatestImage;
        int mode = this.mode;
        ScreenPickerService screenPickerService = this.service;
        switch (mode) {
            case 0: {
                boolean running = ScreenPickerService.running;
                Intrinsics.checkNotNullParameter(screenPickerService, "this$0");
                screenPickerService.sampleColor();
                return;
            }
            default: {
                boolean running = ScreenPickerService.running;
                Intrinsics.checkNotNullParameter(screenPickerService, "this$0");
                ImageReader imageReader = screenPickerService.imageReader;
                // With no reader, or no new frame available, the run ends without touching the
                // bitmap or the view.
                if (imageReader == null) {
                    acquireLatestImage = null;
                } else {
                    acquireLatestImage = imageReader.acquireLatestImage();
                }
                // Copy the latest captured frame into the screen bitmap
                if (acquireLatestImage != null) {
                    Image.Plane plane = acquireLatestImage.getPlanes()[0];
                    ByteBuffer buffer = plane.getBuffer();
                    // The bitmap is built only once and reused, so later frames are copied into
                    // the size taken from the first frame.
                    if (screenPickerService.screenBitmap == null) {
                        int width = acquireLatestImage.getWidth();
                        int height = acquireLatestImage.getHeight();
                        int pixelStride = plane.getPixelStride();
                        // Bitmap width includes row padding so its layout matches the buffer:
                        // width 1080, pixel stride 4 and row stride 4352 give (4352 - 4320) / 4 +
                        // 1080 = 1088 columns.
                        screenPickerService.screenBitmap = Bitmap.createBitmap(((plane.getRowStride() - (pixelStride * width)) / pixelStride) + width, height, Bitmap.Config.ARGB_8888);
                    }
                    // Rewinds to position 0 because copyPixelsFromBuffer reads from the buffer's
                    // current position.
                    buffer.rewind();
                    Bitmap bitmap = screenPickerService.screenBitmap;
                    if (bitmap != null) {
                        bitmap.copyPixelsFromBuffer(buffer);
                    }
                    // Closing the image hands it back to the reader; the bitmap already holds the
                    // copied pixels.
                    acquireLatestImage.close();
                    View view = screenPickerService.rootView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view.setAlpha(1.0f);
                    return;
                }
                return;
            }
        }
    }
}
