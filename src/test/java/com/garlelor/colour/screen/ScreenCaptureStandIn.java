package com.garlelor.colour.screen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowNativeImageReader;

import java.nio.ByteBuffer;

/**
 * Stands in for the screen capture, which Robolectric does not give: a granted consent yields a
 * projection whose virtual display shows {@link #frame}, and the service's ImageReader delivers
 * that frame as one RGBA_8888 image (a plain grey one of the reader's size when none is set). It
 * serves every run: its shadows are named in robolectric.properties. Only acquireLatestImage, the
 * service's call, is taken over, on Robolectric's own reader shadow for the run's graphics mode;
 * Robolectric's readers (hardware bitmaps, screenshots) take acquireNextImage and stay its own.
 */
public final class ScreenCaptureStandIn {
    /** The screen as the run sets it; null gives the plain grey frame. */
    public static Bitmap frame;

    /**
     * No instances: the class only holds the frame and the shadows.
     */
    private ScreenCaptureStandIn() {
    }

    @Implements(MediaProjectionManager.class)
    public static class Manager {
        @Implementation
        protected MediaProjection getMediaProjection(int resultCode, Intent resultData) {
            // A projection only for RESULT_OK with its data; any other result, or missing data,
            // gives null.
            return resultCode == Activity.RESULT_OK && resultData != null
                    ? Shadow.newInstanceOf(MediaProjection.class) : null;
        }
    }

    @Implements(MediaProjection.class)
    public static class Projection {
        /**
         * Callbacks are kept nowhere, so onStop is never delivered to the app.
         */
        @Implementation
        protected void registerCallback(MediaProjection.Callback callback, Handler handler) {
        }

        @Implementation
        protected void unregisterCallback(MediaProjection.Callback callback) {
        }

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                Surface surface, VirtualDisplay.Callback callback, Handler handler) {
            // No display is made: the frame reaches the service through the reader's
            // acquireLatestImage, not through this surface.
            return null;
        }

        @Implementation
        protected void stop() {
        }
    }

    @Implements(value = ImageReader.class, shadowPicker = Reader.Picker.class)
    public static class Reader extends ShadowImageReader {
        @RealObject
        private ImageReader reader;

        @Implementation
        protected Image acquireLatestImage() {
            return screen(reader);
        }

        public static final class Picker extends GraphicsShadowPicker<Object> {
            public Picker() {
                // GraphicsShadowPicker takes the first class in legacy graphics mode and the
                // second in native mode.
                super(Reader.class, NativeReader.class);
            }
        }
    }

    @Implements(value = ImageReader.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
    public static class NativeReader extends ShadowNativeImageReader {
        @RealObject
        private ImageReader reader;

        @Implementation
        protected Image acquireLatestImage() {
            return screen(reader);
        }
    }

    /**
     * A set frame is returned at its own size, whatever the reader's; each call gives a new image.
     */
    private static Image screen(ImageReader reader) {
        if (frame != null) {
            return new FrameImage(frame);
        }
        Bitmap plain = Bitmap.createBitmap(reader.getWidth(), reader.getHeight(), Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.GRAY);
        return new FrameImage(plain);
    }

    private static final class FrameImage extends Image {
        private final Bitmap bitmap;
        private final ByteBuffer buffer;

        FrameImage(Bitmap bitmap) {
            this.bitmap = bitmap;
            buffer = ByteBuffer.allocate(bitmap.getByteCount());
            // ARGB_8888 pixels are copied in R, G, B, A byte order, which getFormat reports as
            // RGBA_8888; the copy leaves the position at the end, hence the rewind.
            bitmap.copyPixelsToBuffer(buffer);
            buffer.rewind();
        }

        @Override
        public int getFormat() {
            return PixelFormat.RGBA_8888;
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[] {new Plane() {
                @Override
                public int getRowStride() {
                    // Rows are packed, four bytes per pixel: a 1080-wide frame has a 4320-byte
                    // stride.
                    return bitmap.getWidth() * 4;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    // The same buffer every call, so a reader that moves its position moves it for
                    // later calls too.
                    return buffer;
                }
            }};
        }

        @Override
        public void close() {
        }
    }
}
