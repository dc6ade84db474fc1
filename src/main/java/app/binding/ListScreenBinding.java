/*
 * Bundles the widgets of a list screen under a CoordinatorLayout root that getRoot returns: a
 * RecyclerView, a toolbar, title and footer text, an icon, and three MaterialButtons in
 * LinearLayoutCompat rows. The constructor only stores each argument, and there is no behaviour
 * beyond that.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ListScreenBinding implements ViewBinding {

    @NonNull public final CoordinatorLayout rootLayout;
    @NonNull public final LinearLayoutCompat actionsRow;
    @NonNull public final RecyclerView recyclerView;
    /**
     * positiveButton, negativeButton and neutralButton share one type, so only their position in
     * the constructor tells them apart.
     */
    @NonNull public final MaterialButton positiveButton;
    @NonNull public final MaterialButton negativeButton;
    @NonNull public final LinearLayoutCompat buttonRow;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatImageView iconView;
    @NonNull public final MaterialButton neutralButton;
    @NonNull public final LinearLayoutCompat footerRow;
    @NonNull public final AppCompatTextView footerText;
    @NonNull public final Toolbar toolbar;

    /**
     * Arguments bind by position. Swapping two MaterialButtons, or two of the three
     * LinearLayoutCompat rows, still compiles but wires fields to the wrong widgets. neutralButton
     * comes ninth, after titleText and iconView, not next to the other two buttons.
     */
    public ListScreenBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull LinearLayoutCompat actionsRow,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton positiveButton,
            @NonNull MaterialButton negativeButton,
            @NonNull LinearLayoutCompat buttonRow,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView iconView,
            @NonNull MaterialButton neutralButton,
            @NonNull LinearLayoutCompat footerRow,
            @NonNull AppCompatTextView footerText,
            @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.actionsRow = actionsRow;
        this.recyclerView = recyclerView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonRow = buttonRow;
        this.titleText = titleText;
        this.iconView = iconView;
        this.neutralButton = neutralButton;
        this.footerRow = footerRow;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootLayout whatever the other fields hold.
        return rootLayout;
    }
}
