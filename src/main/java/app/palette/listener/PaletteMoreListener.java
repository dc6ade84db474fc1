/*
 * Connects the paged palette list to the palette editor. Load-more requests go back to the
 * activity, a tapped item is sent to PaletteActivity through paletteLauncher, and the returned
 * palette replaces that item in place. selectedPosition is the shared state linking a tap to its
 * result, so it must still point at the tapped entry when the result arrives.
 */
package app.palette.listener;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garlelor.colour.ui.activity.PaletteActivity;
import com.garlelor.colour.ui.activity.PaletteMoreActivity;

import java.util.List;

import app.color.PaletteBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * One object implements all three callback interfaces, so list paging, taps and editor results all
 * reach the same activity.
 */
public final class PaletteMoreListener implements OnLoadMoreListener, OnItemClickListener, ActivityResultCallback {
    public final PaletteMoreActivity activity;

    public PaletteMoreListener(PaletteMoreActivity paletteMoreActivity) {
        this.activity = paletteMoreActivity;
    }

    @Override
    public void onLoadMore() {
        int initTrigger = PaletteMoreActivity.INIT_TRIGGER;
        PaletteMoreActivity paletteMoreActivity = this.activity;
        Intrinsics.checkNotNullParameter(paletteMoreActivity, "this$0");
        // Paging is left entirely to the activity; this method only forwards the request.
        paletteMoreActivity.loadMore();
    }

    @Override
    public void onItemClick(BaseQuickAdapter listAdapter, View view, int position) {
        int initTrigger = PaletteMoreActivity.INIT_TRIGGER;
        PaletteMoreActivity paletteMoreActivity = this.activity;
        Intrinsics.checkNotNullParameter(paletteMoreActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Recorded before launching so onActivityResult knows which row to replace.
        paletteMoreActivity.selectedPosition = position;
        // position must lie within paletteList, otherwise get throws IndexOutOfBoundsException
        // before anything is launched.
        PaletteBean palette = (PaletteBean) paletteMoreActivity.paletteList.get(position);
        Intent intent = new Intent(paletteMoreActivity, PaletteActivity.class);
        // The palette travels as an extra under the key "palette", which the editor reads.
        intent.putExtra("palette", palette);
        paletteMoreActivity.paletteLauncher.launch(intent);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        PaletteBean palette;
        ActivityResult activityResult = (ActivityResult) obj;
        int initTrigger = PaletteMoreActivity.INIT_TRIGGER;
        PaletteMoreActivity paletteMoreActivity = this.activity;
        Intrinsics.checkNotNullParameter(paletteMoreActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "activityResult1");
        // Only result code 1005 is acted on; any other code leaves the list untouched.
        if (activityResult.getResultCode() == 1005) {
            // From API 33 the extra is read with its class; older versions use the plain
            // getSerializableExtra call with the key "result_palette".
            if (Build.VERSION.SDK_INT >= 33) {
                Intent data = activityResult.getData();
                palette = data != null ? (PaletteBean) data.getSerializableExtra("result_palette", PaletteBean.class) : null;
            } else {
                Intent data2 = activityResult.getData();
                palette = (PaletteBean) (data2 != null ? data2.getSerializableExtra("result_palette") : null);
            }
            // A missing intent or extra yields null and is ignored. Otherwise the entry at
            // selectedPosition is replaced, and only that row is redrawn via notifyItemChanged.
            if (palette != null) {
                List list = paletteMoreActivity.paletteList;
                list.set(paletteMoreActivity.selectedPosition, palette);
                paletteMoreActivity.adapter.notifyItemChanged(paletteMoreActivity.selectedPosition);
            }
        }
    }
}
