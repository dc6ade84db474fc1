/*
 * Click handler for a PickerView whose behaviour is chosen by mode. Mode 0 shows a tip popup
 * anchored at the clicked view with the picker's value text. Any other mode opens a CodeDialog
 * listing the current color's hex code.
 */
package app.picker;

import coroutines.jobs.AppContext;

import android.content.Context;
import android.view.View;

import com.garlelor.colour.picker.PickerView;

import com.garlelor.colour.utils.ColorUtil;

import kotlin.jvm.internal.Intrinsics;
import ui.dialog.CodeDialog;

public final class PickerClickListener implements View.OnClickListener {

    public final int mode;
    public final PickerView picker;

    public PickerClickListener(PickerView picker, int mode) {
        this.mode = mode;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(picker, "this$0");
                Context context = picker.getContext();
                Intrinsics.checkNotNull(view);
                AppContext.showTipPopup(context, view, picker.valueText.getText().toString());

                break;
            }
            // Every mode other than 0 lands here.
            default: {
                Intrinsics.checkNotNullParameter(picker, "this$0");
                Context context = picker.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                CodeDialog dialog = new CodeDialog(context);

                // currentColor is packed ARGB, with alpha in the top byte and RGB in the low three
                // bytes.
                int color = picker.currentColor;

                final String format;

                // Fully opaque colors need no separate Android and CSS forms
                if((color >>> 24 & 255) == 255){
                    format = ColorUtil.INSTANCE.getHexNoAlphaCode2(color);
                }
                else{
                    // Translucent colors get both forms: the Android form from getHexCode, and a
                    // CSS form with alpha moved to the end. For example, 0x80FF0000 gives
                    // #FF000080.
                    format = String.format( "Android:%s\n\nCSS:%s",
                            new Object[]{
                                    ColorUtil.INSTANCE.getHexCode(color),
                                    String.format("#%06X%02X", picker.currentColor & 0xFFFFFF, picker.currentColor >>> 24)
                            });
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                }

                dialog.content = format;
                dialog.show();
                break;
            }
        }
    }
}
