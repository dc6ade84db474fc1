// Stand-in for CameraX (androidx.camera:camera-camera2) internal.compat.workaround
// .WaitForRepeatingRequestStart, with the short member name the app's glue code uses: d = the
// completer of "the repeating request has started".
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class WaitForRepeatingRequestStart {
    public CallbackToFutureAdapter.Completer<Object> d;

    /** The repeating request started. */
    public void onStarted() {
        if (d != null) d.set(null);
        d = null;
    }
}
