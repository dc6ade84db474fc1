// Stand-in for CameraX (androidx.camera:camera-core) impl.DeferrableSurface, with the short member
// names the app's glue code uses: a = lock, d = completer of its termination.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DeferrableSurface {
    public final Object a = new Object();
    public CallbackToFutureAdapter.Completer<Object> d;

    /** Marks the surface terminated. */
    public void close() {
        synchronized (a) {
            if (d != null) d.set(null);
            d = null;
        }
    }
}
