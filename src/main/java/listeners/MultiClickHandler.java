/*
 * One listener object serving banner clicks, navigation menu selections, list item and child
 * clicks, and Palette results. Its data and extra fields hold the objects each callback works on
 * and are cast to different types per callback, so an instance only works for the callback it was
 * built for. kind is read only on the list-click path, where 3 handles language choice, 4 handles
 * a hex colour keyboard and any other value handles graphic shape choice. Each path checks its
 * captured values with Intrinsics and throws if one is null.
 */
package listeners;

import android.content.Context;
import coroutines.jobs.ColorMath;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.palette.graphics.Palette;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlelor.colour.utils.ColorUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.garlelor.base.activity.LanguageActivity;
import com.garlelor.colour.R;
import com.garlelor.colour.down.ColorImageDownActivity;
import com.garlelor.colour.ui.colors.ChinaColorActivity;
import com.garlelor.colour.ui.colors.JapanColorActivity;
import com.garlelor.colour.ui.colors.WebColorActivity;
import com.garlelor.colour.ui.match.MatchFragment;
import com.youth.banner.listener.OnBannerListener;

import app.banner.BannerItem;
import app.colour.picker.GraphicChoiceDialog;
import app.colour.picker.SelectionListener;
import app.colour.sheet.HexKeyAdapter;
import app.colour.sheet.HexKeyboardDialog;
import app.colour.sheet.IntChangeListener;
import app.res.StringResources;

import ui.dialog.ActionDialog;

import app.language.LanguageItem;
import app.language.LanguageDownloadListener;
import app.language.LanguageSwitchListener;

import locale.LocaleUtils;


import kotlin.collections.CollectionsKt;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import u1.SwatchComparator;

import app.colorui.AlbumItem;


import kotlin.text.StringsKt;

/**
 * 用 kind、data、extra 承载多种回调的实现；onItemChildClick 按 kind 区分处理。
 */
