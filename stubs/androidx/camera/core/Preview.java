// Stand-in for CameraX (androidx.camera:camera-core) Preview: shows the frames of the bound camera through a
// SurfaceProvider (e.g. PreviewView.getSurfaceProvider()).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;
    private SurfaceRequest request;
    boolean mirrored;

    private Preview(int targetRotation) {
        super(targetRotation);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        this.request = null;
    }

    @Override
    void onFrame(Bitmap frame, long timestampNanos) {
        SurfaceProvider provider = surfaceProvider;
        if (provider == null) return;
        if (request == null) {
            // The requested size is the frame's own size here; CameraX picks a resolution from the
            // use case's configuration.
            request = new SurfaceRequest(new Size(frame.getWidth(), frame.getHeight()), mirrored);
            provider.onSurfaceRequested(request);
        }
        request.deliver(frame);
    }

    public static final class Builder {
        private int targetRotation;

        /** AspectRatio.RATIO_4_3 or RATIO_16_9; frames keep the source's shape here. */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(targetRotation);
        }
    }
}
