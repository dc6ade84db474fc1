/*
 * Sets up the web-colour list screen in onCreate: it inflates the binding, makes its toolbar the
 * action bar with an up arrow and title, hands the recycler its adapter, and fills that adapter
 * with the web colours read through the lazily created colour DAO before wiring the item click
 * handler.
 */
package com.garlelor.colour.ui.colors;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.camera2.internal.compat.workaround.ColorListCallbacks;

import com.garlelor.colour.R;
import com.garlelor.colour.databinding.ActivityWebColorBinding;

import app.color.ColorDao;
import app.color.adapter.ColorListAdapter;
import app.colorui.ViewClickListener;
import app.colour.sheet.ColorDaoInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The web colours (web_color of other_color.db) as hex tiles; a tap opens the colour detail.
 */
public final class WebColorActivity extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
    /**
     * Nothing is built until getValue() is first called, which happens in onCreate, so the DAO
     * does not exist before the screen is created.
     */
    public final Lazy colorDao = LazyKt.lazy(new ColorDaoInitializer(12, this));
    public final ColorListAdapter adapter = new ColorListAdapter(14, 0);
    public ActivityWebColorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.webColorToolbar);
        // getSupportActionBar() is read only after setSupportActionBar, and the null check skips
        // the title and up arrow if no bar is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.web_security_color);
        }
        binding.webColorToolbar.setNavigationOnClickListener(new ViewClickListener(4, this));
        binding.webColorRecycler.setAdapter(adapter);
        // The adapter shows this no-data layout whenever the list given to it is empty.
        adapter.setEmptyView(R.layout.empty_recycler_no_data);
        adapter.setNewInstance(((ColorDao) colorDao.getValue()).getWebColors());
        adapter.setOnItemClickListener(new ColorListCallbacks(27, this));
    }
}
