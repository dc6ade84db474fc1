package app.palette.listener;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.garlelor.colour.ui.activity.CameraColorActivity;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The camera screen's runnables: kind 0 sets the confirm button from the dot list once it is laid
 * out; kind 1 takes the camera provider when its future completes and starts the camera.
 */
public final class ColorItemBase implements Runnable {
    /**
     * Only kinds 0 and 1 are handled: kind 0 needs no future, and any other kind reads future
     * without a null check.
     */
    public final CameraColorActivity activity;
    public final int kind;
    public final ListenableFuture<ProcessCameraProvider> future;

    public ColorItemBase(CameraColorActivity activity, int kind) {
        this(activity, kind, null);
    }

    public ColorItemBase(CameraColorActivity activity, int kind, ListenableFuture<ProcessCameraProvider> future) {
        this.activity = activity;
        this.kind = kind;
        this.future = future;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.updateBackgroundColor();
            return;
        }
        try {
            // get() blocks until the future is done, so this should run only after the provider
            // future completes.
            activity.cameraProvider = future.get();
        } catch (Exception e) {
            // The provider stays null, and startCamera says there is no camera.
        }
        // Runs whether or not get() succeeded.
        activity.startCamera();
    }
}
