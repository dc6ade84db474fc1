/*
 * Shows a colour picker dialog seeded from the color field, and keeps that field in step with the
 * picker through PickerColorListener, which also refreshes the hex and RGB labels. The cancel
 * button closes the dialog through PaletteButtonListener action 0. The confirm button uses action
 * 1 to hand color to the callback. Set color before the dialog is first shown, because onCreate
 * reads it once to seed the picker and the labels; callback is read only when confirm is pressed.
 */
package app.colour.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garlelor.colour.R;
import com.garlelor.colour.utils.ColorUtil;
import com.garlelor.colour.picker.PickerView;

public final class ColorPickerDialog extends AlertDialog {
	public PickerCallback callback;
	public int color;

	public ColorPickerDialog(Context context) {
		super(context, R.style.pickerDialog);
		this.color = 1;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_picker);
		View cancelButton = (Button) this.findViewById(R.id.dialog_cancel);
		if (cancelButton != null) {
			cancelButton.setOnClickListener(new PaletteButtonListener(this, 0));
		}

		PickerView pickerView = (PickerView) this.findViewById(R.id.dialog_picker);
		ImageView strawView;
		if (pickerView != null) {
			strawView = (ImageView) pickerView.findViewById(R.id.color_picker_straw);
		} else {
			strawView = null;
		}

		if (strawView != null) {
			// The straw image inside the picker is hidden in this dialog.
			strawView.setVisibility(View.GONE);
		}

		if (pickerView != null) {
			pickerView.setDefaultColor(this.color);
		}

		TextView hexView = (TextView) this.findViewById(R.id.picker_hex);
		TextView rgbaView = (TextView) this.findViewById(R.id.picker_rgba);
		if (hexView != null) {
			hexView.setText(ColorUtil.INSTANCE.getHexCode(this.color));
		}

		if (rgbaView != null) {
			rgbaView.setText(ColorUtil.INSTANCE.getRgbCode(this.color));
		}

		if (pickerView != null) {
			pickerView.setChangeColorListener(new PickerColorListener(this, hexView, rgbaView));
		}

		View sureButton = (Button) this.findViewById(R.id.dialog_sure);
		if (sureButton != null) {
			sureButton.setOnClickListener(new PaletteButtonListener(this, 1));
		}

	}
}
