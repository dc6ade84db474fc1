/*
 * Keeps a header list in step with a grid of colour sections. When scrolling brings a section
 * header to the top of the grid, the matching header entry in the owner dialog is flagged. The
 * RecyclerView given at construction then scrolls to that header's position, and the left adapter
 * is refreshed. A shared flag, cleared here once scrolling stops, suppresses all of this while it
 * is set.
 */
package app.colour.sheet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GridScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Shared with code outside this class. While it is true, onScrolled does nothing, and only
     * reaching the idle state (0) resets it here.
     */
    public final Ref.BooleanRef scrolling;
    public final GridLayoutManager layoutManager;
    public final SpreadColorDialog owner;
    public final RecyclerView recyclerView;

    public GridScrollListener(Ref.BooleanRef booleanRef, GridLayoutManager manager, SpreadColorDialog dialog,
            RecyclerView view) {
        super();
        this.scrolling = booleanRef;
        this.layoutManager = manager;
        this.owner = dialog;
        this.recyclerView = view;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == 0) {
            scrolling.element = false;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        if (scrolling.element) {
            return;
        }
        // A result of -1 means no item is visible, e.g. in an empty grid, so there is nothing to
        // match. The position indexes owner.items, so that list must line up with the grid's
        // adapter positions.
        int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (findFirstVisibleItemPosition == -1) {
            return;
        }
        SpreadColorDialog owner = this.owner;
        ColorItem colorItem = (ColorItem) owner.items.get(findFirstVisibleItemPosition);
        // Highlight the header matching the first visible section and scroll the header list to it
        if (colorItem.isCustom) {
            // Headers match by string resource: each header whose value equals the item's nameRes
            // gets changed = true and the rest get false. Only the first visible item is checked,
            // so scrolling among colour rows leaves the highlight as it is.
            int index = 0;
            for (Object o : owner.headers) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ValueHolder holder = (ValueHolder) o;
                if (holder.value == colorItem.nameRes) {
                    holder.changed = true;
                    this.recyclerView.smoothScrollToPosition(index);
                } else {
                    holder.changed = false;
                }
                owner.leftAdapter.notifyDataSetChanged();
                index = nextIndex;
            }
        }
    }
}
