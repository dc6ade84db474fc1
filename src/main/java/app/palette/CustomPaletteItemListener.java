/*
 * Handles item taps and long presses on the palette lists. A tap on an entry of the activity's
 * colour adapter makes that colour current and reloads. A long press opens a delete confirmation.
 * With action 1 it targets an entry of the activity's colour adapter, whose value goes to
 * PaletteDialogCallback. Otherwise it targets a ColorEntry of the pressed adapter and hands it to
 * DialogClickListener.
 */
package app.palette;

import android.view.View;

import com.garlelor.colour.R;
import com.garlelor.colour.match.CustomPaletteColorActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import app.callback.DialogClickListener;
import colormatch.db.ColorEntry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.dialog.ActionDialog;

public final class CustomPaletteItemListener implements OnItemClickListener, OnItemLongClickListener {
    public final int action;
    public final CustomPaletteColorActivity activity;

    public CustomPaletteItemListener(CustomPaletteColorActivity customPaletteColorActivity, int i2) {
        this.action = i2;
        this.activity = customPaletteColorActivity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter<?, ?> colorAdapter, View view, int i2) {
        int i10 = this.action;
        CustomPaletteColorActivity customPaletteColorActivity = this.activity;
        switch (i10) {
            case 1:
                int i12 = CustomPaletteColorActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(customPaletteColorActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // This reads the activity's own colorAdapter, not the adapter passed in, and
                // expects Integer items. getOrNull gives null for a stale position, which ends the
                // handler without a dialog.
                Integer num = (Integer) CollectionsKt.getOrNull(customPaletteColorActivity.colorAdapter.getData(), i2);
                if (num == null) {
                    return true;
                }
                int intValue = num.intValue();
                ActionDialog actionDialog2 = new ActionDialog(customPaletteColorActivity);
                actionDialog2.message = customPaletteColorActivity.getString(R.string.custom_delete_tip);
                actionDialog2.positiveText = customPaletteColorActivity.getString(R.string.string_delete);
                // The colour value becomes PaletteDialogCallback's colorId, which its positive
                // button binds to the history delete statement.
                actionDialog2.listener = new PaletteDialogCallback(customPaletteColorActivity, intValue);
                actionDialog2.show();
                return true;
            default:
                int i11 = CustomPaletteColorActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(customPaletteColorActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // Here the items of the adapter that fired the event are read as ColorEntry, so
                // that adapter must hold ColorEntry items.
                ColorEntry colorEntry = (ColorEntry) CollectionsKt.getOrNull(colorAdapter.getData(), i2);
                if (colorEntry == null) {
                    return true;
                }
                ActionDialog actionDialog = new ActionDialog(customPaletteColorActivity);
                actionDialog.title = customPaletteColorActivity.getString(R.string.custom_delete_color);
                actionDialog.message = customPaletteColorActivity.getString(R.string.custom_delete_color_tip);
                actionDialog.positiveText = customPaletteColorActivity.getString(R.string.string_delete);
                // DialogClickListener receives the pressed entry together with mode 1 and handles
                // the positive button.
                actionDialog.listener = new DialogClickListener(customPaletteColorActivity, colorEntry, 1);
                actionDialog.show();
                return true;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> colorAdapter, View view, int i2) {
        int i10 = CustomPaletteColorActivity.REQUEST_CODE;
        CustomPaletteColorActivity customPaletteColorActivity = this.activity;
        Intrinsics.checkNotNullParameter(customPaletteColorActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        Integer num = (Integer) CollectionsKt.getOrNull(customPaletteColorActivity.colorAdapter.getData(), i2);
        if (num == null) {
            return;
        }
        // currentColor is a plain field, so the screen updates only through the reloadColors call
        // that follows.
        customPaletteColorActivity.currentColor = num.intValue();
        customPaletteColorActivity.reloadColors();
    }
}
