package app.color.adapter;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Thin dividers between the rows of the colour detail's info list.
 */
public final class ColorItemDecoration extends DividerItemDecoration {
    public ColorItemDecoration(Context context) {
        // VERTICAL suits a vertically stacked list: one horizontal line under each row.
        super(context, VERTICAL);
    }
}
