/*
 * Carries out home-screen choices for one HomeFragment: switching and persisting the "more colors"
 * type, repainting the picker from the fragment's HSV values, and turning action codes 0 to 7 into
 * activity launches, a screen-capture request or color dialogs. Activity results come back through
 * the fragment's result launchers, and dialog results through ColorSheetCallback or
 * HomePickerCallback bound to the same fragment. It keeps no state of its own, and every method
 * reads or writes fields of the fragment.
 */
package app.home.result;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import com.garlelor.colour.R;
import com.garlelor.colour.colorName.ColorNameActivity;
import com.garlelor.colour.picker.PickerView;
import com.garlelor.colour.screen.ScreenPickerService;
import com.garlelor.colour.ui.activity.CameraColorActivity;
import com.garlelor.colour.ui.home.HomeFragment;

import app.colour.sheet.ColorFormDialog;
import app.ads.AppSettings;
import app.colour.sheet.ColorSheetCallback;
import app.colour.sheet.CopyColorDialog;
import app.colour.sheet.RandomColorDialog;
import app.colour.sheet.SpreadColorDialog;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import ui.dialog.ActionDialog;

public final class HomeActions {
    /**
     * Every method dereferences this fragment's fields, such as pickerView and the result
     * launchers, without null checks.
     */
    public final HomeFragment fragment;

    public HomeActions(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * Stores the chosen type in the fragment and under "color_more_type" in the private "sp"
     * preferences, then rebuilds the list. Choosing the type already held returns early, so no
     * write or rebuild happens.
     */
    public void onMoreTypeSelected(String type) {
        HomeFragment homeFragment = this.fragment;
        if (Intrinsics.areEqual(homeFragment.colorMoreType, type)) {
            return;
        }
        homeFragment.colorMoreType = type;
        // getContext() is used without a null check, so the fragment must be attached when a type
        // is chosen.
        Context context = homeFragment.getContext();
        SharedPreferences.Editor edit = context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
        edit.putString("color_more_type", type);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the UI thread is not blocked.
        edit.apply();
        homeFragment.updateColorList();
    }

    /**
     * Rebuilds the picker color from the fragment's colorHsvValues, with alpha from
     * colorThemeValues[0], or 255 if that array is empty; e.g. alpha 128 and HSV {0, 1, 1} give
     * 0x80FF0000.
     */
    public void onHsvChanged(float[] hsv) {
        HomeFragment homeFragment = this.fragment;
        PickerView pickerView = homeFragment.pickerView;
        Integer alpha = ArraysKt.getOrNull(homeFragment.colorThemeValues, 0);
        pickerView.setDefaultColor(Color.HSVToColor(alpha != null ? alpha.intValue() : 255, homeFragment.colorHsvValues));
    }

    /**
     * Maps an action code to its launch: 0 CameraColorActivity, 1 screen capture, 2 an image
     * picker, 3 RandomColorDialog, 4 ColorFormDialog, 5 SpreadColorDialog, 6 CopyColorDialog and 7
     * ColorNameActivity. Any other code does nothing.
     */
    public void onActionSelected(int action) {
        Intent intent;
        ActivityResultLauncher activityResultLauncher;
        HomeFragment homeFragment = this.fragment;
        switch (action) {
            case 0:
                intent = new Intent(homeFragment.getContext(), CameraColorActivity.class);
                intent.putExtra("next_detail", false);
                activityResultLauncher = homeFragment.thirdResultLauncher;
                activityResultLauncher.launch(intent);
                return;
            case 1:
                // While ScreenPickerService.running is true, a repeated selection returns at once,
                // so no second capture request is launched from here.
                if (ScreenPickerService.running) {
                    return;
                }
                // Settings.canDrawOverlays exists from API 23; below that the check is skipped and
                // the capture request is launched directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!Settings.canDrawOverlays(homeFragment.getContext())) {
                        // Overlay permission is missing: explain it before capturing the screen
                        Context context = homeFragment.getContext();
                        ActionDialog tipDialog = new ActionDialog(context);
                        tipDialog.title = homeFragment.getString(R.string.draw_overlay);
                        tipDialog.message = homeFragment.getString(R.string.float_permission_info);
                        tipDialog.listener = new FragmentDialogAction(2, homeFragment);
                        tipDialog.show();
                        return;
                    }
                    Context context2 = homeFragment.getContext();
                    MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) (context2 != null ? context2.getSystemService(Context.MEDIA_PROJECTION_SERVICE) : null);
                    // createScreenCaptureIntent asks the user to allow screen capture, and the
                    // answer arrives through firstResultLauncher.
                    Intent createScreenCaptureIntent = mediaProjectionManager != null ? mediaProjectionManager.createScreenCaptureIntent() : null;
                    activityResultLauncher = homeFragment.firstResultLauncher;
                    activityResultLauncher.launch(createScreenCaptureIntent);
                    return;
                }
                Context context3 = homeFragment.getContext();
                MediaProjectionManager mediaProjectionManager2 = (MediaProjectionManager) (context3 != null ? context3.getSystemService(Context.MEDIA_PROJECTION_SERVICE) : null);
                Intent createScreenCaptureIntent2 = mediaProjectionManager2 != null ? mediaProjectionManager2.createScreenCaptureIntent() : null;
                activityResultLauncher = homeFragment.firstResultLauncher;
                activityResultLauncher.launch(createScreenCaptureIntent2);
                return;
            case 2:
                // The flag is raised before leaving for the image picker and is not cleared here.
                AppSettings.skipAd = true;
                activityResultLauncher = homeFragment.getContentLauncher;
                activityResultLauncher.launch("image/*");
                return;
            case 3:
                Context requireContext = homeFragment.requireContext();
                RandomColorDialog colorPickDialog = new RandomColorDialog(requireContext);
                colorPickDialog.callback = new ColorSheetCallback(homeFragment, 1);
                colorPickDialog.show();
                return;
            case 4:
                Context requireContext2 = homeFragment.requireContext();
                ColorFormDialog colorFormDialog = new ColorFormDialog(requireContext2, 1);
                colorFormDialog.owner = new ColorSheetCallback(homeFragment, 1);
                colorFormDialog.show();
                return;
            case 5:
                SpreadColorDialog spreadColorDialog = new SpreadColorDialog();
                spreadColorDialog.colorType = "material";
                spreadColorDialog.callback = new HomePickerCallback(homeFragment, 0);
                // showNow commits the dialog synchronously in the child fragment manager, so it is
                // added before this method returns; the tag names it there.
                spreadColorDialog.showNow(homeFragment.getChildFragmentManager(), "home_spread_color");
                return;
            case 6:
                CopyColorDialog getCopyColorDialog = new CopyColorDialog();
                getCopyColorDialog.presenter = new ColorSheetCallback(homeFragment, 1);
                getCopyColorDialog.showNow(homeFragment.getChildFragmentManager(), "get_copy_color_dialog");
                return;
            case 7:
                intent = new Intent(homeFragment.getContext(), ColorNameActivity.class);
                intent.putExtra("next_detail", false);
                activityResultLauncher = homeFragment.fourthResultLauncher;
                activityResultLauncher.launch(intent);
                return;
            default:
                return;
        }
    }
}
