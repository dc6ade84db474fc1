/*
 * Serves as one callback object for several unrelated listener interfaces, with kind and target
 * choosing the behaviour. The same kind number means a different target in each method: kind 0 is
 * a MainActivity in onPositiveClick, an InverseColorActivity in onColorPicked, an
 * InputColorActivity in onChanged and a NativeAdLoader in the ad callbacks. Colour callbacks
 * update a screen's chosen colour and redraw it. Value changes feed an input screen or close a
 * colour sheet. Ad callbacks either queue loaded ads or publish them, one per title, through
 * LiveData.
 */
package app.ui.handlers;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import app.color.adapter.NativeAdLoader;
import app.color.adapter.NativeAdViewModel;
import app.colour.picker.ColorsChoiceDialog;
import app.colour.sheet.ColorPickListener;
import app.colour.sheet.ColorSheetFragment;
import app.colour.sheet.IntChangeListener;
import app.colour.sheet.PickerCallback;

import com.garlelor.colour.MainActivity;
import com.garlelor.colour.color.InputColorActivity;
import com.garlelor.colour.color.InverseColorActivity;
import com.garlelor.colour.match.PaletteColorActivity;
import com.garlelor.colour.ui.tools.ToolsFragment;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import ui.dialog.ActionDialog;
import ui.dialog.OnDialogButtonClick;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ColorSelectListener implements OnDialogButtonClick, IntChangeListener, ColorPickListener, PickerCallback, NativeADUnifiedListener {
    public final int kind;
    public final Object target;

    public ColorSelectListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The overlay-permission dialog: confirm opens the system's overlay setting for this app, for
     * MainActivity (kind 0) or ToolsFragment (kind 3), whose launcher re-checks the grant on return.
     */
    @Override
    public void onPositiveClick(ActionDialog dialog) {
        // The dialog is dismissed before any intent is launched, and for kinds other than 0 and 3
        // that is all that happens.
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + dialog.getContext().getPackageName()));
        switch (this.kind) {
            case 0:
                ((MainActivity) this.target).settingsActivityLauncher.launch(intent);
                return;
            case 3:
                ((ToolsFragment) this.target).startActivityForResultLauncher.launch(intent);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDismissClick(ActionDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onColorPicked(int color) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                InverseColorActivity inverseColorActivity = (InverseColorActivity) target;
                // The refresh runs only when the mode actually changes, so picking the current
                // mode again does nothing.
                if (color != inverseColorActivity.selectedMode) {
                    inverseColorActivity.selectedMode = color;
                    inverseColorActivity.refresh();
                }
                return;
            }
            case 1: {
                ColorsChoiceDialog colorsChoiceDialog = (ColorsChoiceDialog) target;
                // Every pick is appended, so picking the same colour twice adds it to the list
                // twice.
                colorsChoiceDialog.colors.add(Integer.valueOf(color));
                colorsChoiceDialog.refresh();
                return;
            }
            default: {
                PaletteColorActivity paletteColorActivity = (PaletteColorActivity) target;
                int currentColor = paletteColorActivity.targetColor;
                int green = (color >> 8) & 255;
                int blue = color & 255;
                // The comparison includes alpha, but the stored colour does not. For example,
                // 0x80336699 splits into red 0x33, green 0x66 and blue 0x99, and is stored as the
                // opaque 0xFF336699.
                if (color != currentColor) {
                    // Drops the alpha channel
                    paletteColorActivity.targetColor = Color.rgb((color >> 16) & 255, green, blue);
                    paletteColorActivity.updateColors();
                }
                return;
            }
        }
    }

    @Override
    public void onChanged(int value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                InputColorActivity inputColorActivity = (InputColorActivity) target;
                inputColorActivity.color = value;
                inputColorActivity.updateColor("hex");
                return;
            }
            default: {
                ColorSheetFragment colorSheetFragment = (ColorSheetFragment) target;
                ColorPickListener colorPickListener = colorSheetFragment.colorListener;
                // A sheet without a listener still closes, and when a listener is set it runs
                // before the dismiss.
                if (colorPickListener != null) {
                    colorPickListener.onColorPicked(value);
                }
                colorSheetFragment.dismiss();
                return;
            }
        }
    }

    @Override
    public void onADLoaded(List list) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                NativeAdLoader nativeAdLoader = (NativeAdLoader) target;
                // A null list adds nothing to the pending ads, and the loading flag is cleared in
                // both cases.
                if (list != null) {
                    nativeAdLoader.pendingAds.addAll(list);
                }
                nativeAdLoader.loading = false;
                return;
            }
            default: {
                MutableLiveData mutableLiveData = ((NativeAdViewModel) target).mutableAds;
                ArrayList uniqueAds = null;
                // A null list is published as null, not as an empty list. setValue must be called
                // on the main thread.
                if (list != null) {
                    // Keeps only the first ad of each title
                    HashSet titles = new HashSet<>();
                    uniqueAds = new ArrayList<>();
                    for (Object ad : list) {
                        // Order is kept: for titles A, B, A the result holds the first A and then
                        // B. The HashSet also accepts a single null title.
                        if (titles.add(((NativeUnifiedADData) ad).getTitle())) {
                            uniqueAds.add(ad);
                        }
                    }
                }
                mutableLiveData.setValue(uniqueAds);
                return;
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        switch (this.kind) {
            case 0:
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                // A failed load clears the flag just as onADLoaded does, and other kinds ignore
                // the error.
                nativeAdLoader.loading = false;
                return;
            default:
                return;
        }
    }
}
