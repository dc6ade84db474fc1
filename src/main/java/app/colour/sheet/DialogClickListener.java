/*
 * Handles a click from a RandomColorDialog. Any non-zero type passes the dialog's randomColor to a
 * ColorSheetCallback, whose kind picks the target. Kind 0 gives the colour to a
 * ColorSheetFragment's listener and closes that sheet. Any other kind sets it as the default
 * colour of a HomeFragment's picker view.
 */
package app.colour.sheet;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.garlelor.colour.picker.PickerView;
import com.garlelor.colour.ui.home.HomeFragment;

// Click handler for the random colour dialog: type 0 closes it, any other type delivers the colour first
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final RandomColorDialog owner;

    public DialogClickListener(RandomColorDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                owner.dismiss();
                return;
            default:
                {
                    // With no callback the colour is not delivered, but the dialog is still
                    // dismissed below.
                    ColorSheetCallback callback = owner.callback;
                    if (callback != null) {
                        int color = owner.randomColor;
                        ColorSheetCallback fragmentCallback = (ColorSheetCallback) callback;
                        Fragment fragment = fragmentCallback.host;
                        switch (fragmentCallback.kind) {
                            case 0:
                                {
                                    // Kind 0 requires the host to be a ColorSheetFragment; any
                                    // other host fails this cast with a ClassCastException.
                                    ColorSheetFragment chooser = (ColorSheetFragment) fragment;
                                    ColorPickListener listener = chooser.colorListener;
                                    if (listener != null) {
                                        listener.onColorPicked(color);
                                    }
                                    // The chooser sheet closes even when it has no listener to
                                    // receive the colour.
                                    chooser.dismiss();
                                    break;
                                }
                            default:
                                {
                                    // Every non-zero kind assumes the host is a HomeFragment whose
                                    // pickerView is already set.
                                    PickerView pickerView = ((HomeFragment) fragment).pickerView;
                                    pickerView.setDefaultColor(color);
                                    break;
                                }
                        }
                    }
                    owner.dismiss();
                    return;
                }
        }
    }
}
