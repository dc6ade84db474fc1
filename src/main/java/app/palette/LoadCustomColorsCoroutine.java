/*
 * Loads every saved custom colour. It runs a plain SELECT over the custom_match_color table
 * through the DAO's Room database, turns each row into a ColorEntry with its colour and name, and
 * returns the list. The query blocks, so the database work runs on the thread the coroutine is
 * dispatched to.
 */
package app.palette;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlelor.colour.match.CustomPaletteColorActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import colormatch.db.ColorEntry;
import colormatch.db.ColorMatchDao;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadCustomColorsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomPaletteColorActivity this$0;

    public LoadCustomColorsCoroutine(CustomPaletteColorActivity customPaletteColorActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = customPaletteColorActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCustomColorsCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCustomColorsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ColorMatchDao colorMatchDao = (ColorMatchDao) this.this$0.colorMatchDao.getValue();
        // The query has no bind arguments. It is taken from Room's pool and must be released,
        // which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM custom_match_color", 0);
        RoomDatabase database = colorMatchDao.database;
        database.assertNotSuspendingTransaction();
        // With maybeCopy false the cursor is read directly, not copied first, and no cancellation
        // signal is given.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList arrayList;
        try {
            // Throws if a column is missing. The finally block still closes the cursor and
            // releases the query.
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int colorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorName");
            // The list is sized from the row count, so an empty table gives an empty list.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ColorEntry colorEntry = new ColorEntry();
                colorEntry.color = cursor.getInt(colorIndex);
                // A SQL NULL name becomes null. Fields not read here, such as tolerance, keep
                // their defaults.
                colorEntry.colorName = cursor.isNull(colorNameIndex) ? null : cursor.getString(colorNameIndex);
                arrayList.add(colorEntry);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }
}