public final class MultiClickHandler implements
        NavigationView.OnNavigationItemSelectedListener,
        OnItemClickListener,
        OnItemChildClickListener,
        Palette.PaletteAsyncListener,
        OnBannerListener {

    /**
     * Selects the branch in onItemChildClick; the other callbacks ignore it.
     */
    public final int kind;
    /**
     * Main captured object: the banner list, NavController, LanguageActivity, HexKeyboardDialog,
     * GraphicChoiceDialog or AlbumItem, depending on the callback.
     */
    public final Object data;
    /**
     * Second captured object paired with data: MatchFragment, NavigationView, default Locale,
     * title TextView, shape list or BaseViewHolder.
     */
    public final Object extra;

    public MultiClickHandler(int kind, Object data, Object extra) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void OnBannerClick(Object data, int index) {
        // 按轮播条目的类型跳转到对应的颜色页面
        List bannerDates = (List) this.data;
        MatchFragment fragment = (MatchFragment) this.extra;
        Intrinsics.checkNotNullParameter(bannerDates, "$bannerDates");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // getOrNull returns null for an index outside the list, and a null banner is treated as
        // textStyle 0, so it opens ChinaColorActivity.
        BannerItem banner = (BannerItem) CollectionsKt.getOrNull(bannerDates, index);
        Intent intent;
        switch (banner != null ? banner.textStyle : 0) {
            case 0:
                intent = new Intent(fragment.getContext(), ChinaColorActivity.class);
                break;
            case 1:
                intent = new Intent(fragment.getContext(), JapanColorActivity.class);
                break;
            case 2:
                intent = new Intent(fragment.getContext(), WebColorActivity.class);
                break;
            // Any textStyle other than 0, 1 or 2 starts nothing.
            default:
                return;
        }

        fragment.startActivity(intent);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // 导航成功后关闭所在的抽屉或底部面板
        NavController navController = (NavController) this.data;
        NavigationView navigationView = (NavigationView) this.extra;
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(navigationView, "$navigationView");
        Intrinsics.checkNotNullParameter(item, "item");

        // The container is closed only when NavigationUI navigates. The same result is returned,
        // and NavigationView uses it to decide whether to show the item as selected.
        boolean result = NavigationUI.onNavDestinationSelected(item, navController);
        if (result) {
            ViewParent parent = navigationView.getParent();
            // A parent that implements Openable is closed directly; otherwise the ancestors are
            // searched for a bottom sheet.
            if (parent instanceof Openable) {
                ((Openable) parent).close();
            } else {
                BottomSheetBehavior<?> behavior = findBottomSheetBehavior(navigationView);
                if (behavior != null) {
                    // 5 is BottomSheetBehavior.STATE_HIDDEN, so the sheet is hidden rather than
                    // collapsed.
                    behavior.setState(5);
                }
            }
        }

        return result;
    }

    /** The BottomSheetBehavior of the nearest ancestor laid out in a CoordinatorLayout, if any. */
    private static BottomSheetBehavior<?> findBottomSheetBehavior(View view) {
        // Climbs parents to the first view laid out with CoordinatorLayout.LayoutParams. The
        // search stops there even if that view's behavior is not a BottomSheetBehavior, and it
        // returns null once a parent is not a View.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            ViewParent parent = view.getParent();
            return parent instanceof View ? findBottomSheetBehavior((View) parent) : null;
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        return behavior instanceof BottomSheetBehavior ? (BottomSheetBehavior<?>) behavior : null;
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int index) {
        // Item and child clicks take the same path.
        onItemChildClick(adapter, view, index);
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int index) {
        // kind picks the branch; owner and captured are then cast to the types that branch
        // expects.
        int code = this.kind;
        Object captured = this.extra;
        Object owner = this.data;

        switch (code) {
            case 3: {
                // 选择语言：与当前语言不同时弹出切换确认框
                LanguageActivity languageActivity = (LanguageActivity) owner;
                Locale defaultLocale = (Locale) captured;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                Intrinsics.checkNotNullParameter(defaultLocale, "$defaultLocale");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");

                // An index outside languages gives null and the click is ignored.
                LanguageItem item = (LanguageItem) CollectionsKt.getOrNull(languageActivity.languages, index);
                if (item == null) {
                    return;
                }

                // Items with status 1 cannot be chosen here.
                boolean valid = item.status != 1;
                if (!valid) {
                    return;
                }

                Locale compareLocal = item.locale;
                int compare = LocaleUtils.compare(defaultLocale, compareLocal);
                // A compare result of 1 between the default locale and the chosen one ends the
                // click with no dialog; other results go on.
                if (compare == 1) {
                    return;
                }

                // When persistChoice is set, the clicked index is saved in the "sp" preferences
                // under language_click_id before any dialog is built or shown, and before the
                // selectedIndex check below. apply writes in the background.
                if (languageActivity.persistChoice) {
                    SharedPreferences.Editor editor = languageActivity.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                    String key = "language_click_id";
                    editor.putInt(key, index);
                    editor.apply();
                }

                String language = compareLocal.getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                String condition = "en";
                // An English target always gets the plain switch dialog with listener mode 0,
                // whatever the downloader state.
                boolean startsWith = StringsKt.startsWith(language, condition, false);

                ActionDialog dialog;

                if (startsWith) {
                    dialog = new ActionDialog(languageActivity);
                    int title = StringResources.global_locale_change_title;
                    String titleMatched = languageActivity.getString(title);
                    dialog.title = titleMatched;

                    int message = StringResources.change_language_default;
                    String messageSaved = languageActivity.getString(message);
                    Intrinsics.checkNotNullExpressionValue(messageSaved, "getString(...)");

                    // getDisplayName(defaultLocale) names the target locale in the default
                    // locale's language. For example, a French target under an English default
                    // gives "French", which fills the single format slot of the message.
                    String valueName = compareLocal.getDisplayName(defaultLocale);
                    String[] values = new String[]{valueName};
                    Object[] messageIds = values;

                    String messageResult = String.format(messageSaved, Arrays.copyOf(messageIds, messageIds.length));
                    Intrinsics.checkNotNullExpressionValue(messageResult, "format(format, *args)");

                    dialog.message = messageResult;

                    String subTitle = languageActivity.getString(StringResources.action_change);
                    dialog.positiveText = subTitle;

                    LanguageSwitchListener listener1 = new LanguageSwitchListener(item, 0);
                    dialog.listener = listener1;
                } else {
                    // With a downloader present, picking the index that is already selected does
                    // nothing. Any other index gets the download-needed message and a
                    // LanguageDownloadListener that receives the activity, the index and the item.
                    if (languageActivity.downloader != null) {
                        int selectedIndex = languageActivity.selectedIndex;
                        if (selectedIndex == index) {
                            return;
                        }

                        dialog = new ActionDialog(languageActivity);
                        int title2 = StringResources.global_locale_change_title;

                        String titleMatched2 = languageActivity.getString(title2);
                        dialog.title = titleMatched2;

                        int message_2 = StringResources.change_language_need_down;
                        String messageSaved2 = languageActivity.getString(message_2);
                        Intrinsics.checkNotNullExpressionValue(messageSaved2, "getString(...)");

                        String valueName = compareLocal.getDisplayName(defaultLocale);
                        String[] values = new String[]{valueName};
                        Object[] messageIds = values;

                        String messageResult = String.format(messageSaved2, Arrays.copyOf(messageIds, messageIds.length));
                        Intrinsics.checkNotNullExpressionValue(messageResult, "format(format, *args)");

                        dialog.message = messageResult;

                        String subTitle2 = languageActivity.getString(StringResources.action_change);
                        dialog.positiveText = subTitle2;

                        LanguageDownloadListener listener2 = new LanguageDownloadListener(languageActivity, index, item);
                        dialog.listener = listener2;
                    } else {
                        // Without a downloader, non-English targets get the same message as
                        // English ones, but with LanguageSwitchListener mode 1 instead of 0.
                        dialog = new ActionDialog(languageActivity);
                        int title3 = StringResources.global_locale_change_title;
                        String titleMatched3 = languageActivity.getString(title3);
                        dialog.title = titleMatched3;

                        int message_3 = StringResources.change_language_default;
                        String messageSaved3 = languageActivity.getString(message_3);
                        Intrinsics.checkNotNullExpressionValue(messageSaved3, "getString(...)");

                        String valueName = compareLocal.getDisplayName(defaultLocale);
                        String[] values = new String[]{valueName};
                        Object[] messageIds = values;

                        String messageResult = String.format(messageSaved3, Arrays.copyOf(messageIds, messageIds.length));
                        Intrinsics.checkNotNullExpressionValue(messageResult, "format(format, *args)");
                        dialog.message = messageResult;

                        String subTitle3 = languageActivity.getString(StringResources.action_change);
                        dialog.positiveText = subTitle3;
                        LanguageSwitchListener listener = new LanguageSwitchListener(item, 1);
                        dialog.listener = listener;
                    }
                }

                // Every branch that reaches this point has set the title, message, positive text
                // and listener.
                dialog.show();
                break;
            }
            case 4: {
                // 十六进制颜色键盘：退格、确认或追加字符
                HexKeyboardDialog colorSheetFragment = (HexKeyboardDialog) owner;
                TextView textTitle = (TextView) captured;
                Intrinsics.checkNotNullParameter(colorSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(textTitle, "$textTitle");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");

                // keys.get throws for an out-of-range index, unlike the getOrNull lookups in the
                // other branches.
                Object data = colorSheetFragment.keys.get(index);
                Intrinsics.checkNotNullExpressionValue(data, "get(...)");
                String key = (String) data;

                String hexCodeFormat;
                // Backspace removes the last character: "A1B" becomes "A1" and the title shows
                // "#A1". On an empty value endIndex is clamped from -1 to 0, so the value stays
                // empty and the title shows "#".
                if (Intrinsics.areEqual(key, "⌫")) {
                    String current = colorSheetFragment.hexValue;
                    Intrinsics.checkNotNullParameter(current, "<this>");

                    int endIndex = current.length() - 1;
                    if (endIndex < 0) {
                        endIndex = 0;
                    }
                    boolean indexMatched = endIndex >= 0;
                    boolean argMatched = indexMatched;

                    if (!argMatched) {
                        String errorMessage = ColorMath.buildMessage("Requested character count ", endIndex, " is less than zero.");
                        throw new IllegalArgumentException(errorMessage.toString());
                    }

                    int length = current.length();
                    String result = current.substring(0, endIndex > length ? length : endIndex);
                    Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String…ing(startIndex, endIndex)");
                    colorSheetFragment.hexValue = result;

                    String formatPattern = "#%s";
                    String[] formatValues = new String[]{result};
                    Object[] formatArgs = formatValues;
                    String formatSaved = String.format(formatPattern, Arrays.copyOf(formatArgs, formatArgs.length));
                    Intrinsics.checkNotNullExpressionValue(formatSaved, "format(format, *args)");

                    textTitle.setText(formatSaved);
                } else if (!Intrinsics.areEqual(key, "✔")) {
                    // Any key other than backspace and confirm is appended as typed; this path
                    // does not check the current length.
                    String appended = ColorMath.concat(colorSheetFragment.hexValue, key);
                    colorSheetFragment.hexValue = appended;

                    hexCodeFormat = String.format("#%s", Arrays.copyOf(new Object[]{appended}, 1));
                    Intrinsics.checkNotNullExpressionValue(hexCodeFormat, "format(format, *args)");

                    textTitle.setText(hexCodeFormat);
                } else {
                    // Confirm acts only on exactly six characters; otherwise the click is ignored
                    // and the adapter flags below are not touched.
                    boolean lengthMatched = colorSheetFragment.hexValue.length() == 6;
                    if (!lengthMatched) {
                        return;
                    }

                    IntChangeListener colorCallback = colorSheetFragment.hexListener;
                    if (colorCallback != null) {
                        String colorFormat = "#%s";
                        String hex = colorSheetFragment.hexValue;
                        String[] hexValues = new String[]{hex};
                        Object[] formatArgs = hexValues;

                        String colorText = String.format(colorFormat, Arrays.copyOf(formatArgs, formatArgs.length));
                        Intrinsics.checkNotNullExpressionValue(colorText, "format(format, *args)");

                        // "#A1B2C3" parses to the opaque color 0xFFA1B2C3; a non-hex character in
                        // the value would make parseColor throw.
                        int colorCode = Color.parseColor(colorText);
                        colorCallback.onChanged(colorCode);
                    }

                    // The sheet is dismissed after confirm even when no listener is set, and the
                    // flag update below still runs.
                    colorSheetFragment.dismiss();
                }

                // 6 位时显示确认键、隐藏提示，否则相反
                HexKeyAdapter sheetAdapter = colorSheetFragment.keyAdapter;
                if (colorSheetFragment.hexValue.length() == 6) {
                    if (!sheetAdapter.confirmEnabled) {
                        sheetAdapter.confirmEnabled = true;
                        // Only position 17 is redrawn when the confirm flag changes.
                        sheetAdapter.notifyItemChanged(17);
                    }

                    if (!sheetAdapter.digitEnabled) {
                        // If digitEnabled already matches the target state, the method returns
                        // here and skips the full refresh at the end. Only a change of
                        // digitEnabled triggers notifyDataSetChanged.
                        return;
                    }
                    sheetAdapter.digitEnabled = false;
                } else {
                    if (sheetAdapter.confirmEnabled) {
                        sheetAdapter.confirmEnabled = false;
                        sheetAdapter.notifyItemChanged(17);
                    }

                    if (sheetAdapter.digitEnabled) {
                        return;
                    }
                    sheetAdapter.digitEnabled = true;
                }

                sheetAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                // 选择图形，未取到时使用 "rectangle"
                GraphicChoiceDialog choiceDialog = (GraphicChoiceDialog) owner;
                ArrayList<String> shapes = (ArrayList<String>) captured;
                Intrinsics.checkNotNullParameter(choiceDialog, "this$0");
                Intrinsics.checkNotNullParameter(shapes, "$data");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");

                String selected = choiceDialog.selectedShape;
                // getOrNull gives null for an index outside shapes. When a shape is already
                // selected, that null counts as a change and the selection falls back to
                // "rectangle".
                Object shapeAt = CollectionsKt.getOrNull(shapes, index);
                boolean equals = Intrinsics.areEqual(selected, shapeAt);
                // Clicking the shape that is already selected does nothing, not even a refresh.
                if (!equals) {
                    Object shapeValue = CollectionsKt.getOrNull(shapes, index);
                    String shape = (String) shapeValue;
                    choiceDialog.selectedShape = shape != null ? shape : "rectangle";

                    SelectionListener listener = choiceDialog.listener;
                    // The chosen shape is copied into the activity's graphic field before
                    // updatePreview and updateGraphicText run, so both see the new value.
                    if (listener != null) {
                        ColorImageDownActivity downActivity = listener.activity;
                        String graphic = choiceDialog.selectedShape;
                        downActivity.graphic = graphic;

                        downActivity.updatePreview();
                        downActivity.updateGraphicText();
                    }

                    // Redraws every row after the selection changes.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 把 Palette 的色板按顺序收集到 item，并把前四个颜色显示在对应视图上。
     */
    @Override
    public void onGenerated(Palette palette) {
        // data and extra are cast to the album item and the row holder that show its colors.
        AlbumItem item = (AlbumItem) this.data;
        BaseViewHolder holder = (BaseViewHolder) this.extra;

        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "$holder");

        // With a null palette the item is left unchanged and generated stays as it was.
        boolean hasObject = palette != null;
        if (!hasObject) {
            return;
        }

        List<Palette.Swatch> swatches = palette.getSwatches();
        Intrinsics.checkNotNullExpressionValue(swatches, "getSwatches(...)");

        // Sorts a copy, leaving the palette's own list as it is, and only when there are at least
        // two swatches.
        List<Palette.Swatch> swatchesSorted = CollectionsKt.toMutableList(swatches);
        boolean sizeLessThan = swatchesSorted.size() > 1;
        if (sizeLessThan) {
            Comparator comparator = new SwatchComparator(3);
            sizeLessThan = swatchesSorted.size() > 1;
            if (sizeLessThan) {
                Collections.sort(swatchesSorted, comparator);
            }
        }

        for (Palette.Swatch s : swatchesSorted) {
            // Appends to item.colors and item.textColors instead of replacing them, so the two
            // lists grow in step. Entries already present stay in front and are the ones shown
            // below.
            item.colors.add(s.getRgb());
            item.textColors.add(s.getBodyTextColor());
        }

        // Set only after the color lists have been filled.
        item.generated = true;

        int index = 0;
        List list = item.colors;
        List textColors = item.textColors;

        for (Object color : list) {
            int position = index++;
            // position can only turn negative after int overflow, and throwIndexOverflow then
            // throws.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            int colorValue = ((Number) color).intValue();
            int textColor;
            String hex;
            int textId;
            Integer textColorValue;

            // Only the first four colors reach the row: positions 0 to 3 map to item_album_color1
            // through item_album_color4. Each shows the hex text, with the swatch as background
            // and its body text color as text color. Later colors stay in item.colors but are not
            // displayed.
            if (position == 0) {
                hex = ColorUtil.getHexCode(colorValue);
                holder.setText(R.id.item_album_color1, hex);
                textId = R.id.item_album_color1;

                textColorValue = (Integer) CollectionsKt.getOrNull(textColors, position);
                // A missing text color falls back to 0, which as an Android color int is fully
                // transparent.
                textColor = textColorValue == null ? 0 : textColorValue;
                holder.setTextColor(textId, textColor);
                holder.setBackgroundColor(textId, colorValue);
            } else if (position == 1) {
                hex = ColorUtil.getHexCode(colorValue);
                holder.setText(R.id.item_album_color2, hex);
                textId = R.id.item_album_color2;

                textColorValue = (Integer) CollectionsKt.getOrNull(textColors, position);
                textColor = textColorValue == null ? 0 : textColorValue;
                holder.setTextColor(textId, textColor);
                holder.setBackgroundColor(textId, colorValue);
            } else if (position == 2) {
                hex = ColorUtil.getHexCode(colorValue);
                holder.setText(R.id.item_album_color3, hex);
                textId = R.id.item_album_color3;

                textColorValue = (Integer) CollectionsKt.getOrNull(textColors, position);
                textColor = textColorValue == null ? 0 : textColorValue;
                holder.setTextColor(textId, textColor);
                holder.setBackgroundColor(textId, colorValue);
            } else if (position == 3) {
                hex = ColorUtil.getHexCode(colorValue);
                holder.setText(R.id.item_album_color4, hex);
                textId = R.id.item_album_color4;

                textColorValue = (Integer) CollectionsKt.getOrNull(textColors, position);
                textColor = textColorValue == null ? 0 : textColorValue;
                holder.setTextColor(textId, textColor);
                holder.setBackgroundColor(textId, colorValue);
            }
        }
    }

}
