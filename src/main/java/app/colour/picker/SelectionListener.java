/*
 * Pushes a gradient choice into a ColorImageDownActivity. It sets the activity's angle and
 * gradient type, then replaces the contents of its colors list in place. Finally it notifies the
 * list adapter and rebuilds the preview.
 */
package app.colour.picker;

import com.garlelor.colour.down.ColorImageDownActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionListener {

    public final ColorImageDownActivity activity;

    public SelectionListener(ColorImageDownActivity activity) {
        this.activity = activity;
    }

    public void updateColors(ArrayList<Integer> colors, int angle, String gradientType) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(gradientType, "gradientType1");
        activity.angle = angle;
        activity.gradient = gradientType;
        ArrayList<Integer> items = activity.colors;
        // The activity keeps the same list object, so any holder of that reference sees the new
        // items; the adapter is notified only after the list is refilled.
        items.clear();
        items.addAll(colors);
        activity.adapter.notifyDataSetChanged();
        activity.updatePreview();
    }

}
