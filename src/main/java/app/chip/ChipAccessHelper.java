/*
 * Exposes a chip to accessibility services through ExploreByTouchHelper as two virtual views: id 0
 * is the chip body and id 1 is its close icon. Hit testing, the list of virtual ids, click
 * handling and node filling all read the wrapped chip's drawable and fields. The close-icon node
 * is listed only when the chip's d() check passes, the drawable shows its close icon and a close
 * listener (field h) is set. Focus changes on the close icon are written back to the chip's field
 * m, and the chip then refreshes its drawable state.
 */
package app.chip;

import res.Strings;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessHelper extends ExploreByTouchHelper {

    public final Chip chip;

    /**
     * Events are dispatched for chip2, the host given to the superclass, while every query below
     * reads the first chip.
     */
    public ChipAccessHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final int c(float x, float y) {
        int constant = Chip.A;
        return chip.d() && Chip.a(chip).contains(x, y) ? 1 : 0;
    }

    @Override
    public final void d(ArrayList virtualViewIds) {
        // Id 0 is always added, so the chip body stays reachable even when there is no close icon.
        virtualViewIds.add(0);
        int constant = Chip.A;
        if (chip.d()) {
            Chip chip = this.chip;
            ChipShapeDrawable chipDrawable = chip.e;
            if (((chipDrawable != null && chipDrawable.closeIconVisible ? 1 : 0) != 0) && chip.h != null) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final boolean g(int virtualViewId, int action, Bundle arguments) {
        // Only the click action (16) is handled, so every other action returns false.
        boolean handled = false;
        if (action == 16) {
            Chip chip = this.chip;
            if (virtualViewId == 0) {
                handled = chip.performClick();
            } else if (virtualViewId == 1) {
                // For the close icon the click sound plays before the listener runs; handled stays
                // false when no listener is set.
                chip.playSoundEffect(0);
                View.OnClickListener listener = chip.h;
                if (listener != null) {
                    listener.onClick(chip);
                    handled = true;
                }
                // When chip.s holds, a click event (type 1) is sent for virtual view 1 through the
                // helper held in chip.r.
                if (chip.s) {
                    chip.r.sendEventForVirtualView(1, 1);
                }
            }
        }
        return handled;
    }

    @Override
    public final void h(AccessibilityNodeInfoCompat node) {
        Chip chip = this.chip;
        ChipShapeDrawable chipDrawable = chip.e;
        node.setCheckable(chipDrawable != null && chipDrawable.checkable);
        node.setClickable(chip.isClickable());
        node.setClassName(chip.getAccessibilityClassName());
        CharSequence text = chip.getText();
        // On API 23 and later the chip text goes into the node text; earlier releases get it as
        // the content description instead.
        if (Build.VERSION.SDK_INT >= 23) {
            node.setText(text);
        } else {
            node.setContentDescription(text);
        }
    }

    @Override
    public final void i(int virtualViewId, AccessibilityNodeInfoCompat node) {
        // Starts empty, so the body node and a chip with no text both end up with an empty string.
        CharSequence text = "";
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence description = chip.getCloseIconContentDescription();
            // An explicit close-icon description wins. Otherwise the chip text is formatted into
            // the string resource and trimmed, so empty text leaves no stray spaces at the ends.
            if (description != null) {
                node.setContentDescription(description);
            } else {
                CharSequence chipText = chip.getText();
                Context context = chip.getContext();
                Object[] formatArgs = new Object[1];
                if (!TextUtils.isEmpty(chipText)) {
                    text = chipText;
                }
                formatArgs[0] = text;
                node.setContentDescription(
                        context.getString(Strings.mtrl_chip_close_icon_content_description, formatArgs).trim()
                );
            }
            node.setBoundsInParent(Chip.b(chip));
            node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            node.setEnabled(chip.isEnabled());
        } else {
            // The body node gets an empty description and the fixed Chip.B bounds.
            node.setContentDescription(text);
            node.setBoundsInParent(Chip.B);
        }
    }

    @Override
    public final void j(int virtualViewId, boolean hasFocus) {
        // Only close-icon focus is tracked; the drawable state is refreshed so it is recomputed
        // with the new value of m.
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            chip.m = hasFocus;
            chip.refreshDrawableState();
        }
    }
}
