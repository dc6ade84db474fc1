package app.palette.listener;

import androidx.room.RoomDatabase;

import com.garlelor.colour.ui.activity.ColorDetailActivity;

import app.color.ColorEntity2;
import app.color.LikeColorDao;
import app.colour.sheet.NoteInputDialog;
import app.colour.sheet.TextInputListener;

/**
 * The note dialog of the colour detail screen: a confirmed text becomes the liked colour's note in
 * like_color.
 */
public final class NoteListener implements TextInputListener {
    public final ColorDetailActivity activity;

    public NoteListener(ColorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextConfirmed(NoteInputDialog dialog, String inputText) {
        // Dismissed first, so the dialog closes even when there is no liked row.
        dialog.dismiss();
        ColorEntity2 liked = activity.colorLike;
        // The note menu item shows only for liked colours; without a row there is nothing to note.
        if (liked == null) {
            return;
        }
        // The note goes on the activity's own row object, so the screen holds the new text without
        // reloading it.
        liked.info = inputText;
        LikeColorDao dao = activity.getLikeDao();
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        // Check, begin, update, mark successful, then end in finally. A failing update is rolled
        // back and never leaves the transaction open.
        database.beginTransaction();
        try {
            dao.updateAdapter.handle(liked);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void onTextCancelled(NoteInputDialog dialog) {
        dialog.dismiss();
    }
}
