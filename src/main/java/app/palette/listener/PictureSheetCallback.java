package app.palette.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.garlelor.colour.picker.ImagePicker2;
import com.garlelor.colour.ui.activity.PictureColorActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The picture screen's detail sheet: any change of its state hides the picker's magnifier, so it
 * does not stay drawn under the sheet.
 */
public final class PictureSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PictureColorActivity activity;

    public PictureSheetCallback(PictureColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        ImagePicker2 picker = activity.imagePicker;
        // A null zoomBitmap means the magnifier is already hidden. This check makes later state
        // changes skip the recycle.
        if (picker != null && picker.zoomBitmap != null) {
            picker.zoomBitmap.recycle();
            // Cleared right after recycle so the picker never draws a recycled bitmap. invalidate
            // redraws without the magnifier.
            picker.zoomBitmap = null;
            picker.invalidate();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
