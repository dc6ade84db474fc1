// Stand-in for CameraX (androidx.camera:camera-camera2) interop.Camera2CameraControl, with the
// short member names the app's glue code uses: a = active, b = an update is waiting for
// activation, c = the Camera2 control, g = the completer of the pending update, b(completer) =
// apply the options now (when active) or once active.
package androidx.camera.camera2.interop;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2CameraControl {
    public boolean a;
    public boolean b;
    public final Camera2CameraControlImpl c;
    public CallbackToFutureAdapter.Completer<Void> g;

    public Camera2CameraControl(Camera2CameraControlImpl impl) {
        this.c = impl;
    }

    public void b(CallbackToFutureAdapter.Completer<Void> completer) {
        if (g != null) g.setException(new IllegalStateException("Camera2CameraControl was updated with new options."));
        g = completer;
        // The completer is only ever failed on replacement, never set: nothing here reports
        // capture results, so its future stays pending, whereas CameraX completes it once the new
        // options take effect.
        if (a) {
            c.updateSessionConfig();
            b = false;
        } else {
            b = true;
        }
    }
}
