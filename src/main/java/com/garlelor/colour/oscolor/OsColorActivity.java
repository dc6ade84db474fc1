/*
 * Shows one of two system colour lists and opens a colour's detail screen on tap. onCreate reads
 * the chosen list synchronously from ColorRoom's colorDao and hands it to the adapter. The
 * activity itself is the adapter's click listener, and it passes on the parsed colour int and the
 * row's name as extras.
 */
package com.garlelor.colour.oscolor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garlelor.colour.R;
import com.garlelor.colour.databinding.ActivityTwoSpanColorBinding;
import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.zoom.ColorRoom;

import app.color.ColorDao;
import app.color.ColorEntity;
import app.color.adapter.ColorListAdapter;

/**
 * The Android or iOS system colours (android_color / ios_color of other_color.db), chosen by the
 * "type" extra ("Android", else iOS); a tap opens the colour detail with the colour's name.
 */
public final class OsColorActivity extends AppCompatActivity implements OnItemClickListener {
    public final ColorListAdapter adapter = new ColorListAdapter(7);
    public ActivityTwoSpanColorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTwoSpanColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.twoColorToolbar);
        binding.twoColorToolbar.setNavigationOnClickListener(v -> finish());
        // Any other value chooses the iOS list and title; a missing extra gives null and chooses
        // iOS too.
        boolean android = "Android".equals(getIntent().getStringExtra("type"));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(android ? R.string.android : R.string.cc_apple);
        }
        // The list query runs right here, on the calling thread, before the first frame is drawn.
        ColorDao colorDao = ColorRoom.Companion.getDatabase(this).colorDao();
        binding.twoColorRecycler.setAdapter(adapter);
        // This layout shows when the chosen list has no rows.
        adapter.setEmptyView(R.layout.empty_recycler_no_data);
        adapter.setNewInstance(android ? colorDao.getAndroidColors() : colorDao.getIosColors());
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast relies on every item being a ColorEntity from the DAO lists set in onCreate.
        ColorEntity color = (ColorEntity) adapter.getItem(position);
        Intent intent = new Intent(this, ColorDetailActivity.class);
        // parseColor turns "#FF0000" into 0xFFFF0000. Text it cannot parse throws
        // IllegalArgumentException, and the detail screen is then not opened.
        intent.putExtra("detail_color", Color.parseColor(color.colorHex));
        intent.putExtra("color_name", color.name);
        startActivity(intent);
    }
}
