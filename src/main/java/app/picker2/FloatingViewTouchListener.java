package app.picker2;

import coroutines.jobs.w_2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.garlelor.colour.screen.ScreenPickerService;

import r4.t_2;
import r4.u_2;

/**
 * Moves the floating button with the finger and treats a short press as a click.
 */
public final class FloatingViewTouchListener implements View.OnTouchListener {
    public final u_2 moveTime;
    public final t_2 x2;
    public final t_2 y2;
    public final WindowManager.LayoutParams params;
    public final ScreenPickerService service;

    public FloatingViewTouchListener(u_2 moveTime, t_2 x2, t_2 y2, WindowManager.LayoutParams params, ScreenPickerService service) {
        this.moveTime = moveTime;
        this.x2 = x2;
        this.y2 = y2;
        this.params = params;
        this.service = service;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean running = ScreenPickerService.running;
        p4.a_2.f(this.moveTime, "$moveTime");
        p4.a_2.f(this.x2, "$x2");
        p4.a_2.f(this.y2, "$y2");
        p4.a_2.f(this.params, "$params");
        p4.a_2.f(this.service, "this$0");
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Press time and position are recorded only here, so the later click check
                // measures from the press.
                moveTime.a = System.currentTimeMillis();
                x2.a = (int) motionEvent.getRawX();
                y2.a = (int) motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // A short press counts as a click
                if (System.currentTimeMillis() - moveTime.a < 200) {
                    try {
                        w_2.M(this.service);
                        break;
                    } catch (Throwable error) {
                        com.bumptech.glide.d_2.m(error);
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are screen-relative, so moving the window does not feed back
                // into the delta.
                int rawX = (int) motionEvent.getRawX();
                int rawY = (int) motionEvent.getRawY();
                int dx = rawX - x2.a;
                int dy = rawY - y2.a;
                // Stored so the next move applies only the change since this event, not since the
                // press.
                x2.a = rawX;
                y2.a = rawY;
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
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
