/*
 * Handles three kinds of callback for the collection screen, each sent on to the one fragment it
 * holds: taps on row children, load-more requests, and the result from the colour detail screen. A
 * first tap on a hex opens the row; a second tap opens the detail screen and records the row in
 * pendingPosition so the result callback knows which row to drop. Taps on the note and delete
 * views open dialogs whose buttons ItemActionCallback handles. Rows removed here also raise
 * removedCount, which loadPage subtracts from its offset.
 */
package app.ui.collection;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garlelor.colour.R;
import com.garlelor.colour.ui.activity.ColorDetailActivity;

import java.util.Arrays;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.color.ColorEntity2;
import ui.dialog.ActionDialog;
import app.colour.sheet.NoteInputDialog;

/**
 * The fragment creates a separate instance for each role; the instances hold no state beyond the
 * fragment.
 */
public final class CollectionClickListener implements ActivityResultCallback, OnItemChildClickListener, OnLoadMoreListener {
    public final CollectionFragment fragment;

    public CollectionClickListener(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CollectionFragment fragment = this.fragment;
        int defaultPos = CollectionFragment.defaultPos;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // position indexes fragment.items, which holds header entries as well as colours, so each
        // branch reads the entry the adapter bound at that position.
        if (id != R.id.item_coll_normal_hex) {
            // The zoom view closes an open row, setting rank to 1, then falls through to rebind
            // it.
            if (id != R.id.item_coll_normal_zoom) {
                if (id == R.id.item_coll_normal_info) {
                    ColorEntity2 colorEntity2 = (ColorEntity2) fragment.items.get(position);
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    NoteInputDialog noteInputDialog = new NoteInputDialog(requireContext);
                    noteInputDialog.titleText = fragment.getString(R.string.edit_comment);
                    noteInputDialog.positiveText = fragment.getString(R.string.button_update);
                    noteInputDialog.inputText = colorEntity2.info;
                    // The callback captures the position and entity now, so a later confirm acts
                    // on what was captured here.
                    noteInputDialog.listener = new ItemActionCallback(position, adapter, fragment, colorEntity2);
                    noteInputDialog.show();
                    return;
                } else if (id != R.id.item_coll_normal_delete) {
                    return;
                } else {
                    ColorEntity2 colorEntity22 = (ColorEntity2) fragment.items.get(position);
                    Context requireContext2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    ActionDialog actionDialog = new ActionDialog(requireContext2);
                    actionDialog.title = fragment.getString(R.string.contacts_un_starred);
                    actionDialog.positiveText = fragment.getString(R.string.remove_label);
                    actionDialog.positiveColor = Color.RED;
                    String string3 = fragment.getString(R.string.cd_phrasebook_remove_from_favorite);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    // The removal message is a format resource that takes the colour's hex as its
                    // single argument.
                    String format2 = String.format(string3, Arrays.copyOf(new Object[]{colorEntity22.colorHex}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                    actionDialog.message = format2;
                    actionDialog.listener = new ItemActionCallback(position, adapter, fragment, colorEntity22);
                    actionDialog.show();
                    return;
                }
            } else {
                ((ColorEntity2) fragment.items.get(position)).selected = false;
                ((ColorEntity2) fragment.items.get(position)).rank = 1;
            }
        } else {
            // A first tap on the hex opens the row with rank 4 and rebinds it; a tap on a row that
            // is already open launches the detail screen instead.
            if (!((ColorEntity2) fragment.items.get(position)).selected) {
                ((ColorEntity2) fragment.items.get(position)).selected = true;
                ((ColorEntity2) fragment.items.get(position)).rank = 4;
            } else {
                // The position is stored before launching because the result arrives in a separate
                // callback that carries no position of its own.
                fragment.pendingPosition = position;
                Context context = fragment.getContext();
                Intent intent = new Intent(context, ColorDetailActivity.class);
                ColorEntity2 selectColor = (ColorEntity2) fragment.items.get(position);
                // The detail screen receives the colour as a packed int plus both names; a null
                // name is passed on as a null extra.
                intent.putExtra("detail_color", Color.parseColor(selectColor.colorHex));
                intent.putExtra("color_name", selectColor.name);
                intent.putExtra("color_name2", selectColor.name2);
                fragment.launcher.launch(intent);
                return;
            }
        }
        // Only the open and close branches reach this point; the dialog and launch branches return
        // early.
        fragment.adapter.notifyItemChanged(position);
    }

    @Override
	public final void onLoadMore() {
		CollectionFragment fragment = this.fragment;
		int defaultPos = CollectionFragment.defaultPos;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// Load-more pulls the next page from the fragment synchronously.
		fragment.loadPage();
	}

	@Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult1 = (ActivityResult) obj;
        CollectionFragment fragment = this.fragment;
        int defaultPos = CollectionFragment.defaultPos;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult1, "activityResult1");
        // Only result code 1007 removes the row; any other code, including the cancel code from a
        // plain back press, leaves the list unchanged.
        if (activityResult1.getResultCode() == 1007) {
            fragment.items.remove(fragment.pendingPosition);
            // loadPage subtracts removedCount from its offset, so this removal moves the next page
            // back by one row.
            fragment.removedCount++;
            fragment.adapter.notifyItemRemoved(fragment.pendingPosition);
        }
    }
}
