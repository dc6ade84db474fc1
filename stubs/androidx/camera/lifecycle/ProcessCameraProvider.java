// Stand-in for CameraX (androidx.camera:camera-lifecycle) ProcessCameraProvider: the process-wide
// provider that binds use cases to a lens for a lifecycle owner. The cameras are
// androidx.camera.core.SimulatedCamera (frames from a settable Bitmap).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.SimulatedCamera;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.ContextUtil;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    /** The process-wide instance (the name the app's glue code reads). */
    public static final ProcessCameraProvider h = new ProcessCameraProvider();

    /** The CameraX it was started with, and the application context (names the glue code sets). */
    public CameraX f;
    public Context g;

    private final List<SimulatedCamera> cameras = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** Completes at once with the process-wide provider. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            // A new CameraX on every call here; the CameraX provider initialises once and reuses
            // it.
            a(new CameraX(), h, completer);
            h.g = ContextUtil.getApplicationContext(context);
            return "ProcessCameraProvider-initializeCameraX";
        });
    }

    /** Starts the provider with cameraX and completes the completer with it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(CameraX cameraX, ProcessCameraProvider provider, CallbackToFutureAdapter.Completer completer) {
        provider.f = cameraX;
        completer.set(provider);
    }

    public boolean hasCamera(CameraSelector cameraSelector) throws CameraInfoUnavailableException {
        Integer lens = cameraSelector.getLensFacing();
        if (lens == null) {
            return SimulatedCamera.isLensAvailable(CameraSelector.LENS_FACING_BACK)
                    || SimulatedCamera.isLensAvailable(CameraSelector.LENS_FACING_FRONT);
        }
        return SimulatedCamera.isLensAvailable(lens);
    }

    /**
     * Binds the use cases to the selected lens for the owner's lifecycle: frames flow while the
     * owner is started. Throws IllegalArgumentException when the device has no such lens.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        Integer lens = cameraSelector.getLensFacing();
        int lensFacing = lens != null ? lens
                : SimulatedCamera.isLensAvailable(CameraSelector.LENS_FACING_BACK)
                ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT;
        cameras.removeIf(SimulatedCamera::isClosed);
        for (SimulatedCamera camera : cameras) {
            if (camera.getOwner() == lifecycleOwner) {
                if (camera.getLensFacing() == lensFacing) {
                    camera.attach(useCases);
                    return camera;
                }
                if (!camera.getUseCases().isEmpty()) {
                    throw new IllegalArgumentException("Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner.");
                }
            }
        }
        SimulatedCamera camera = SimulatedCamera.open(lifecycleOwner, lensFacing);
        cameras.add(camera);
        camera.attach(useCases);
        return camera;
    }

    public boolean isBound(UseCase useCase) {
        for (SimulatedCamera camera : cameras) {
            if (!camera.isClosed() && camera.getUseCases().contains(useCase)) return true;
        }
        return false;
    }

    public void unbind(UseCase... useCases) {
        // No thread check here; CameraX throws IllegalStateException when bind or unbind runs off
        // the main thread.
        for (SimulatedCamera camera : cameras) camera.detach(useCases);
    }

    public void unbindAll() {
        for (SimulatedCamera camera : cameras) camera.close();
        cameras.clear();
    }
}
