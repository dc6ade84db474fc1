/*
 * Recolours the contrast menu icon when run: actionId 0 tints it black and any other value tints
 * it white. Both branches simply return when the menu item or its icon is null, so running it
 * before the item exists changes nothing.
 */
package app.palette.listener;

import android.graphics.Color;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.core.graphics.drawable.DrawableCompat;

import com.garlelor.colour.ui.activity.PaletteActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaletteTintRunnable implements Runnable {

    /**
     * 0 selects black; every other value selects white.
     */
    public final int actionId;

    public final PaletteActivity activity;

    public PaletteTintRunnable(PaletteActivity paletteActivity, int actionId) {
        this.actionId = actionId;
        this.activity = paletteActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Drawable icon;
        ColorStateList whiteTint;
        ColorStateList blackTint;
        PaletteActivity paletteActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int initTrigger = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                MenuItem menuItem = paletteActivity.getContrastMenuItem();
                // The icon is fetched inside the condition, so a null menu item short-circuits
                // before getIcon is called.
                if (menuItem == null || (icon = menuItem.getIcon()) == null) {
                    return;
                }
                // A single-colour state list tints the icon the same in every state.
                blackTint = ColorStateList.valueOf(Color.BLACK);
                DrawableCompat.setTintList(icon, blackTint);
                return;
            default:
                int initTrigger2 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                MenuItem menuItem2 = paletteActivity.getContrastMenuItem();
                if (menuItem2 == null || (icon = menuItem2.getIcon()) == null) {
                    return;
                }
                // Mirrors case 0 with white instead of black.
                whiteTint = ColorStateList.valueOf(Color.WHITE);
                DrawableCompat.setTintList(icon, whiteTint);
                return;
        }
    }
}
