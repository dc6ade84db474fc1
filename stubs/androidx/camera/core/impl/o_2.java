// Stand-in for a CameraX (androidx.camera:camera-core) impl task under the short name the app's
// glue code uses: kind 5 fetches a LiveDataObservable's value into the completer; any other kind
// completes it empty.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class o_2 implements Runnable {
    private final int kind;
    private final Object target;
    private final CallbackToFutureAdapter.Completer completer;

    public o_2(int kind, Object target, CallbackToFutureAdapter.Completer completer) {
        this.kind = kind;
        this.target = target;
        this.completer = completer;
    }

    @Override
    public void run() {
        if (kind == 5 && target instanceof LiveDataObservable) {
            completer.set(((LiveDataObservable) target).getValue());
        } else {
            completer.set(null);
        }
    }
}
