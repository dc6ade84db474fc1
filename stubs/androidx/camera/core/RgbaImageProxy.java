// Stand-in for CameraX (androidx.camera:camera-core) ImageProxy as made by ImageAnalysis for RGBA_8888 output:
// one plane of R, G, B, A bytes per pixel (pixel stride 4, row stride width * 4), built from the
// frame bitmap the first time the planes are read.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;

import java.nio.ByteBuffer;

final class RgbaImageProxy implements ImageProxy {
    private final Bitmap frame;
    private final long timestamp;
    private final Runnable onClose;
    private PlaneProxy[] planes;
    private boolean closed;

    RgbaImageProxy(Bitmap frame, long timestamp, Runnable onClose) {
        this.frame = frame;
        this.timestamp = timestamp;
        this.onClose = onClose;
    }

    @Override
    public synchronized void close() {
        if (closed) return;
        closed = true;
        onClose.run();
    }

    @Override
    public int getWidth() {
        return frame.getWidth();
    }

    @Override
    public int getHeight() {
        return frame.getHeight();
    }

    @Override
    public int getFormat() {
        return PixelFormat.RGBA_8888;
    }

    @Override
    public Rect getCropRect() {
        return new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public synchronized PlaneProxy[] getPlanes() {
        if (closed) throw new IllegalStateException("Image is already closed");
        if (planes == null) {
            int width = frame.getWidth();
            int height = frame.getHeight();
            int[] pixels = new int[width * height];
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            ByteBuffer buffer = ByteBuffer.allocateDirect(pixels.length * 4);
            for (int c : pixels) {
                buffer.put((byte) (c >> 16)).put((byte) (c >> 8)).put((byte) c).put((byte) (c >>> 24));
            }
            buffer.rewind();
            planes = new PlaneProxy[] {new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return width * 4;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }
        return planes;
    }

    @Override
    public ImageInfo getImageInfo() {
        return new ImageInfo() {
            @Override
            public int getRotationDegrees() {
                // Always 0 in this stub; CameraX reports the rotation needed to show the frame
                // upright for the target rotation.
                return 0;
            }

            @Override
            public long getTimestamp() {
                return timestamp;
            }
        };
    }

    @Override
    public Bitmap toBitmap() {
        return frame.copy(Bitmap.Config.ARGB_8888, true);
    }
}
