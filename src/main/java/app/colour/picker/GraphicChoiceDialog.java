/*
 * Shows a bottom sheet listing three shape names in a RecyclerView and tracks the chosen one in
 * selectedShape. The list rows are drawn by PickerItemAdapter in its shape mode, which reads
 * selectedShape back from this dialog to highlight the matching row. Item clicks go to a
 * MultiClickHandler that gets this dialog and the shape list. The close button gets a
 * SheetCloseListener bound to this dialog.
 */
package app.colour.picker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import listeners.MultiClickHandler;

import java.util.ArrayList;

import views.GraphicChoiceBinding;

public final class GraphicChoiceDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_ID = 0;

    /**
     * Exists only while the view is alive: set in onCreateView and cleared in onDestroyView.
     */
    public GraphicChoiceBinding binding;
    public final PickerItemAdapter adapter = new PickerItemAdapter(this);
    /**
     * Compared by string equality in PickerItemAdapter.bindItem. The matching row is tinted blue,
     * so the default "rectangle" highlights the first entry.
     */
    public String selectedShape = "rectangle";
    public SelectionListener listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_graphic_choice, container, false);
        int i = R.id.graphic_recycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.graphic_recycler);
        if (recyclerView != null) {
            i = R.id.key_close;
            MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.key_close);
            if (materialButton != null) {
                // The root must be a LinearLayout for this cast to succeed.
                binding = new GraphicChoiceBinding((LinearLayout) view, recyclerView, 8, materialButton);
                PickerItemAdapter adapter_ = adapter;
                recyclerView.setAdapter(adapter_);
                // The same list object goes to both the adapter and the click handler, so the
                // handler sees the same items, in the same order, as the rows shown.
                ArrayList shapes = CollectionsKt.arrayListOf(new String[] {"rectangle", "round", "arc"});
                adapter_.setNewInstance(shapes);
                adapter_.setOnItemClickListener(new MultiClickHandler(5, this, shapes));
                GraphicChoiceBinding binding_ = binding;
                Intrinsics.checkNotNull(binding_);
                ((MaterialButton) binding_.closeButton).setOnClickListener(new androidx.navigation.SheetCloseListener(23, this));
                binding_ = binding;
                Intrinsics.checkNotNull(binding_);
                LinearLayout linearLayout = (LinearLayout) binding_.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
        }
        // Reached only if one of the two lookups returned null. i then names the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
