/*
 * Routes activity results and colour-list clicks for the home screen, with the constructor's int
 * choosing which result branch runs. Action 2 turns a granted overlay permission into a
 * screen-capture request sent through firstResultLauncher, and action 1 starts ScreenPickerService
 * when a capture grant comes back with data. Action 0 sends a picked image Uri to
 * PictureColorActivity, and actions 3 and above apply a returned result_color to the picker. List
 * clicks also set the picker's colour, except for the entry with the marker label, which opens
 * SpreadColorDialog. Each path reads its state from the HomeFragment, whose pickerView must be
 * initialised before a colour reaches it.
 */
package app.home.result;

import app.colour.sheet.SpreadColorDialog;

import coroutines.jobs.AppContext;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.garlelor.colour.R;
import com.garlelor.colour.picker.PickerView;
import com.garlelor.colour.screen.ScreenPickerService;
import com.garlelor.colour.ui.activity.PictureColorActivity;
import com.garlelor.colour.ui.home.HomeFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeResultHandler implements ActivityResultCallback, OnItemClickListener {
    // Selects which activity result of the home screen this instance handles.
    public final int action;
    public final HomeFragment fragment;

    public HomeResultHandler(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter colorAdapter, View view, int i) {
        HomeFragment homeFragment = this.fragment;
        int i2 = HomeFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // getOrNull turns an out-of-range position into null, which ends the click with no effect.
        ColorValueHolder colorValueHolder = (ColorValueHolder) CollectionsKt.getOrNull(colorAdapter.getData(), i);
        if (colorValueHolder != null) {
            // An entry whose label equals the fixed marker string opens SpreadColorDialog instead
            // of applying a colour; the dialog gets colorMoreType and reports back through
            // HomePickerCallback with action 1.
            if (Intrinsics.areEqual(colorValueHolder.label, "\u2b1d\u2b1d\u2b1d")) {
                SpreadColorDialog spreadColorDialog = new SpreadColorDialog();
                String str = homeFragment.colorMoreType;
                Intrinsics.checkNotNullParameter(str, "string");
                spreadColorDialog.colorType = str;
                spreadColorDialog.callback = new HomePickerCallback(homeFragment, 1);
                // showNow commits the dialog synchronously under the tag home_spread_color.
                spreadColorDialog.showNow(homeFragment.getChildFragmentManager(), "home_spread_color");
                return;
            }
            PickerView pickerView = homeFragment.pickerView;
            if (pickerView != null) {
                pickerView.setDefaultColor(colorValueHolder.value);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                throw null;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        Intent data;
        Intent intent = null;
        Integer num = null;
        HomeFragment homeFragment = this.fragment;
        switch (this.action) {
            case 0:
                Uri uri = (Uri) obj;
                int i = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // A null Uri does nothing; otherwise the image goes to PictureColorActivity with
                // next_detail set to false, and its result comes back through thirdResultLauncher.
                if (uri != null) {
                    Intent intent2 = new Intent(homeFragment.getContext(), PictureColorActivity.class);
                    intent2.putExtra("next_detail", false);
                    intent2.setData(uri);
                    homeFragment.thirdResultLauncher.launch(intent2);
                    return;
                }
                return;
            case 1:
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // -1 is Activity.RESULT_OK; the service needs both the result code and the data
                // Intent to use the capture grant, and checking getContext first keeps
                // requireContext from throwing while the fragment is detached.
                if (activityResult.getResultCode() == -1 && homeFragment.getContext() != null && activityResult.getData() != null) {
                    Intent intent3 = new Intent(homeFragment.requireContext(), ScreenPickerService.class);
                    intent3.putExtra("code", activityResult.getResultCode());
                    intent3.putExtra("data", activityResult.getData());
                    // From API 26 a service started while the app may be in the background has to
                    // go through startForegroundService; older versions use startService.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ContextCompat.startForegroundService(homeFragment.requireContext(), intent3);
                    } else {
                        homeFragment.requireContext().startService(intent3);
                    }
                }
                // 0 is Activity.RESULT_CANCELED; only that code shows the un_screen_color toast,
                // and any other code ends silently.
                if (activityResult.getResultCode() == 0) {
                    String string = homeFragment.getString(R.string.un_screen_color);
                    Toast.makeText(AppContext.application, string, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 2:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "it");
                // With overlay permission granted, the capture prompt is launched through
                // firstResultLauncher, and if no MediaProjectionManager is available the launch
                // receives a null Intent; without the permission a no_float_perm toast is shown.
                if (Settings.canDrawOverlays(homeFragment.getContext())) {
                    Context context = homeFragment.getContext();
                    MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) (context != null ? context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) : null);
                    if (mediaProjectionManager != null) {
                        intent = mediaProjectionManager.createScreenCaptureIntent();
                    }
                    homeFragment.firstResultLauncher.launch(intent);
                    return;
                }
                String string2 = homeFragment.getString(R.string.no_float_perm);
                Toast.makeText(AppContext.application, string2, Toast.LENGTH_LONG).show();
                return;
            case 3:
                ActivityResult activityResult3 = (ActivityResult) obj;
                int i4 = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult3, "it");
                // Only result code 1000 with data is read; the extra defaults to 0, and 0 counts
                // as no colour, so a fully transparent black result is ignored as well.
                if (activityResult3.getResultCode() == 1000 && (data = activityResult3.getData()) != null) {
                    num = Integer.valueOf(data.getIntExtra("result_color", 0));
                }
                if (num != null && num.intValue() != 0) {
                    int intValue = num.intValue();
                    PickerView pickerView = homeFragment.pickerView;
                    if (pickerView != null) {
                        pickerView.setDefaultColor(intValue);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                        throw null;
                    }
                }
                return;
            default:
                ActivityResult activityResult4 = (ActivityResult) obj;
                int i5 = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult4, "it");
                // Uses the same code-1000 and non-zero rule as the previous branch, but overrides
                // the alpha of the returned colour before applying it.
                if (activityResult4.getResultCode() == 1000) {
                    Intent data2 = activityResult4.getData();
                    Integer valueOf = data2 != null ? Integer.valueOf(data2.getIntExtra("result_color", 0)) : null;
                    if (valueOf != null && valueOf.intValue() != 0) {
                        int intValue2 = valueOf.intValue();
                        PickerView pickerView2 = homeFragment.pickerView;
                        if (pickerView2 != null) {
                            // Fall back to fully opaque when no alpha is available.
                            Integer alpha = ArraysKt.getOrNull(homeFragment.colorThemeValues, 0);
                            // setAlphaComponent replaces the top byte: colour 0xFF336699 with
                            // colorThemeValues[0] = 128 gives 0x80336699, and with an empty array
                            // the alpha is 255, giving 0xFF336699.
                            pickerView2.setDefaultColor(ColorUtils.setAlphaComponent(intValue2, alpha != null ? alpha.intValue() : 255));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                        throw null;
                    }
                    return;
                }
                return;
        }
    }
}
