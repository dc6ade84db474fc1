// Stand-in for CameraX (androidx.camera:camera-core) SurfaceRequest: a preview's request for somewhere to show frames.
// The stand-in has no Surface: the provider hands a consumer that receives each frame as a Bitmap.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

import androidx.core.util.Consumer;

public final class SurfaceRequest {
    private final Size resolution;
    private final boolean mirrored;
    private volatile Consumer<Bitmap> frameConsumer;

    SurfaceRequest(Size resolution, boolean mirrored) {
        this.resolution = resolution;
        this.mirrored = mirrored;
    }

    public Size getResolution() {
        return resolution;
    }

    /** True for the front lens: the preview should be shown mirrored. */
    public boolean isMirrored() {
        return mirrored;
    }

    /** Receives each preview frame on the main thread. */
    public void setFrameConsumer(Consumer<Bitmap> consumer) {
        this.frameConsumer = consumer;
    }

    /** The provider will show nothing; frames are dropped. */
    public boolean willNotProvideSurface() {
        // Always true here; CameraX returns false when a surface was already provided.
        frameConsumer = null;
        return true;
    }

    void deliver(Bitmap frame) {
        Consumer<Bitmap> consumer = frameConsumer;
        if (consumer != null) consumer.accept(frame);
    }
}
