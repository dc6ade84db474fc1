/*
 * A view holder with no logic: the constructor stores the root layout, nine source rows and a
 * cancel button exactly as given, and getRoot hands back the root so the binding can stand
 * wherever a ViewBinding is expected.
 */
package app.colour.sheet;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of layout color_from_sheet2, the colour-source sheet of ColorSheetFragment: one row per
 * source and the cancel button.
 */
public final class ColorSheetBinding implements ViewBinding {
    /**
     * The outer layout that contains every row and the cancel button; getRoot returns this
     * reference.
     */
    public final LinearLayoutCompat rootView;
    public final LinearLayoutCompat colorFormCamera;
    public final LinearLayoutCompat colorFormCard;
    public final LinearLayoutCompat colorFormClipboard;
    public final LinearLayoutCompat colorFormInput;
    public final LinearLayoutCompat colorFormLike;
    public final LinearLayoutCompat colorFormName;
    public final LinearLayoutCompat colorFormPicker;
    public final LinearLayoutCompat colorFormPicture;
    public final LinearLayoutCompat colorFormRandom;
    public final MaterialButton formColorCancel;

    /**
     * Stores each argument as given, with no null checks; the rows come in the alphabetical order
     * of their names, so swapping two LinearLayoutCompat arguments still compiles but wires the
     * wrong row.
     */
    public ColorSheetBinding(LinearLayoutCompat rootView, LinearLayoutCompat colorFormCamera,
            LinearLayoutCompat colorFormCard, LinearLayoutCompat colorFormClipboard,
            LinearLayoutCompat colorFormInput, LinearLayoutCompat colorFormLike,
            LinearLayoutCompat colorFormName, LinearLayoutCompat colorFormPicker,
            LinearLayoutCompat colorFormPicture, LinearLayoutCompat colorFormRandom,
            MaterialButton formColorCancel) {
        this.rootView = rootView;
        this.colorFormCamera = colorFormCamera;
        this.colorFormCard = colorFormCard;
        this.colorFormClipboard = colorFormClipboard;
        this.colorFormInput = colorFormInput;
        this.colorFormLike = colorFormLike;
        this.colorFormName = colorFormName;
        this.colorFormPicker = colorFormPicker;
        this.colorFormPicture = colorFormPicture;
        this.colorFormRandom = colorFormRandom;
        this.formColorCancel = formColorCancel;
    }

    /**
     * Returns the same root on every call; nothing is created here.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
