/*
 * Bottom sheet fragment that shows a colour as "#RRGGBB" above an on-screen keypad of hex digits,
 * backspace and confirm keys. updateHex must run before the view is created, because onCreateView
 * reads hexValue only once, for the title. onCreateView inflates the layout, binds its views by
 * hand and fills the keypad from keys through HexKeyAdapter. It then hands key taps and the clear
 * button to click handlers that receive this fragment and the title view. The binding exists only
 * between onCreateView and onDestroyView.
 */
package app.colour.sheet;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;

import app.click.ClickHandler;
import app.colour.databinding.DialogBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import listeners.MultiClickHandler;
import locale.LocaleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * 十六进制颜色选择器
 */
public final class HexKeyboardDialog extends BottomSheetDialogFragment {
    /**
     * Checked when the dialog is created; without it the sheet dismisses itself.
     */
    public IntChangeListener hexListener;
    public DialogBinding binding;
    public final HexKeyAdapter keyAdapter;
    /**
     * The 18 keypad labels in display order.
     */
    public final ArrayList keys;
    public String hexValue;
    public static final int DEFAULT_INDEX = 0;
    {
        keyAdapter = new HexKeyAdapter();
        ArrayList arrayList = new ArrayList();
        arrayList.add("A");
        arrayList.add("B");
        arrayList.add(formatDigit(1, "%d"));
        arrayList.add(formatDigit(2, "%d"));
        arrayList.add(formatDigit(3, "%d"));
        arrayList.add("⌫");
        arrayList.add("C");
        arrayList.add("D");
        arrayList.add(formatDigit(4, "%d"));
        arrayList.add(formatDigit(5, "%d"));
        arrayList.add(formatDigit(6, "%d"));
        arrayList.add(formatDigit(0, "%d"));
        arrayList.add("E");
        arrayList.add("F");
        arrayList.add(formatDigit(7, "%d"));
        arrayList.add(formatDigit(8, "%d"));
        arrayList.add(formatDigit(9, "%d"));
        arrayList.add("✔");
        // Copies the labels into a new list, which becomes the adapter's data.
        keys = CollectionsKt.arrayListOf(arrayList.toArray(new String[0]));
        // Stays empty until updateHex is called; if it is still empty, the title shows only "#".
        hexValue = "";
    }


    /**
     * A digit in the app's number locale when LocaleUtils.numberLocale is on, else in English.
     */
    private static String formatDigit(int digit, String format) {
        return String.format(LocaleUtils.numberLocale ? LocaleUtils.getLocale() : Locale.ENGLISH, format, digit);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing listener starts a dismiss, yet a dialog is still built and returned, as this
        // method must return one.
        if (hexListener == null){
            dismiss();
        }
        return super.onCreateDialog(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_keyboard_hex, container, false);

        // id tracks each lookup in turn, so if a view is absent the exception below names the
        // first missing one.
        int id = R.id.hex_recycler;

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.hex_recycler);
            if(recyclerView != null){
                id = R.id.hex_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.hex_title);
                if (textView != null) {
                    id = R.id.key_clear;
                    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.key_clear);
                    if (button != null) {
                        id = R.id.key_close;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.key_close);
                        if (materialButton != null) {
                            // Built only once all four views have been found.
                            DialogBinding binding = this.binding = new DialogBinding(
                                    (LinearLayout) view, recyclerView, textView, button, materialButton, 3);
                            LinearLayout root = (LinearLayout) binding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            DialogBinding binding1 = this.binding;
                            Intrinsics.checkNotNull(binding1);
                            ((MaterialButton) binding1.fourthView).setOnClickListener(v -> dismiss());
                            Intrinsics.checkNotNullExpressionValue(textView, "hexTitle");
                            // Example: hexValue "3366CC" gives the title "#3366CC".
                            String hex = String.format("#%s", Arrays.copyOf(new Object[]{hexValue}, 1));
                            Intrinsics.checkNotNullExpressionValue(hex, "format(format, *args)");
                            textView.setText(hex);
                            DialogBinding binding2 = this.binding;
                            Intrinsics.checkNotNull(binding2);
                            RecyclerView recyclerView2 = (RecyclerView) binding2.firstView;
                            Intrinsics.checkNotNullExpressionValue(recyclerView2, "hexRecycler");
                            recyclerView2.setAdapter(keyAdapter);
                            keyAdapter.setNewInstance(keys);
                            // Keypad taps here, and the clear button below, go to handlers that
                            // receive this fragment and the title view.
                            keyAdapter.setOnItemChildClickListener(new MultiClickHandler(4, this, textView));
                            DialogBinding binding3 = this.binding;
                            Intrinsics.checkNotNull(binding3);
                            ((MaterialButton) binding3.thirdView).setOnClickListener(new ClickHandler(3, this, textView));
                            return root;
                        }
                    }
                }
            }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so it holds no views after they are destroyed.
        binding = null;
    }

    /**
     * Keeps only the red, green and blue bytes of the colour as six upper-case hex digits and
     * drops alpha; for example, 0x803366CC gives "3366CC". A null argument leaves hexValue
     * unchanged.
     */
    public final void updateHex(Integer num) {
        String format;
        if (num != null) {
            int intValue = num;
            int red = Color.red(intValue);
            int green = Color.green(intValue);
            int blue = Color.blue(intValue);
            Integer objRed = red, objGreen = green, objBlue = blue;

            // The format string is the same in both branches; only the Locale passed to
            // String.format differs.
            if (LocaleUtils.numberLocale) {
                Locale locale = LocaleUtils.getCurrentLocale();
                format = String.format(locale, "%02X%02X%02X",
                        Arrays.copyOf(new Object[]{objRed, objGreen, objBlue}, 3));
            } else {
                format = String.format(Locale.ENGLISH, "%02X%02X%02X",
                        Arrays.copyOf(new Object[]{objRed, objGreen, objBlue}, 3));
            }

            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            hexValue = format;
        }
    }

}
