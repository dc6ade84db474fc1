/*
 * Builds a bar inside targetParent and lets SnackbarManager decide when it appears and when it
 * goes. The manager calls managerCallback, whose show and dismiss post their work through views,
 * so showView and hideView run on the UI thread. Those two methods then report back through
 * onShown and onDismissed, which start the timeout or bring up the next bar. A click reaches the
 * manager through notifyClicked, which dismisses this bar with the click's event.
 */
package app.click;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.ContentViewCallback;

/**
 * A transient bar at the bottom of targetParent. view wraps the content; SnackbarManager shows and
 * dismisses it through managerCallback, and a click on its action dismisses it with that event.
 */
public abstract class DelegatingClickOwner implements ClickOwner {
    public final Context context;
    public final ViewGroup targetParent;
    public final FrameLayout view;
    public final ContentViewCallback contentViewCallback;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    /**
     * The manager keeps this callback only through a weak reference, so this field is what keeps
     * it reachable for as long as the bar exists.
     */
    public final SnackbarCallback managerCallback = new SnackbarCallback() {
        @Override
        public void show() {
            targetParent.post(DelegatingClickOwner.this::showView);
        }

        @Override
        public void dismiss(int event) {
            view.post(() -> hideView(event));
        }
    };

    protected DelegatingClickOwner(Context context, ViewGroup targetParent, android.view.View content, ContentViewCallback contentViewCallback) {
        this.context = context;
        this.targetParent = targetParent;
        this.contentViewCallback = contentViewCallback;
        // The content is wrapped in a fresh FrameLayout, so showView and hideView add and remove
        // one container whatever the content's type.
        this.view = new FrameLayout(context);
        this.view.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public void notifyClicked(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    void showView() {
        // Skips adding the view when it is already attached; a ViewGroup throws when given a child
        // that already has a parent.
        if (view.getParent() == null) {
            ViewGroup.LayoutParams params;
            if (targetParent instanceof CoordinatorLayout) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and in both branches
                // the gravity pins the bar to the bottom.
                CoordinatorLayout.LayoutParams coordinatorParams = new CoordinatorLayout.LayoutParams(-1, -2);
                coordinatorParams.gravity = Gravity.BOTTOM;
                params = coordinatorParams;
            } else {
                params = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
            }
            targetParent.addView(view, params);
        }
        contentViewCallback.animateContentIn(0, 0);
        // Tells the manager the bar is visible, which schedules its timeout; without this call the
        // bar stays up.
        SnackbarManager.getInstance().onShown(managerCallback);
    }

    void hideView(int event) {
        targetParent.removeView(view);
        // Clears this bar from the manager's current slot and shows any waiting bar; without it
        // the queue stays stuck on this bar.
        SnackbarManager.getInstance().onDismissed(managerCallback);
    }
}
