/*
 * Handles clicks inside a ColorsChoiceDialog, with kind picking the action. Kind 0 dismisses the
 * dialog, and kind 1 opens a ColorSheetFragment to add a color. Kinds 2 to 8, and any other value,
 * select one of eight gradient angles in 45-degree steps. An angle button acts only when its angle
 * differs from the dialog's current one. It then resets the arrows, marks the clicked view
 * selected, stores the angle and, when a listener is set, sends it the colors, the new angle and
 * the gradient type.
 */
package app.colour.picker;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.handlers.ColorSelectListener;

import app.colour.sheet.ColorSheetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ColorsChoiceClickListener implements View.OnClickListener {

    public final int kind;
    public final ColorsChoiceDialog dialog;

    public ColorsChoiceClickListener(ColorsChoiceDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ColorsChoiceDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                int mode = ColorsChoiceDialog.MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            case 1: {
                int mode = ColorsChoiceDialog.MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ColorSheetFragment colorSheetFragment = new ColorSheetFragment();
                // The sheet reports through a ColorSelectListener of kind 1 bound to this dialog.
                // The child fragment manager ties the sheet to the dialog's own lifecycle.
                ColorSelectListener colorSelectListener = new ColorSelectListener(1, dialog);
                colorSheetFragment.colorListener = colorSelectListener;
                FragmentManager fragmentManager = dialog.getChildFragmentManager();
                colorSheetFragment.show(fragmentManager, "addColor");
                break;
            }
            // Angle cases follow angle = (kind - 2) * 45: kind 2 gives 0 and kind 5 gives 135.
            case 2: {
                int mode = ColorsChoiceDialog.MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Clicking the angle that is already chosen does nothing, so the listener is not
                // called again and the selection stays.
                if (dialog.angle != 0) {
                    // clearArrows runs before the clicked view is selected, so its reset cannot
                    // undo the new selection.
                    dialog.clearArrows();
                    view.setSelected(true);
                    dialog.angle = 0;
                    SelectionListener listener = dialog.listener;
                    // With no listener set, only the dialog's own state changes and nothing is
                    // pushed to the activity.
                    if (listener != null) {
                        listener.updateColors(dialog.colors, 0, dialog.gradientType);
                    }
                }
                break;
            }
            case 3: {
                int mode = ColorsChoiceDialog.MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Kind 3 selects 45 degrees.
                if (dialog.angle != 45) {
                    dialog.clearArrows();
                    view.setSelected(true);
                    dialog.angle = 45;
                    SelectionListener listener = dialog.listener;
                    if (listener != null) {
                        listener.updateColors(dialog.colors, 45, dialog.gradientType);
                    }
                }
                break;
            }
            case 4: {
                int mode = ColorsChoiceDialog.MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Kind 4 selects 90 degrees.
                if (dialog.angle != 90) {
                    dialog.clearArrows();
                    view.setSelected(true);
                    dialog.angle = 90;
                    SelectionListener listener = dialog.listener;
                    if (listener != null) {
                        listener.updateColors(dialog.colors, 90, dialog.gradientType);
                    }
                }
                break;
            }
            case 5: {
                int mode = ColorsChoiceDialog.MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Kind 5 selects 135 degrees.
                if (dialog.angle != 135) {
                    dialog.clearArrows();
                    view.setSelected(true);
                    dialog.angle = 135;
                    SelectionListener listener = dialog.listener;
                    if (listener != null) {
                        listener.updateColors(dialog.colors, 135, dialog.gradientType);
                    }
                }
                break;
            }
            case 6: {
                int mode = ColorsChoiceDialog.MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Kind 6 selects 180 degrees.
                if (dialog.angle != 180) {
                    dialog.clearArrows();
                    view.setSelected(true);
                    dialog.angle = 180;
                    SelectionListener listener = dialog.listener;
                    if (listener != null) {
                        listener.updateColors(dialog.colors, 180, dialog.gradientType);
                    }
                }
                break;
            }
            case 7: {
                int mode = ColorsChoiceDialog.MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Kind 7 selects 225 degrees.
                if (dialog.angle != 225) {
                    dialog.clearArrows();
                    view.setSelected(true);
                    dialog.angle = 225;
                    SelectionListener listener = dialog.listener;
                    if (listener != null) {
                        listener.updateColors(dialog.colors, 225, dialog.gradientType);
                    }
                }
                break;
            }
            case 8: {
                int mode = ColorsChoiceDialog.MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Kind 8 selects 270 degrees.
                if (dialog.angle != 270) {
                    dialog.clearArrows();
                    view.setSelected(true);
                    dialog.angle = 270;
                    SelectionListener listener = dialog.listener;
                    if (listener != null) {
                        listener.updateColors(dialog.colors, 270, dialog.gradientType);
                    }
                }
                break;
            }
            // Every kind outside 0 to 8 lands here and selects 315 degrees, which matches the
            // formula for kind 9.
            default: {
                int mode = ColorsChoiceDialog.MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (dialog.angle != 315) {
                    dialog.clearArrows();
                    view.setSelected(true);
                    dialog.angle = 315;
                    SelectionListener listener = dialog.listener;
                    if (listener != null) {
                        listener.updateColors(dialog.colors, 315, dialog.gradientType);
                    }
                }
                break;
            }
        }
    }

}
