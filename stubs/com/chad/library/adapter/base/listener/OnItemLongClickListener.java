// Stand-in for BaseRecyclerViewAdapterHelper 3.x listener.OnItemLongClickListener.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
    /** position is the index in the adapter's data (header rows not counted). */
    boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
