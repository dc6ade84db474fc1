/*
 * Lists every named colour in a RecyclerView and lets the user search the list. ColorNameLoader
 * fills colorList, the full list, which is shown at start and again when the search closes.
 * ColorSearchListener, given this activity, handles submitted queries. A tap either opens the
 * detail screen with the colour and its localised name, or hands the colour back to the caller;
 * which one is fixed once from the intent.
 */
package com.garlelor.colour.colorName;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.colour.R;
import com.garlelor.colour.ui.activity.ColorDetailActivity;

import java.util.ArrayList;

import app.colorname2.ColorAdapter;
import app.colorname2.ColorNameItem;
import app.colorname2.ColorNameLoader;
import app.colorname2.ColorSearchListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The colour names list: every colour of ColorNames.fullColors (ColorNameLoader), searched on
 * submit by ColorSearchListener. A tap opens the detail screen, or with "next_detail" false
 * returns code 1000 with "result_color".
 */
public final class ColorNameActivity extends AppCompatActivity {
    /**
     * Holds the full list. The adapter may show other data in its place, and closing the search
     * puts this list back.
     */
    public final ArrayList colorList = new ArrayList();
    public final ColorAdapter adapter = new ColorAdapter(0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_name);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        // Read once and captured by the click lambda. It is true when the extra is absent.
        boolean nextDetail = getIntent().getBooleanExtra("next_detail", true);
        RecyclerView recycler = findViewById(R.id.color_name_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // The position indexes the adapter's current data, which after a search can differ
            // from colorList.
            ColorNameItem item = (ColorNameItem) baseAdapter.getData().get(position);
            if (nextDetail) {
                Intent intent = new Intent(this, ColorDetailActivity.class);
                intent.putExtra("detail_color", item.color);
                intent.putExtra("color_name", item.localeName);
                startActivity(intent);
            } else {
                Intent data = new Intent();
                data.putExtra("result_color", item.color);
                // Uses the same code 1000 and "result_color" key as InputColorActivity, so a
                // caller can handle both pickers alike.
                setResult(1000, data);
                finish();
            }
        });
        SearchView searchView = findViewById(R.id.color_name_search);
        searchView.setOnQueryTextListener(new ColorSearchListener(this));
        // Closing the search shows the whole list again.
        searchView.setOnCloseListener(() -> {
            adapter.setList(colorList);
            // Returning false lets the SearchView still do its own closing, which clears the query
            // and collapses the view.
            return false;
        });
        // The loader has no suspension point, so started undispatched it fills colorList at once.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                new ColorNameLoader(this, new Ref.IntRef(), this, null));
        // Placed after the launch so that the adapter receives colorList already filled.
        adapter.setList(colorList);
    }
}
