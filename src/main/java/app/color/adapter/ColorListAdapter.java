/*
 * Binds many kinds of colour list rows in one RecyclerView adapter built on the BaseQuickAdapter
 * library, with the integer viewType fixed at construction choosing both the row layout and how
 * each item is drawn. The single-argument constructor gets its layout from viewType through
 * layoutFor, while each two-argument overload fixes one layout whatever the type. When the library
 * asks for a row, convert casts the untyped item to the class that viewType expects and writes
 * text, colours, tints, progress bars or images into the holder's views. Plain colour ints for
 * types 2, 4, 5, 8 and 9 go on to bindColorValue, which switches on viewType again. Several
 * branches share two rules: numbers use the app locale only when LocaleUtils.numberLocale is set,
 * and text over a colour is chosen by a weighted brightness check.
 */
package app.color.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garlelor.colour.R;
import com.garlelor.colour.utils.ColorUtil;
import com.garlelor.colour.view.AlbumPieChart.PieChartBean;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.ads.LayoutIds;
import app.nativead.NativeAdBinder;
import app.colorui.AlbumItem;
import app.colorui.PaletteRequestListener;
import app.color.ColorEntity;
import app.color.GradientBean;
import app.color.JapanColor;
import app.color.PaletteBean;
import app.color.WebColor;
import app.colour.sheet.ValueHolder;
import app.home.result.ColorValueHolder;
import colormatch.db.ColorEntry;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import locale.LocaleUtils;
import coroutines.jobs.ColorMath;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Implementing LoadMoreModule lets the BaseQuickAdapter library attach its load-more support. The
 * adapter keeps no state besides viewType, so a row's look comes only from its item and the
 * holder.
 */
public final class ColorListAdapter extends BaseQuickAdapter implements LoadMoreModule {

    /**
     * Read on every bind and never changed after construction. It must match both the layout
     * passed to super and the class of the items supplied, or convert casts to the wrong type or
     * asks for views the layout may not hold.
     */
    public final int viewType;

    /**
     * The layout comes from layoutFor, so types 1, 4 to 8, 10 to 12, 16 and 17 get their own row
     * layout, and every other value, type 0 included, gets the native ad layout.
     */
    public ColorListAdapter(int viewType) {
        super((java.util.List) null, layoutFor(viewType));
        this.viewType = viewType;

        // Only album rows register the four swatch views and the image for child clicks, so child
        // click listeners on the adapter fire for those views in type 11 alone.
        if (viewType == 11) {
            addChildClickViewIds(R.id.item_album_color1, R.id.item_album_color2, R.id.item_album_color3, R.id.item_album_color4, R.id.item_album_img);
        }
    }

    /**
     * The layout is always item_web_color_hex, whatever viewType or variant is. This overload and
     * the next two are the only way to get item_web_color_hex, item_color or item_left, which
     * layoutFor never returns.
     */
    public ColorListAdapter(int viewType, int variant) {
        super((java.util.List) null, R.layout.item_web_color_hex);
        this.viewType = viewType;
    }

    /**
     * Always uses item_color, whatever viewType is passed.
     */
    public ColorListAdapter(int viewType, ColorMath colorMath) {
        super((java.util.List) null, R.layout.item_color);
        this.viewType = viewType;
    }

    /**
     * Always uses item_left. Because the marker is typed Object, an int second argument resolves
     * to the (int, int) overload and a ColorMath or a null resolves to the ColorMath overload, so
     * only other argument types reach this one.
     */
    public ColorListAdapter(int viewType, Object marker) {
        super((java.util.List) null, R.layout.item_left);
        this.viewType = viewType;
    }

