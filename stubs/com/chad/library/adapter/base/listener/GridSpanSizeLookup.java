// Stand-in for BaseRecyclerViewAdapterHelper 3.x listener.GridSpanSizeLookup.
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface GridSpanSizeLookup {
    /** position is the index in the adapter's data (header rows not counted). */
    int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position);
}
