/*
 * Keeps a LinearLayout root and fourteen row containers in public final fields. Odd-numbered rows
 * are LinearLayoutCompat and even-numbered rows are LinearLayout. getRoot returns the root, and
 * there is no other behaviour.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RowsBinding implements ViewBinding {

    @NonNull public final LinearLayout root;
    /**
     * Because the row types alternate, passing two neighbouring rows swapped fails to compile.
     * Swapping rows two apart, such as rowOne and rowThree, compiles and binds the wrong
     * containers.
     */
    @NonNull public final LinearLayoutCompat rowOne;
    @NonNull public final LinearLayout rowTwo;
    @NonNull public final LinearLayoutCompat rowThree;
    @NonNull public final LinearLayout rowFour;
    @NonNull public final LinearLayoutCompat rowFive;
    @NonNull public final LinearLayout rowSix;
    @NonNull public final LinearLayoutCompat rowSeven;
    @NonNull public final LinearLayout rowEight;
    @NonNull public final LinearLayoutCompat rowNine;
    @NonNull public final LinearLayout rowTen;
    @NonNull public final LinearLayoutCompat rowEleven;
    @NonNull public final LinearLayout rowTwelve;
    @NonNull public final LinearLayoutCompat rowThirteen;
    @NonNull public final LinearLayout rowFourteen;

    // The button is part of the layout but is not kept by the binding.
    public RowsBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayoutCompat rowOne,
            @NonNull LinearLayout rowTwo,
            @NonNull LinearLayoutCompat rowThree,
            @NonNull LinearLayout rowFour,
            @NonNull MaterialButton button,
            @NonNull LinearLayoutCompat rowFive,
            @NonNull LinearLayout rowSix,
            @NonNull LinearLayoutCompat rowSeven,
            @NonNull LinearLayout rowEight,
            @NonNull LinearLayoutCompat rowNine,
            @NonNull LinearLayout rowTen,
            @NonNull LinearLayoutCompat rowEleven,
            @NonNull LinearLayout rowTwelve,
            @NonNull LinearLayoutCompat rowThirteen,
            @NonNull LinearLayout rowFourteen) {
        // Assigns the fifteen view fields, the root and the fourteen rows; there are no other
        // fields to set.
        this.root = root;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.rowEleven = rowEleven;
        this.rowTwelve = rowTwelve;
        this.rowThirteen = rowThirteen;
        this.rowFourteen = rowFourteen;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns root, the outermost LinearLayout of this layout.
        return root;
    }
}
