/*
 * Holds a text view and the random colour activity as a ColorCallback; it declares no methods of
 * its own, so it only carries these two references.
 */
package app.palette.listener;

import android.widget.TextView;

import com.garlelor.colour.ui.activity.RandomColorActivity;

import d4.ColorCallback;

public final class ColorViewHolder implements ColorCallback {
    public final RandomColorActivity activity;
    public final TextView view;

    public ColorViewHolder(TextView view, RandomColorActivity activity) {
        this.activity = activity;
        this.view = view;
    }
}
