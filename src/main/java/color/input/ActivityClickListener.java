/*
 * Handles clicks on the compute-middle screen. Code 0 closes the activity, and every other code
 * shows a CodeDialog holding the current text of one result field so the user can copy it. Codes 1
 * to 7 select the decimal, hex, ARGB, CMYK, Lab, HSV and HSL fields in that order, and any code
 * outside 0 to 7 selects the YUV field. The text is read from the view at click time, so the
 * dialog shows whatever the activity last wrote there.
 */
package color.input;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.res.StringResources;

import com.garlelor.colour.color.ComputeMiddleActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.CodeDialog;

/**
 * Each instance holds one action, fixed at construction, so a single class serves all eight copy
 * buttons and the back button.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final ComputeMiddleActivity activity;

    public ActivityClickListener(final ComputeMiddleActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // The default branch is written before the numbered cases but is taken only when no case
        // matches, that is for any code other than 0 to 7.
        switch (this.action) {
            case 0: {
                // Closing ends the activity without reading or changing any of its fields.
                final ComputeMiddleActivity this$0 = this.activity;
                final int defaultFlag = ComputeMiddleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            }
            default: {
                final ComputeMiddleActivity this$0 = this.activity;
                final int defaultFlag = ComputeMiddleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null field means the activity never bound this view. The else branch then
                // fails with an UninitializedPropertyAccessException named after the field, before
                // any dialog is built.
                final AppCompatTextView colorYuv = this$0.colorYuv;
                if (colorYuv != null) {
                    // toString turns the displayed CharSequence into a String, so later changes to
                    // the view do not alter the dialog's content.
                    final String string = colorYuv.getText().toString();
                    final CodeDialog codeDialog = new CodeDialog(this$0);
                    // Every copy dialog uses the same title; only the content shows which format
                    // was copied.
                    codeDialog.title = this$0.getString(StringResources.share_copy_title);
                    codeDialog.content = string;
                    codeDialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorYuv");
                    // Never reached, because the call above always throws; it only lets the branch
                    // end without falling through.
                    throw null;
                }
                return;
            }
            // Code 7 copies the HSL text, with the same steps and the same failure on an unbound
            // field as the YUV branch.
            case 7: {
                final ComputeMiddleActivity this$0 = this.activity;
                final int defaultFlag = ComputeMiddleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final AppCompatTextView colorHsl = this$0.colorHsl;
                if (colorHsl != null) {
                    final String string = colorHsl.getText().toString();
                    final CodeDialog codeDialog = new CodeDialog(this$0);
                    codeDialog.title = this$0.getString(StringResources.share_copy_title);
                    codeDialog.content = string;
                    codeDialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorHsl");
                    // As in the YUV branch, an unbound colorHsl throws before any dialog is
                    // created.
                    throw null;
                }
                return;
            }
            // Code 6 copies the HSV text in the same way.
            case 6: {
                final ComputeMiddleActivity this$0 = this.activity;
                final int defaultFlag = ComputeMiddleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final AppCompatTextView colorHsv = this$0.colorHsv;
                if (colorHsv != null) {
                    final String string = colorHsv.getText().toString();
                    final CodeDialog codeDialog = new CodeDialog(this$0);
                    codeDialog.title = this$0.getString(StringResources.share_copy_title);
                    codeDialog.content = string;
                    codeDialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorHsv");
                    throw null;
                }
                return;
            }
            // Code 5 copies the Lab text in the same way.
            case 5: {
                final ComputeMiddleActivity this$0 = this.activity;
                final int defaultFlag = ComputeMiddleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final AppCompatTextView colorLab = this$0.colorLab;
                if (colorLab != null) {
                    final String string = colorLab.getText().toString();
                    final CodeDialog codeDialog = new CodeDialog(this$0);
                    codeDialog.title = this$0.getString(StringResources.share_copy_title);
                    codeDialog.content = string;
                    codeDialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorLab");
                    throw null;
                }
                return;
            }
            // Code 4 copies the CMYK text in the same way.
            case 4: {
                final ComputeMiddleActivity this$0 = this.activity;
                final int defaultFlag = ComputeMiddleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final AppCompatTextView colorCmyk = this$0.colorCmyk;
                if (colorCmyk != null) {
                    final String string = colorCmyk.getText().toString();
                    final CodeDialog codeDialog = new CodeDialog(this$0);
                    codeDialog.title = this$0.getString(StringResources.share_copy_title);
                    codeDialog.content = string;
                    codeDialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorCmyk");
                    throw null;
                }
                return;
            }
            // Code 3 copies the ARGB text in the same way.
            case 3: {
                final ComputeMiddleActivity this$0 = this.activity;
                final int defaultFlag = ComputeMiddleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final AppCompatTextView colorArgb = this$0.colorArgb;
                if (colorArgb != null) {
                    final String string = colorArgb.getText().toString();
                    final CodeDialog codeDialog = new CodeDialog(this$0);
                    codeDialog.title = this$0.getString(StringResources.share_copy_title);
                    codeDialog.content = string;
                    codeDialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorArgb");
                    throw null;
                }
                return;
            }
            // Code 2 copies the hex text in the same way.
            case 2: {
                final ComputeMiddleActivity this$0 = this.activity;
                final int defaultFlag = ComputeMiddleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final AppCompatTextView colorHex = this$0.colorHex;
                if (colorHex != null) {
                    final String string = colorHex.getText().toString();
                    final CodeDialog codeDialog = new CodeDialog(this$0);
                    codeDialog.title = this$0.getString(StringResources.share_copy_title);
                    codeDialog.content = string;
                    codeDialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorHex");
                    throw null;
                }
                return;
            }
            // Code 1 copies the decimal text in the same way.
            case 1: {
                final ComputeMiddleActivity this$0 = this.activity;
                final int defaultFlag = ComputeMiddleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final AppCompatTextView colorDec = this$0.colorDec;
                if (colorDec != null) {
                    final String string = colorDec.getText().toString();
                    final CodeDialog codeDialog = new CodeDialog(this$0);
                    codeDialog.title = this$0.getString(StringResources.share_copy_title);
                    codeDialog.content = string;
                    codeDialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorDec");
                    throw null;
                }
                return;
            }
        }
    }
}
