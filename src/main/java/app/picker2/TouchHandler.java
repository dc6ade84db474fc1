/*
 * Touch listener with two modes chosen at construction, and each mode casts the two captured
 * objects to its own types. Mode 0 drags the color picker overlay: touch-down stores the pointer
 * position in the service and calls hideView. Each later move shifts the window by the pointer's
 * travel, pushes the new layout and samples the color again. Any other mode turns a two-finger
 * pinch into single steps on the camera zoom slider. Both modes consume every event they receive.
 */
package app.picker2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.garlelor.colour.screen.ScreenPickerService;
import com.garlelor.colour.ui.activity.CameraColorActivity;
import com.garlelor.colour.view.VerticalSlider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TouchHandler implements View.OnTouchListener {
    public final int mode;
    public final Object firstCapture;
    public final Object secondCapture;
    public final View capturedView;

    public TouchHandler(int mode, View view, Object firstCapture, Object secondCapture) {
        this.mode = mode;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.capturedView = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int mode = this.mode;
        View targetView = this.capturedView;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (mode) {
            case 0:
                // Drag the picker overlay and sample the color under it
                ScreenPickerService screenPickerService = (ScreenPickerService) first;
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) second;
                boolean running = ScreenPickerService.running;
                Intrinsics.checkNotNullParameter(screenPickerService, "this$0");
                Intrinsics.checkNotNullParameter(layoutParams, "$params");
                Intrinsics.checkNotNullParameter(targetView, "$view");
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        float rawX = motionEvent.getRawX();
                        float rawY = motionEvent.getRawY();
                        // Moving from a stored pickX of 100 to raw 105.6 gives dx = 5.6, and a
                        // layoutParams.x of 300 then becomes (int) 305.6 = 305.
                        float dx = rawX - screenPickerService.pickX;
                        float dy = rawY - screenPickerService.pickY;
                        screenPickerService.pickX = (int) rawX;
                        screenPickerService.pickY = (int) rawY;
                        layoutParams.x = (int) (((float) layoutParams.x) + dx);
                        layoutParams.y = (int) (((float) layoutParams.y) + dy);
                        ViewManager windowManager = screenPickerService.windowManager;
                        if (windowManager != null) {
                            windowManager.updateViewLayout(targetView, layoutParams);
                        }
                        // Sampling runs on every move event, after the layout update, even when
                        // the window manager is null.
                        screenPickerService.sampleColor();
                        break;
                    case MotionEvent.ACTION_DOWN:
                        screenPickerService.pickX = (int) motionEvent.getRawX();
                        screenPickerService.pickY = (int) motionEvent.getRawY();
                        screenPickerService.hideView();
                        break;
                }
                return true;
            default:
                // Pinch with two fingers to change the camera zoom slider
                Ref.DoubleRef oldDist = (Ref.DoubleRef) first;
                CameraColorActivity cameraColorActivity = (CameraColorActivity) second;
                VerticalSlider verticalSlider = (VerticalSlider) targetView;
                int zero = CameraColorActivity.STABILITY;
                Intrinsics.checkNotNullParameter(oldDist, "$oldDist");
                Intrinsics.checkNotNullParameter(cameraColorActivity, "this$0");
                Intrinsics.checkNotNullParameter(verticalSlider, "$cameraRatio");
                // Events with any other pointer count are ignored but still consumed.
                if (motionEvent.getPointerCount() == 2) {
                    // Action value 0 is ACTION_DOWN; it resets the baseline spacing to the current
                    // finger distance.
                    if (motionEvent.getAction() == 0) {
                        oldDist.element = CameraColorActivity.spacing(motionEvent);
                    }
                    if (motionEvent.getPointerCount() == 2) {
                        double spacing = CameraColorActivity.spacing(motionEvent);
                        double previous = oldDist.element;
                        int progress;
                        // Equal spacing counts as a pinch-in, so fingers held still step the
                        // slider down by one on each event.
                        if (spacing > previous) {
                            progress = verticalSlider.getProgress() + 1;
                        } else {
                            progress = verticalSlider.getProgress() - 1;
                        }
                        // Only progress from 0 to 100 is applied, and only then does the baseline
                        // move. At 50 with baseline 200 and spacing 230, the slider goes to 51 and
                        // the baseline to 230. At 100, a further spread gives 101, which is
                        // dropped and leaves the baseline unchanged.
                        if (progress >= 0 && progress < 101) {
                            verticalSlider.setProgress(progress);
                            oldDist.element = spacing;
                        }
                    }
                }
                return true;
        }
    }
}
