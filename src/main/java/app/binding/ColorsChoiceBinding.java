/*
 * Gives the colour-choice dialog typed access to its views: the two buttons, eight direction
 * arrows, the colour list and the gradient-type panel with its three type icons. The constructor
 * stores each reference as passed, and getRoot returns the outer linear layout. All fields are
 * public and final, so the dialog reads them directly, and each binding stays tied to the one view
 * tree it was built from.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_colors_choice: the add and close buttons, the eight angle arrows, the colour
 * list and the gradient type panel.
 */
public final class ColorsChoiceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton addBtn;
    /**
     * The arrows are named by angle in 45-degree steps from 0 to 315. They are declared in string
     * order, not numeric order, so arrow135 comes before arrow45.
     */
    public final AppCompatImageView arrow0;
    public final AppCompatImageView arrow135;
    public final AppCompatImageView arrow180;
    public final AppCompatImageView arrow225;
    public final AppCompatImageView arrow270;
    public final AppCompatImageView arrow315;
    public final AppCompatImageView arrow45;
    public final AppCompatImageView arrow90;
    public final RecyclerView colorsRecycler;
    /**
     * The three gradient-type icons, circular, line and scansion, all sit inside gradientLayout.
     */
    public final AppCompatImageView gradientCircular;
    public final ConstraintLayout gradientLayout;
    public final AppCompatImageView gradientLine;
    public final AppCompatImageView gradientScansion;
    public final MaterialButton keyClose;

    /**
     * Arguments follow the fields' string-sorted order. The eight arrows share one type, so
     * passing them out of order compiles but stores an arrow under another angle's name.
     */
    public ColorsChoiceBinding(LinearLayout rootView, MaterialButton addBtn, AppCompatImageView arrow0,
            AppCompatImageView arrow135, AppCompatImageView arrow180, AppCompatImageView arrow225,
            AppCompatImageView arrow270, AppCompatImageView arrow315, AppCompatImageView arrow45,
            AppCompatImageView arrow90, RecyclerView colorsRecycler, AppCompatImageView gradientCircular,
            ConstraintLayout gradientLayout, AppCompatImageView gradientLine,
            AppCompatImageView gradientScansion, MaterialButton keyClose) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.arrow0 = arrow0;
        this.arrow135 = arrow135;
        this.arrow180 = arrow180;
        this.arrow225 = arrow225;
        this.arrow270 = arrow270;
        this.arrow315 = arrow315;
        this.arrow45 = arrow45;
        this.arrow90 = arrow90;
        this.colorsRecycler = colorsRecycler;
        this.gradientCircular = gradientCircular;
        this.gradientLayout = gradientLayout;
        this.gradientLine = gradientLine;
        this.gradientScansion = gradientScansion;
        this.keyClose = keyClose;
    }

    /**
     * Returns the linear-layout root as a View, as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
