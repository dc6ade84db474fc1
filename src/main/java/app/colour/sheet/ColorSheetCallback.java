/*
 * Connects the colour editor dialogs to the two screens that open them, a HomeFragment or a
 * ColorSheetFragment, which are held as a single Fragment host. showEditor builds a hex, ARGB,
 * CMYK, HSL or LAB dialog, or launches InputColorActivity. It seeds the editor from the host's
 * current colour and gives it a new instance of this class as its listener. When the dialog
 * reports values, an apply method turns them into an ARGB int and either sets it on the home
 * screen's pickerView or forwards it to the sheet's colorListener.
 */
package app.colour.sheet;

import android.content.Intent;
import android.graphics.Color;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import app.home.result.HomePickerCallback;

import app.ui.handlers.ColorSelectListener;

import coroutines.jobs.ColorMath;

import com.garlelor.colour.color.InputColorActivity;
import com.garlelor.colour.picker.PickerView;
import com.garlelor.colour.ui.home.HomeFragment;
import com.garlelor.colour.utils.ColorUtil;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.io.Serializable;

// One class serves several callbacks; in each method, kind decides which fragment type host is cast to.
public final class ColorSheetCallback {
    /**
     * Either a HomeFragment or a ColorSheetFragment; its real type must match what kind selects in
     * each method, or a cast throws ClassCastException.
     */
    public final Fragment host;
    /**
     * Kind 1 always means a HomeFragment. Kind 0 means a ColorSheetFragment in applyCmyk and
     * showEditor but a HomeFragment in the other apply methods, and kind 2 the reverse, which is
     * why the sheet's CMYK dialog gets kind 0 and its other dialogs kind 2.
     */
    public final int kind;

