/*
 * Handles taps on the screen picker's overlay buttons and chooses the action by the mode given at
 * construction. Mode 0 copies the picked color's hex code, and mode 1 opens a share chooser with
 * that hex text. Every other mode tears the overlay down: it removes the root and button views
 * from the service's window manager, stops the service and clears the static running flag.
 */
package app.picker2;

import android.content.Intent;
import android.view.View;
import android.view.ViewManager;

import com.garlelor.colour.R;
import com.garlelor.colour.screen.ScreenPickerService;
import com.garlelor.colour.utils.ColorUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenPickerClickListener implements View.OnClickListener {
    public final int mode;
    public final ScreenPickerService service;

    public ScreenPickerClickListener(ScreenPickerService screenPickerService, int mode) {
        this.mode = mode;
        this.service = screenPickerService;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ScreenPickerService screenPickerService = this.service;
        // Each branch reads pickedColor at tap time, so it uses whatever color the service last
        // stored, not the one present when this listener was made.
        switch (mode) {
            case 0: {
                // Copy the picked color
                boolean running = ScreenPickerService.running;
                Intrinsics.checkNotNullParameter(screenPickerService, "this$0");
                CopyText.copy(screenPickerService, ColorUtil.INSTANCE.getHexCode(screenPickerService.pickedColor));
                return;
            }
            case 1: {
                // Share the picked color as text
                boolean running = ScreenPickerService.running;
                Intrinsics.checkNotNullParameter(screenPickerService, "this$0");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, ColorUtil.INSTANCE.getHexCode(screenPickerService.pickedColor));
                intent.setType("text/plain");
                Intent createChooser = Intent.createChooser(intent, screenPickerService.getString(R.string.action_share));
                // The chooser is started from a Service context, which has no task of its own, so
                // Android requires FLAG_ACTIVITY_NEW_TASK here.
                createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                screenPickerService.startActivity(createChooser);
                return;
            }
            default: {
                // Remove the overlay views and stop the service
                boolean running = ScreenPickerService.running;
                Intrinsics.checkNotNullParameter(screenPickerService, "this$0");
                ViewManager windowManager = screenPickerService.windowManager;
                // A null window manager skips view removal, but the service is still stopped
                // below.
                if (windowManager != null) {
                    View view2 = screenPickerService.rootView;
                    if (view2 != null) {
                        windowManager.removeView(view2);
                    } else {
                        // A null root view throws here, before the button view is removed,
                        // stopSelf runs or running is cleared.
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                }
                ViewManager windowManager2 = screenPickerService.windowManager;
                if (windowManager2 != null) {
                    View view3 = screenPickerService.btnView;
                    if (view3 != null) {
                        windowManager2.removeView(view3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view2");
                        throw null;
                    }
                }
                screenPickerService.stopSelf();
                ScreenPickerService.running = false;
                return;
            }
        }
    }
}
