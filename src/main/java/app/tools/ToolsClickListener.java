/*
 * Routes taps on the tool entries of ToolsFragment; index, fixed at construction, decides what a
 * tap does. Most indexes open a tool activity. Index 5 starts the screen color picker, 6 opens the
 * content picker for an image, and 12 closes the ad banner. Any other index, negative or 13 and
 * up, opens the color input screen titled for conversion. The screen and image pickers launch the
 * fragment's activity result launchers, so their outcome is handled where those launchers were
 * registered.
 */
package app.tools;

import coroutines.jobs.AppContext;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.garlelor.colour.R;
import com.garlelor.colour.color.AberrationActivity;
import com.garlelor.colour.color.ComputeMiddleActivity;
import com.garlelor.colour.color.ContrastColorActivity;
import com.garlelor.colour.color.InputColorActivity;
import com.garlelor.colour.color.InverseColorActivity;
import com.garlelor.colour.color.OverlayColorActivity;
import com.garlelor.colour.colorName.ColorNameActivity;
import com.garlelor.colour.match.CustomPaletteColorActivity;
import com.garlelor.colour.match.PaletteColorActivity;
import com.garlelor.colour.screen.ScreenPickerService;
import com.garlelor.colour.ui.activity.CameraColorActivity;
import com.garlelor.colour.ui.activity.RandomColorActivity;
import com.garlelor.colour.ui.tools.ToolsFragment;

import ui.dialog.ActionDialog;

import app.ui.handlers.ColorSelectListener;
import app.ads.AppSettings;
import app.color.adapter.NativeAdViewModel;

import java.util.ArrayList;

public final class ToolsClickListener implements View.OnClickListener {

    public final int index;

    public final ToolsFragment fragment;

    public ToolsClickListener(final ToolsFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int index = this.index;
        final ToolsFragment fragment = this.fragment;
        // intent stays null unless the screen-capture branch obtains one from
        // MediaProjectionManager.
        Intent intent = null;
        switch (index) {
            case 0:
                final int default_INDEX0 = ToolsFragment.DEFAULT_INDEX;
                // Every branch runs this check first; a listener built without a fragment fails
                // here before anything starts.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), CameraColorActivity.class));
                return;
            case 1:
                final int default_INDEX1 = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), ContrastColorActivity.class));
                return;
            case 2:
                final int default_INDEX2 = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), InverseColorActivity.class));
                return;
            case 3:
                final int default_INDEX3 = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), OverlayColorActivity.class));
                return;
            case 4:
                final int default_INDEX4 = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), ColorNameActivity.class));
                return;
            // Screen color picker: needs the overlay permission, then a screen capture intent
            case 5:
                final int default_INDEX5 = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A tap while the service already runs only shows a toast, so a second picker is
                // never started.
                if (ScreenPickerService.running) {
                    AppContext.showToast(fragment.getContext(), fragment.getString(R.string.screen_color_is_open));
                    return;
                }
                // Settings.canDrawOverlays exists only from API 23. Below that the overlay
                // permission is granted at install, so older releases go straight to the capture
                // request.
                if (Build.VERSION.SDK_INT >= 23) {
                    // Without the overlay permission, a dialog explains the need, and its buttons
                    // go to a kind-3 ColorSelectListener holding this fragment. The tap ends there
                    // without asking for screen capture.
                    if (!Settings.canDrawOverlays(fragment.getContext())) {
                        final ActionDialog messageDialog = new ActionDialog(fragment.getContext());
                        messageDialog.title = fragment.getString(R.string.draw_overlay);
                        messageDialog.message = fragment.getString(R.string.float_permission_info);
                        messageDialog.listener = new ColorSelectListener(3, fragment);
                        messageDialog.show();
                        return;
                    }
                    final Context context = fragment.getContext();
                    // createScreenCaptureIntent returns the system consent screen for screen
                    // recording. With no context or service, intent stays null.
                    final MediaProjectionManager manager = (MediaProjectionManager) (context != null ? context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) : null);
                    if (manager != null) intent = manager.createScreenCaptureIntent();
                } else {
                    final Context context = fragment.getContext();
                    final MediaProjectionManager manager = (MediaProjectionManager) (context != null ? context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) : null);
                    if (manager != null) intent = manager.createScreenCaptureIntent();
                }
                // The capture consent result comes back through startActivityLauncher's callback,
                // not here.
                fragment.startActivityLauncher.launch(intent);
                return;
            case 6:
                final int default_INDEX6 = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppSettings.skipAd = true;
                fragment.getContentLauncher.launch("image/*");
                return;
            case 7:
                final int default_INDEX7 = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), AberrationActivity.class));
                return;
            case 8:
                final int default_INDEX8 = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), ComputeMiddleActivity.class));
                return;
            case 9:
                final int default_INDEX9 = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), PaletteColorActivity.class));
                return;
            // 自定义调色板
            case 10:
                final int default_INDEX10 = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), CustomPaletteColorActivity.class));
                return;
            case 11:
                final int default_INDEX11 = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), RandomColorActivity.class));
                return;
            // Closes the ad and hides its banner
            case 12:
                final int default_INDEX12 = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // toolsViewModel is late-initialized; closing the ad before it is set throws
                // UninitializedPropertyAccessException.
                final NativeAdViewModel toolsViewModel = fragment.toolsViewModel;
                if (toolsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolsViewModel");
                    throw null;
                }
                // Closing drops the loaded ads: the list goes empty.
                toolsViewModel.mutableAds.setValue(new ArrayList());
                // When adBanner is absent, only the ad list is emptied.
                final View adBanner = fragment.adBanner;
                if (adBanner != null) {
                    adBanner.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                final int default_INDEX13 = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Indexes without a case land here, and the input screen gets its title through
                // the name_title extra.
                final Intent conversionIntent = new Intent(fragment.getContext(), InputColorActivity.class);
                conversionIntent.putExtra("name_title", fragment.getString(R.string.conversion_color));
                fragment.startActivity(conversionIntent);
                return;
        }
    }
}
