/*
 * Handles the buttons of a CopyColorDialog: action 0 closes it, and any other action delivers its
 * selectedColor and then closes it. Delivery goes through the dialog's presenter, a
 * ColorSheetCallback whose kind selects the receiver. Kind 0 passes the colour to a
 * ColorSheetFragment's pick listener and dismisses that sheet. Any other kind sets it as the
 * default colour of a HomeFragment's picker view.
 */
package app.colour.sheet;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.garlelor.colour.picker.PickerView;
import com.garlelor.colour.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PickerButtonListener implements View.OnClickListener {
    public final int action;
    public final CopyColorDialog dialog;

    public PickerButtonListener(CopyColorDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CopyColorDialog dialog = this.dialog;
        switch (action) {
            case 0: {
                int defaultValue = CopyColorDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            default: {
                int defaultValue = CopyColorDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Number selectedColor = dialog.selectedColor;
                // With no selected colour or no presenter, nothing is delivered, but the dialog
                // still closes.
                if (selectedColor != null) {
                    // selectedColor is a Number, so intValue() gives the int that both receivers
                    // take.
                    int intValue = selectedColor.intValue();
                    ColorSheetCallback presenter = dialog.presenter;
                    if (presenter != null) {
                        ColorSheetCallback callback = (ColorSheetCallback) presenter;
                        int kind = callback.kind;
                        Fragment host = callback.host;
                        switch (kind) {
                            case 0: {
                                ColorSheetFragment fragment = (ColorSheetFragment) host;
                                ColorPickListener colorListener = fragment.colorListener;
                                if (colorListener != null) {
                                    colorListener.onColorPicked(intValue);
                                }

                                fragment.dismiss();
                                break;
                            }
                            default: {
                                PickerView pickerView = ((HomeFragment) host).pickerView;
                                // An unset pickerView raises UninitializedPropertyAccessException,
                                // and the dismiss call below is then not reached.
                                if (pickerView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                                    throw null;
                                }
                                pickerView.setDefaultColor(intValue);
                                break;
                            }
                        }
                    }
                }

                // Reached after a delivery and after both cases that skip delivery.
                dialog.dismiss();
                return;
            }
        }
    }
}
