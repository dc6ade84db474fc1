// Stand-in for CameraX (androidx.camera:camera-camera2) internal.Camera2CameraControlImpl: the
// Camera2 side of a camera control. The simulated device has no capture session to update.
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Unlike CameraX's class, this one takes no capture result listeners, so onCaptureResult is never
 * called.
 */
public class Camera2CameraControlImpl {
    public interface CaptureResultListener {
        /** Return true to stop listening. */
        boolean onCaptureResult(TotalCaptureResult captureResult);
    }

    /** Applies the current capture options to the session (none here). */
    public void updateSessionConfig() {
    }
}
