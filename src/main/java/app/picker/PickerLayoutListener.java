/*
 * Global-layout callback bound to a PickerView; on each layout pass it only runs a non-null check
 * on that picker and changes nothing.
 */
package app.picker;

import android.view.ViewTreeObserver;

import com.garlelor.colour.picker.PickerView;

import kotlin.jvm.internal.Intrinsics;

public final class PickerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PickerView picker;

    public PickerLayoutListener(PickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void onGlobalLayout() {

        Intrinsics.checkNotNullParameter(picker, "this$0");
    }
}
