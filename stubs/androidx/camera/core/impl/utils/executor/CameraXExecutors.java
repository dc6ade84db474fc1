// Stand-in for CameraX (androidx.camera:camera-core) impl.utils.executor.CameraXExecutors.
package androidx.camera.core.impl.utils.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CameraXExecutors {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CameraXExecutors() {
    }

    /** Runs tasks posted to the main thread. */
    public static Executor mainThreadExecutor() {
        return MAIN::post;
    }

    /** Runs tasks at once on the calling thread. */
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
