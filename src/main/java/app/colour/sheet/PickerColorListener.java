/*
 * Mirrors each picker change into ColorPickerDialog. It stores the colour in dialog.color, which
 * the confirm button later delivers, and rewrites the hex and RGB labels; a label that is null is
 * skipped.
 */
package app.colour.sheet;

import android.widget.TextView;

import com.garlelor.colour.utils.ColorUtil;

import app.picker.ColorChangeListener;

public final class PickerColorListener implements ColorChangeListener {
	public final ColorPickerDialog dialog;
	public final TextView hexView;
	public final TextView rgbaView;

	public PickerColorListener(ColorPickerDialog dialog, TextView hexView, TextView rgbaView) {
		this.dialog = dialog;
		this.hexView = hexView;
		this.rgbaView = rgbaView;
	}

	@Override
	public final void onColorChanged(int color) {
		ColorPickerDialog dialog = this.dialog;
		dialog.color = color;
		TextView hexView = this.hexView;
		if (hexView != null) {
			hexView.setText(ColorUtil.INSTANCE.getHexCode(color));
		}

		TextView rgbaView = this.rgbaView;
		if (rgbaView != null) {
			rgbaView.setText(ColorUtil.INSTANCE.getRgbCode(dialog.color));
		}

	}
}
