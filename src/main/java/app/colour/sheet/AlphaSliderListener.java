/*
 * Reacts to every slider change in three steps. It stores the truncated value as the dialog's
 * alpha, rewrites the decimal, hex and percent fields except the one named by the shared flag, and
 * passes the alpha on to the picker view of the dialog's callback fragment. It pairs with
 * ChannelTextWatcher: a watcher tags the flag and moves the slider, and this listener then
 * refreshes only the other two fields.
 */
package app.colour.sheet;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.slider.Slider;
import com.garlelor.colour.picker.PickerView;
import com.garlelor.colour.ui.home.HomeFragment;

import app.home.result.HomePickerCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Arrays;
import java.util.Locale;

public final class AlphaSliderListener implements Slider.OnChangeListener {
	public final AlphaKeyboardDialog dialog;
	public final Ref.ObjectRef flag;
	public final AppCompatEditText alphaText, hexText, percentText;

	/**
	 * Any of the three fields may be null when the layout lacks it; each is checked before use.
	 */
	public AlphaSliderListener(AlphaKeyboardDialog dialog, Ref.ObjectRef flag, AppCompatEditText alphaText, AppCompatEditText hexText, AppCompatEditText percentText) {
		this.dialog = dialog;
		this.flag = flag;
		this.alphaText = alphaText;
		this.hexText = hexText;
		this.percentText = percentText;
	}

	@Override
	public void onValueChange(Slider obj, float f, boolean z) {

		Slider slider = (Slider) obj;

		// The float is truncated, so 127.9 becomes 127.
		int i = (int) f;
		dialog.alpha = i;
		// flag.element names the field whose watcher last moved the slider. That field is skipped
		// so the echo does not overwrite text still being typed: "tEdit" is the decimal field,
		// "rEdit" the hex field and "pEdit" the percent field.
		if (!Intrinsics.areEqual(flag.element, "tEdit")) {
			TextView textView = alphaText;
			if (textView != null) {
				String format = String.format(Locale.ENGLISH, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(dialog.alpha)}, 1));
				Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
				textView.setText(format);
			}
		}
		if (!Intrinsics.areEqual(flag.element, "rEdit")) {
			TextView textView2 = hexText;
			if (textView2 != null) {
				String format2 = String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(dialog.alpha)}, 1));
				Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
				textView2.setText(format2);
			}
		}
		if (!Intrinsics.areEqual(flag.element, "pEdit")) {
			TextView textView3 = percentText;
			if (textView3 != null) {
				String format3 = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(dialog.alpha * 100.0F / 255)}, 1));
				Intrinsics.checkNotNullExpressionValue(format3, "format(locale, format, *args)");
				textView3.setText(format3);
			}
		}
		// Only a user drag resets the tag. A setValue from a watcher arrives with z false, so the
		// typing field's tag stays and that field keeps being skipped until the next drag. After a
		// drag, "slider" matches no field tag, so all three fields refresh.
		if (z) {
			flag.element = "slider";
		}
		final HomePickerCallback alphaChangeListener = dialog.alphaListener;


	if (alphaChangeListener != null) {
		final int alpha = dialog.alpha;
		final HomeFragment fragment = ((HomePickerCallback)alphaChangeListener).fragment;

		final int index = ((HomePickerCallback)alphaChangeListener).action;
		// Every case, default included, calls setMyAlpha the same way, so the callback's action
		// value does not change the result.
		switch (index) {
			case 0: {

				final PickerView v1 = fragment.pickerView;
				if (v1 == null) {
					// This call throws when pickerView is null, so the next line is never reached
					// and the alpha is not applied.
					Intrinsics.throwUninitializedPropertyAccessException("pickerView");
					throw (RuntimeException)null;
				}
				v1.setMyAlpha(alpha);
				break;
			}
			case 1: {

				final PickerView v2 = fragment.pickerView;
				if (v2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("pickerView");
					throw (RuntimeException)null;
				}
				v2.setMyAlpha(alpha);
				break;
			}
			case 2: {

				final PickerView v3 = fragment.pickerView;
				if (v3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("pickerView");
					throw (RuntimeException)null;
				}
				v3.setMyAlpha(alpha);
				break;
			}
			case 3: {

				final PickerView v4 = fragment.pickerView;
				if (v4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("pickerView");
					throw (RuntimeException)null;
				}
				v4.setMyAlpha(alpha);
				break;
			}
			default: {

				final PickerView v5 = fragment.pickerView;
				if (v5 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("pickerView");
					throw (RuntimeException)null;
				}
				v5.setMyAlpha(alpha);
				break;
			}
		}

	}
	}
}
