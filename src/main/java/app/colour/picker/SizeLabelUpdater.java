/*
 * Shows a chosen output size in a label as width*height. It then stores the size on the activity
 * and refreshes the activity's preview.
 */
package app.colour.picker;

import androidx.appcompat.widget.AppCompatTextView;

import com.garlelor.colour.down.ColorImageDownActivity;

import java.util.Arrays;
import java.util.Locale;

import locale.LocaleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SizeLabelUpdater {

    public final AppCompatTextView sizeLabel;
    public final ColorImageDownActivity activity;

    public SizeLabelUpdater(AppCompatTextView sizeLabel, ColorImageDownActivity activity) {
        this.sizeLabel = sizeLabel;
        this.activity = activity;
    }

    public final void updateSize(int width, int height) {
        Object[] arguments = new Object[2];
        arguments[0] = width;
        arguments[1] = height;
        String size;
        if (LocaleUtils.numberLocale) {
            // Label reads width*height, so 1080 and 1920 give "1080*1920". Without
            // LocaleUtils.numberLocale the English locale is used.
            size = String.format(LocaleUtils.getLocale(), "%d*%d", Arrays.copyOf(arguments, 2));
        } else {
            size = String.format(Locale.ENGLISH, "%d*%d", Arrays.copyOf(arguments, 2));
        }
        // String.format never returns null, so this Kotlin null check always passes.
        Intrinsics.checkNotNullExpressionValue(size, "format(locale, format, *args)");
        sizeLabel.setText(size);
        // The width and height are stored before updatePreview so the preview is built with the
        // new size.
        activity.width = width;
        activity.height = height;
        activity.updatePreview();
    }

}
