package com.garlelor.colour.ui.colors;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.camera2.internal.compat.workaround.ColorListCallbacks;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garlelor.colour.R;
import com.garlelor.colour.databinding.ActivityMaterialBinding;
import com.garlelor.colour.zoom.ColorRoom;

import java.util.ArrayList;
import java.util.Locale;

import app.color.MaterialColor;
import app.color.adapter.ColorListAdapter;
import app.colorui.ViewClickListener;
import app.colour.sheet.NoSnapSmoothScroller;
import app.colour.sheet.ValueHolder;
import app.ui.collection.CollectionAdapter;
import app.ui.handlers.SpreadItemClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;

/**
 * The Material colours (material_color of other_color.db) in groups: the left list names the
 * groups, the right grid shows each group under its header. A tap on a group scrolls the grid to
 * it (SpreadItemClickListener); a tap on a colour opens its detail.
 */
public final class MaterialActivity extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_MODE = 0;
    // One ValueHolder per group: value is the group's name (a string resource), changed marks
    // the selected group.
    public final ArrayList groups = new ArrayList();
    public final ColorListAdapter adapter = new ColorListAdapter(13, (Object) null);
    // The grid's rows: a header MaterialColor per group, then its colours; weight holds the group.
    public final ArrayList colors = new ArrayList();
    /**
     * entries and colors are one and the same list, so a change made through either name shows in
     * both.
     */
    public final ArrayList entries = colors;
    public final CollectionAdapter colorAdapter = new CollectionAdapter(1);
    public final Lazy scrollLazy = LazyKt.lazy(() -> new NoSnapSmoothScroller(this));
    public ActivityMaterialBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMaterialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.materialColorToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.material_color);
        }
        binding.materialColorToolbar.setNavigationOnClickListener(new ViewClickListener(3, this));

        String lastType = null;
        Integer group = null;
        // Groups are built from runs of equal type, so the rows must come sorted by type. A type
        // that comes back after another type starts a second group with a second header.
        for (Object row : ColorRoom.Companion.getDatabase(this).colorDao().getMaterialColors()) {
            MaterialColor color = (MaterialColor) row;
            if (lastType == null || !lastType.equals(color.type)) {
                lastType = color.type;
                // group is the string resource id of the type's name. Every colour in the run
                // stores it in weight, so each grid row knows its group.
                group = groupName(color.type);
                groups.add(new ValueHolder(group));
                // A header row goes before each run, so a group's place in the grid is the index
                // of its header in colors.
                MaterialColor header = new MaterialColor(true);
                header.type = color.type;
                header.weight = group;
                colors.add(header);
            }
            color.weight = group;
            colors.add(color);
        }
        // The first group starts out selected. An empty table leaves both lists empty and nothing
        // selected.
        if (!groups.isEmpty()) {
            ((ValueHolder) groups.get(0)).changed = true;
        }

        binding.materialLeftRecycler.setAdapter(adapter);
        adapter.setNewInstance(groups);
        binding.materialRightRecycler.setAdapter(colorAdapter);
        colorAdapter.setNewInstance(colors);
        colorAdapter.setOnItemClickListener(new ColorListCallbacks(26, this));
        // The grid must use a GridLayoutManager, or this cast throws. The left list scrolls the
        // grid through that manager.
        adapter.setOnItemClickListener(new SpreadItemClickListener(
                (GridLayoutManager) binding.materialRightRecycler.getLayoutManager(),
                binding.materialLeftRecycler, this, new Ref.BooleanRef()));
    }

    // "Deep Purple" names R.string.deep_purple; a type without a string shows as unknown.
    private int groupName(String type) {
        // getIdentifier returns 0 when there is no such string. Locale.ROOT keeps the lowercasing
        // the same in every device language, for example Turkish.
        int id = type == null ? 0 : getResources().getIdentifier(
                type.toLowerCase(Locale.ROOT).replace(' ', '_'), "string", getPackageName());
        return id != 0 ? id : R.string.string_unknown;
    }
}
