// Stand-in for CameraX (androidx.camera:camera-core) internal.YuvToJpegProcessor, with the short
// member names the app's glue code uses: b = lock, i = completer of its close.
package androidx.camera.core.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class YuvToJpegProcessor {
    public final Object b = new Object();
    public CallbackToFutureAdapter.Completer<Object> i;

    public void close() {
        synchronized (b) {
            if (i != null) i.set(null);
            i = null;
        }
    }
}
