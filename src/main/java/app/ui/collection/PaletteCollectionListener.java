package app.ui.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garlelor.colour.R;
import com.garlelor.colour.ui.activity.PaletteActivity;

import a.IntentParcels;
import b3.RemoveConfirmListener;
import d3.ActionDialog;
import e4.PaletteBean;
import p4.Intrinsics;

import java.io.Serializable;

/**
 * Handles long-press removal, load-more, item taps, and the result from PaletteActivity for one
 * PaletteCollectionFragment.
 */
public final class PaletteCollectionListener implements i0.d_2, i0.b_2, i0.c_2, ActivityResultCallback {

    public final PaletteCollectionFragment fragment;

    public PaletteCollectionListener(PaletteCollectionFragment paletteCollectionFragment) {
        this.fragment = paletteCollectionFragment;
    }

    @Override
    public final boolean b(g0.f_2 colorAdapter, View view, int i) {
        PaletteCollectionFragment paletteCollectionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(paletteCollectionFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        PaletteBean paletteBean = (PaletteBean) paletteCollectionFragment.items.get(i);
        Context contextRequireContext = paletteCollectionFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        ActionDialog actionDialog = new ActionDialog(contextRequireContext);
        actionDialog.title = paletteCollectionFragment.getString(R.string.contacts_un_starred);
        actionDialog.confirmText = paletteCollectionFragment.getString(R.string.remove_label);
        // -65536 is 0xFFFF0000, which is opaque red.
        actionDialog.confirmColor = -65536;
        actionDialog.confirmListener = new RemoveConfirmListener(paletteCollectionFragment, paletteBean, i, 2);
        actionDialog.show();
        return false;
    }

    @Override
    public final void c() {
        PaletteCollectionFragment paletteCollectionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(paletteCollectionFragment, "this$0");
        paletteCollectionFragment.loadNextPage();
    }

    @Override
    public final void d(g0.f_2 colorAdapter, View view, int i) {
        PaletteCollectionFragment paletteCollectionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(paletteCollectionFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The tapped position is saved so the result callback knows which row to drop.
        paletteCollectionFragment.selectedPosition = i;
        PaletteBean paletteBean = (PaletteBean) paletteCollectionFragment.items.get(i);
        Intent intent = new Intent(paletteCollectionFragment.getContext(), (Class<?>) PaletteActivity.class);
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
            // On API 33 and up the palette is read through IntentParcels. Older releases read the
            // "result_palette" serializable extra.
            if (Build.VERSION.SDK_INT >= 33) {
                Intent data = activityResult.getData();
                if (data != null) {
                    paletteBean = (PaletteBean) IntentParcels.readParcelable(data);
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
            // A missing palette, or one still liked, leaves the list unchanged.
            if (bundleExtra == null || paletteBean.isLike) {
                return;
            }
            paletteCollectionFragment.items.remove(paletteCollectionFragment.selectedPosition);
            paletteCollectionFragment.adapter.notifyItemRemoved(paletteCollectionFragment.selectedPosition);
        }
    }
}
