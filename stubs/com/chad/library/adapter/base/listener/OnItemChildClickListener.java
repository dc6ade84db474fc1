// Stand-in for BaseRecyclerViewAdapterHelper 3.x listener.OnItemChildClickListener.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    /** position is the index in the adapter's data (header rows not counted). */
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
