/*
 * Turns taps on the gradient screen's buttons into changes on the shared GradientActivity. Each
 * instance is bound to one button by the index given at construction, and onClick dispatches on
 * that index. A direction tap writes the angle into the activity's gradientBean and sets the
 * matching GradientDrawable orientation and direction text. It then marks the tapped view as the
 * only selected arrow and calls updateUi to redraw. The code taps read the activity's xmlCode or
 * cssCode text into a CodeDialog, and the back tap hands off to checkUnsavedChanges.
 */
package app.gradient.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garlelor.colour.R;
import com.garlelor.colour.gradient.GradientActivity;

import coroutines.jobs.AppContext;

import ui.dialog.CodeDialog;

import app.color.GradientBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the gradient screen: index 0 is the back action, 2 and 3 show the
 * XML / CSS code, the remaining indices select one of the eight gradient directions.
 */
public final class AngleClickListener implements View.OnClickListener {
    /**
     * Fixed per instance and used only to choose the switch branch, so one class serves every
     * button it is attached to.
     */
    public final int index;
    /**
     * Shared by all listener instances; every read and write goes through this activity's fields.
     */
    public final GradientActivity activity;
    public AngleClickListener(GradientActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Runs on each tap; view is the tapped button, and it is the view marked selected in the
     * direction branches.
     */
    @Override
    public final void onClick(View view) {
        int defaultIndex;
        // Indices 1, 4 to 9 and the default map to angles 0, 45, 90, 135, 180, 225, 270 and 315;
        // any index outside 0 to 9, negatives included, falls to the 315 branch.
        switch (this.index) {
            case 0:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity = this.activity;
                // Fails at once with a Kotlin null-check error if the listener was built with a
                // null activity.
                Intrinsics.checkNotNullParameter(gradientActivity, "this$0");
                // Leaves the decision to leave or to prompt to the activity; no gradient state is
                // changed here.
                gradientActivity.checkUnsavedChanges();
                break;
            case 1:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity2, "this$0");
                GradientBean gradientBean = gradientActivity2.gradientBean;
                // gradientBean is a late-initialised property, so a tap before the activity
                // assigns it throws UninitializedPropertyAccessException instead of carrying on
                // with null.
                if (gradientBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                // This guard makes a repeat tap on the direction already chosen a no-op: no
                // selection change and no redraw.
                if (gradientBean.angle != 0) {
                    gradientBean.angle = 0;
                    // Clearing every arrow before selecting the tapped view leaves exactly one
                    // arrow highlighted.
                    gradientActivity2.clearArrowSelection();
                    view.setSelected(true);
                    // The drawable orientation and the text direction are set together, so the
                    // preview and the generated code describe the same angle.
                    gradientActivity2.orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    gradientActivity2.gradientDirection = "to top";
                    // Called last, so the redraw sees the new angle, orientation and direction
                    // together.
                    gradientActivity2.updateUi();
                }
                break;
                case 2:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity3, "this$0");
                // The dialog shows the XML text as it currently reads in the activity's xmlCode
                // view.
                CodeDialog codeDialog = new CodeDialog(gradientActivity3);
                codeDialog.title = "XML";
                TextView textView = gradientActivity3.xmlCode;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("xmlCode");
                    throw null;
                }
                // The content is a String taken at tap time, so later changes to xmlCode do not
                // alter a dialog that is already open.
                codeDialog.content = textView.getText().toString();
                codeDialog.show();
                break;
                case 3:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity4, "this$0");
                TextView textView2 = gradientActivity4.cssCode;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cssCode");
                    throw null;
                }
                String str = textView2.getText().toString();
                // Empty CSS text gives a long toast with the no-data string instead of opening an
                // empty dialog.
                if (str.length() == 0) {
                    // The toast uses the application context from AppContext, while the message
                    // string comes from the activity's resources.
                    Toast.makeText(AppContext.application, gradientActivity4.getString(R.string.no_data_str), Toast.LENGTH_LONG).show();
                    break;
                } else {
                    CodeDialog codeDialog2 = new CodeDialog(gradientActivity4);
                    codeDialog2.title = "CSS";
                    codeDialog2.content = str;
                    codeDialog2.show();
                    break;
                }
            case 4:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity5, "this$0");
                GradientBean gradientBean2 = gradientActivity5.gradientBean;
                if (gradientBean2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                // Example: with the angle at 0, a tap on index 4 sets the angle to 45, the
                // orientation to BL_TR and the direction to "to right top", then redraws. A second
                // tap on index 4 sees 45 and does nothing.
                if (gradientBean2.angle != 45) {
                    gradientBean2.angle = 45;
                    gradientActivity5.clearArrowSelection();
                    view.setSelected(true);
                    gradientActivity5.orientation = GradientDrawable.Orientation.BL_TR;
                    gradientActivity5.gradientDirection = "to right top";
                    gradientActivity5.updateUi();
                }
                break;
            case 5:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity6 = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity6, "this$0");
                GradientBean gradientBean3 = gradientActivity6.gradientBean;
                if (gradientBean3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                // 90 degrees runs left to right, which matches Orientation.LEFT_RIGHT and the "to
                // right" direction.
                if (gradientBean3.angle != 90) {
                    gradientBean3.angle = 90;
                    gradientActivity6.clearArrowSelection();
                    view.setSelected(true);
                    gradientActivity6.orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    gradientActivity6.gradientDirection = "to right";
                    gradientActivity6.updateUi();
                }
                break;
            case 6:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity7 = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity7, "this$0");
                GradientBean gradientBean4 = gradientActivity7.gradientBean;
                if (gradientBean4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                // 135 pairs with TL_BR, top-left to bottom-right, written as "to right bottom".
                if (gradientBean4.angle != 135) {
                    gradientBean4.angle = 135;
                    gradientActivity7.clearArrowSelection();
                    view.setSelected(true);
                    gradientActivity7.orientation = GradientDrawable.Orientation.TL_BR;
                    gradientActivity7.gradientDirection = "to right bottom";
                    gradientActivity7.updateUi();
                }
                break;
            case 7:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity8 = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity8, "this$0");
                GradientBean gradientBean5 = gradientActivity8.gradientBean;
                if (gradientBean5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                // 180 runs top to bottom, the reverse of the 0-degree branch.
                if (gradientBean5.angle != 180) {
                    gradientBean5.angle = 180;
                    gradientActivity8.clearArrowSelection();
                    view.setSelected(true);
                    gradientActivity8.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    gradientActivity8.gradientDirection = "to bottom";
                    gradientActivity8.updateUi();
                }
                break;
            case 8:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity9 = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity9, "this$0");
                GradientBean gradientBean6 = gradientActivity9.gradientBean;
                if (gradientBean6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                // 225 pairs with TR_BL, top-right to bottom-left, written as "to left bottom".
                if (gradientBean6.angle != 225) {
                    gradientBean6.angle = 225;
                    gradientActivity9.clearArrowSelection();
                    view.setSelected(true);
                    gradientActivity9.orientation = GradientDrawable.Orientation.TR_BL;
                    gradientActivity9.gradientDirection = "to left bottom";
                    gradientActivity9.updateUi();
                }
                break;
            case 9:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity10 = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity10, "this$0");
                GradientBean gradientBean7 = gradientActivity10.gradientBean;
                if (gradientBean7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                // 270 runs right to left, the reverse of the 90-degree branch.
                if (gradientBean7.angle != 270) {
                    gradientBean7.angle = 270;
                    gradientActivity10.clearArrowSelection();
                    view.setSelected(true);
                    gradientActivity10.orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    gradientActivity10.gradientDirection = "to left";
                    gradientActivity10.updateUi();
                }
                break;
            // Reached by index 10 and by any other unmatched index; it sets 315, the BR_TL corner
            // direction.
            default:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity11 = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity11, "this$0");
                GradientBean gradientBean8 = gradientActivity11.gradientBean;
                if (gradientBean8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                if (gradientBean8.angle != 315) {
                    gradientBean8.angle = 315;
                    gradientActivity11.clearArrowSelection();
                    view.setSelected(true);
                    gradientActivity11.orientation = GradientDrawable.Orientation.BR_TL;
                    gradientActivity11.gradientDirection = "to left top";
                    gradientActivity11.updateUi();
                }
                break;
        }
    }
}
