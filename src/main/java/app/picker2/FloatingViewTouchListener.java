/*
 * Lets a floating overlay view be dragged around the screen and treats a quick press as a click.
 * Touch-down stores the time and raw pointer position in the shared Ref holders. Each move shifts
 * the window layout params by the distance since the last stored position and pushes them to the
 * service's window manager. Touch-up brings the app to the front when the press lasted under 200
 * ms.
 */
package app.picker2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.garlelor.colour.screen.ScreenPickerService;
import com.garlelor.colour.utils.AppUtil;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FloatingViewTouchListener implements View.OnTouchListener {
    public final Ref.LongRef moveTime;
    public final Ref.IntRef x2;
    public final Ref.IntRef y2;
    public final WindowManager.LayoutParams params;
    public final ScreenPickerService service;

    public FloatingViewTouchListener(Ref.LongRef moveTime, Ref.IntRef x2, Ref.IntRef y2, WindowManager.LayoutParams params, ScreenPickerService service) {
        this.moveTime = moveTime;
        this.x2 = x2;
        this.y2 = y2;
        this.params = params;
        this.service = service;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean running = ScreenPickerService.running;
        // Fails fast if any captured holder or the service is null, before any field is touched.
        Intrinsics.checkNotNullParameter(this.moveTime, "$moveTime");
        Intrinsics.checkNotNullParameter(this.x2, "$x2");
        Intrinsics.checkNotNullParameter(this.y2, "$y2");
        Intrinsics.checkNotNullParameter(this.params, "$params");
        Intrinsics.checkNotNullParameter(this.service, "this$0");
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveTime.element = System.currentTimeMillis();
                x2.element = (int) motionEvent.getRawX();
                y2.element = (int) motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // A short press counts as a click
                if (System.currentTimeMillis() - moveTime.element < 200) {
                    try {
                        AppUtil.INSTANCE.setTopApp(this.service);
                        break;
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int rawX = (int) motionEvent.getRawX();
                int rawY = (int) motionEvent.getRawY();
                // Deltas are relative to the previous event, not the start: down at (100, 200)
                // then a move to (110, 195) gives dx = 10 and dy = -5.
                int dx = rawX - x2.element;
                int dy = rawY - y2.element;
                x2.element = rawX;
                y2.element = rawY;
                WindowManager.LayoutParams layoutParams = this.params;
                layoutParams.x += dx;
                layoutParams.y += dy;
                ViewManager windowManager = this.service.windowManager;
                if (windowManager != null) {
                    windowManager.updateViewLayout(view, layoutParams);
                    break;
                }
                break;
        }
        // Returns false, so the event is not consumed and the view's own onTouchEvent also runs.
        return false;
    }
}
