/*
 * Shows a sectioned list in one of two modes, chosen by type. In mode 0, saved colours appear
 * under day headers, with zoom, note, hex and delete views that can be tapped and a detail group
 * that opens and closes. Other modes show a plain hex swatch under a header taken from a weight or
 * a type label. Both modes choose black or white text from the colour's perceived brightness so
 * the hex stays readable on its own background. In mode 0, the selected flag that the click
 * listener sets decides how much convert shows.
 */
package app.ui.collection;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlelor.colour.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import app.color.ColorEntity;
import app.color.ColorEntity2;
import app.color.MaterialColor;

/**
 * Implementing LoadMoreModule gives the adapter a load-more module, which the fragment reaches
 * through getLoadMoreModule to page through saved colours.
 */
public final class CollectionAdapter extends BaseSectionQuickAdapter implements LoadMoreModule {
    /**
     * 0 selects the collection rows and 1 selects the hex-swatch layout. convert and convertHeader
     * treat every value other than 0 as MaterialColor items.
     */
    public final int type;

    public CollectionAdapter(int type) {
        // The layout passed to super is the section header layout, which both modes share; the row
        // layout is set for each mode below.
        super(R.layout.item_collection_time);
        this.type = type;
        if (type != 1) {
            setNormalLayout(R.layout.item_collection_normal);
            // Only these registered ids reach the item-child click listener, so rows in mode 1
            // produce no child clicks.
            addChildClickViewIds(R.id.item_coll_normal_zoom);
            addChildClickViewIds(R.id.item_coll_normal_info);
            addChildClickViewIds(R.id.item_coll_normal_hex);
            addChildClickViewIds(R.id.item_coll_normal_delete);
            return;
        }
        setNormalLayout(R.layout.item_web_color_hex);
    }

    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter holder) {
    	switch (type) {
    		case 0:
    		default:
    			// Every type gets the library's default module, since the switch has no other
    			// branch.
    			return LoadMoreModule.super.addLoadMoreModule(holder);
    	}
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        switch (type) {
            case 0: {
                ColorEntity2 colorEntity = (ColorEntity2) item;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(colorEntity, "item");
                TextView view = holder.getView(R.id.item_coll_normal_hex);
                view.setText(colorEntity.colorHex);
                ImageView zoomButton = holder.getView(R.id.item_coll_normal_zoom);
                String colorHex = colorEntity.colorHex;
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and the parsed value also becomes the label's background.
                int parsedColor = Color.parseColor(colorHex);
                boolean isBright;
                // Colours with alpha below 50 are mostly see-through, so they count as bright and
                // get dark text. Otherwise the luma 0.299R+0.587G+0.114B is compared with half of
                // 255: #808080 gives 128, which is bright (black text), and #7F7F7F gives 127,
                // which is dark (white text).
                if (Color.alpha(parsedColor) < 50) {
                    isBright = true;
                } else {
                    double red = (double) Color.red(parsedColor);
                    isBright = red * 0.299d + ((double) Color.green(parsedColor)) * 0.587d + ((double) Color.blue(parsedColor)) * 0.114d >= 127.5d;
                }
                if (isBright) {
                    view.setTextColor(Color.BLACK);
                    zoomButton.setColorFilter(Color.BLACK);
                } else {
                    // On dark backgrounds the zoom icon is tinted light grey rather than white.
                    zoomButton.setColorFilter(Color.LTGRAY);
                    view.setTextColor(Color.WHITE);
                }
                view.setBackgroundColor(parsedColor);
                String str = "";
                String hex = colorEntity.colorHex;
                // A selected row appends its names after two newlines. Name Red with name2 Crimson
                // gives Red/Crimson; with name2 null it gives just Red. A null name becomes empty.
                if (colorEntity.selected) {
                    String second = colorEntity.name2;
                    String first = colorEntity.name;
                    if (first == null) {
                        first = "";
                    }
                    if (second == null) {
                        str = first;
                    } else {
                        Object[] names = {first, second};
                        str = String.format("%s/%s", Arrays.copyOf(names, names.length));
                        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
                    }
                    str = "\n\n" + str;
                }
                // This replaces the plain hex set above, so when the row is selected the final
                // label carries the names as well.
                holder.setText(R.id.item_coll_normal_hex, hex + str);
                String infoText = colorEntity.info;
                // A note that is null falls back to a string resource.
                if (infoText == null) {
                    infoText = getContext().getString(R.string.fiji_no_changelog);
                    Intrinsics.checkNotNullExpressionValue(infoText, "getString(...)");
                }
                holder.setText(R.id.item_coll_normal_info, infoText);
                // The stored millisecond timestamp goes straight to SimpleDateFormat, which
                // accepts a Number as epoch milliseconds.
                holder.setText(R.id.item_coll_normal_time, new SimpleDateFormat("yyyy-MM-dd · HH:mm", Locale.getDefault()).format(colorEntity.time));
                ((Group) holder.getView(R.id.item_coll_normal_group)).setVisibility(colorEntity.selected ? 0 : 8);
                return;
            }
            default: {
                ColorEntity color = (MaterialColor) item;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(color, "item");
                TextView colorText = holder.getView(R.id.item_color_hex_name);
                colorText.setText(color.colorHex);
                int parseColor = Color.parseColor(color.colorHex);
                ((LinearLayout) holder.getView(R.id.item_web_color_bg)).setBackgroundColor(parseColor);
                // Same brightness rule as mode 0, written inline. Here only the text colour
                // changes, because the background layout carries the swatch.
                boolean isBrightColor = Color.alpha(parseColor) < 50 || Color.red(parseColor) * 0.299 + Color.green(parseColor) * 0.587 + Color.blue(parseColor) * 0.114 >= 127.5;
                int textColor = isBrightColor ? Color.BLACK : Color.WHITE;
                colorText.setTextColor(textColor);
            }
        }
    }

    @Override
    public final void convertHeader(BaseViewHolder holder, SectionEntity item) {
        switch (type) {
            case 0: {
                ColorEntity2 colorEntity = (ColorEntity2) item;
                Intrinsics.checkNotNullParameter(holder, "helper");
                Intrinsics.checkNotNullParameter(colorEntity, "item");
                // Header entries carry their label in extra, which the fragment fills when it
                // inserts a header.
                holder.setText(R.id.item_collection_time_name, colorEntity.extra);
                return;
            }
            default: {
                MaterialColor material = (MaterialColor) item;
                Intrinsics.checkNotNullParameter(holder, "helper");
                Intrinsics.checkNotNullParameter(material, "item");
                Integer weight = material.weight;
                // A non-null weight is passed through the int overload of setText; otherwise the
                // type field is shown.
                if (weight != null) {
                    holder.setText(R.id.item_collection_time_name, weight.intValue());
                } else {
                    holder.setText(R.id.item_collection_time_name, material.type);
                }
            }
        }
    }

}
