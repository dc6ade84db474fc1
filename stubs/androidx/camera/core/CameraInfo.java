// Stand-in for CameraX (androidx.camera:camera-core) CameraInfo: state of a bound camera.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();

    /** TorchState.ON or TorchState.OFF. */
    LiveData<Integer> getTorchState();

    boolean hasFlashUnit();

    /** CameraSelector.LENS_FACING_FRONT or LENS_FACING_BACK. */
    int getLensFacing();
}
