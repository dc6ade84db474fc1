package app.palette;

import android.graphics.Color;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlelor.colour.match.CustomPaletteColorActivity;

import app.colour.sheet.ColorPickListener;
import app.colour.sheet.NoteInputDialog;
import app.colour.sheet.TextInputListener;
import colormatch.db.ColorEntry;
import colormatch.db.ColorMatchDao;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import p3.MatchHistoryColorDao;
import ui.dialog.ActionDialog;
import ui.dialog.OnDialogButtonClick;

/**
 * colorId has three roles. For picked colors it is a mode: 0 replaces the current color, and
 * anything else names a new custom color. For the delete dialog it is the value bound to the
 * delete statement. For the name input it is the new custom color, saved with the typed name.
 */
public final class PaletteDialogCallback implements ColorPickListener, OnDialogButtonClick, TextInputListener {
    public final int colorId;
    public final CustomPaletteColorActivity activity;

    public PaletteDialogCallback(CustomPaletteColorActivity customPaletteColorActivity, int i2) {
        this.colorId = i2;
        this.activity = customPaletteColorActivity;
    }

    @Override
    public void onColorPicked(int i2) {
        int i10 = this.colorId;
        CustomPaletteColorActivity customPaletteColorActivity = this.activity;
        switch (i10) {
            case 0:
                if (i2 != customPaletteColorActivity.currentColor) {
                    // Rebuilds the color from its RGB bytes, forcing alpha to 255. For example,
                    // 0x80FF0000 becomes 0xFFFF0000. The check compares the raw pick, so a pick
                    // that differs only in alpha still refreshes.
                    customPaletteColorActivity.currentColor = Color.rgb(i2 >> 16 & 255, i2 >> 8 & 255, i2 & 255);
                    customPaletteColorActivity.reloadColors();
                    return;
                }
                return;
            default:
                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CustomColorNameJobKt.customColorNameJob(i2, customPaletteColorActivity, continuation));
                return;
        }
    }

    @Override
    public void onDismissClick(ActionDialog actionDialog) {
        actionDialog.dismiss();
    }

    @Override
    public void onPositiveClick(ActionDialog actionDialog) {
        // Dismisses first, so the dialog closes even if the delete throws.
        actionDialog.dismiss();
        int i2 = CustomPaletteColorActivity.REQUEST_CODE;
        MatchHistoryColorDao historyDao = (MatchHistoryColorDao) this.activity.historyDaoLazy.getValue();
        RoomDatabase database = historyDao.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = historyDao.deleteStatement;
        // The shared statement is released in the outer finally, so it returns to Room even when
        // the transaction fails. Index 1 is the first placeholder.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, this.colorId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    /**
     * The name input for a new custom color: saves colorId with the typed name (INSERT OR REPLACE,
     * so the same color is renamed) and redraws the palette.
     */
    @Override
    public void onTextConfirmed(NoteInputDialog dialog, String inputText) {
        dialog.dismiss();
        ColorEntry colorEntry = new ColorEntry();
        colorEntry.color = this.colorId;
        colorEntry.colorName = inputText;
        ColorMatchDao colorMatchDao = (ColorMatchDao) this.activity.colorMatchDao.getValue();
        RoomDatabase database = colorMatchDao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            colorMatchDao.insertAdapter.insert(colorEntry);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        this.activity.reloadColors();
    }

    @Override
    public void onTextCancelled(NoteInputDialog dialog) {
        dialog.dismiss();
    }
}
