/*
 * Handles clicks on the home screen, with the action code fixed at construction choosing what a
 * click does. A click either opens an editor for the current color (hex, ARGB, HSL, Lab, HSV or
 * alpha), opens ColorDetailActivity, or shows the current color as copyable code strings. Editors
 * receive the fragment's own arrays (colorThemeValues as alpha, red, green, blue; colorHslValues;
 * colorLabValues; colorHsvValues). They report back through HomeActions, ColorSheetCallback or
 * HomePickerCallback, which update the fragment's picker. Code strings are built from the same
 * arrays and from the hex text views, so they show whatever the fragment last stored.
 */
package app.home.result;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.ui.home.HomeFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.colour.sheet.AlphaKeyboardDialog;
import app.colour.sheet.ArgbDialogFragment;
import app.colour.sheet.ColorFormDialog;
import app.colour.sheet.ColorSheetCallback;
import app.colour.sheet.HexKeyboardDialog;
import app.colour.sheet.HslDialogFragment;
import app.colour.sheet.HsvDialogFragment;
import app.colour.sheet.LabKeyboardDialog;
import app.colour.sheet.MoreColorDialog;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import locale.LocaleUtils;
import ui.dialog.CodeDialog;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * onClick has branches for codes 0 to 17 and sends any other code to the default branch, which
     * opens the alpha keyboard.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        String code;
        String rgba;
        int action = this.action;
        // Defaults for when colorThemeValues or colorHsvValues is too short: alpha 255 counts as
        // fully opaque, and V counts as 0.
        int alphaValue = 255;
        float hsvValue = 0.0f;
        HomeFragment homeFragment = this.fragment;
        switch (action) {
            case 0:
                MoreColorDialog moreColorDialog = new MoreColorDialog();
                // HomeActions receives the dialog's choice as its listener.
                moreColorDialog.listener = new HomeActions(homeFragment);
                moreColorDialog.show(homeFragment.getChildFragmentManager(), "home_more_color");
                return;
            // A null context, as when the fragment is detached, makes this click do nothing.
            case 1:
                Context context = homeFragment.getContext();
                if (context != null) {
                    TextView textView = homeFragment.alphaHexView;
                    // An alpha text of "FF" means opaque, so only the six-digit hex is shown. Any
                    // other alpha offers two orderings of the code.
                    if (Intrinsics.areEqual(textView.getText().toString(), "FF")) {
                        CodeDialog codeDialog = new CodeDialog(context);
                        TextView textView2 = homeFragment.colorHexView;
                        codeDialog.content = "#" + textView2.getText();
                        codeDialog.show();
                    } else {
                        ShareDialog shareDialog = new ShareDialog(context, 0);
                        ShareItem[] shareItemArr = new ShareItem[2];
                        ShareItem shareItem = new ShareItem();
                        TextView textView3 = homeFragment.alphaHexView;
                        CharSequence text = textView3.getText();
                        TextView textView4 = homeFragment.colorHexView;
                        CharSequence text2 = textView4.getText();
                        // Alpha-first form #AARRGGBB; e.g. alpha "80" and color "FF0000" give
                        // "#80FF0000". The title adds a label, and value holds the bare code.
                        shareItem.title = "Android/Photoshop:#" + text + text2;
                        TextView textView5 = homeFragment.alphaHexView;
                        CharSequence text3 = textView5.getText();
                        TextView textView6 = homeFragment.colorHexView;
                        CharSequence text4 = textView6.getText();
                        shareItem.value = "#" + text3 + text4;
                        shareItemArr[0] = shareItem;
                        ShareItem shareItem2 = new ShareItem();
                        TextView textView7 = homeFragment.colorHexView;
                        CharSequence text5 = textView7.getText();
                        TextView textView8 = homeFragment.alphaHexView;
                        CharSequence text6 = textView8.getText();
                        // Alpha-last form #RRGGBBAA; the same color gives "#FF000080".
                        shareItem2.title = "CSS/IOS:#" + text5 + text6;
                        TextView textView9 = homeFragment.colorHexView;
                        CharSequence text7 = textView9.getText();
                        TextView textView10 = homeFragment.alphaHexView;
                        CharSequence text8 = textView10.getText();
                        shareItem2.value = "#" + text7 + text8;
                        shareItemArr[1] = shareItem2;
                        // Both items go into the dialog's list in this order, alpha-first then
                        // alpha-last.
                        ArrayList items = CollectionsKt.arrayListOf(shareItemArr);
                        ((List) shareDialog.items).addAll(items);
                        shareDialog.show();
                    }
                    return;
                }
                return;
            case 2:
                HexKeyboardDialog hexKeyboardDialog = new HexKeyboardDialog();
                // The keyboard is seeded with the view model's current take color and reports
                // through HomePickerCallback with action 0.
                hexKeyboardDialog.updateHex((Integer) homeFragment.getViewModel().getTakeColor().getValue());
                hexKeyboardDialog.hexListener = new HomePickerCallback(homeFragment, 0);
                hexKeyboardDialog.showNow(homeFragment.getChildFragmentManager(), "hex_keyboard");
                return;
            case 3:
                // The ARGB, HSL and Lab editors report through ColorSheetCallback mode 0, while
                // the add-color paths in HomeActions use mode 1.
                ArgbDialogFragment argbDialog = new ArgbDialogFragment();
                int[] argb = homeFragment.colorThemeValues;
                // The fragment's array itself is handed over, not a copy. The dialog reads the
                // values the fragment holds, and any writes it makes show up in the fragment.
                argbDialog.argbValues = argb;
                argbDialog.listener = new ColorSheetCallback(homeFragment, 0);
                argbDialog.showNow(homeFragment.getChildFragmentManager(), "color_argb");
                return;
            case 4:
                HslDialogFragment hslDialog = new HslDialogFragment();
                float[] hsl = homeFragment.colorHslValues;
                // The same sharing of the live array applies to HSL.
                hslDialog.hslValues = hsl;
                hslDialog.listener = new ColorSheetCallback(homeFragment, 0);
                hslDialog.showNow(homeFragment.getChildFragmentManager(), "color_hsla");
                return;
            case 5:
                LabKeyboardDialog labDialog = new LabKeyboardDialog();
                double[] lab = homeFragment.colorLabValues;
                // Lab values are passed as the fragment's double array, and the result returns
                // through host.
                labDialog.labValues = lab;
                labDialog.host = new ColorSheetCallback(homeFragment, 0);
                labDialog.showNow(homeFragment.getChildFragmentManager(), "color_lab");
                return;
            case 6:
                HsvDialogFragment hsvDialog = new HsvDialogFragment();
                float[] hsv = homeFragment.colorHsvValues;
                hsvDialog.hsvValues = hsv;
                // The listener is HomeActions, whose onHsvChanged rebuilds the picker color from
                // colorHsvValues; the dialog holds that same array.
                hsvDialog.listener = new HomeActions(homeFragment);
                hsvDialog.showNow(homeFragment.getChildFragmentManager(), "color_hsv");
                return;
            case 7:
                Context context2 = homeFragment.getContext();
                Intent intent = new Intent(context2, ColorDetailActivity.class);
                // The take color is boxed as Integer, which is Serializable, and sent under
                // "detail_color".
                intent.putExtra("detail_color", (Serializable) homeFragment.getViewModel().getTakeColor().getValue());
                homeFragment.startActivity(intent);
                return;
            // Behaves exactly like case 7.
            case 8:
                Context context3 = homeFragment.getContext();
                Intent intent2 = new Intent(context3, ColorDetailActivity.class);
                intent2.putExtra("detail_color", (Serializable) homeFragment.getViewModel().getTakeColor().getValue());
                homeFragment.startActivity(intent2);
                return;
            case 9:
                Context requireContext = homeFragment.requireContext();
                // Here ColorFormDialog gets mode 0 and HomeActions as owner, while HomeActions
                // opens it with mode 1 and ColorSheetCallback.
                ColorFormDialog colorFormDialog = new ColorFormDialog(requireContext, 0);
                colorFormDialog.owner = new HomeActions(homeFragment);
                colorFormDialog.show();
                return;
            case 10:
                // Checking getContext() first makes a click on a detached fragment do nothing,
                // instead of letting requireContext throw.
                if (homeFragment.getContext() != null) {
                    Context requireContext2 = homeFragment.requireContext();
                    AlphaKeyboardDialog alphaDialog = new AlphaKeyboardDialog(requireContext2);
                    // Seeds the keyboard with the current alpha, or with 255 when colorThemeValues
                    // is empty.
                    Integer alpha = ArraysKt.getOrNull(homeFragment.colorThemeValues, 0);
                    if (alpha != null) {
                        alphaValue = alpha.intValue();
                    }
                    alphaDialog.alpha = alphaValue;
                    // Cases 10 to 13 differ only in the HomePickerCallback action code, 1 to 4,
                    // and its onChanged runs the same steps for every code.
                    alphaDialog.alphaListener = new HomePickerCallback(homeFragment, 1);
                    alphaDialog.show();
                    return;
                }
                return;
            case 11:
                if (homeFragment.getContext() != null) {
                    Context requireContext3 = homeFragment.requireContext();
                    AlphaKeyboardDialog alphaDialog2 = new AlphaKeyboardDialog(requireContext3);
                    Integer alpha2 = ArraysKt.getOrNull(homeFragment.colorThemeValues, 0);
                    if (alpha2 != null) {
                        alphaValue = alpha2.intValue();
                    }
                    alphaDialog2.alpha = alphaValue;
                    alphaDialog2.alphaListener = new HomePickerCallback(homeFragment, 2);
                    alphaDialog2.show();
                    return;
                }
                return;
            case 12:
                if (homeFragment.getContext() != null) {
                    Context requireContext4 = homeFragment.requireContext();
                    AlphaKeyboardDialog alphaDialog3 = new AlphaKeyboardDialog(requireContext4);
                    Integer alpha3 = ArraysKt.getOrNull(homeFragment.colorThemeValues, 0);
                    if (alpha3 != null) {
                        alphaValue = alpha3.intValue();
                    }
                    alphaDialog3.alpha = alphaValue;
                    alphaDialog3.alphaListener = new HomePickerCallback(homeFragment, 3);
                    alphaDialog3.show();
                    return;
                }
                return;
            case 13:
                if (homeFragment.getContext() != null) {
                    Context requireContext5 = homeFragment.requireContext();
                    AlphaKeyboardDialog alphaDialog4 = new AlphaKeyboardDialog(requireContext5);
                    Integer alpha4 = ArraysKt.getOrNull(homeFragment.colorThemeValues, 0);
                    if (alpha4 != null) {
                        alphaValue = alpha4.intValue();
                    }
                    alphaDialog4.alpha = alphaValue;
                    alphaDialog4.alphaListener = new HomePickerCallback(homeFragment, 4);
                    alphaDialog4.show();
                    return;
                }
                return;
            case 14:
                Context context4 = homeFragment.getContext();
                if (context4 != null) {
                    Integer currentAlpha = ArraysKt.getOrNull(homeFragment.colorThemeValues, 0);
                    // The plain RGB code is shown only when alpha exists and equals 255. An empty
                    // array or any other alpha takes the two-format share branch.
                    if (currentAlpha == null || currentAlpha.intValue() != 255) {
                        ShareDialog shareDialog2 = new ShareDialog(context4, 0);
                        ShareItem[] shareItemArr2 = new ShareItem[2];
                        ShareItem shareItem3 = new ShareItem();
                        Integer red = ArraysKt.getOrNull(homeFragment.colorThemeValues, 1);
                        Integer green = ArraysKt.getOrNull(homeFragment.colorThemeValues, 2);
                        Integer blue = ArraysKt.getOrNull(homeFragment.colorThemeValues, 3);
                        Integer alpha5 = ArraysKt.getOrNull(homeFragment.colorThemeValues, 0);
                        if (alpha5 != null) {
                            alphaValue = alpha5.intValue();
                        }
                        // Integer alpha form; e.g. ARGB {128, 255, 0, 0} gives
                        // "RGBA(255,0,0,128)". No locale is passed, so the device default applies,
                        // and a missing channel prints as null.
                        rgba = String.format("RGBA(%d,%d,%d,%d)", red, green, blue, Integer.valueOf(alphaValue));
                        shareItem3.title = "Android/Python:".concat(rgba);
                        shareItem3.value = rgba;
                        shareItemArr2[0] = shareItem3;
                        ShareItem shareItem4 = new ShareItem();
                        Integer red2 = ArraysKt.getOrNull(homeFragment.colorThemeValues, 1);
                        Integer green2 = ArraysKt.getOrNull(homeFragment.colorThemeValues, 2);
                        Integer blue2 = ArraysKt.getOrNull(homeFragment.colorThemeValues, 3);
                        Integer alpha6 = ArraysKt.getOrNull(homeFragment.colorThemeValues, 0);
                        // The CSS form divides alpha by 255 and keeps two decimals: 128 / 255 =
                        // 0.502, printed "RGBA(255,0,0,0.50)". The decimal separator follows the
                        // default locale.
                        rgba = String.format("RGBA(%d,%d,%d,%.2f)", red2, green2, blue2, Float.valueOf((alpha6 != null ? alpha6.intValue() : 255) / 255.0f));
                        shareItem4.title = "CSS/IOS:".concat(rgba);
                        shareItem4.value = rgba;
                        shareItemArr2[1] = shareItem4;
                        ArrayList items2 = CollectionsKt.arrayListOf(shareItemArr2);
                        ((List) shareDialog2.items).addAll(items2);
                        shareDialog2.show();
                    } else {
                        // Opaque branch: one copyable RGB code with no alpha.
                        CodeDialog codeDialog2 = new CodeDialog(context4);
                        Integer red3 = ArraysKt.getOrNull(homeFragment.colorThemeValues, 1);
                        Integer green3 = ArraysKt.getOrNull(homeFragment.colorThemeValues, 2);
                        Integer blue3 = ArraysKt.getOrNull(homeFragment.colorThemeValues, 3);
                        if (LocaleUtils.numberLocale) {
                            // LocaleUtils.numberLocale chooses between the app's locale and
                            // English for number formatting. This affects digits and decimal
                            // separators in the copied code.
                            code = String.format(LocaleUtils.getLocale(), "RGB(%d,%d,%d)", Arrays.copyOf(new Object[]{red3, green3, blue3}, 3));
                        } else {
                            // Example: channels {255, 128, 0} give "RGB(255,128,0)".
                            code = String.format(Locale.ENGLISH, "RGB(%d,%d,%d)", Arrays.copyOf(new Object[]{red3, green3, blue3}, 3));
                        }
                        codeDialog2.content = code;
                        codeDialog2.show();
                    }
                    return;
                }
                return;
            case 15:
                Context context5 = homeFragment.getContext();
                if (context5 != null) {
                    CodeDialog codeDialog3 = new CodeDialog(context5);
                    float[] hsvArray = homeFragment.colorHsvValues;
                    Float hue = ArraysKt.getOrNull(hsvArray, 0);
                    Float saturation = ArraysKt.getOrNull(hsvArray, 1);
                    // S and V are stored as fractions from 0 to 1 and scaled to percent, while hue
                    // stays in degrees. A missing S or V counts as 0, and a missing hue prints
                    // null.
                    float percent = 100;
                    Float saturationPercent = Float.valueOf((saturation != null ? saturation.floatValue() : 0.0f) * percent);
                    Float value = ArraysKt.getOrNull(hsvArray, 2);
                    if (value != null) {
                        hsvValue = value.floatValue();
                    }
                    Float valuePercent = Float.valueOf(hsvValue * percent);
                    if (LocaleUtils.numberLocale) {
                        // %.0f rounds each value; e.g. H 210, S 0.5 and V 0.8 give "hsv(210, 50%
                        // 80%)".
                        code = String.format(LocaleUtils.getLocale(), "hsv(%.0f, %.0f%% %.0f%%)", Arrays.copyOf(new Object[]{hue, saturationPercent, valuePercent}, 3));
                    } else {
                        code = String.format(Locale.ENGLISH, "hsv(%.0f, %.0f%% %.0f%%)", Arrays.copyOf(new Object[]{hue, saturationPercent, valuePercent}, 3));
                    }
                    codeDialog3.content = code;
                    codeDialog3.show();
                    return;
                }
                return;
            case 16:
                Context context6 = homeFragment.getContext();
                if (context6 != null) {
                    CodeDialog codeDialog4 = new CodeDialog(context6);
                    float[] hslArray = homeFragment.colorHslValues;
                    Float hue2 = ArraysKt.getOrNull(hslArray, 0);
                    Float saturation2 = ArraysKt.getOrNull(hslArray, 1);
                    float percent2 = 100;
                    Float saturationPercent2 = Float.valueOf((saturation2 != null ? saturation2.floatValue() : 0.0f) * percent2);
                    Float lightness = ArraysKt.getOrNull(hslArray, 2);
                    Float lightnessPercent = Float.valueOf((lightness != null ? lightness.floatValue() : 0.0f) * percent2);
                    Integer alpha7 = ArraysKt.getOrNull(homeFragment.colorThemeValues, 0);
                    // Alpha from 0 to 255 becomes a percent: 128 gives 50.196, printed as 50%. A
                    // missing alpha counts as 255, i.e. 100%.
                    Float alphaPercent = Float.valueOf((alpha7 != null ? alpha7.intValue() : 255) * 100.0f / 255);
                    if (LocaleUtils.numberLocale) {
                        // E.g. H 120, S 0.25, L 0.6 and alpha 255 give "hsl(120deg 25% 60% /
                        // 100%)".
                        code = String.format(LocaleUtils.getLocale(), "hsl(%.0fdeg %.0f%% %.0f%% / %.0f%%)", Arrays.copyOf(new Object[]{hue2, saturationPercent2, lightnessPercent, alphaPercent}, 4));
                    } else {
                        code = String.format(Locale.ENGLISH, "hsl(%.0fdeg %.0f%% %.0f%% / %.0f%%)", Arrays.copyOf(new Object[]{hue2, saturationPercent2, lightnessPercent, alphaPercent}, 4));
                    }
                    codeDialog4.content = code;
                    codeDialog4.show();
                    return;
                }
                return;
            case 17:
                Context context7 = homeFragment.getContext();
                if (context7 != null) {
                    CodeDialog codeDialog5 = new CodeDialog(context7);
                    double[] labArray = homeFragment.colorLabValues;
                    // Lab components are printed unscaled with four decimals; e.g. {53.2408,
                    // 80.0925, 67.2032} gives "lab(53.2408, 80.0925, 67.2032)". A missing
                    // component prints null.
                    Double lightness2 = ArraysKt.getOrNull(labArray, 0);
                    Double aAxis = ArraysKt.getOrNull(labArray, 1);
                    Double bAxis = ArraysKt.getOrNull(labArray, 2);
                    if (LocaleUtils.numberLocale) {
                        code = String.format(LocaleUtils.getLocale(), "lab(%.4f, %.4f, %.4f)", Arrays.copyOf(new Object[]{lightness2, aAxis, bAxis}, 3));
                    } else {
                        code = String.format(Locale.ENGLISH, "lab(%.4f, %.4f, %.4f)", Arrays.copyOf(new Object[]{lightness2, aAxis, bAxis}, 3));
                    }
                    codeDialog5.content = code;
                    codeDialog5.show();
                    return;
                }
                return;
            default:
                // Unlike cases 10 to 13, there is no getContext() check, so requireContext throws
                // if the fragment is detached.
                Context requireContext6 = homeFragment.requireContext();
                AlphaKeyboardDialog alphaDialog5 = new AlphaKeyboardDialog(requireContext6);
                Integer alpha8 = ArraysKt.getOrNull(homeFragment.colorThemeValues, 0);
                if (alpha8 != null) {
                    alphaValue = alpha8.intValue();
                }
                alphaDialog5.alpha = alphaValue;
                alphaDialog5.alphaListener = new HomePickerCallback(homeFragment, 0);
                alphaDialog5.show();
                return;
        }
    }
}
