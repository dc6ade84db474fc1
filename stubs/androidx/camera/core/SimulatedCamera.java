// Stand-in for the camera device behind CameraX (not a CameraX class): the Camera a
// ProcessCameraProvider binds. While its lifecycle owner is started it produces a frame every
// FRAME_INTERVAL_MS on the main thread and hands it to its use cases (Preview, ImageAnalysis).
// Frames come from the Bitmap given to setFrame() (a plain grey 640x480 frame otherwise); the
// zoom ratio crops the frame's centre and scales it back up. The torch exists on the back lens.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SimulatedCamera implements Camera, CameraControl, CameraInfo {
    public static final long FRAME_INTERVAL_MS = 100L;
    public static final float MIN_ZOOM_RATIO = 1f;
    public static final float MAX_ZOOM_RATIO = 8f;

    private static volatile Bitmap frame;
    private static Bitmap plainFrame;
    private static final boolean[] lensAvailable = {true, true};

    /** The picture the camera sees from now on; null gives the plain grey frame. */
    public static void setFrame(Bitmap bitmap) {
        frame = bitmap;
    }

    public static synchronized Bitmap getFrame() {
        Bitmap f = frame;
        if (f != null) return f;
        if (plainFrame == null) {
            plainFrame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            plainFrame.eraseColor(Color.GRAY);
        }
        return plainFrame;
    }

    /** Whether the device has the given lens (CameraSelector.LENS_FACING_*); both by default. */
    public static void setLensAvailable(int lensFacing, boolean available) {
        lensAvailable[lensFacing == CameraSelector.LENS_FACING_FRONT ? 0 : 1] = available;
    }

    public static boolean isLensAvailable(int lensFacing) {
        return lensAvailable[lensFacing == CameraSelector.LENS_FACING_FRONT ? 0 : 1];
    }

    private final LifecycleOwner owner;
    private final int lensFacing;
    private final List<UseCase> useCases = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>();
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
    private volatile float zoomRatio = MIN_ZOOM_RATIO;
    private boolean running;
    private boolean closed;
    private Bitmap lastSource;
    private float lastZoom;
    private Bitmap lastFrame;

    private final Runnable tickTask = this::tick;

    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            update();
        } else if (event == Lifecycle.Event.ON_STOP) {
            running = false;
            handler.removeCallbacks(tickTask);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            close();
        }
    };

    /** Opens the given lens for an owner; call on the main thread. */
    public static SimulatedCamera open(LifecycleOwner owner, int lensFacing) {
        if (!isLensAvailable(lensFacing)) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return new SimulatedCamera(owner, lensFacing);
    }

    private SimulatedCamera(LifecycleOwner owner, int lensFacing) {
        this.owner = owner;
        this.lensFacing = lensFacing;
        setZoomState(MIN_ZOOM_RATIO);
        owner.getLifecycle().addObserver(lifecycleObserver);
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public boolean isClosed() {
        return closed;
    }

    public List<UseCase> getUseCases() {
        return useCases;
    }

    public void attach(UseCase... cases) {
        for (UseCase u : cases) {
            if (u != null && !useCases.contains(u)) {
                if (u instanceof Preview) ((Preview) u).mirrored = lensFacing == CameraSelector.LENS_FACING_FRONT;
                useCases.add(u);
            }
        }
        update();
    }

    public void detach(UseCase... cases) {
        useCases.removeAll(Arrays.asList(cases));
        update();
    }

    public void close() {
        closed = true;
        useCases.clear();
        running = false;
        handler.removeCallbacks(tickTask);
        owner.getLifecycle().removeObserver(lifecycleObserver);
    }

    private void update() {
        boolean shouldRun = !closed && !useCases.isEmpty()
                && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        if (shouldRun && !running) {
            running = true;
            handler.post(tickTask);
        } else if (!shouldRun) {
            running = false;
            handler.removeCallbacks(tickTask);
        }
    }

    private void tick() {
        if (!running) return;
        Bitmap f = currentFrame();
        long now = SystemClock.elapsedRealtimeNanos();
        for (UseCase u : new ArrayList<>(useCases)) u.onFrame(f, now);
        handler.postDelayed(tickTask, FRAME_INTERVAL_MS);
    }

    private Bitmap currentFrame() {
        Bitmap src = getFrame();
        float zoom = zoomRatio;
        if (src == lastSource && zoom == lastZoom && lastFrame != null) return lastFrame;
        Bitmap out = src;
        if (zoom > 1f) {
            int w = src.getWidth();
            int h = src.getHeight();
            int cw = Math.max(1, Math.round(w / zoom));
            int ch = Math.max(1, Math.round(h / zoom));
            Bitmap crop = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
            out = Bitmap.createScaledBitmap(crop, w, h, true);
        }
        lastSource = src;
        lastZoom = zoom;
        lastFrame = out;
        return out;
    }

    // ---- Camera ----

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    // ---- CameraControl ----

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        // Completes the future at once here, where CameraX completes it only after the device has
        // applied the torch change.
        if (!hasFlashUnit()) return failed(new IllegalStateException("No flash unit"));
        setLive(torchState, torch ? TorchState.ON : TorchState.OFF);
        return done();
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        if (ratio < MIN_ZOOM_RATIO || ratio > MAX_ZOOM_RATIO) {
            return failed(new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range ["
                    + MIN_ZOOM_RATIO + " , " + MAX_ZOOM_RATIO + "]"));
        }
        // Takes effect and completes the future at once here; CameraX completes it only after the
        // device applies the ratio, and cancels a still-pending earlier request.
        setZoomState(ratio);
        return done();
    }

    @Override
    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        if (linearZoom < 0f || linearZoom > 1f) {
            return failed(new IllegalArgumentException("Requested linearZoom " + linearZoom + " is not within valid range [0..1]"));
        }
        // Linear in the cropped width: 1/ratio moves evenly from 1/min to 1/max.
        float inverse = 1f / MIN_ZOOM_RATIO + linearZoom * (1f / MAX_ZOOM_RATIO - 1f / MIN_ZOOM_RATIO);
        setZoomState(linearZoom == 1f ? MAX_ZOOM_RATIO : 1f / inverse);
        return done();
    }

    private void setZoomState(float ratio) {
        zoomRatio = ratio;
        float linear = (1f / ratio - 1f / MIN_ZOOM_RATIO) / (1f / MAX_ZOOM_RATIO - 1f / MIN_ZOOM_RATIO);
        setLive(zoomState, new ZoomState() {
            @Override
            public float getZoomRatio() {
                return ratio;
            }

            @Override
            public float getMaxZoomRatio() {
                // A fixed range of 1 to 8 here; CameraX reports the range the device supports.
                return MAX_ZOOM_RATIO;
            }

            @Override
            public float getMinZoomRatio() {
                return MIN_ZOOM_RATIO;
            }

            @Override
            public float getLinearZoom() {
                return linear;
            }
        });
    }

    // ---- CameraInfo ----

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    @Override
    public boolean hasFlashUnit() {
        // Fixed by lens here, true for the back lens alone, whereas CameraX reads whether the
        // device's camera has a flash.
        return lensFacing == CameraSelector.LENS_FACING_BACK;
    }

    @Override
    public int getLensFacing() {
        return lensFacing;
    }

    // ---- helpers ----

    private static <T> void setLive(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    static ListenableFuture<Void> done() {
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(null));
    }

    static ListenableFuture<Void> failed(Throwable t) {
        return CallbackToFutureAdapter.getFuture(completer -> completer.setException(t));
    }
}