    public ColorSheetCallback(Fragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Reads four entries in alpha, red, green, blue order, as Color.argb takes them; e.g. {255,
     * 255, 0, 0} packs to 0xFFFF0000, and the supplied alpha is kept in every branch.
     */
    public final void applyArgb(int[] argb) {
        switch (this.kind) {
            case 0: {
                PickerView picker = ((HomeFragment) this.host).pickerView;
                if (picker != null) {
                    picker.setDefaultColor(Color.argb(argb[0], argb[1], argb[2], argb[3]));
                    return;
                }
                // Intrinsics always throws UninitializedPropertyAccessException naming pickerView,
                // so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                throw null;
            }
            case 1: {
                PickerView picker = ((HomeFragment) this.host).pickerView;
                if (picker != null) {
                    picker.setDefaultColor(Color.argb(argb[0], argb[1], argb[2], argb[3]));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                throw null;
            }
            default: {
                // The sheet's listener is optional; with none set the colour is dropped silently.
                ColorPickListener listener = ((ColorSheetFragment) this.host).colorListener;
                if (listener != null) {
                    listener.onColorPicked(Color.argb(argb[0], argb[1], argb[2], argb[3]));
                }
                return;
            }
        }
    }

    /**
     * Reads cyan, magenta, yellow and key as fractions 0 to 1 in that array order.
     */
    public final void applyCmyk(float[] cmyk) {
        switch (this.kind) {
            case 0: {
                ColorPickListener listener = ((ColorSheetFragment) this.host).colorListener;
                if (listener != null) {
                    float black = cmyk[3];
                    float cyan = cmyk[0];
                    float magenta = cmyk[1];
                    float yellow = cmyk[2];
                    float scale = 255;
                    float one = 1;
                    // keyFactor scales every channel; red is computed inline as (1 - c) * 255 * (1
                    // - k), e.g. c 0.2 and k 0.5 give 0.8 * 255 * 0.5 = 102.
                    float keyFactor = one - black;
                    // Green and blue come from ColorMath.complementProduct with the same inputs;
                    // the int cast truncates, so 206.55 becomes 206.
                    int green = (int) ColorMath.complementProduct(one, magenta, scale, keyFactor);
                    int blue = (int) ColorMath.complementProduct(one, yellow, scale, keyFactor);
                    // Each channel is capped at 255 before packing, and Color.rgb yields an opaque
                    // colour, so the sheet gets alpha 255 from this path.
                    listener.onColorPicked(Color.rgb(
                            RangesKt.coerceAtMost((int) ((one - cyan) * scale * keyFactor), 255),
                            RangesKt.coerceAtMost(green, 255),
                            RangesKt.coerceAtMost(blue, 255)));
                }
                return;
            }
            default: {
                HomeFragment fragment = (HomeFragment) this.host;
                PickerView picker = fragment.pickerView;
                if (picker != null) {
                    float black = cmyk[3];
                    float cyan = cmyk[0];
                    float magenta = cmyk[1];
                    float yellow = cmyk[2];
                    float scale = 255;
                    float one = 1;
                    float keyFactor = one - black;
                    int green = (int) ColorMath.complementProduct(one, magenta, scale, keyFactor);
                    int blue = (int) ColorMath.complementProduct(one, yellow, scale, keyFactor);
                    int rgb = Color.rgb(
                            RangesKt.coerceAtMost((int) ((one - cyan) * scale * keyFactor), 255),
                            RangesKt.coerceAtMost(green, 255),
                            RangesKt.coerceAtMost(blue, 255));
                    // colorThemeValues is the home screen's ARGB array with alpha first; getOrNull
                    // returns null for an empty array, and then 255 is used, so alpha never comes
                    // from the CMYK values.
                    Integer alpha = ArraysKt.getOrNull(fragment.colorThemeValues, 0);
                    picker.setDefaultColor(ColorUtils.setAlphaComponent(rgb, alpha != null ? alpha : 255));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                throw null;
            }
        }
    }

    /**
     * hsl has the layout ColorUtils.HSLToColor expects: hue 0 to 360, saturation and lightness 0
     * to 1.
     */
    public final void applyHsl(float[] hsl) {
        switch (this.kind) {
            case 0: {
                HomeFragment fragment = (HomeFragment) this.host;
                PickerView picker = fragment.pickerView;
                if (picker != null) {
                    // HSL carries no alpha, so the picker takes alpha from colorThemeValues[0], or
                    // 255 when that array is empty.
                    Integer alpha = ArraysKt.getOrNull(fragment.colorThemeValues, 0);
                    picker.setDefaultColor(ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl),
                            alpha != null ? alpha : 255));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                throw null;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) this.host;
                PickerView picker = fragment.pickerView;
                if (picker != null) {
                    Integer alpha = ArraysKt.getOrNull(fragment.colorThemeValues, 0);
                    picker.setDefaultColor(ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl),
                            alpha != null ? alpha : 255));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                throw null;
            }
            default: {
                ColorPickListener listener = ((ColorSheetFragment) this.host).colorListener;
                if (listener != null) {
                    // HSLToColor returns an opaque colour, so the sheet gets alpha 255 here.
                    listener.onColorPicked(ColorUtils.HSLToColor(hsl));
                }
                return;
            }
        }
    }

