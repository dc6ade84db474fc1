/*
 * Answers the remove dialog for one liked gradient or palette. The fragment and item are held as
 * Object and cast by kind only on confirm, and position is the row's index in that fragment's
 * items list. Cancel only closes the dialog.
 */
package app.ui.collection;

import ui.dialog.ActionDialog;
import ui.dialog.OnDialogButtonClick;

import app.color.GradientBean;
import app.color.GradientDaoHolder;
import app.color.PaletteBean;
import app.color.PaletteDaoHolder;

/**
 * The remove question of the liked gradients (kind 1) and palettes (kind 2): confirming unlikes
 * the row in its database and drops it from the list.
 */
public final class ItemRemoveCallback implements OnDialogButtonClick {
    public final Object fragment;
    public final Object item;
    public final int position;
    /**
     * Only 1 selects gradients; every other value takes the palette branch and casts fragment and
     * item to the palette types.
     */
    public final int kind;

    public ItemRemoveCallback(Object fragment, Object item, int position, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onDismissClick(ActionDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onPositiveClick(ActionDialog dialog) {
        dialog.dismiss();
        if (kind == 1) {
            GradientCollectionFragment gradients = (GradientCollectionFragment) fragment;
            GradientBean gradient = (GradientBean) item;
            ((GradientDaoHolder) gradients.daoLazy.getValue()).setLike(gradient.id, false);
            gradient.isLike = false;
            // The list and the adapter notice use the same position, so they stay in step:
            // removing index 2 of 5 rows leaves 4 and shifts the later rows up by one.
            gradients.items.remove(position);
            gradients.adapter.notifyItemRemoved(position);
        } else {
            PaletteCollectionFragment palettes = (PaletteCollectionFragment) fragment;
            PaletteBean palette = (PaletteBean) item;
            ((PaletteDaoHolder) palettes.daoLazy.getValue()).setLike(palette.id, false);
            palette.isLike = false;
            palettes.items.remove(position);
            palettes.adapter.notifyItemRemoved(position);
        }
    }
}