    // Item layout for the single-argument constructor; unlisted types show the native ad layout
    private static int layoutFor(int vt) {
        // Type 17 maps to item_palette, which pairs with the default branch of convert that binds
        // PaletteBean items.
        switch (vt) {
            case 1:  return R.layout.item_info;
            case 4:  return R.layout.item_color_image_down2;
            case 5:  return R.layout.item_color_image_down;
            case 6:  return R.layout.item_custom_match;
            case 7:  return R.layout.item_os_color;
            case 8:  return R.layout.item_camera_dot_color;
            case 10: return R.layout.item_hex_code;
            case 11: return R.layout.item_album;
            case 12: return R.layout.item_japan_color;
            case 16: return R.layout.item_gradient;
            case 17: return R.layout.item_palette;
            default: return LayoutIds.rotation_native_tencent;
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // Each branch casts item without a check, so an item of another class throws
        // ClassCastException while binding. The default branch serves type 17 and any value not
        // listed.
        switch (viewType) {
            case 0: {
                NativeUnifiedADData data = (NativeUnifiedADData) item;
                // Type 0 hands the whole row view to NativeAdBinder, which fills it from the ad
                // data.
                NativeAdBinder.bindNativeAd(getContext(), holder.itemView, data);
                break;
            }
            case 1: {
                ColorInfo info = (ColorInfo) item;
                holder.setText(R.id.info_title, info.title);
                holder.setText(R.id.info_value, info.value);
                break;
            }
            case 2: {
                // Types 2, 4, 5, 8 and 9 all carry a boxed colour int. bindColorValue switches on
                // viewType again to pick which views it paints.
                bindColorValue(holder, ((Number) item).intValue());
                break;
            }
            case 3: {
                ValueHolder h = (ValueHolder) item;
                // value is used as a string resource id: it sets the label and also selects the
                // icon tint below.
                int titleRes = h.value;
                holder.setText(R.id.item_left_text, titleRes);
                LinearLayout bg = holder.getView(R.id.item_left_bg);
                // A changed row gets a white background. Otherwise 0 sets it transparent, which a
                // recycled row needs so an earlier highlight does not linger.
                bg.setBackgroundColor(h.changed ? ContextCompat.getColor(getContext(), R.color.white) : 0);

                int colorInt;
                // Matching is on the resource id, not the shown text, so the tint is the same in
                // every language. An id not listed falls back to black.
                switch (titleRes) {
                    case R.string.red:         colorInt = Color.parseColor("#ef5350"); break;
                    case R.string.amber:       colorInt = Color.parseColor("#ffca28"); break;
                    case R.string.black:       colorInt = Color.parseColor("#000000"); break;
                    case R.string.blue:        colorInt = Color.parseColor("#42a5f5"); break;
                    case R.string.blue_grey:   colorInt = Color.parseColor("#78909c"); break;
                    case R.string.brown:       colorInt = Color.parseColor("#8d6e63"); break;
                    case R.string.cang:        colorInt = Color.parseColor("#75878a"); break;
                    case R.string.cyan:        colorInt = Color.parseColor("#26c6da"); break;
                    case R.string.deep_orange: colorInt = Color.parseColor("#ff7043"); break;
                    case R.string.deep_purple: colorInt = Color.parseColor("#7e57c2"); break;
                    case R.string.gray:        colorInt = Color.parseColor("#d1d9e0"); break;
                    case R.string.green:       colorInt = Color.parseColor("#66bb6a"); break;
                    case R.string.grey:        colorInt = Color.parseColor("#bdbdbd"); break;
                    case R.string.indigo:      colorInt = Color.parseColor("#5c6bc0"); break;
                    case R.string.jin_yin:     colorInt = Color.parseColor("#eacd76"); break;
                    case R.string.light_blue:  colorInt = Color.parseColor("#29b6f6"); break;
                    case R.string.light_green: colorInt = Color.parseColor("#9ccc65"); break;
                    case R.string.lime:        colorInt = Color.parseColor("#d4e157"); break;
                    case R.string.orange:      colorInt = Color.parseColor("#ffa726"); break;
                    case R.string.pink:        colorInt = Color.parseColor("#ec407a"); break;
                    case R.string.purple:      colorInt = Color.parseColor("#ab47bc"); break;
                    case R.string.shui:        colorInt = Color.parseColor("#d2f0f4"); break;
                    case R.string.teal:        colorInt = Color.parseColor("#26a69a"); break;
                    case R.string.yellow:      colorInt = Color.parseColor("#ffee58"); break;
                    default:                   colorInt = Color.BLACK;             break;
                }
                ImageView img = holder.getView(R.id.item_left_img);
                img.setColorFilter(colorInt);
                // The selected state mirrors changed, so any state-dependent drawable on the image
                // follows the chosen entry.
                img.setSelected(h.changed);
                break;
            }
            case 4: {
                bindColorValue(holder, ((Number) item).intValue());
                break;
            }
            case 5: {
                bindColorValue(holder, ((Number) item).intValue());
                break;
            }
            case 6: {
                ColorEntry cm = (ColorEntry) item;
                TextView preview = (TextView) holder.getView(R.id.item_custom_match_preview);
                // The preview takes the entry colour as a background tint, which keeps the
                // layout's background shape instead of replacing it.
                preview.setBackgroundTintList(ColorStateList.valueOf(cm.color));

                holder.setText(R.id.item_custom_match_name, cm.colorName);

                String pct;
                // Arrays.copyOf only rebuilds the one-element varargs array. The pattern rounds to
                // two decimals, so a tolerance of 3.14159 is shown as 3.14 followed by a percent
                // sign.
                Object[] args = {cm.tolerance};
                String fmt = "%.2f%%";
                // With LocaleUtils.numberLocale the number follows the app's chosen locale, so the
                // decimal separator can change. Otherwise English fixes "12.50%". The same rule
                // formats the numbers for types 12, 16 and 17.
                if (LocaleUtils.numberLocale) {
                    pct = String.format(LocaleUtils.getCurrentLocale(), fmt, Arrays.copyOf(args, 1));
                } else {
                    pct = String.format(Locale.ENGLISH, fmt, Arrays.copyOf(args, 1));
                }

                holder.setText(R.id.item_custom_match_percent, pct);
                break;
            }
            case 7: {
                ColorEntity ce = (ColorEntity) item;

                TextView name = (TextView) holder.getView(R.id.color_name);
                name.setText(ce.name);

                TextView hex = (TextView) holder.getView(R.id.color_hex_name);
                hex.setText(ce.colorHex);

                // parseColor throws IllegalArgumentException for a hex string it cannot read,
                // which aborts binding of this row.
                int px = Color.parseColor(ce.colorHex);

                LinearProgressIndicator lr = (LinearProgressIndicator) holder.getView(R.id.color_r);
                // Each channel is shifted down, masked to 0..255 and scaled to a 0..100 percentage
                // with integer division. For example, a red byte of 128 gives 12800 / 255 = 50,
                // and 255 gives exactly 100.
                lr.setProgress((px >> 16 & 0xFF) * 100 / 255);

                LinearProgressIndicator lg = (LinearProgressIndicator) holder.getView(R.id.color_g);
                lg.setProgress((px >> 8 & 0xFF) * 100 / 255);

                LinearProgressIndicator lb = (LinearProgressIndicator) holder.getView(R.id.color_b);
                lb.setProgress((px & 0xFF) * 100 / 255);

                ImageView img = (ImageView) holder.getView(R.id.color_img);
                // The swatch image is tinted with the full parsed colour, alpha included.
                img.setColorFilter(px);
                break;
            }
            case 8: {
                bindColorValue(holder, ((Number) item).intValue());
                break;
            }
            case 9: {
                bindColorValue(holder, ((Number) item).intValue());
                break;
            }
            case 10: {
                PieChartBean cv = (PieChartBean) item;
                int c = cv.color;
                // The hex text sits on the colour itself, so ColorUtil.textColorFor picks a text
                // colour to go over it.
                holder.setText(R.id.item_hex_code, ColorUtil.getHexCode(c));
                holder.setBackgroundColor(R.id.item_hex_code, c);
                holder.setTextColor(R.id.item_hex_code, ColorUtil.textColorFor(c));
                break;
            }
            case 11: {
                AlbumItem item3 = (AlbumItem) item;

                ImageView mainImg = (ImageView) holder.getView(R.id.item_album_img);

                Locale locale = Locale.getDefault();
                // The date and weekday names follow the device default locale, not the LocaleUtils
                // setting used for numbers elsewhere in this class.
                holder.setText(R.id.album_time, new SimpleDateFormat("yyyy/MM/dd HH:mm aa, EEEE", locale).format(item3.date));
                holder.setText(R.id.album_address, item3.path);

                // When generated is true, the colours come straight from the item. Otherwise the
                // image is loaded as a bitmap and the row is left to the listener.
                if (item3.generated) {
                    Context context = getContext();
                    Glide.with(context).load(item3.path).into(mainImg);

                    int i = 0;
                    // The counter i picks the swatch view: indexes 0 to 3 map to the four colour
                    // views. From index 4 on, colorResId stays 0 and no branch runs, so colours
                    // past the fourth are not shown.
                    for (Object obj : item3.colors) {
                        int i2 = i + 1;
                        int intValue = ((Number) obj).intValue();
                        int colorResId = 0;
                        switch (i) {
                            case 0: colorResId = R.id.item_album_color1; break;
                            case 1: colorResId = R.id.item_album_color2; break;
                            case 2: colorResId = R.id.item_album_color3; break;
                            case 3: colorResId = R.id.item_album_color4; break;
                        }
                        ArrayList textColorList = item3.textColors;
                        if (i == 3) {
                            holder.setText(colorResId, ColorUtil.getHexCode(intValue));
                            // getOrNull returns null when textColors is shorter than colors, and
                            // the text colour then becomes 0, which is fully transparent.
                            Integer colorVal = (Integer) CollectionsKt.getOrNull(textColorList, i);
                            holder.setTextColor(colorResId, colorVal == null ? 0 : colorVal.intValue());
                            holder.setBackgroundColor(colorResId, intValue);
                        } else if (i == 2) {
                            holder.setText(colorResId, ColorUtil.getHexCode(intValue));
                            Integer colorVal = (Integer) CollectionsKt.getOrNull(textColorList, i);
                            holder.setTextColor(colorResId, colorVal == null ? 0 : colorVal.intValue());
                            holder.setBackgroundColor(colorResId, intValue);
                        } else if (i == 1) {
                            holder.setText(colorResId, ColorUtil.getHexCode(intValue));
                            Integer colorVal = (Integer) CollectionsKt.getOrNull(textColorList, i);
                            holder.setTextColor(colorResId, colorVal == null ? 0 : colorVal.intValue());
                            holder.setBackgroundColor(colorResId, intValue);
                        } else if (i == 0) {
                            holder.setText(colorResId, ColorUtil.getHexCode(intValue));
                            Integer colorVal = (Integer) CollectionsKt.getOrNull(textColorList, i);
                            holder.setTextColor(colorResId, colorVal == null ? 0 : colorVal.intValue());
                            holder.setBackgroundColor(colorResId, intValue);
                        }
                        i = i2;
                    }
                } else {
                    Context context2 = getContext();
                    // The listener is given the holder and item so it can act on this row when
                    // Glide delivers the result. asBitmap makes that result a Bitmap rather than a
                    // Drawable.
                    PaletteRequestListener loadRequest = new PaletteRequestListener(holder, item3);
                    Glide.with(context2).asBitmap().load(item3.path).listener(loadRequest).into(mainImg);
                }
                break;
            }
            case 12: {
                JapanColor full = (JapanColor) item;

                TextView idView = (TextView) holder.getView(R.id.color_id);
                // The id is printed as a plain integer under the same locale rule as the other
                // numbers. Under a locale with its own digits, the digits themselves change.
                Object[] numArgs = {full.id};
                String fmt = "%d";
                String idStr;
                if (LocaleUtils.numberLocale) {
                    idStr = String.format(LocaleUtils.getCurrentLocale(), fmt, Arrays.copyOf(numArgs, 1));
                } else {
                    idStr = String.format(Locale.ENGLISH, fmt, Arrays.copyOf(numArgs, 1));
                }
                idView.setText(idStr);

                TextView name1 = (TextView) holder.getView(R.id.color_name);
                TextView name2 = (TextView) holder.getView(R.id.color_name2);
                name1.setText(full.name);
                name2.setText(full.title);

                TextView hexView = (TextView) holder.getView(R.id.color_hex_name);
                hexView.setText(full.colorHex);

                int col = Color.parseColor(full.colorHex);

                LinearProgressIndicator lr = (LinearProgressIndicator) holder.getView(R.id.color_r);
                lr.setProgress((col >> 16 & 0xFF) * 100 / 255);

                LinearProgressIndicator lg = (LinearProgressIndicator) holder.getView(R.id.color_g);
                lg.setProgress((col >> 8 & 0xFF) * 100 / 255);

                LinearProgressIndicator lb = (LinearProgressIndicator) holder.getView(R.id.color_b);
                lb.setProgress((col & 0xFF) * 100 / 255);

                CardView colorCard = (CardView) holder.getView(R.id.china_color_card);
                // The card behind the text takes the colour, which is why the text colour below is
                // chosen from the same value.
                colorCard.setCardBackgroundColor(col);

                // Nearly transparent or bright backgrounds get black text, dark ones light grey
                boolean lightBackground = true;
                // A colour parsed from a six-digit hex string has alpha 255. Only a colour given
                // with its own alpha under 50 skips the brightness test and keeps black text.
                if (Color.alpha(col) >= 50) {
                    // The weights 0.299, 0.587 and 0.114 give a brightness score from 0 to 255.
                    // Grey 128,128,128 scores about 38.3 + 75.1 + 14.6 = 128, which is at least
                    // 127.5, so its text is black. Grey 127,127,127 scores 127 and gets light
                    // grey.
                    double d1 = Color.red(col) * 0.299;
                    double d2 = Color.green(col) * 0.587 + d1;
                    if (!(Color.blue(col) * 0.114 + d2 >= 127.5)) {
                        lightBackground = false;
                    }
                }
                int textCol = lightBackground ? Color.BLACK : Color.LTGRAY;

                idView.setTextColor(textCol);
                name1.setTextColor(textCol);
                name2.setTextColor(textCol);
                hexView.setTextColor(textCol);
                break;
            }
            case 13: {
                ValueHolder leftItem = (ValueHolder) item;
                // Unlike type 3, value may be null here. Then setText is skipped and the label
                // keeps whatever text the view already holds.
                Integer colorRes = leftItem.value;
                if (colorRes != null) {
                    holder.setText(R.id.item_left_text, colorRes.intValue());
                }

                LinearLayout bg = holder.getView(R.id.item_left_bg);
                bg.setBackgroundColor(leftItem.changed ? ContextCompat.getColor(getContext(), R.color.white) : 0);

                int resId = colorRes != null ? colorRes.intValue() : 0;
                int targetColor;
                // This chain lists fewer names than type 3. Any other id, including 0 for a null
                // value, falls through to black.
                if (resId == R.string.red) {
                    targetColor = Color.parseColor("#ef5350");
                } else if (resId == R.string.pink) {
                    targetColor = Color.parseColor("#ec407a");
                } else if (resId == R.string.purple) {
                    targetColor = Color.parseColor("#ab47bc");
                } else if (resId == R.string.deep_purple) {
                    targetColor = Color.parseColor("#7e57c2");
                } else if (resId == R.string.indigo) {
                    targetColor = Color.parseColor("#5c6bc0");
                } else if (resId == R.string.blue) {
                    targetColor = Color.parseColor("#42a5f5");
                } else if (resId == R.string.light_blue) {
                    targetColor = Color.parseColor("#29b6f6");
                } else if (resId == R.string.cyan) {
                    targetColor = Color.parseColor("#26c6da");
                } else if (resId == R.string.teal) {
                    targetColor = Color.parseColor("#26a69a");
                } else if (resId == R.string.green) {
                    targetColor = Color.parseColor("#66bb6a");
                } else if (resId == R.string.light_green) {
                    targetColor = Color.parseColor("#9ccc65");
                } else if (resId == R.string.lime) {
                    targetColor = Color.parseColor("#d4e157");
                } else if (resId == R.string.yellow) {
                    targetColor = Color.parseColor("#ffee58");
                } else if (resId == R.string.amber) {
                    targetColor = Color.parseColor("#ffca28");
                } else if (resId == R.string.orange) {
                    targetColor = Color.parseColor("#ffa726");
                } else if (resId == R.string.deep_orange) {
                    targetColor = Color.parseColor("#ff7043");
                } else if (resId == R.string.brown) {
                    targetColor = Color.parseColor("#8d6e63");
                } else if (resId == R.string.grey) {
                    targetColor = Color.parseColor("#bdbdbd");
                } else if (resId == R.string.blue_grey) {
                    targetColor = Color.parseColor("#78909c");
                } else {
                    targetColor = Color.BLACK;
                }

                ImageView img = holder.getView(R.id.item_left_img);
                img.setColorFilter(targetColor);
                img.setSelected(leftItem.changed);
                break;
            }
            case 14: {
                // The variable is declared as ColorEntity and assigned a WebColor cast, which
                // compiles only because WebColor is assignable to ColorEntity.
                ColorEntity wc = (WebColor) item;

                TextView hexName = (TextView) holder.getView(R.id.item_color_hex_name);
                int parsed = Color.parseColor(wc.colorHex);

                LinearLayout bgLayout = (LinearLayout) holder.getView(R.id.item_web_color_bg);
                // The whole row background takes the colour, so the hex text colour below is
                // picked against it.
                bgLayout.setBackgroundColor(parsed);

                String hexWithoutHash = wc.colorHex;
                // Only one leading # is removed, so #123456 shows as 123456, and a value without #
                // is shown as it is.
                if (hexWithoutHash != null && StringsKt.startsWith(hexWithoutHash, "#", false)) {
                    hexWithoutHash = hexWithoutHash.substring(1);
                }
                hexName.setText(hexWithoutHash);

                // Nearly transparent or bright backgrounds get black text, dark ones light grey
                boolean lightBackground = true;
                // Same brightness test as type 12: alpha under 50 keeps black, otherwise a
                // weighted sum below 127.5 switches to light grey. Pure white scores 255 and stays
                // black.
                if (Color.alpha(parsed) >= 50) {
                    double d1 = Color.red(parsed) * 0.299;
                    double d2 = Color.green(parsed) * 0.587 + d1;
                    if (!(Color.blue(parsed) * 0.114 + d2 >= 127.5)) {
                        lightBackground = false;
                    }
                }
                hexName.setTextColor(lightBackground ? Color.BLACK : Color.LTGRAY);
                break;
            }
            case 15: {
                ColorValueHolder swatchItem = (ColorValueHolder) item;

                TextView colorText = (TextView) holder.getView(R.id.item_color_color);
                // label is shown as text over the colour swatch.
                colorText.setText(swatchItem.label);

                int bgColor = swatchItem.value;
                // A value of 0 is fully transparent, so the view shows drawable bg_trans_02
                // instead of painting nothing. Any other value is painted as a plain colour, even
                // one with alpha 0 and colour bits set.
                if (bgColor == 0) {
                    colorText.setBackgroundResource(R.drawable.bg_trans_02);
                } else {
                    colorText.setBackgroundColor(bgColor);
                }
                break;
            }
            case 16: {
                GradientBean gb = (GradientBean) item;

                String title;
                // id and name fill the pattern in order, so id 3 and name Dawn give "3. Dawn".
                Object[] gtArgs = {gb.id, gb.name};
                String fmt = "%d. %s";
                if (LocaleUtils.numberLocale) {
                    title = String.format(LocaleUtils.getCurrentLocale(), fmt, Arrays.copyOf(gtArgs, 2));
                } else {
                    title = String.format(Locale.ENGLISH, fmt, Arrays.copyOf(gtArgs, 2));
                }
                holder.setText(R.id.gradient_title, title);

                ImageView grad = (ImageView) holder.getView(R.id.gradient_view);
                // A non-null middleColor gives a three-stop gradient, otherwise two stops. Each
                // string goes through parseColor and must be a readable colour.
                int[] colorsArray = (gb.middleColor != null) ?
                        new int[]{Color.parseColor(gb.startColor), Color.parseColor(gb.middleColor), Color.parseColor(gb.endColor)} :
                        new int[]{Color.parseColor(gb.startColor), Color.parseColor(gb.endColor)};

                GradientDrawable.Orientation orientation;
                // The direction turns clockwise in 45-degree steps, from bottom-to-top at 0
                // through left-to-right at 90 to top-to-bottom at 180. Any angle not among the
                // eight listed, such as 30, gets the same BL_TR as 45.
                switch (gb.angle) {
                    case 0:   orientation = GradientDrawable.Orientation.BOTTOM_TOP; break;
                    case 45:  orientation = GradientDrawable.Orientation.BL_TR; break;
                    case 90:  orientation = GradientDrawable.Orientation.LEFT_RIGHT; break;
                    case 135: orientation = GradientDrawable.Orientation.TL_BR; break;
                    case 180: orientation = GradientDrawable.Orientation.TOP_BOTTOM; break;
                    case 225: orientation = GradientDrawable.Orientation.TR_BL; break;
                    case 270: orientation = GradientDrawable.Orientation.RIGHT_LEFT; break;
                    case 315: orientation = GradientDrawable.Orientation.BR_TL; break;
                    default:  orientation = GradientDrawable.Orientation.BL_TR; break;
                }
                grad.setImageDrawable(new GradientDrawable(orientation, colorsArray));

                // Only the start and end colours appear in the caption, for example
                // #111111->#222222, even when a middle colour is drawn. No locale is passed here,
                // and %s output does not depend on one.
                String colorStr = String.format("%s->%s", Arrays.copyOf(new Object[]{gb.startColor, gb.endColor}, 2));
                holder.setText(R.id.gradient_color, colorStr);

                ((ImageView) holder.getView(R.id.gradient_like)).setSelected(gb.isLike);
                break;
            }
            default: {
                // Every viewType without a case above, type 17 included, reaches here and is read
                // as a PaletteBean.
                PaletteBean pb = (PaletteBean) item;

                String numStr;
                Object[] numArgs = {pb.id};
                // Under the usual locale rule, id 7 is shown as No.7.
                String fmt = "No.%d";
                if (LocaleUtils.numberLocale) {
                    numStr = String.format(LocaleUtils.getCurrentLocale(), fmt, Arrays.copyOf(numArgs, 1));
                } else {
                    numStr = String.format(Locale.ENGLISH, fmt, Arrays.copyOf(numArgs, 1));
                }
                holder.setText(R.id.t1, numStr);

                // All four colours are parsed before any view is touched, so one unreadable string
                // throws before the row is partly painted.
                int color1 = Color.parseColor(pb.color1);
                int color2 = Color.parseColor(pb.color2);
                int color3 = Color.parseColor(pb.color3);
                int color4 = Color.parseColor(pb.color4);

                TextView item1 = (TextView) holder.getView(R.id.item_color1);
                TextView item2 = (TextView) holder.getView(R.id.item_color2);
                TextView item3 = (TextView) holder.getView(R.id.item_color3);
                TextView item4 = (TextView) holder.getView(R.id.item_color4);

                item1.setBackgroundColor(color1);
                item2.setBackgroundColor(color2);
                item3.setBackgroundColor(color3);
                item4.setBackgroundColor(color4);

                // The like icon shows only for liked palettes. The boolean is applied on every
                // bind, so a recycled row hides the icon when its new item is not liked.
                holder.setVisible(R.id.like_image, pb.isLike);
                break;
            }
        }
    }

    /**
     * Paints one colour int into the row according to viewType. convert calls it for types 2, 4,
     * 5, 8 and 9, and since it is public, other code can also call it with any colour int.
     */
    public final void bindColorValue(BaseViewHolder holder, int c) {
        switch (viewType) {
            case 2: {
                // The hex text sits on its own colour. It is black on colours
                // ColorUtil.isLightColor reports as light and white on the rest.
                holder.setText(R.id.item_color_hex_name, ColorUtil.getHexCode(c));
                holder.setBackgroundColor(R.id.item_color_hex_name, c);
                holder.setTextColor(R.id.item_color_hex_name,
                        ColorUtil.isLightColor(c) ? Color.BLACK : Color.WHITE);
                break;
            }
            case 4: {
                // Types 4 and 5 bind the same way, colouring only item_color_down_text, and differ
                // only in the layout that layoutFor picks.
                holder.setBackgroundColor(R.id.item_color_down_text, c);
                break;
            }
            case 5: {
                holder.setBackgroundColor(R.id.item_color_down_text, c);
                break;
            }
            case 8: {
                TextView tv = (TextView) holder.getView(R.id.dot_color_text);

                // toHexString drops leading zeros, so 0xFF12AB34 gives ff12ab34. Its last two
                // characters are the blue byte, here 34.
                String hexStr = Integer.toHexString(c);
                int len = hexStr.length();
                // A string shorter than two characters is used whole, so c = 0xA gives A. A blue
                // byte under 0x10 keeps its zero when higher bytes are set, so 0xFF000005 shows
                // 05.
                String last2 = hexStr.substring(len - (len >= 2 ? 2 : len));

                // Locale.ROOT keeps the uppercasing independent of the device language.
                String upper = last2.toUpperCase(Locale.ROOT);

                tv.setText(upper);
                tv.setBackgroundTintList(ColorStateList.valueOf(c));
                break;
            }
            default: {
                // Type 9, and any other value not listed, paints item_color_color with the plain
                // colour.
                TextView tv = (TextView) holder.getView(R.id.item_color_color);
                tv.setBackgroundColor(c);
                break;
            }
        }
    }
}
