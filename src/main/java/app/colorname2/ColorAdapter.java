/*
 * Binds one of three item kinds in a quick-adapter list, chosen once by the constructor's type.
 * Type 1 uses the gradient layout and binding, 2 the palette ones and 0 the color-name ones. A
 * named color gets a card tinted with that color and black or white text chosen by alpha and
 * brightness. A gradient gets a GradientDrawable whose direction comes from its angle, and a
 * palette gets four swatches and a like marker. Numbers use the current locale when
 * LocaleUtils.numberLocale is set and English otherwise.
 */
package app.colorname2;

import app.color.GradientBean;
import app.color.PaletteBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.garlelor.colour.R;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleUtils;

import java.util.Arrays;
import java.util.Locale;

/**
 * 颜色
 */
public final class ColorAdapter extends BaseQuickAdapter implements LoadMoreModule {

    /**
     * Fixed at construction; selects the branch taken in convert.
     */
    public final int viewType;

    public ColorAdapter(int type) {
        super(type == 1 ? R.layout.item_gradient : type == 2 ? R.layout.item_palette : R.layout.item_color_name, null);
        this.viewType = type;
    }

    /**
     * Every branch delegates to the same default load-more module, so the type does not change
     * load-more behavior.
     */
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        switch (viewType) {
            case 0:
                return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
            case 1:
                return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
            default:
                return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        String formatted_any;
        switch (viewType) {
            case 0:
                ColorNameItem colorNameBean = (ColorNameItem) item;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(colorNameBean, "item");
                MaterialCardView materialCardView = (MaterialCardView) holder.getView(R.id.item_name_card);


                materialCardView.setCardBackgroundColor(colorNameBean.color);
                int i10 = colorNameBean.color;
                // A color with alpha below 50 always gets black text, whatever its brightness.
                boolean z = Color.alpha(i10) >= 50;
                double red = Color.red(i10);
                double d = red * 0.299d;
                double green = Color.green(i10);
                double d2 = d + (green * 0.587d);
                double blue = Color.blue(i10);
                // Brightness weighted 0.299, 0.587 and 0.114; at or above 127.5, half of 255, the
                // background counts as light and text turns black. Pure yellow (255, 255, 0) gives
                // about 225.9, so black; pure blue gives about 29.1, so white.
                boolean z2 = (d2 + (blue * 0.114d)) >= 127.5d;

                BaseViewHolder viewHolder = holder;

                boolean z3 = !z || z2;
                viewHolder.setText(R.id.item_name_locale, colorNameBean.localeName);
                viewHolder.setText(R.id.item_color_hex, colorNameBean.hexCode);
                viewHolder.setText(R.id.item_name_en, colorNameBean.englishName);

                Integer num = colorNameBean.number;

                // The item's number as %d, with locale digits when numberLocale is set and English
                // digits otherwise.
                formatted_any = String.format(LocaleUtils.numberLocale ? LocaleUtils.getCurrentLocale() : Locale.ENGLISH, "%d", Arrays.copyOf(new Object[]{num}, 1));

                Intrinsics.checkNotNullExpressionValue(formatted_any, "format(locale, format, *args)");
                viewHolder.setText(R.id.color_id, formatted_any);
                int i = z3 ? Color.BLACK : Color.WHITE;
                viewHolder.setTextColor(R.id.item_name_locale, i);
                viewHolder.setTextColor(R.id.item_name_en, i);
                viewHolder.setTextColor(R.id.item_color_hex, i);

                return;
            case 1:
                GradientBean gradientBean = (GradientBean) item;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(gradientBean, "item");

                // Title of the form "id. name", using the same locale rule as the other numbers.
                formatted_any = String.format(LocaleUtils.numberLocale ? LocaleUtils.getCurrentLocale() : Locale.ENGLISH, "%d. %s", Arrays.copyOf(new Object[]{gradientBean.id, gradientBean.name}, 2));


                Intrinsics.checkNotNullExpressionValue(formatted_any, "format(locale, format, *args)");
                holder.setText(R.id.gradient_title, formatted_any);

                ImageView gradientView = (ImageView) holder.getView(R.id.gradient_view);
                String str = gradientBean.middleColor;
                // Two or three stops depending on whether middleColor is present. Color.parseColor
                // throws IllegalArgumentException for a string it cannot parse.
                int[] iArr2 = str != null ? new int[]{Color.parseColor(gradientBean.startColor), Color.parseColor(str), Color.parseColor(gradientBean.endColor)} : new int[]{Color.parseColor(gradientBean.startColor), Color.parseColor(gradientBean.endColor)};
                int angle = gradientBean.angle;
                GradientDrawable.Orientation orientation;
                // Only multiples of 45 from 0 to 315 are mapped. 0 runs bottom to top, and each
                // further 45 turns the direction clockwise, so 90 runs left to right. Any other
                // angle falls back to bottom-left to top-right, the same as 45.
                if (angle == 0) {
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                } else if (angle == 45) {
                    orientation = GradientDrawable.Orientation.BL_TR;
                } else if (angle == 90) {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                } else if (angle == 135) {
                    orientation = GradientDrawable.Orientation.TL_BR;
                } else if (angle == 180) {
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                } else if (angle == 225) {
                    orientation = GradientDrawable.Orientation.TR_BL;
                } else if (angle == 270) {
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                } else if (angle == 315) {
                    orientation = GradientDrawable.Orientation.BR_TL;
                } else {
                    orientation = GradientDrawable.Orientation.BL_TR;
                }
                gradientView.setImageDrawable(new GradientDrawable(orientation, iArr2));
                // The label shows only the start and end colors, even when a middle stop exists,
                // and it is formatted without a locale.
                String gradientColors = String.format("%s->%s", Arrays.copyOf(new Object[]{gradientBean.startColor, gradientBean.endColor}, 2));
                Intrinsics.checkNotNullExpressionValue(gradientColors, "format(format, *args)");
                holder.setText(R.id.gradient_color, gradientColors);
                ((ImageView) holder.getView(R.id.gradient_like)).setSelected(gradientBean.isLike);

                return;
            default:
                // Palette branch, which convert takes for every type other than 0 and 1.
                PaletteBean paletteBean = (PaletteBean) item;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(paletteBean, "item");

                String formatted_any2 = String.format(LocaleUtils.numberLocale ? LocaleUtils.getCurrentLocale() : Locale.ENGLISH, "No.%d", Arrays.copyOf(new Object[]{paletteBean.id}, 1));


                Intrinsics.checkNotNullExpressionValue(formatted_any2, "format(locale, format, *args)");
                holder.setText(R.id.t1, formatted_any2);
                // All four strings must parse, otherwise binding throws before any swatch is
                // colored.
                int parseColor1 = Color.parseColor(paletteBean.color1);
                int parseColor2 = Color.parseColor(paletteBean.color2);
                int parseColor3 = Color.parseColor(paletteBean.color3);
                int parseColor4 = Color.parseColor(paletteBean.color4);

                View findView = holder.getView(R.id.item_color1);

                View findView2 = holder.getView(R.id.item_color2);

                View findView3 = holder.getView(R.id.item_color3);

                View findView4 = holder.getView(R.id.item_color4);

                findView.setBackgroundColor(parseColor1);
                findView2.setBackgroundColor(parseColor2);
                findView3.setBackgroundColor(parseColor3);
                findView4.setBackgroundColor(parseColor4);
                // like_image is shown only for liked palettes.
                holder.setVisible(R.id.like_image, paletteBean.isLike);
        }
    }
}
