/*
 * Drives the custom-palette screen. onCreate finds the views, attaches listeners that carry a
 * numeric kind, and sets up the custom-colour list and a horizontal history strip. It then
 * observes the history table and starts the first blend. Both databases come from lazies that open
 * on their first getValue(). reloadColors launches customColorRefreshJob in a main-dispatcher
 * scope that onDestroy cancels. clearHistory deletes every history row after the user confirms,
 * and the observed query then reruns. Most fields are public so the listener and job objects can
 * read and set them.
 */
package com.garlelor.colour.match;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlelor.colour.R;
import com.garlelor.colour.match.history.MatchHistoryColorRoom;

import java.util.ArrayList;
import java.util.List;

import app.callback.ActionLambda;
import app.color.adapter.ColorListAdapter;
import app.palette.CustomColorRefreshJobKt;
import app.palette.CustomMatchDatabaseProvider;
import app.palette.CustomPaletteClickListener;
import app.palette.CustomPaletteItemListener;
import app.palette.FunctionObserver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import p3.ColorDeleteStatement;
import p3.MatchHistoryColorDao;
import p3.MatchHistoryColorEntity;
import ui.dialog.ActionDialog;
import ui.dialog.OnDialogButtonClick;

/**
 * Custom palette match: the custom colours (custom_match_color2.db) are mixed in the shares that
 * bring their blend nearest to the target (currentColor); the blend, its distance and the colours
 * sorted by share are shown. Saving appends the target to the history (match_history_color.db).
 * Its steps live in app/palette: CustomPaletteClickListener (buttons), CustomPaletteItemListener
 * (lists), PaletteDialogCallback (colour sheet, name input, history delete), customColorRefreshJob.
 */
