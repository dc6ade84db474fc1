// Stand-in for BaseRecyclerViewAdapterHelper 3.x module.BaseLoadMoreModule: asks for the next
// page when the last data row is bound, then waits for loadMoreComplete() (more may follow) or
// loadMoreEnd() (no more). No footer row is shown, so neither call changes the list; the app
// tells the adapter of the rows it adds.
package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BaseLoadMoreModule {
    public enum LoadMoreStatus { Complete, Loading, Fail, End }

    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableLoadMore;
    private boolean autoLoadMore = true;
    private int preLoadNumber = 1;
    private LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
        setEnableLoadMore(true);
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableLoadMore(boolean enable) {
        this.enableLoadMore = enable;
    }

    public boolean isAutoLoadMore() {
        return autoLoadMore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public int getPreLoadNumber() {
        return preLoadNumber;
    }

    public void setPreLoadNumber(int preLoadNumber) {
        if (preLoadNumber > 1) this.preLoadNumber = preLoadNumber;
    }

    public LoadMoreStatus getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public boolean isLoading() {
        return loadMoreStatus == LoadMoreStatus.Loading;
    }

    /** This page is in; binding the last row asks for the next one again. */
    public void loadMoreComplete() {
        loadMoreStatus = LoadMoreStatus.Complete;
    }

    /** No further pages; gone is kept for the caller (there is no footer to hide). */
    public void loadMoreEnd(boolean gone) {
        loadMoreStatus = LoadMoreStatus.End;
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** Back to the first-page state, as after the adapter gets a new list. */
    public void reset() {
        loadMoreStatus = LoadMoreStatus.Complete;
    }

    /** Called by the adapter for each bound adapter position. */
    public void autoLoadMore(int position) {
        if (!autoLoadMore || !enableLoadMore || onLoadMoreListener == null) return;
        if (loadMoreStatus != LoadMoreStatus.Complete || adapter.getData().isEmpty()) return;
        if (position < adapter.getItemCount() - preLoadNumber) return;
        loadMoreStatus = LoadMoreStatus.Loading;
        // Posted: the listener usually refreshes the adapter, which is not allowed mid-layout.
        RecyclerView recyclerView = adapter.getRecyclerViewOrNull();
        OnLoadMoreListener listener = onLoadMoreListener;
        if (recyclerView != null) {
            recyclerView.post(listener::onLoadMore);
        } else {
            listener.onLoadMore();
        }
    }
}
