/*
 * Handles the palette list's events for PaletteCollectionFragment. An item click records the
 * position and opens PaletteActivity with that palette. An activity result with code 1005 whose
 * palette is no longer liked removes the recorded row, a long click shows a removal dialog, and
 * load-more fetches the next page. The fragment creates one instance per role, and they share its
 * items and selectedPosition, so onItemClick has to run before the result it expects.
 */
package app.ui.collection;

import android.graphics.Color;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garlelor.colour.R;
import com.garlelor.colour.ui.activity.PaletteActivity;

import app.color.PaletteBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import ui.dialog.ActionDialog;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PaletteCollectionListener implements OnItemClickListener, OnItemLongClickListener, OnLoadMoreListener, ActivityResultCallback {

    public final PaletteCollectionFragment fragment;

    public PaletteCollectionListener(PaletteCollectionFragment paletteCollectionFragment) {
        this.fragment = paletteCollectionFragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter colorAdapter, View view, int i) {
        PaletteCollectionFragment paletteCollectionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(paletteCollectionFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        PaletteBean paletteBean = (PaletteBean) paletteCollectionFragment.items.get(i);
        Context contextRequireContext = paletteCollectionFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        ActionDialog actionDialog = new ActionDialog(contextRequireContext);
        actionDialog.title = paletteCollectionFragment.getString(R.string.contacts_un_starred);
        actionDialog.positiveText = paletteCollectionFragment.getString(R.string.remove_label);
        actionDialog.positiveColor = Color.RED;
        actionDialog.listener = new ItemRemoveCallback(paletteCollectionFragment, paletteBean, i, 2);
        actionDialog.show();
        return true;
    }

    @Override
    public final void onLoadMore() {
        PaletteCollectionFragment paletteCollectionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(paletteCollectionFragment, "this$0");
        paletteCollectionFragment.loadNextPage();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter colorAdapter, View view, int i) {
        PaletteCollectionFragment paletteCollectionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(paletteCollectionFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Stored before the launch, since onActivityResult uses it to find the row to remove.
        paletteCollectionFragment.selectedPosition = i;
        PaletteBean paletteBean = (PaletteBean) paletteCollectionFragment.items.get(i);
        Intent intent = new Intent(paletteCollectionFragment.getContext(), (Class<?>) PaletteActivity.class);
        // The clicked palette goes to PaletteActivity under the "palette" extra.
        intent.putExtra("palette", paletteBean);
        paletteCollectionFragment.launcher.launch(intent);
    }

    @Override
    public final void onActivityResult(Object obj) {
        Serializable bundleExtra;
        PaletteBean paletteBean;
        ActivityResult activityResult = (ActivityResult) obj;
        PaletteCollectionFragment paletteCollectionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(paletteCollectionFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "activityResult1");
        if (activityResult.getResultCode() == 1005) {
            // On API 33 and up the palette is read with its class. Older releases read the
            // "result_palette" serializable extra.
            if (Build.VERSION.SDK_INT >= 33) {
                Intent data = activityResult.getData();
                if (data != null) {
                    paletteBean = (PaletteBean) data.getSerializableExtra("result_palette", PaletteBean.class);
                    bundleExtra = paletteBean;
                } else {
                    bundleExtra = null;
                    paletteBean = null;
                }
            } else {
                Intent data2 = activityResult.getData();
                bundleExtra = data2 != null ? data2.getSerializableExtra("result_palette") : null;
                paletteBean = (PaletteBean) bundleExtra;
            }
            // The row stays when no palette came back or the palette is still liked. A palette
            // returned with isLike false at selectedPosition 3 removes the fourth row.
            if (bundleExtra == null || paletteBean.isLike) {
                return;
            }
            // items is a raw ArrayList and the argument an int, so remove(int) deletes by index,
            // not by value. The adapter shares items, so notifyItemRemoved updates the view, and
            // the next page offset drops by one.
            paletteCollectionFragment.items.remove(paletteCollectionFragment.selectedPosition);
            paletteCollectionFragment.adapter.notifyItemRemoved(paletteCollectionFragment.selectedPosition);
        }
    }
}
