/*
 * A one-shot pre-draw hook. On the first pre-draw it unregisters itself. If the behavior's state
 * field a still equals expectedState, it calls the behavior's e with the target, the anchor, the
 * expanded flag from the target's field o, and false.
 */
package app.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import widget.ExpandableView;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior behavior;
    public final View anchor;
    public final int expectedState;
    public final ExpandableView target;

    public ExpandOnPreDrawListener(
            ExpandableBehavior behavior, View anchor,
            int expectedState, ExpandableView target
    ) {
        this.behavior = behavior;
        this.anchor = anchor;
        this.expectedState = expectedState;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing the listener first makes it run once, whether or not the state still matches.
        anchor.getViewTreeObserver().removeOnPreDrawListener(this);
        // The state may have changed since registration, and on a mismatch e is skipped.
        if (behavior.a == expectedState) {
            // The target is cast to both View and FloatingActionButton, so it must be both types.
            behavior.e((View) target, anchor, ((FloatingActionButton) target).o.expanded, false);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }

}
