/*
 * Shows a bottom sheet with three sliders and three number fields for editing the three values
 * held in labValues. The caller sets labValues and host before showing it, and the sheet closes
 * itself when the dialog is created without a host. onCreateView copies each value into a slider
 * and writes it into its paired field as two-decimal text. It then attaches a LabSliderListener to
 * each slider, holding its field and index, and a SliderCallback to each field, holding its
 * slider. The close button only dismisses.
 */
package app.colour.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.binding.SliderBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.garlelor.base.view.MaxMinNumberEdit;
import com.garlelor.colour.R;

import java.util.Arrays;
import java.util.Locale;

public final class LabKeyboardDialog extends BottomSheetDialogFragment {
    /**
     * Holds the inflated views between onCreateView and onDestroyView, and is null outside that
     * window.
     */
    public SliderBinding binding;

    public static final int DEFAULT_STATE = 0;

    /**
     * Slot 0 seeds binding.thirdSlider, slot 1 seeds firstSlider and slot 2 seeds secondSlider;
     * the same indexes are handed to each slider's LabSliderListener.
     */
    public double[] labValues = new double[3];

    public ColorSheetCallback host;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog must still be returned, so super's dialog is created even though dismiss has
        // already been requested.
        if(host == null) {
            dismiss();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_keyboard_lab, container, false);
        // id always names the view being looked up, so when one is missing the chain falls through
        // holding that id; for example, a layout without b_edit reports R.id.b_edit.
        int id = R.id.a_edit;
        MaxMinNumberEdit aEdit = ViewBindings.findChildViewById(view, id);
        if (aEdit != null) {
            id = R.id.b_edit;
            MaxMinNumberEdit bEdit = ViewBindings.findChildViewById(view, id);
            if (bEdit != null) {
                id = R.id.key_close;
                MaterialButton keyClose = ViewBindings.findChildViewById(view, id);
                if (keyClose != null) {
                    id = R.id.l_edit;
                    MaxMinNumberEdit lEdit = ViewBindings.findChildViewById(view, id);
                    if (lEdit != null) {
                        id = R.id.lab_a;
                        Slider labA = ViewBindings.findChildViewById(view, id);
                        if (labA != null) {
                            id = R.id.lab_b;
                            Slider labB = ViewBindings.findChildViewById(view, id);
                            if (labB != null) {
                                id = R.id.lab_l;
                                Slider labL = ViewBindings.findChildViewById(view, id);
                                if (labL != null) {
                                    // The layout root must be a LinearLayout, because it is cast
                                    // here.
                                    binding = new SliderBinding((LinearLayout) view, aEdit, bEdit, keyClose, lEdit, labA, labB, labL);
                                    LinearLayout root = binding.getLayout();

                                    // 关闭按钮
                                    binding.button.setOnClickListener(v -> dismiss());
                                    Slider valueSlider = binding.thirdSlider;
                                    Slider hueSlider = binding.firstSlider;
                                    Slider saturationSlider = binding.secondSlider;
                                    valueSlider.setValue((float)labValues[0]);
                                    hueSlider.setValue((float)labValues[1]);
                                    saturationSlider.setValue((float)labValues[2]);
                                    MaxMinNumberEdit stepEdit = binding.thirdEdit;
                                    MaxMinNumberEdit minEdit = binding.firstEdit;
                                    MaxMinNumberEdit maxEdit = binding.secondEdit;
                                    // Locale.ENGLISH keeps a dot as the decimal separator whatever
                                    // the device locale, so 53.2 becomes "53.20" and not "53,20";
                                    // the value is read back from the slider, not from labValues.
                                    String lText = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{valueSlider.getValue()}, 1));
                                    stepEdit.setNumber(lText, true);
                                    String aText = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{hueSlider.getValue()}, 1));
                                    minEdit.setNumber(aText, true);
                                    String bText = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{saturationSlider.getValue()}, 1));
                                    maxEdit.setNumber(bText, true);
                                    // Listeners are added only after the fields are filled, so the
                                    // setValue calls above do not reach them.
                                    valueSlider.addOnChangeListener(new LabSliderListener(this, stepEdit, 0));
                                    hueSlider.addOnChangeListener(new LabSliderListener(this, minEdit, 1));
                                    saturationSlider.addOnChangeListener(new LabSliderListener(this, maxEdit, 2));
                                    // Each field's callback holds the slider that field was filled
                                    // from, matching the pairs used for the listeners above.
                                    stepEdit.setCallback(new SliderCallback(valueSlider, 13));
                                    minEdit.setCallback(new SliderCallback(hueSlider, 14));
                                    maxEdit.setCallback(new SliderCallback(saturationSlider, 15));
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be collected while the fragment instance
        // lives on.
        binding = null;
    }
}
