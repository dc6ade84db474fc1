/*
 * Turns text typed into one of the alpha dialog's fields into a slider position. Mode 0 reads a
 * decimal 0 to 255, mode 1 two or more hex digits, and any other mode a percentage 0 to 100. A
 * valid value that differs from the dialog's alpha tags the shared flag with this field and moves
 * the slider, whose listener then updates alpha and the other fields. Out-of-range input is
 * replaced with the nearest limit, which fires this watcher again with the clamped text.
 */
package app.colour.sheet;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.Arrays;

public final class ChannelTextWatcher implements TextWatcher {

	public final int mode;
	public final AppCompatEditText text;
	public final AlphaKeyboardDialog dialog;
	public final Ref.ObjectRef flag;
	public final Slider slider;

	public ChannelTextWatcher(AppCompatEditText text, AlphaKeyboardDialog dialog, Ref.ObjectRef flag, Slider slider, int mode) {
		super();
		this.mode = mode;
		this.text = text;
		this.dialog = dialog;
		this.flag = flag;
		this.slider = slider;
	}


	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public void afterTextChanged(Editable editable) {
		int parseDecimal;
		switch (mode) {
			case 0: {
				// Only a focused field reacts, so text the slider listener writes into the other
				// fields does not feed back into the slider.
				if (text.isFocused()) {
					Editable editable2 = editable;
					// XOR with true negates the test, so the block runs only for non-empty text.
					if ((editable2 == null || editable2.length() == 0) ^ true) {
						Integer parseDecimal2 = StringsKt.toIntOrNull(editable.toString());
						if (parseDecimal2 == null) {
							return;
						}
						parseDecimal = parseDecimal2;
						String str = "0";
						// Example: typing "300" rewrites the field to "255", which then parses to
						// 255 and moves the slider; "-4" becomes "0".
						if (parseDecimal > 255) {
							str = "255";
						} else if (!(parseDecimal < 0)) {
							// An unchanged value leaves both the slider and the flag alone.
							if (parseDecimal != dialog.alpha) {
								flag.element = "tEdit";
								Slider slider = this.slider;
								if (slider != null) {
									slider.setValue(parseDecimal);
									return;
								}
								return;
							}
							return;
						}
						text.setText(str);
						return;
					}
					return;
				}
				return;
			}
			case 1: {
				if (text.isFocused()) {
					Editable editable3 = editable;
					if ((editable3 == null || editable3.length() == 0) ^ true) {
						// A single hex digit is ignored, so typing "F" waits for a second
						// character before anything changes.
						if (editable.length() >= 2) {
							Integer parseWithRadix = StringsKt.toIntOrNull(editable.toString(), 16);
							if (parseWithRadix == null) {
								return;
							}
							parseDecimal = parseWithRadix;
							String format;
							// Example: "1FF" is 511, so the field becomes "FF", and that text then
							// sets alpha 255.
							if (parseDecimal > 255) {
								format = String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(255)}, 1));
								Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
							} else if (parseDecimal < 0) {
								format = String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(parseDecimal)}, 1));
								Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
							} else if (parseDecimal != dialog.alpha) {
								flag.element = "rEdit";
								Slider slider2 = this.slider;
								if (slider2 != null) {
									slider2.setValue(parseDecimal);
									return;
								}
								return;
							} else {
								return;
							}
							text.setText(format);
							return;
						}
						return;
					}
					return;
				}
				return;
			}
			default: {
				if (text.isFocused()) {
					Editable editable4 = editable;
					if ((editable4 == null || editable4.length() == 0) ^ true) {

						int alphaTo255;

						Integer parseDecimal3 = StringsKt.toIntOrNull(editable.toString());
						if (parseDecimal3 == null) {
							return;
						}
						parseDecimal = parseDecimal3;
						String str = "0";
						if (parseDecimal >= 0) {
							if (parseDecimal <= 100) {
								// Integer division scales down: 50 percent gives 50 * 255 / 100 =
								// 127.
								alphaTo255 = (int) ((parseDecimal * 255) / 100);
								if ((dialog.alpha != alphaTo255)) {
									flag.element = "pEdit";
									Slider slider3 = this.slider;
									if (slider3 != null) {
										slider3.setValue(alphaTo255);
										return;
									}
									return;
								}
								return;
							}
							str = "100";
						}
						text.setText(str);
						return;
					}
					return;
				}
				return;
			}
		}
	}
}
