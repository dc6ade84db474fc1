package app.home.result;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.garlelor.colour.ui.home.HomeFragment;

import ui.dialog.ActionDialog;
import ui.dialog.OnDialogButtonClick;

/**
 * Buttons of the home screen's tip dialogs. Kind 2, the overlay-permission tip: confirming opens
 * the system overlay setting for this app, whose return HomeResultHandler 2 handles.
 */
public final class FragmentDialogAction implements OnDialogButtonClick {
    public final int kind;
    public final HomeFragment fragment;

    public FragmentDialogAction(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDismissClick(ActionDialog dialog) {
        // Closing only dismisses; the overlay permission stays as it is.
        dialog.dismiss();
    }

    @Override
    public void onPositiveClick(ActionDialog dialog) {
        dialog.dismiss();
        // The package: URI opens the setting for this app rather than the list of all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + dialog.getContext().getPackageName()));
        fragment.secondResultLauncher.launch(intent);
    }
}
