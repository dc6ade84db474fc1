// Stand-in for CameraX (androidx.camera:camera-core) UseCase: base of Preview and ImageAnalysis. A bound camera hands
// each frame to its use cases.
package androidx.camera.core;

import android.graphics.Bitmap;

public abstract class UseCase {
    private final int targetRotation;

    UseCase(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    /** Called on the main thread with each frame while the camera runs. */
    abstract void onFrame(Bitmap frame, long timestampNanos);
}
