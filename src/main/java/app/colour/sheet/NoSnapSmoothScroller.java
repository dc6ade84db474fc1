/*
 * A smooth scroller that returns -1, SNAP_TO_START, on both axes, so a scroll ends with the target
 * item at the list's start edge.
 */
package app.colour.sheet;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class NoSnapSmoothScroller extends LinearSmoothScroller {
    @Override
    public final int getHorizontalSnapPreference() {
        return -1;
    }

    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }

    public NoSnapSmoothScroller(Context context) {
        super(context);
    }
}
