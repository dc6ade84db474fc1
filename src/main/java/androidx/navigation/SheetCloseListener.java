package androidx.navigation;

import android.view.View;

import app.colour.picker.GraphicChoiceDialog;
import app.colour.sheet.RandomColorDialog2;

/**
 * Shared click listener; kind selects which sheet's close button it serves. 21 closes
 * RandomColorDialog2 and 23 closes GraphicChoiceDialog.
 */
public final class SheetCloseListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SheetCloseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 21, not only 23, is treated as a GraphicChoiceDialog. A target of
        // another type throws ClassCastException.
        switch (kind) {
            case 21:
                ((RandomColorDialog2) target).dismiss();
                break;
            default:
                ((GraphicChoiceDialog) target).dismiss();
                break;
        }
    }
}
