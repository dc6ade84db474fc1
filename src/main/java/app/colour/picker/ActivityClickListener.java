/*
 * Handles three buttons of a ColorImageDownActivity, chosen by kind. Kind 0 finishes the activity.
 * Kind 1 opens a ColorsChoiceDialog seeded with the activity's current colors, angle and gradient
 * type. Any other value opens a GraphicChoiceDialog seeded with the current graphic. Both dialogs
 * are given a new SelectionListener for the same activity.
 */
package app.colour.picker;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.garlelor.colour.down.ColorImageDownActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {

    public final int kind;
    public final ColorImageDownActivity activity;

    public ActivityClickListener(ColorImageDownActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ColorImageDownActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int mode = ColorImageDownActivity.MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 1: {
                int mode = ColorImageDownActivity.MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ColorsChoiceDialog colorsChoiceDialog = new ColorsChoiceDialog();
                ArrayList<Integer> colors = activity.colors;
                int angle = activity.angle;
                String gradient = activity.gradient;
                SelectionListener listener = new SelectionListener(activity);
                Intrinsics.checkNotNullParameter(colors, "dColors");
                Intrinsics.checkNotNullParameter(gradient, "gradientType");
                // The dialog's list is cleared and refilled, not replaced, so it holds its own
                // copy of the elements; the activity's list changes only when a listener pushes
                // values back.
                ArrayList<Integer> dColors = colorsChoiceDialog.colors;
                dColors.clear();
                dColors.addAll(colors);
                colorsChoiceDialog.angle = angle;
                colorsChoiceDialog.gradientType = gradient;
                colorsChoiceDialog.listener = listener;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // showNow commits the fragment transaction at once, while the graphic dialog below
                // uses show, which commits asynchronously.
                colorsChoiceDialog.showNow(fragmentManager, "getColor");
                break;
            }
            default: {
                int mode = ColorImageDownActivity.MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                GraphicChoiceDialog graphicChoiceDialog = new GraphicChoiceDialog();
                String graphic = activity.graphic;
                SelectionListener listener = new SelectionListener(activity);
                Intrinsics.checkNotNullParameter(graphic, "graphic");
                graphicChoiceDialog.selectedShape = graphic;
                graphicChoiceDialog.listener = listener;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                graphicChoiceDialog.show(fragmentManager, "getGraphic");
                break;
            }
        }
    }

}
