/*
 * Runnable that does one of three things chosen by kind: for 0 it updates fields of a
 * Camera2CameraControl from enabled, for 1 it releases a MediaCodec, and for any other value it
 * requests the soft keyboard for a View. run casts payload without checking, so payload must have
 * the type that matches kind.
 */
package listeners;

import coroutines.jobs.ColorMath;

import android.content.Context;
import android.media.MediaCodec;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * 按 kind 执行：0 切换 Camera2CameraControl 的激活状态，1 释放 MediaCodec，其余值弹出软键盘。
 */
public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Object payload;
    public final boolean enabled;

    /**
     * General constructor; the caller picks kind and must pass a payload of the matching type.
     */
    public ActionRunnable(int kind, Object payload, boolean enabled) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
    }

    /**
     * Shortcut for the codec case, with kind fixed to 1.
     */
    public ActionRunnable(boolean enabled, MediaCodec codec) {
        this.kind = 1;
        this.enabled = enabled;
        this.payload = codec;
    }

    @Override
    public final void run() {
        boolean cond = enabled;
        int code = kind;
        Object var = payload;

        switch (code) {
            case 0:
                Camera2CameraControl control = (Camera2CameraControl) var;
                // Nothing happens when a already equals enabled, so running the same action twice
                // has no extra effect.
                if (control.a != cond) {
                    control.a = cond;
                    if (cond) {
                        // When switching on with b set, c.updateSessionConfig is called and b is
                        // cleared.
                        if (control.b) {
                            control.c.updateSessionConfig();
                            control.b = false;
                        }
                    } else {
                        // When switching off, a completer waiting in g is handed to
                        // ColorMath.failCompleter with the reason text, then g is cleared so it is
                        // not used again.
                        CallbackToFutureAdapter.Completer completer = control.g;
                        if (completer != null) {
                            String reason = "The camera control has became inactive.";
                            ColorMath.failCompleter(reason, completer);
                            control.g = null;
                        }
                    }

                }
                return;
            case 1:
                MediaCodec codec = (MediaCodec) var;
                // Releases only when enabled is true and a codec was given; otherwise run returns
                // without doing anything.
                if (!(cond && codec != null)) {
                    return;
                }
                codec.release();
                return;
            default:
                View editText = (View) var;
                // With enabled true the insets controller path is tried first; if enabled is false
                // or no controller is available, the code falls through to InputMethodManager.
                if (cond) {
                    WindowInsetsControllerCompat compat = ViewCompat.getWindowInsetsController(editText);
                    if (compat != null) {
                        compat.show(WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                Context context = editText.getContext();
                Object service = ContextCompat.getSystemService(
                        context, InputMethodManager.class
                );
                InputMethodManager manager = (InputMethodManager) service;
                // SHOW_IMPLICIT marks the request as not explicitly made by the user.
                manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

}
