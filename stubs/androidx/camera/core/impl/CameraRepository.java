// Stand-in for CameraX (androidx.camera:camera-core) impl.CameraRepository, with the short member
// names the app's glue code uses: a = lock, e = completer of a pending deinit.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraRepository {
    public final Object a = new Object();
    public CallbackToFutureAdapter.Completer<Object> e;

    /** Finishes a pending deinit. */
    public void deinitDone() {
        synchronized (a) {
            if (e != null) e.set(null);
            e = null;
        }
    }
}
