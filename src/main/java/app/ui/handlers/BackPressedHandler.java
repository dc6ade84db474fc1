/*
 * Implements several Kotlin one-argument callbacks in one class, with kind choosing what target
 * and arg mean. Kind 0 is MainActivity's back-press callback, with target as the DrawerLayout and
 * arg as the activity. It closes an open drawer; otherwise it runs a two-press exit. The first
 * press sets exitPending and shows a snackbar with a cancel action, and a press while the flag is
 * still set saves the picked colour and finishes. The other kinds receive a Throwable and either
 * remove the Runnable in arg from the Handler in target (kind 1) or pass arg to the function in
 * target.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.garlelor.colour.MainActivity;
import com.garlelor.colour.R;

import app.click.ClickHandler;
import app.click.CustomSnackbar;
import app.click.SnackbarCallback;
import app.click.SnackbarManager;
import app.click.SnackbarRecord;
import app.resources.LayoutResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressedHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;
    public final Object arg;

    public BackPressedHandler(int kind, Object target, Object arg) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Kind 0 expects an OnBackPressedCallback. Every other kind casts the argument to Throwable,
     * so it must be a Throwable or null, and then forwards to the overload below.
     */
    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                // The drawer check comes first, so a back press with the drawer open only closes
                // it and never starts the exit sequence.
                if (((DrawerLayout) this.target).isDrawerOpen(8388611)) {
                    ((DrawerLayout) this.target).closeDrawer(8388611);
                } else {
                    MainActivity mainActivity = (MainActivity) this.arg;
                    if (!mainActivity.exitPending) {
                        // First press: show an exit hint and reset after two seconds
                        mainActivity.exitPending = true;
                        DrawerLayout drawerLayout = (DrawerLayout) this.target;
                        String string = mainActivity.getString(R.string.press_again_exit);
                        int[] styleAttrs = CustomSnackbar.STYLE_ATTRS;
                        View view = drawerLayout;
                        ViewGroup viewGroup = null;
                        // Walks up to a CoordinatorLayout or the content frame; the last FrameLayout seen is the fallback
                        while (true) {
                            if (!(view instanceof CoordinatorLayout)) {
                                if (view instanceof FrameLayout) {
                                    // android.R.id.content
                                    if (view.getId() == 16908290) {
                                        viewGroup = (ViewGroup) view;
                                        break;
                                    }
                                    viewGroup = (ViewGroup) view;
                                }
                                // The walk moves up only while the parent is a View. When it
                                // stops, viewGroup holds the last FrameLayout found, or null if
                                // there was none.
                                if (view != null) {
                                    ViewParent parent = view.getParent();
                                    view = parent instanceof View ? (View) parent : null;
                                }
                                if (view == null) {
                                    break;
                                }
                            } else {
                                viewGroup = (ViewGroup) view;
                                break;
                            }
                        }
                        if (viewGroup != null) {
                            Context context = viewGroup.getContext();
                            LayoutInflater from = LayoutInflater.from(context);
                            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(CustomSnackbar.STYLE_ATTRS);
                            // The mtrl snackbar layout is used only when both style attributes
                            // resolve to a resource, with -1 meaning unset. If either is missing,
                            // the design layout is inflated instead.
                            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                            int secondResourceId = obtainStyledAttributes.getResourceId(1, -1);
                            obtainStyledAttributes.recycle();
                            // Inflating with attachToRoot false uses the parent only for layout
                            // parameters and does not add the view to it here.
                            SnackbarContentLayout contentLayout = (SnackbarContentLayout) from.inflate((resourceId != -1 && secondResourceId != -1) ? LayoutResources.mtrl_layout_snackbar_include : LayoutResources.design_layout_snackbar_include, viewGroup, false);
                            CustomSnackbar customSnackbar = new CustomSnackbar(context, viewGroup, contentLayout, contentLayout);
                            ((SnackbarContentLayout) customSnackbar.view.getChildAt(0)).getMessageView().setText(string);
                            // duration here and hasAction in the action block both feed the
                            // timeout computed further down, so they must be set before it.
                            customSnackbar.duration = 0;
                            MainActivity actionActivity = (MainActivity) this.arg;
                            // Cancel keeps the app open: the next back press asks again.
                            View.OnClickListener clickAction = v -> actionActivity.exitPending = false;
                            CharSequence text = context.getText(R.string.action_cancel);
                            Button actionView = ((SnackbarContentLayout) customSnackbar.view.getChildAt(0)).getActionView();
                            // An empty cancel label hides the action button and clears its
                            // listener, and the resulting hasAction of false also changes the
                            // timeout below.
                            if (!TextUtils.isEmpty(text)) {
                                customSnackbar.hasAction = true;
                                actionView.setVisibility(View.VISIBLE);
                                actionView.setText(text);
                                actionView.setOnClickListener(new ClickHandler(0, customSnackbar, clickAction));
                            } else {
                                actionView.setVisibility(View.GONE);
                                actionView.setOnClickListener(null);
                                customSnackbar.hasAction = false;
                            }
                            SnackbarManager snackbarManager = SnackbarManager.getInstance();
                            int duration = customSnackbar.duration;
                            // A duration of -2 is passed through unchanged as the timeout, while
                            // any other duration is first adjusted for accessibility.
                            int timeout = -2;
                            if (duration != -2) {
                                int sdkInt = Build.VERSION.SDK_INT;
                                AccessibilityManager accessibilityManager = customSnackbar.accessibilityManager;
                                boolean hasAction = customSnackbar.hasAction;
                                // From API 29 the system's recommended timeout is requested with
                                // the flags for icons and text, plus controls when the snackbar
                                // has an action. The user's accessibility timeout setting can
                                // lengthen the result.
                                if (sdkInt >= 29) {
                                    timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (hasAction ? 4 : 0) | 1 | 2);
                                } else {
                                    // Before API 29, an action snackbar shown while touch
                                    // exploration is on gets -2. Otherwise the duration is used as
                                    // it is.
                                    timeout = hasAction && accessibilityManager.isTouchExplorationEnabled() ? -2 : duration;
                                }
                            }
                            SnackbarCallback callback = customSnackbar.managerCallback;
                            Object lock = snackbarManager.lock;
                            // Under the manager's lock, if this snackbar is already showing, its
                            // record gets the new timeout, and its pending timeout message is
                            // removed before a new one is scheduled. Otherwise this snackbar
                            // becomes the next record, reusing the queued record when it already
                            // belongs to the same callback.
                            synchronized (lock) {
                                if (snackbarManager.isCurrentSnackbarLocked(callback)) {
                                    SnackbarRecord current = snackbarManager.currentSnackbar;
                                    current.duration = timeout;
                                    snackbarManager.handler.removeCallbacksAndMessages(current);
                                    snackbarManager.scheduleTimeoutLocked(snackbarManager.currentSnackbar);
                                } else {
                                    SnackbarRecord next = snackbarManager.nextSnackbar;
                                    if (next != null && callback != null && next.callback.get() == callback) {
                                        snackbarManager.nextSnackbar.duration = timeout;
                                    } else {
                                        snackbarManager.nextSnackbar = new SnackbarRecord(timeout, callback);
                                    }
                                    SnackbarRecord current = snackbarManager.currentSnackbar;
                                    // When nothing is showing, or the current snackbar cannot be
                                    // cancelled, the current slot is cleared and the next record
                                    // is shown at once. After a successful cancel, nothing more is
                                    // done here.
                                    if (current == null || !snackbarManager.cancelSnackbarLocked(current, 4)) {
                                        snackbarManager.currentSnackbar = null;
                                        snackbarManager.showNextSnackbarLocked();
                                    }
                                }
                            }
                            // Any press within two seconds of the first one exits. After that the
                            // flag is reset, and the next press shows the hint again; the Cancel
                            // action resets it sooner.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> ((MainActivity) this.arg).exitPending = false, 2000L);
                        } else {
                            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                        }
                    } else {
                        // Second press: remember the background color and exit
                        Integer backColor = mainActivity.getViewModel().getTakeColor().getValue();
                        // A null colour skips the save, but the activity still finishes. apply
                        // writes the value to the private "sp" preferences file in the background.
                        if (backColor != null) {
                            Context context = (MainActivity) this.arg;
                            int intValue = backColor.intValue();
                            Intrinsics.checkNotNullParameter(context, "context");
                            SharedPreferences.Editor edit = context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                            edit.putInt("back_color", intValue);
                            edit.apply();
                        }
                        ((MainActivity) this.arg).finish();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                invoke((Throwable) obj);
                break;
            default:
                invoke((Throwable) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The throwable is not used. Kind 1 removes arg from the Handler in target, and every other
     * kind reports arg to the function in target.
     */
    public final void invoke(Throwable throwable) {
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            // Only pending posts of that exact Runnable are removed, and a Runnable that is
            // already running is not stopped.
            case 1:
                ((Handler) target).removeCallbacks((Runnable) arg);
                return;
            default:
                ((Function1) target).invoke(arg);
                return;
        }
    }
}