    /**
     * lab holds L, a and b in the form ColorUtils.LABToColor takes them, with L from 0 to 100.
     */
    public final void applyLab(double[] lab) {
        switch (this.kind) {
            case 0: {
                HomeFragment fragment = (HomeFragment) this.host;
                PickerView picker = fragment.pickerView;
                if (picker != null) {
                    int color = ColorUtils.LABToColor(lab[0], lab[1], lab[2]);
                    // LABToColor returns an opaque colour, so the alpha is added afterwards from
                    // colorThemeValues[0], or 255 when that array is empty.
                    Integer alpha = ArraysKt.getOrNull(fragment.colorThemeValues, 0);
                    picker.setDefaultColor(ColorUtils.setAlphaComponent(color, alpha != null ? alpha : 255));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                throw null;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) this.host;
                PickerView picker = fragment.pickerView;
                if (picker != null) {
                    int color = ColorUtils.LABToColor(lab[0], lab[1], lab[2]);
                    Integer alpha = ArraysKt.getOrNull(fragment.colorThemeValues, 0);
                    picker.setDefaultColor(ColorUtils.setAlphaComponent(color, alpha != null ? alpha : 255));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                throw null;
            }
            default: {
                ColorPickListener listener = ((ColorSheetFragment) this.host).colorListener;
                if (listener != null) {
                    // Forwarded without alpha, so the sheet receives an opaque colour.
                    listener.onColorPicked(ColorUtils.LABToColor(lab[0], lab[1], lab[2]));
                }
                return;
            }
        }
    }

    /**
     * CMYK of a colour as fractions 0 to 1, the range of the CMYK dialog's sliders.
     */
    public static float[] cmykOf(int color) {
        // Reads four entries from getCmyk's array; percents 0, 50, 100 and 20 become 0, 0.5, 1 and
        // 0.2.
        int[] percent = ColorUtil.INSTANCE.getCmyk(color);
        return new float[]{percent[0] / 100f, percent[1] / 100f, percent[2] / 100f, percent[3] / 100f};
    }

    /**
     * position picks the editor: 0 hex, 1 ARGB, 2 CMYK, 3 HSL, 4 LAB, 5 InputColorActivity,
     * anything else nothing. showNow commits each dialog on the host's child fragment manager, so
     * the dialog is attached before this method returns.
     */
    public final void showEditor(int position) {
        switch (this.kind) {
            // Kind 0 means the host is a ColorSheetFragment; every editor here starts from its
            // currentColor.
            case 0:
                switch (position) {
                    case 0: {
                        HexKeyboardDialog hexPicker = new HexKeyboardDialog();
                        ColorSheetFragment sheet = (ColorSheetFragment) this.host;
                        hexPicker.updateHex(sheet.currentColor);
                        hexPicker.hexListener = new ColorSelectListener(1, sheet);
                        hexPicker.showNow(sheet.getChildFragmentManager(), "hex_keyboard");
                        return;
                    }
                    case 1: {
                        ArgbDialogFragment argbPicker = new ArgbDialogFragment();
                        ColorSheetFragment sheet = (ColorSheetFragment) this.host;
                        // Splits currentColor into alpha, red, green and blue, the order applyArgb
                        // packs back; e.g. 0x80FF0000 gives 128, 255, 0, 0.
                        argbPicker.argbValues = new int[]{
                                Color.alpha(sheet.currentColor),
                                Color.red(sheet.currentColor),
                                Color.green(sheet.currentColor),
                                Color.blue(sheet.currentColor)
                        };
                        // Kind 2 sends the dialog's result through applyArgb's default branch to
                        // the sheet's listener.
                        argbPicker.listener = new ColorSheetCallback(sheet, 2);
                        argbPicker.showNow(sheet.getChildFragmentManager(), "color_argb");
                        return;
                    }
                    case 2: {
                        CmykDialogFragment cmykPicker = new CmykDialogFragment();
                        ColorSheetFragment sheet = (ColorSheetFragment) this.host;
                        cmykPicker.cmykValues = cmykOf(sheet.currentColor);
                        // applyCmyk is the one method where kind 0 selects the sheet, so this
                        // dialog gets 0 instead of 2.
                        cmykPicker.listener = new ColorSheetCallback(sheet, 0);
                        cmykPicker.showNow(sheet.getChildFragmentManager(), "cmyk_color");
                        return;
                    }
                    case 3: {
                        HslDialogFragment hslPicker = new HslDialogFragment();
                        ColorSheetFragment sheet = (ColorSheetFragment) this.host;
                        float[] hsl = new float[3];
                        // colorToHSL fills the array in place with hue, saturation and lightness;
                        // alpha is not included.
                        ColorUtils.colorToHSL(sheet.currentColor, hsl);
                        hslPicker.hslValues = hsl;
                        hslPicker.listener = new ColorSheetCallback(sheet, 2);
                        hslPicker.showNow(sheet.getChildFragmentManager(), "color_hsla");
                        return;
                    }
                    case 4: {
                        LabKeyboardDialog labPicker = new LabKeyboardDialog();
                        ColorSheetFragment sheet = (ColorSheetFragment) this.host;
                        double[] lab = new double[3];
                        // colorToLAB fills L, a and b in place; alpha is not included.
                        ColorUtils.colorToLAB(sheet.currentColor, lab);
                        labPicker.labValues = lab;
                        labPicker.host = new ColorSheetCallback(sheet, 2);
                        labPicker.showNow(sheet.getChildFragmentManager(), "color_lab");
                        return;
                    }
                    case 5: {
                        ColorSheetFragment sheet = (ColorSheetFragment) this.host;

                        // The result goes to the callback registered with inputColorLauncher in
                        // the sheet's constructor; the intent carries the colour as an int and
                        // next_detail as false.
                        ActivityResultLauncher<Intent> result = sheet.inputColorLauncher;
                        Intent intent = new Intent(sheet.requireContext(), InputColorActivity.class);
                        intent.putExtra("next_detail", false);
                        intent.putExtra("input_color", sheet.currentColor);
                        result.launch(intent);
                        return;
                    }
                    default:
                        return;
                }
            // Any kind other than 0 casts host to HomeFragment; colours come from its view model's
            // takeColor value or its cached component arrays.
            default:
                switch (position) {
                    case 0: {
                        HexKeyboardDialog hexPicker = new HexKeyboardDialog();
                        HomeFragment fragment = (HomeFragment) this.host;
                        // The view model's value is an Integer that may be null, and it is handed
                        // to the hex dialog unchanged.
                        Integer currentColor = fragment.getViewModel().getTakeColor().getValue();
                        hexPicker.updateHex(currentColor);
                        hexPicker.hexListener = new HomePickerCallback(fragment, 1);
                        hexPicker.showNow(fragment.getChildFragmentManager(), "hex_keyboard");
                        return;
                    }
                    case 1: {
                        ArgbDialogFragment argbPicker = new ArgbDialogFragment();
                        HomeFragment fragment = (HomeFragment) this.host;
                        // The home screen's own ARGB array is assigned, the same array whose first
                        // entry the apply methods read as alpha.
                        argbPicker.argbValues = fragment.colorThemeValues;
                        argbPicker.listener = new ColorSheetCallback(fragment, 1);
                        argbPicker.showNow(fragment.getChildFragmentManager(), "color_argb");
                        return;
                    }
                    case 2: {
                        CmykDialogFragment cmykPicker = new CmykDialogFragment();
                        HomeFragment fragment = (HomeFragment) this.host;
                        Integer value = fragment.getViewModel().getTakeColor().getValue();
                        // A null colour falls back to -1, which as an ARGB int is 0xFFFFFFFF,
                        // opaque white.
                        cmykPicker.cmykValues = cmykOf(value == null ? -1 : value);
                        cmykPicker.listener = new ColorSheetCallback(fragment, 1);
                        cmykPicker.showNow(fragment.getChildFragmentManager(), "cmyk_color");
                        return;
                    }
                    case 3: {
                        HslDialogFragment hslPicker = new HslDialogFragment();
                        HomeFragment fragment = (HomeFragment) this.host;
                        // The HSL and LAB editors start from the fragment's cached arrays instead
                        // of converting takeColor afresh.
                        hslPicker.hslValues = fragment.colorHslValues;
                        hslPicker.listener = new ColorSheetCallback(fragment, 1);
                        hslPicker.showNow(fragment.getChildFragmentManager(), "color_hsl");
                        return;
                    }
                    case 4: {
                        LabKeyboardDialog labPicker = new LabKeyboardDialog();
                        HomeFragment fragment = (HomeFragment) this.host;
                        labPicker.labValues = fragment.colorLabValues;
                        labPicker.host = new ColorSheetCallback(fragment, 1);
                        labPicker.showNow(fragment.getChildFragmentManager(), "color_lab");
                        return;
                    }
                    case 5: {
                        HomeFragment fragment = (HomeFragment) this.host;
                        ActivityResultLauncher<Intent> result2 = fragment.thirdResultLauncher;
                        Intent intent2 = new Intent(fragment.getContext(), InputColorActivity.class);
                        // The Integer is passed as Serializable, so a null value is sent as a null
                        // extra.
                        intent2.putExtra("input_color", (Serializable) fragment.getViewModel().getTakeColor().getValue());
                        intent2.putExtra("next_detail", false);
                        result2.launch(intent2);
                        return;
                    }
                    default:
                        return;
                }
        }
    }
}
