/*
 * A bottom-sheet dialog that shows a list of colours. Its view holds a recycler, a close button,
 * an icon and a title, and each is checked before being bound. The recycler uses an adapter over
 * the fragment's own colour list, shows an empty-state layout when there are no colours, and
 * registers a close listener and an item-click listener on the adapter. The dialog dismisses
 * itself at creation when no callback has been set, so the callback must be assigned before it is
 * shown.
 */
package app.colour.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;

import app.color.adapter.ColorListAdapter;
import app.colour.databinding.DialogBinding;
import app.palette.listener.ImageChoiceCallback;
import app.ui.base.BaseSheetDialogFragment;

import java.util.ArrayList;

public final class RandomColorDialog2 extends BaseSheetDialogFragment {
    public static final int DEFAULT_VALUE;
    public ImageChoiceCallback callback;
    public DialogBinding binding;
    /**
     * The adapter and list are created with the fragment rather than the view, so the same
     * instances are reused each time the view is recreated.
     */
    public final ColorListAdapter adapter = new ColorListAdapter(2, 0);
    public final ArrayList colors = new ArrayList<>();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (callback == null) {
            // Dismissal is only requested here; super.onCreateDialog still runs because this
            // method must return a Dialog.
            dismiss();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_random_color, container, false);
        // Tracks the id being looked up, so the exception below names the first missing child
        // view.
        int missingId = R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
        if (recyclerView != null) {
            missingId = R.id.spread_close;
            MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.spread_close);
            if (closeButton != null) {
                missingId = R.id.spread_icon;
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.spread_icon);
                if (icon != null) {
                    missingId = R.id.spread_title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.spread_title);
                    if (title != null) {
                        binding = new DialogBinding((LinearLayout) view, recyclerView, closeButton, icon, title, 4);
                        closeButton.setOnClickListener(new androidx.navigation.SheetCloseListener(21, this));
                        // firstView is the recycler passed to the DialogBinding constructor just
                        // above.
                        RecyclerView recycler = (RecyclerView) binding.firstView;
                        ColorListAdapter listAdapter = adapter;
                        recycler.setAdapter(listAdapter);
                        // The adapter is given the fragment's colors list as its data, then the
                        // layout to show when that list has no items.
                        listAdapter.setNewInstance(colors);
                        listAdapter.setEmptyView(R.layout.empty_recycler_no_data);
                        listAdapter.setOnItemClickListener(new androidx.camera.camera2.internal.compat.workaround.ColorListCallbacks(18, this));
                        return binding.getRoot();
                    }
                }
            }
        }
        // Reached only when a required child lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept; the adapter and list
        // fields stay.
        binding = null;
    }
}
