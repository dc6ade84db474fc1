/*
 * Keeps a list of section headers in step with a scrolling grid. When the first visible grid item
 * is marked custom, the header whose value equals that item's nameRes is flagged and the others
 * are unflagged. The header list then scrolls to the match. A shared BooleanRef suspends this
 * while it is set, and it is cleared whenever scrolling comes to rest.
 */
package app.colour.sheet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SectionScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Shared with the code that sets it; while it is true, scroll events are ignored, and this
     * listener only ever clears it.
     */
    public final Ref.BooleanRef flag;
    public final GridLayoutManager layoutManager;
    public final SpreadColorDialog sectionAdapter;
    /**
     * The list that is scrolled to the matched header, which is not necessarily the one reporting
     * the scroll.
     */
    public final RecyclerView recyclerView;

    public SectionScrollListener(Ref.BooleanRef scrollState, GridLayoutManager gridLayoutManager, SpreadColorDialog spreadColorDialog, RecyclerView recyclerView) {
        this.flag = scrollState;
        this.layoutManager = gridLayoutManager;
        this.sectionAdapter = spreadColorDialog;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so syncing resumes once scrolling stops.
        if (i == 0) {
            this.flag.element = false;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        if (this.flag.element) {
            return;
        }
        int findFirstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // -1 is RecyclerView.NO_POSITION, returned when nothing is laid out, e.g. in an empty
        // grid.
        if (findFirstVisibleItemPosition == -1) {
            return;
        }
        SpreadColorDialog spreadColorDialog = this.sectionAdapter;
        // Grid positions index straight into items, so items must match what the grid shows.
        ColorItem colorItem = (ColorItem) spreadColorDialog.items.get(findFirstVisibleItemPosition);
        // Items not marked custom leave all header flags as they were.
        if (colorItem.isCustom) {
            Iterator<?> it = spreadColorDialog.headers.iterator();
            int i3 = 0;
            while (it.hasNext()) {
                int i4 = i3 + 1;
                // Guards against an index that wrapped past Integer.MAX_VALUE.
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ValueHolder valueHolder = (ValueHolder) it.next();
                // Each matching header is set true and scrolled to, and every other header is set
                // false; if none match, all end up false.
                if (valueHolder.value == colorItem.nameRes) {
                    valueHolder.changed = true;
                    this.recyclerView.smoothScrollToPosition(i3);
                } else {
                    valueHolder.changed = false;
                }
                // Runs once per header, so the left adapter rebinds after every flag change.
                spreadColorDialog.leftAdapter.notifyDataSetChanged();
                i3 = i4;
            }
        }
    }
}
