/*
 * Runnable that passes the stored completer to control.b; kind is stored, but every branch makes
 * the same call.
 */
package listeners;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * 各种 kind 都以 completer 调用 control.b(...)。
 */
public final class CompleterRunnable implements Runnable {

    public final int kind;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    /**
     * Parameter order is control, completer, kind, which differs from the field order.
     */
    public CompleterRunnable(Camera2CameraControl control,
                             CallbackToFutureAdapter.Completer completer, int kind) {
        this.kind = kind;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public final void run() {
        Camera2CameraControl cc = control;
        CallbackToFutureAdapter.Completer completer = this.completer;

        switch (kind) {
            case 0:
                cc.b(completer);
                return;
            case 1:
                cc.b(completer);
                return;
            default:
                cc.b(completer);
        }
    }

}
