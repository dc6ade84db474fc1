package com.garlelor.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlelor.colour.R;

import java.util.ArrayList;
import java.util.Locale;

import app.language.LanguageItem;
import listeners.MultiClickHandler;

/**
 * The language list (layout activity_language). A tap on a row goes to MultiClickHandler kind 3,
 * which stores the row as "language_click_id" and asks to switch; the menu's search filters the
 * list by name.
 */
public final class LanguageActivity extends AppCompatActivity {
    /** The languages offered, as language tags. */
    private static final String[] LANGUAGE_TAGS = {
            "en", "zh-CN", "zh-TW", "ja", "ko", "fr", "de", "es", "pt", "ru", "ar", "fa", "hi"
    };

    /**
     * The full list, built once in onCreate. filter copies from it into languages, so it must stay
     * unfiltered.
     */
    private final ArrayList<LanguageItem> allLanguages = new ArrayList<>();
    /** The rows shown, which the row taps index. */
    public final ArrayList<LanguageItem> languages = new ArrayList<>();
    /** Whether a tapped row is saved as "language_click_id" before the switch is confirmed. */
    public boolean persistChoice = true;
    /** Fetches the texts of a language before a switch; every language here ships its texts. */
    public Object downloader;
    /**
     * The saved "language_click_id", or -1 when no row has been saved yet.
     */
    public int selectedIndex;
    /**
     * The saved "language_tag", or null when none has been saved. A null tag matches no row, so no
     * check is shown.
     */
    private String chosenTag;
    public LanguageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        Toolbar toolbar = findViewById(R.id.language_tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        // The first locale of the current configuration. Each row's second name is shown in it,
        // and the tap handler gets it too.
        Locale defaultLocale = getResources().getConfiguration().getLocales().get(0);
        for (String tag : LANGUAGE_TAGS) {
            allLanguages.add(new LanguageItem(Locale.forLanguageTag(tag)));
        }
        languages.addAll(allLanguages);
        selectedIndex = getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("language_click_id", -1);
        chosenTag = getSharedPreferences("sp", Context.MODE_PRIVATE).getString("language_tag", null);

        RecyclerView recycler = findViewById(R.id.language_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LanguageAdapter(defaultLocale);
        // The adapter gets a copy, so it never holds the same list that filter clears and refills.
        adapter.setList(new ArrayList<>(languages));
        // Only the two name texts take taps, and they reach the handler as child clicks.
        adapter.addChildClickViewIds(R.id.language_name, R.id.language_name2);
        adapter.setOnItemChildClickListener(new MultiClickHandler(3, this, defaultLocale));
        recycler.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Without a SearchView action view, the menu shows but nothing filters.
        if (searchItem != null && searchItem.getActionView() instanceof SearchView) {
            SearchView searchView = (SearchView) searchItem.getActionView();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    filter(query);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    filter(newText);
                    return true;
                }
            });
            // Clearing the filter brings every row back. Returning false lets the SearchView close
            // as usual.
            searchView.setOnCloseListener(() -> {
                filter(null);
                return false;
            });
        }
        return true;
    }

    /**
     * Shows the languages whose name, in their own language or the current one, holds query; null
     * or empty shows them all.
     */
    public void filter(String query) {
        // Both sides are lower-cased with Locale.ROOT, so the match does not follow device-locale
        // case rules. "" is contained in every name, so null or empty keeps all rows.
        String needle = query == null ? "" : query.toLowerCase(Locale.ROOT);
        languages.clear();
        for (LanguageItem item : allLanguages) {
            // The first name is the language's own name. The second is its name in the default
            // display locale.
            if (item.locale.getDisplayName(item.locale).toLowerCase(Locale.ROOT).contains(needle)
                    || item.locale.getDisplayName().toLowerCase(Locale.ROOT).contains(needle)) {
                languages.add(item);
            }
        }
        // After this, a row tap indexes the filtered list: with "fr" as the only match, row 0 is
        // French.
        adapter.setList(new ArrayList<>(languages));
    }

    /** A row: the language's own name, its name in the current language, a check on the chosen one. */
    public final class LanguageAdapter extends BaseQuickAdapter<LanguageItem, BaseViewHolder> {
        private final Locale defaultLocale;

        LanguageAdapter(Locale defaultLocale) {
            super(R.layout.item_language);
            this.defaultLocale = defaultLocale;
        }

        @Override
        protected void convert(BaseViewHolder holder, LanguageItem item) {
            holder.setText(R.id.language_name, item.locale.getDisplayName(item.locale));
            holder.setText(R.id.language_name2, item.locale.getDisplayName(defaultLocale));
            // Locale.forLanguageTag("zh-CN").toLanguageTag() gives "zh-CN" back, so the saved tag
            // compares directly.
            holder.setVisible(R.id.language_check, item.locale.toLanguageTag().equals(chosenTag));
        }
    }
}
