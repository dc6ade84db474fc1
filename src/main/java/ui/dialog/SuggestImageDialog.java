/*
 * Bottom sheet that previews an attached image and offers cancel, delete and replace buttons,
 * wired to SuggestImageClickListener modes 0, 1 and 2. The listener field receives the delete or
 * replace choice.
 */
package ui.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.garlelor.base.activity.SuggestActivity;
import app.res.IdRes;
import app.res.LayoutRes;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SuggestImageDialog extends BottomSheetDialog {
    /**
     * Read only in onCreate, so it must be set before the dialog is first shown; later changes do
     * not refresh the preview.
     */
    public Uri imageUri;
    public ImageChoiceCallback listener;

    public SuggestImageDialog(SuggestActivity suggestActivity) {
        super(suggestActivity);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes.dialog_suggest_image);
        ImageView imageView = (ImageView) findViewById(IdRes.suggest_image);
        // Each view is used only if the layout contains it; a missing one is skipped without
        // error.
        if (imageView != null) {
            imageView.setImageURI(this.imageUri);
        }
        View cancelButton = (Button) findViewById(IdRes.dialog_cancel);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new SuggestImageClickListener(this, 0));
        }
        View deleteButton = (Button) findViewById(IdRes.dialog_delete);
        if (deleteButton != null) {
            deleteButton.setOnClickListener(new SuggestImageClickListener(this, 1));
        }
        View replaceButton = (Button) findViewById(IdRes.dialog_replace);
        if (replaceButton != null) {
            replaceButton.setOnClickListener(new SuggestImageClickListener(this, 2));
        }
    }
}
