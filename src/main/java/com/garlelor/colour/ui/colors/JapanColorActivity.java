/*
 * Loads getJapanColors() from the lazily built ColorDao once in onCreate into a ColorListAdapter.
 * Item taps go to a ColorListCallbacks instance and the up arrow to a ViewClickListener. This
 * class does not page or refresh; the list stays as loaded until the activity is created again.
 */
package com.garlelor.colour.ui.colors;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.camera2.internal.compat.workaround.ColorListCallbacks;

import com.garlelor.colour.R;
import com.garlelor.colour.databinding.ActivityJapanColorBinding;

import app.color.ColorDao;
import app.color.adapter.ColorListAdapter;
import app.colorui.ViewClickListener;
import app.colour.sheet.ColorDaoInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The Japanese traditional colours (japan_color of other_color.db) as cards with their RGB bars; a
 * tap opens the colour detail with both names.
 */
public final class JapanColorActivity extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
    /**
     * Built on its first getValue, during onCreate, so the first query runs on the main thread.
     */
    public final Lazy colorDao = LazyKt.lazy(new ColorDaoInitializer(11, this));
    public final ColorListAdapter adapter = new ColorListAdapter(12);
    public ActivityJapanColorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJapanColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.japanColorToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.japan_traditional_color);
        }
        binding.japanColorToolbar.setNavigationOnClickListener(new ViewClickListener(2, this));
        binding.japanColorRecycler.setAdapter(adapter);
        // Shown by the adapter when the loaded list is empty.
        adapter.setEmptyView(R.layout.empty_recycler_no_data);
        // The list returned by the DAO becomes the adapter's data as it is.
        adapter.setNewInstance(((ColorDao) colorDao.getValue()).getJapanColors());
        adapter.setOnItemClickListener(new ColorListCallbacks(25, this));
    }
}
