/*
 * Click listener whose mode picks the action. Mode 0 closes the random colour activity. Any other
 * value opens RandomColorDialog2, loaded with the activity's colours and wired back to the
 * activity through ImageChoiceCallback.
 */
package app.palette.listener;

import android.view.View;

import com.garlelor.colour.ui.activity.RandomColorActivity;

import java.util.ArrayList;

import app.colour.sheet.RandomColorDialog2;
import kotlin.jvm.internal.Intrinsics;

public final class RandomColorClickListener implements View.OnClickListener {
    public final int mode;
    public final RandomColorActivity activity;

    public RandomColorClickListener(RandomColorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                int flag = RandomColorActivity.FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            }
            default: {
                int flag = RandomColorActivity.FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                RandomColorDialog2 dialog = new RandomColorDialog2();
                dialog.callback = new ImageChoiceCallback(this.activity);

                ArrayList<Integer> list = this.activity.colors;
                Intrinsics.checkNotNullParameter(list, "color");
                // The dialog's list is cleared and then filled with the activity's current
                // colours, so reopening the dialog does not stack old entries; showNow attaches it
                // immediately under the tag "random_dialog".
                dialog.colors.clear();
                dialog.colors.addAll(list);
                dialog.showNow(this.activity.getSupportFragmentManager(), "random_dialog");
                return;
            }
        }
    }
}
