/*
 * Hosts three collection tabs in a ViewPager2 whose pages and tab titles both come from TABS. The
 * CollectionViewModel is created lazily in this activity's ViewModelStore through
 * ActivityViewModelFactoryProvider. Any fragment that asks for it at activity scope therefore gets
 * the same instance. Search text is handed to CollectionSearchListener.
 */
package com.garlelor.colour.ui.collection;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garlelor.colour.R;
import com.garlelor.colour.databinding.ActivityCollectionBinding;
import com.google.android.material.tabs.TabLayoutMediator;

import app.colorui.ViewClickListener;
import app.ui.collection.ActivityViewModelFactoryProvider;
import app.ui.collection.CollectionFragment;
import app.ui.collection.CollectionSearchListener;
import app.ui.collection.CollectionViewModel;
import app.ui.collection.GradientCollectionFragment;
import app.ui.collection.PaletteCollectionFragment;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * The collection: liked colours, palettes and gradients in three tabs. The search view in the
 * menu publishes its text through the activity's CollectionViewModel, which the three fragments
 * share.
 */
public final class CollectionActivity extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
    /**
     * The position in this array is the page position, so titles and createFragment must change
     * together when a tab is added or moved.
     */
    private static final int[] TABS = {R.string.collection_tab_color, R.string.collection_tab_palette, R.string.collection_tab_gradient};
    /**
     * Created on first access to value and kept in the activity's ViewModelStore, so it survives
     * configuration changes.
     */
    public final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CollectionViewModel.class),
            this::getViewModelStore, new ActivityViewModelFactoryProvider(this));
    public ActivityCollectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.collectionColorToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.my_collection);
        }
        binding.collectionColorToolbar.setNavigationOnClickListener(new ViewClickListener(1, this));
        // FragmentStateAdapter creates each page's fragment on demand and may create it again
        // after the page has been dropped.
        binding.collectionViewpage.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new CollectionFragment();
                    case 1:
                        return new PaletteCollectionFragment();
                    // Covers position 2 and any position past it.
                    default:
                        return new GradientCollectionFragment();
                }
            }

            @Override
            public int getItemCount() {
                return TABS.length;
            }
        });
        // attach keeps the tabs and pager in step; each tab takes its title from TABS at its
        // position.
        new TabLayoutMediator(binding.collectionTab, binding.collectionViewpage,
                (tab, position) -> tab.setText(TABS[position])).attach();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // getActionView can return null when the item has no action view; search is then left
        // without a listener.
        SearchView searchView = (SearchView) item.getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(new CollectionSearchListener(this));
        }
        // Returning true makes the menu appear.
        return true;
    }
}
