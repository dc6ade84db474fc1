// Stand-in for CameraX (androidx.camera:camera-extensions) ExtensionsManager. The simulated device
// has no vendor extensions; a(manager, completer) is its shutdown, done at once.
package androidx.camera.extensions;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExtensionsManager {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(ExtensionsManager manager, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }
}
