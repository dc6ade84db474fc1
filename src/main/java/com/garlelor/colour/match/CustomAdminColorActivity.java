/*
 * Builds a screen whose list is fed from the group_match_color table. onCreate inflates the layout
 * and checks that the add button, recycler, app bar and toolbar all exist. It then wires the
 * toolbar as the action bar, inset handling, the adapter and its click handlers. Last, it observes
 * the table through the DAO held in viewModel, so the observer is registered only after every view
 * is bound. If any required view is absent, setup stops and Failures.fail reports that view's
 * resource name.
 */
package com.garlelor.colour.match;

import actions.ChildClickHandler;
import actions.ClickHandler;
import actions.MarginInsetsListener;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f1_2;
import androidx.lifecycle.f0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garlelor.colour.R;

import common.ClickCallback;
import common.InitializerCallback;
import common.LayoutAdapter;
import common.ObserverCallback;

import compat.CompatActionBar;
import compat.CompatActivity;

import dao.GroupMatchDao;

import errors.Failures;

import insetcompat.InsetsCompat;
import insetcompat.ViewCompatRegistry;

import insets.PaddingInsetsListener;

import java.util.WeakHashMap;

import lazy.LazyValue;

import observers.CallbackObserver;

import queries.QueryCallable;

import v4.ItemAdapter;

import views.ViewLookup;

public final class CustomAdminColorActivity extends CompatActivity {

    public static final int DEFAULT_MODE = 0;

    public f1_2 binding;

    public final LazyValue viewModel;

    public final LayoutAdapter adapter;

    public CustomAdminColorActivity() {
        // The initializer is only wrapped here; onCreate obtains the DAO from it through getValue.
        InitializerCallback vmCreate = new InitializerCallback(26, this);
        this.viewModel = new LazyValue(vmCreate);

        this.adapter = new LayoutAdapter(R.layout.item_custom_color_admin, 21);

        // configure runs once per activity instance, before onCreate attaches the adapter.
        this.adapter.configure();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This call runs before super.onCreate, ahead of the activity's own creation.
        o_2.a(this);
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_custom_admin_color, null, false);
        // id of the view that is looked up next; reported if it is missing
        int missingId = R.id.add_btn;
        // The lookups are nested, so the first absent view ends the chain. For example, if only
        // the recycler is missing, missingId is admin_recycler when Failures.fail runs.
        FloatingActionButton addButton = (FloatingActionButton) ViewLookup.findChild(view, R.id.add_btn);
        if (addButton != null) {
            missingId = R.id.admin_recycler;
            RecyclerView adminRecycler = (RecyclerView) ViewLookup.findChild(view, R.id.admin_recycler);
            if (adminRecycler != null) {
                missingId = R.id.app_bar;
                AppBarLayout appBar = (AppBarLayout) ViewLookup.findChild(view, R.id.app_bar);
                if (appBar != null) {
                    missingId = R.id.custom_admin_toolbar;
                    Toolbar adminToolbar = (Toolbar) ViewLookup.findChild(view, R.id.custom_admin_toolbar);
                    if (adminToolbar != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new f1_2(root, addButton, adminRecycler, appBar, adminToolbar, 16);

                        setContentView(root);

                        f1_2 currentBinding = this.binding;

                        Toolbar toolbar = (Toolbar) currentBinding.e;

                        // The toolbar becomes the support action bar before getSupportActionBar is
                        // queried, so the up arrow can be enabled on it. Its navigation clicks go
                        // to the ClickHandler with code 0.
                        setSupportActionBar(toolbar);
                        CompatActionBar actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setHomeAsUpEnabled(true);
                        }

                        ClickHandler navListener = new ClickHandler(this, 0);
                        toolbar.setNavigationOnClickListener(navListener);

                        currentBinding = this.binding;

                        RecyclerView recyclerView = (RecyclerView) currentBinding.c;

                        AppBarLayout appBarLayout = (AppBarLayout) currentBinding.d;

                        // Insets received by the app bar are handed to a listener that holds the
                        // recycler. Turning clip-to-padding off lets list items draw inside the
                        // recycler's padding.
                        PaddingInsetsListener padding = new PaddingInsetsListener(true, recyclerView);

                        recyclerView.setClipToPadding(false);

                        WeakHashMap registry = ViewCompatRegistry.views;
                        InsetsCompat.setInsetsListener(appBarLayout, padding);

                        currentBinding = this.binding;

                        FloatingActionButton fab = (FloatingActionButton) currentBinding.b;

                        // Captures the FAB's layout bottom margin before any insets listener runs,
                        // or 0 when its layout params carry no margins, and passes that base value
                        // to the listener.
                        int offset = fab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) fab.getLayoutParams()).bottomMargin : 0;

                        MarginInsetsListener fabPadding = new MarginInsetsListener(offset);

                        FloatingActionButton targetView = ((FloatingActionButton) binding.b);

                        InsetsCompat.setInsetsListener(targetView, fabPadding);

                        ItemAdapter currentAdapter = adapter;

                        recyclerView.setAdapter(currentAdapter);
                        currentAdapter.setEmptyLayout(R.layout.empty_recycler_no_data, this);

                        // The delete and edit buttons inside each item share the ChildClickHandler
                        // class and are told apart by codes 0 and 1. ClickHandler likewise uses 0
                        // for navigation and 1 for the add button.
                        e_2.a(adapter, R.id.group_delete_btn, new ChildClickHandler(this, 0));

                        e_2.a(adapter, R.id.group_edit_btn, new ChildClickHandler(this, 1));

                        e_2.B(adapter, new ClickCallback(21, this));

                        currentBinding = this.binding;

                        FloatingActionButton addBtn = (FloatingActionButton) currentBinding.b;

                        addBtn.setOnClickListener(new ClickHandler(this, 1));

                        GroupMatchDao roomDao = ((GroupMatchDao) this.viewModel.getValue());

                        String[] tables = new String[]{"group_match_color"};

                        // The DAO's database invalidation tracker is given only the
                        // group_match_color table, with a QueryCallable on the DAO. The result
                        // then receives this activity and an observer wrapping ObserverCallback.
                        f0_2 query = roomDao.database.getInvalidationTracker().observeTables(tables, new QueryCallable(roomDao, 15));

                        ObserverCallback listObserver = new ObserverCallback(13, this);

                        query.e(this, new CallbackObserver(listObserver, 6));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable name for the message.
        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
