/*
 * A bottom-sheet dialog that inflates the copy-colour layout and checks that its cancel button,
 * colour-name text, "used" button and tip text all exist. It wraps them in a DialogBinding and
 * caches three of them in public fields. Clicks on the two buttons go to PickerButtonListener with
 * types 0 and 1. It starts a CopyColorTask coroutine each time the view is created, and it drops
 * the binding when the view is destroyed.
 */
package app.colour.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;

import app.colour.databinding.DialogBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CopyColorDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;
    public MaterialButton usedButton;
    public AppCompatTextView colorNameText;
    public ColorSheetCallback presenter;
    public DialogBinding binding;
    public Integer selectedColor;
    public AppCompatTextView tipText;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment styles must be set before the dialog is created, so this goes in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.bottomDialogNoMargin);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_get_copy_color, container, false);
        // Holds the id currently being looked up, so the exception after the nested checks names
        // the first view that was absent.
        int missingId = R.id.dialog_cancel;
        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.dialog_cancel);
        if (cancelButton != null) {
            missingId = R.id.dialog_color_name;
            AppCompatTextView colorName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.dialog_color_name);
            if (colorName != null) {
                missingId = R.id.dialog_used;
                MaterialButton used = (MaterialButton) ViewBindings.findChildViewById(view, R.id.dialog_used);
                if (used != null) {
                    missingId = R.id.get_copy_tip_text;
                    AppCompatTextView tip = (AppCompatTextView) ViewBindings.findChildViewById(view,
                            R.id.get_copy_tip_text);
                    if (tip != null) {
                        binding = new DialogBinding((LinearLayoutCompat) view, cancelButton, colorName, used, tip, 2);
                        cancelButton.setOnClickListener(new PickerButtonListener(this, 0));
                        // thirdView and secondView are the used button and colour-name text passed
                        // to the constructor above, and fourthView is the tip text.
                        usedButton = (MaterialButton) binding.thirdView;
                        colorNameText = (AppCompatTextView) binding.secondView;
                        MaterialButton button = usedButton;
                        if (button != null) {
                            button.setOnClickListener(new PickerButtonListener(this, 1));
                        }
                        tipText = (AppCompatTextView) binding.fourthView;
                        // The task runs in the fragment's lifecycle scope, so it is cancelled when
                        // the fragment's lifecycle ends, not when this view is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CopyColorTask(this, null));
                        LinearLayoutCompat root = (LinearLayoutCompat) binding.rootView;
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; missingId then holds that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so it does not hold the destroyed view hierarchy; it is rebuilt on
        // the next onCreateView.
        binding = null;
    }
}
