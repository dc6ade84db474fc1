package app.palette.listener;

import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.palette.graphics.Palette;

import com.garlelor.colour.R;
import com.garlelor.colour.picker.ImagePicker;
import com.garlelor.colour.ui.activity.PictureColorActivity;

import a0.Target;
import coroutines.jobs.AppContext;
import k.DataSource;
import p4.Intrinsics;
import z.ImageListener;

/**
 * When the image loads, starts palette extraction and hands the bitmap to the image picker.
 */
public final class ImageLoadListener implements ImageListener {
    public final PictureColorActivity activity;

    public ImageLoadListener(PictureColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Object resource, Object model, DataSource dataSource) {
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.f(model, "model");
        Intrinsics.f(dataSource, "dataSource");
        int flag = PictureColorActivity.FLAG;

        int maximumColorCount = 16;
        // Generation runs asynchronously and reports to onGenerated. Up to 16 colors can reach the
        // list, while the pie chart shows five.
        Palette.from(bitmap).maximumColorCount(maximumColorCount).generate(new ColorItemClickListener(this.activity));

        ImagePicker imagePicker = this.activity.imagePicker;
        if (imagePicker == null) {
            Intrinsics.G("imagePicker");
            throw null;
        }
        imagePicker.bitmap = bitmap;
        // The picker registers itself, so it handles the bitmap on the next layout pass.
        imagePicker.getViewTreeObserver().addOnGlobalLayoutListener(imagePicker);
    }

    @Override
    public final void onLoadFailed(Target target) {
        Intrinsics.f(target, "target");
        String message = this.activity.getString(R.string.picture_load_failed);
        // A failed load only shows a long toast. The colors already shown stay as they are.
        Toast.makeText(AppContext.application, message, Toast.LENGTH_LONG).show();
    }
}
