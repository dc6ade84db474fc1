/*
 * Glide listener for loading the picture screen's bitmap. On success it starts asynchronous
 * palette extraction with ColorItemClickListener. It then hands the bitmap to the image picker and
 * registers the picker as a global layout listener. On failure it shows a toast. Both callbacks
 * return false, so Glide still runs its default handling.
 */
package app.palette.listener;

import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garlelor.colour.R;
import com.garlelor.colour.picker.ImagePicker2;
import com.garlelor.colour.ui.activity.PictureColorActivity;

import coroutines.jobs.AppContext;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadListener implements RequestListener<Bitmap> {
    public final PictureColorActivity activity;

    public ImageLoadListener(PictureColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        int flag = PictureColorActivity.FLAG;

        // This caps the palette at 16 colours, which limits how many swatches reach the pie chart
        // and the list.
        int maximumColorCount = 16;
        Palette.from(bitmap).maximumColorCount(maximumColorCount).generate(new ColorItemClickListener(this.activity));

        ImagePicker2 imagePicker = this.activity.imagePicker;
        if (imagePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imagePicker");
            throw null;
        }
        imagePicker.sourceBitmap = bitmap;
        // sourceBitmap is set before the picker registers itself, so the bitmap is already there
        // when the layout callback fires.
        imagePicker.getViewTreeObserver().addOnGlobalLayoutListener(imagePicker);
        // Glide still puts the bitmap into the picker.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        String message = this.activity.getString(R.string.picture_load_failed);
        // The toast uses the application context rather than the activity.
        Toast.makeText(AppContext.application, message, Toast.LENGTH_LONG).show();
        // Returning false lets Glide pass the failure on to the target as usual.
        return false;
    }
}
