/*
 * Draws rows for three different lists, and the constructor used picks which one. The constructors
 * fix viewType at 0, 1 or 2, and store in source an object that is cast according to viewType.
 * Shape rows and size rows are both string items, which convert sends to bindItem. ChinaColor rows
 * are filled in convert itself: the number, two names ordered by the language tag in source, the
 * hex text, per-channel bars, the card colour and a text colour that contrasts with it.
 */
package app.colour.picker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garlelor.colour.R;

import app.color.ChinaColor;

import kotlin.text.StringsKt;

import locale.LocaleUtils;

import java.util.Locale;

public final class PickerItemAdapter extends BaseQuickAdapter {
    public PickerItemAdapter(GraphicChoiceDialog dialog) {
        super((java.util.List) null, R.layout.item_graphic_choice);
        this.source = dialog;
        viewType = 0;
    }

    public PickerItemAdapter(SizeOption option) {
        super((java.util.List) null, R.layout.item_down_canvas_size);
        source = option;
        viewType = 1;
    }

    public PickerItemAdapter(String package_) {
        super((java.util.List) null, R.layout.item_china_color);
        source = package_;
        viewType = 2;
    }

    /**
     * Holds a GraphicChoiceDialog for viewType 0, a SizeOption for viewType 1 and a String for
     * viewType 2. A mismatched cast would throw ClassCastException.
     */
    public final Object source;
    // 0: graphic shapes, 1: canvas sizes, otherwise Chinese colours
    public final int viewType;

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        switch (viewType) {
            case 0 -> bindItem(holder, (String) item);
            case 1 -> bindItem(holder, (String) item);
            default -> {
                ChinaColor chinaColor = (ChinaColor) item;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(chinaColor, "item");
                TextView id = holder.getView(R.id.color_id);
                Integer value = chinaColor.id;
                // When LocaleUtils.numberLocale is set, the id uses the app locale's number
                // formatting. Otherwise it uses English digits.
                String idText = LocaleUtils.numberLocale ? String.format(LocaleUtils.getLocale(), "%d", new Object[] {value}) : String.format(Locale.ENGLISH, "%d", new Object[] {value});
                Intrinsics.checkNotNullExpressionValue(idText, "format(locale, format, *args)");
                id.setText(idText);
                TextView textView = holder.getView(R.id.color_name);
                TextView textView2 = holder.getView(R.id.color_name2);
                String secondName;
                // Treats source as a language tag. Tags starting with "zh" show name first and
                // note second, and any other tag swaps the two.
                if (StringsKt.startsWith((String) source, "zh", false)) {
                    textView.setText(chinaColor.name);
                    secondName = chinaColor.note;
                } else {
                    textView.setText(chinaColor.note);
                    secondName = chinaColor.name;
                }
                textView2.setText(secondName);
                TextView colorHExName = holder.getView(R.id.color_hex_name);
                colorHExName.setText(chinaColor.colorHex);
                // Color.parseColor throws IllegalArgumentException if colorHex is not a colour
                // string it accepts.
                int color = Color.parseColor(chinaColor.colorHex);
                LinearProgressIndicator colorRIndicator = holder.getView(R.id.color_r);
                LinearProgressIndicator colorGIndicator = holder.getView(R.id.color_g);
                LinearProgressIndicator colorBIndicator = holder.getView(R.id.color_b);
                // Scales each 0 to 255 channel to a 0 to 100 progress value with integer division.
                // For example, a red channel of 200 gives 200 * 100 / 255 = 78.
                colorRIndicator.setProgress((color >> 16 & 0xFF) * 100 / 255);
                colorGIndicator.setProgress((color >> 8 & 0xFF) * 100 / 255);
                colorBIndicator.setProgress((color & 0xFF) * 100 / 255);
                CardView chinaColorCard = holder.getView(R.id.china_color_card);
                chinaColorCard.setCardBackgroundColor(color);
                // dark text on light or mostly transparent backgrounds
                boolean flag = true;
                // Uses the 0.299, 0.587 and 0.114 luma weights. For example, opaque (0, 0, 128)
                // gives 128 * 0.114 = 14.6, which is below 127.5, so the text turns light grey.
                // Any alpha below 50 keeps the text black.
                if (Color.alpha(color) >= 50 && (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114) < 127.5) flag = false;
                int color_ = flag? Color.BLACK : Color.LTGRAY;
                id.setTextColor(color_);
                textView.setTextColor(color_);
                textView2.setTextColor(color_);
                colorHExName.setTextColor(color_);
            }
        }
    }

    /**
     * Only reached with viewType 0 or 1. The default branch therefore serves canvas-size rows.
     */
    public final void bindItem(BaseViewHolder holder, String item) {
        switch (viewType) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(item, "item");
                ImageView imageView = holder.getView(R.id.item_graphic_image);
                // The item equal to the dialog's selectedShape is tinted blue. Every other item
                // gets the icon_color resource.
                imageView.setColorFilter(Intrinsics.areEqual(item, ((GraphicChoiceDialog) source).selectedShape)? Color.BLUE : ContextCompat.getColor(getContext(), R.color.icon_color));
                // An item not matching any of the three cases keeps whatever image and text the
                // recycled holder last showed.
                switch (item) {
                    case "arc" -> {
                        imageView.setImageResource(R.drawable.ic_graphic_arc);
                        holder.setText(R.id.item_graphic_text, R.string.graphical_arc);
                    }
                    case "round" -> {
                        imageView.setImageResource(R.drawable.ic_graphic_circle);
                        holder.setText(R.id.item_graphic_text, R.string.graphical_round);
                    }
                    case "rectangle" -> {
                        imageView.setImageResource(R.drawable.ic_rectangle);
                        holder.setText(R.id.item_graphic_text, R.string.graphical_rectangle);
                    }
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(item, "item");
                SizeOption option = (SizeOption) source;
                // getOrNull yields null for an out-of-range selectedIndex such as -1, so no row
                // matches and none turns blue.
                holder.setTextColor(R.id.item_size_down_text, Intrinsics.areEqual(CollectionsKt.getOrNull(option.sizes, option.selectedIndex), item)? Color.BLUE : ContextCompat.getColor(getContext(), R.color.text_color));
                holder.setText(R.id.item_size_down_text, item);
            }
        }
    }
}