public final class CustomPaletteColorActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Null until onCreate fills it.
     */
    public Binding binding;
    /** The target colour, opaque. */
    public int currentColor = 0xFF808080;
    /** The blend of the custom colours, set by customColorRefreshJob. */
    public int matchColor = -1;
    public TextView targetTextView;
    public TextView previewTextView;
    /** Custom colours (ColorEntry, share in tolerance). */
    public final ColorListAdapter adapter = new ColorListAdapter(6);
    /** History of saved targets (Integer colours), as swatches side by side. */
    public final ColorListAdapter colorAdapter = new ColorListAdapter(5);
    /**
     * Kotlin's lazy runs its initializer once, on the first getValue(), and returns the same
     * object after that.
     */
    public final Lazy colorMatchDao = LazyKt.lazy(new CustomMatchDatabaseProvider(this, 0));
    /**
     * This is the one cast to MatchHistoryColorDao, in onCreate and in clearHistory.
     */
    public final Lazy historyDaoLazy = LazyKt.lazy(new CustomMatchDatabaseProvider(this, 1));
    /**
     * Coroutines launched here run on the main dispatcher, and onDestroy cancels all of them.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /** The views the palette jobs show and hide: the history title and the save button. */
    public static final class Binding {
        /**
         * The names stand as they are: onCreate passes the history title view as rgbText and the
         * save button as seekBar.
         */
        public final View rgbText;
        public final View seekBar;

        public Binding(View rgbText, View seekBar) {
            this.rgbText = rgbText;
            this.seekBar = seekBar;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_palette_color);
        // findViewById only works once the content view is set. An id missing from the layout
        // gives null here, and the failure shows up later, when the view is used.
        binding = new Binding(findViewById(R.id.custom_history_title), findViewById(R.id.custom_save));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new CustomPaletteClickListener(this, 0));
        // OR-ing in 0xFF000000 forces full alpha whatever the caller sent, so 0x00FF0000 becomes
        // 0xFFFF0000. Without the extra, the grey default is kept.
        currentColor = getIntent().getIntExtra("target_color", currentColor) | 0xFF000000;
        targetTextView = findViewById(R.id.target_text);
        previewTextView = findViewById(R.id.preview_text);
        // The integer chooses which action each CustomPaletteClickListener runs; the toolbar,
        // save, target, preview and add views each get their own kind.
        binding.seekBar.setOnClickListener(new CustomPaletteClickListener(this, 1));
        targetTextView.setOnClickListener(new CustomPaletteClickListener(this, 2));
        previewTextView.setOnClickListener(new CustomPaletteClickListener(this, 3));
        findViewById(R.id.custom_add).setOnClickListener(new CustomPaletteClickListener(this, 4));
        findViewById(R.id.custom_history_clear).setOnClickListener(v -> clearHistory());

        RecyclerView customRecycler = findViewById(R.id.custom_recycler);
        customRecycler.setLayoutManager(new LinearLayoutManager(this));
        customRecycler.setAdapter(adapter);
        // Kind 0 handles a long press on a custom colour.
        adapter.setOnItemLongClickListener(new CustomPaletteItemListener(this, 0));
        RecyclerView historyRecycler = findViewById(R.id.history_recycler);
        // Horizontal and not reversed, so the history swatches sit side by side from the start.
        historyRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        historyRecycler.setAdapter(colorAdapter);
        // The same kind-1 listener class handles both a tap and a long press on a history swatch.
        colorAdapter.setOnItemClickListener(new CustomPaletteItemListener(this, 1));
        colorAdapter.setOnItemLongClickListener(new CustomPaletteItemListener(this, 1));

        // The history list follows the table: every write to match_history_color reruns the query.
        MatchHistoryColorDao historyDao = (MatchHistoryColorDao) historyDaoLazy.getValue();
        RoomDatabase database = historyDao.database;
        // The false flag means the query does not run inside a transaction. Room runs the callable
        // off the main thread while the LiveData is active and the table has changed.
        LiveData history = database.getInvalidationTracker().createLiveData(new String[]{"match_history_color"}, false, () -> {
            List<MatchHistoryColorEntity> rows = new ArrayList<>();
            // try-with-resources closes the cursor even when a column is missing and
            // getColumnIndexOrThrow throws. Rows come out newest first, by time.
            try (Cursor cursor = database.query("SELECT * FROM match_history_color ORDER BY time DESC", null)) {
                while (cursor.moveToNext()) {
                    MatchHistoryColorEntity entity = new MatchHistoryColorEntity();
                    // Columns are looked up by name, so their order in the table does not matter.
                    entity.color = cursor.getInt(cursor.getColumnIndexOrThrow("color"));
                    entity.type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                    entity.time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
                    rows.add(entity);
                }
            }
            return rows;
        });
        // LiveData delivers the list only while this activity is at least started, and removes the
        // observer when it is destroyed.
        history.observe(this, new FunctionObserver(2, new ActionLambda(2, this)));
        // The first blend uses the target read from the intent, and runs only after the views and
        // listeners exist.
        reloadColors();
    }

    /** Recomputes the blend for the current target and the custom colours, and redraws. */
    public final void reloadColors() {
        // Each call launches a new coroutine in the scope. None of them is cancelled here; they
        // are only cancelled in onDestroy.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> CustomColorRefreshJobKt.customColorRefreshJob(this, continuation));
    }

    /** Asks, then empties the history. */
    private void clearHistory() {
        ActionDialog dialog = new ActionDialog(this);
        dialog.message = getString(R.string.custom_delete_tip);
        dialog.positiveText = getString(R.string.string_delete);
        // Dismiss only closes the dialog; the positive button alone deletes.
        dialog.listener = new OnDialogButtonClick() {
            @Override
            public void onDismissClick(ActionDialog actionDialog) {
                actionDialog.dismiss();
            }

            @Override
            public void onPositiveClick(ActionDialog actionDialog) {
                // The dialog closes first. The delete then runs synchronously on the thread that
                // handles the click.
                actionDialog.dismiss();
                MatchHistoryColorDao historyDao = (MatchHistoryColorDao) historyDaoLazy.getValue();
                RoomDatabase database = historyDao.database;
                // Kind 1 empties the table; endTransaction lets the history list know.
                ColorDeleteStatement deleteAll = new ColorDeleteStatement((MatchHistoryColorRoom) database, 1);
                // The statement from acquire is handed back through release in the outer finally,
                // even when the delete throws.
                SupportSQLiteStatement statement = deleteAll.acquire();
                try {
                    // setTransactionSuccessful is reached only if the delete succeeds. Otherwise
                    // endTransaction rolls back and no rows are removed.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAll.release(statement);
                }
            }
        };
        dialog.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels every coroutine started by reloadColors; a cancelled scope cannot start new
        // ones.
        CoroutineScopeKt.cancel(scope, null);
    }
}
