/*
 * Handles the custom palette screen's buttons, and action picks the button. 0 closes the screen, 1
 * records the current colour in match history, 2 opens a colour sheet to replace the current
 * colour, 3 opens the detail screen for the blended colour, and any other value opens a colour
 * sheet to add a custom colour. Both sheets start at the current colour and report back through
 * PaletteDialogCallback, whose mode argument decides between replacing and adding.
 */
package app.palette;

import android.content.Intent;
import android.view.View;

import androidx.room.RoomDatabase;

import com.garlelor.colour.match.CustomPaletteColorActivity;
import com.garlelor.colour.ui.activity.ColorDetailActivity;

import app.colour.sheet.ColorSheetFragment;
import p3.MatchHistoryColorDao;
import p3.MatchHistoryColorEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CustomPaletteClickListener implements View.OnClickListener {
    public final int action;
    public final CustomPaletteColorActivity activity;

    public CustomPaletteClickListener(CustomPaletteColorActivity customPaletteColorActivity, int i2) {
        this.action = i2;
        this.activity = customPaletteColorActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        CustomPaletteColorActivity customPaletteColorActivity = this.activity;
        switch (i2) {
            case 0:
                int i10 = CustomPaletteColorActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(customPaletteColorActivity, "this$0");
                customPaletteColorActivity.finish();
                return;
            case 1:
                int i11 = CustomPaletteColorActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(customPaletteColorActivity, "this$0");
                MatchHistoryColorDao historyDao = (MatchHistoryColorDao) customPaletteColorActivity.historyDaoLazy.getValue();
                // Each tap builds a new entity stamped with the current wall-clock time in
                // milliseconds.
                MatchHistoryColorEntity matchHistoryColorEntity = new MatchHistoryColorEntity();
                matchHistoryColorEntity.color = customPaletteColorActivity.currentColor;
                matchHistoryColorEntity.time = System.currentTimeMillis();
                // Room rejects this blocking call inside a suspending transaction. The insert then
                // runs in a transaction, and endTransaction in the finally block rolls it back
                // unless setTransactionSuccessful was reached.
                RoomDatabase database = historyDao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    historyDao.insertionAdapter.insert(matchHistoryColorEntity);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            case 2:
                int i12 = CustomPaletteColorActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(customPaletteColorActivity, "this$0");
                ColorSheetFragment colorSheetFragment = new ColorSheetFragment();
                colorSheetFragment.currentColor = customPaletteColorActivity.currentColor;
                // Mode 0 of PaletteDialogCallback replaces the current colour with the picked one
                // and reloads the palette.
                colorSheetFragment.colorListener = new PaletteDialogCallback(customPaletteColorActivity, 0);
                // showNow adds the sheet at once, under the given tag, instead of scheduling the
                // fragment transaction.
                colorSheetFragment.showNow(customPaletteColorActivity.getSupportFragmentManager(), "cmyk_target_color");
                return;
            case 3:
                int i13 = CustomPaletteColorActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(customPaletteColorActivity, "this$0");
                Intent intent = new Intent(customPaletteColorActivity, ColorDetailActivity.class);
                // Passes the blend (matchColor), not the target, so the detail screen shows the
                // preview's colour.
                intent.putExtra("detail_color", customPaletteColorActivity.matchColor);
                customPaletteColorActivity.startActivity(intent);
                return;
            default:
                int i14 = CustomPaletteColorActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(customPaletteColorActivity, "this$0");
                ColorSheetFragment colorSheetFragment2 = new ColorSheetFragment();
                colorSheetFragment2.currentColor = customPaletteColorActivity.currentColor;
                // Any mode other than 0 launches a coroutine that treats the picked colour as a
                // new custom colour.
                colorSheetFragment2.colorListener = new PaletteDialogCallback(customPaletteColorActivity, 1);
                colorSheetFragment2.showNow(customPaletteColorActivity.getSupportFragmentManager(), "add_custom_color");
                return;
        }
    }
}
