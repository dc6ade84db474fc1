/*
 * Binds a sectioned colour list. Header rows show the string resource named by the item's nameRes,
 * and colour rows show the hex text on a background filled with that colour. The text colour is
 * chosen per row so the hex stays readable against its own background.
 */
package app.colour.sheet;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlelor.colour.R;

import kotlin.jvm.internal.Intrinsics;

public final class ColorHexAdapter extends BaseSectionQuickAdapter {
    /**
     * Section headers (-99) use item_collection_time, colour rows (-100) item_web_color_hex.
     */
    public ColorHexAdapter() {
        super(R.layout.item_collection_time);
        setNormalLayout(R.layout.item_web_color_hex);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        ColorItem colorItem = (ColorItem) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(colorItem, "item");
        TextView textView = (TextView) baseViewHolder.getView(R.id.item_color_hex_name);
        textView.setText(colorItem.hex);
        // hex must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or it
        // throws IllegalArgumentException. Worked text colours: #FFFF00 weighs 0.299·255 +
        // 0.587·255 = 225.9, which is at least 127.5, so the text is black; #0000FF gives
        // 0.114·255 = 29.07, so it is white.
        int parseColor = Color.parseColor(colorItem.hex);
        ((LinearLayout) baseViewHolder.getView(R.id.item_web_color_bg)).setBackgroundColor(parseColor);
        // Black text on mostly transparent or light backgrounds, white text otherwise
        textView.setTextColor((Color.alpha(parseColor) < 50 || ((double) Color.blue(parseColor)) * 0.114d + (((double) Color.green(parseColor)) * 0.587d + ((double) Color.red(parseColor)) * 0.299d) >= 127.5d) ? Color.BLACK : Color.WHITE);
    }

    @Override
    public final void convertHeader(BaseViewHolder baseViewHolder, SectionEntity sortKeyProvider) {
        ColorItem colorItem = (ColorItem) sortKeyProvider;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(colorItem, "item");
        baseViewHolder.setText(R.id.item_collection_time_name, colorItem.nameRes);
    }
}
