package app.palette.listener;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garlelor.colour.ui.activity.PaletteActivity;
import com.garlelor.colour.utils.ColorUtil;

import java.util.ArrayList;
import java.util.List;

import app.colour.sheet.ColorPickerDialog;
import app.color.PaletteBean;
import app.ui.handlers.ColorSelectListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.garlelor.colour.databinding.ActivityPaletteBinding;
import ui.dialog.CodeDialog;
import app.coroutine.FileSizeFormat;

/**
 * One click handler shared by many views of PaletteActivity; actionId picks the behaviour, so each
 * view must be registered with the id whose case matches it.
 */
public final class PaletteClickListener implements View.OnClickListener {
    public final int actionId;

    public final PaletteActivity activity;

    public PaletteClickListener(PaletteActivity paletteActivity, int actionId) {
        this.actionId = actionId;
        this.activity = paletteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ColorStateList tintList;
        PaletteActivity paletteActivity = this.activity;
        // Ids 0 to 8 have their own cases; any other id falls to the default, which shows the
        // divider colour.
        switch (this.actionId) {
            case 0:
                int initTrigger = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                paletteActivity.finishOrConfirmSave();
                return;
            // Reassigns the four palette colours among the four roles by drawing them from a pool;
            // the pool holds the colours as they were before this click.
            case 1:
                int initTrigger2 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                PaletteBean bean = paletteActivity.paletteBean;
                if (bean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so every bean field read here must already hold a valid colour string.
                Integer darkPrimaryColor = Integer.valueOf(Color.parseColor(bean.color1));
                PaletteBean bean2 = paletteActivity.paletteBean;
                if (bean2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                Integer lightPrimaryColor = Integer.valueOf(Color.parseColor(bean2.color2));
                PaletteBean bean3 = paletteActivity.paletteBean;
                if (bean3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                Integer primaryColor = Integer.valueOf(Color.parseColor(bean3.color3));
                PaletteBean bean4 = paletteActivity.paletteBean;
                if (bean4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                // Pool order is dark primary, light primary, primary, accent; all four values are
                // read before any bean field is overwritten below.
                ArrayList colors = CollectionsKt.arrayListOf(new Integer[]{darkPrimaryColor, lightPrimaryColor, primaryColor, Integer.valueOf(Color.parseColor(bean4.color4))});
                // Each role takes the first remaining colour, which is then removed from the pool
                List taken = CollectionsKt.take(CollectionsKt.shuffled(colors), 1);
                int intValue = ((Number) taken.get(0)).intValue();
                // Removal is by value, not by index, because the argument is boxed; if two roles
                // share a colour, only one copy leaves the pool and the next role can receive the
                // same colour again.
                colors.remove(Integer.valueOf(intValue));
                View view2 = paletteActivity.darkPrimary;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("darkPrimary");
                    throw null;
                }
                view2.setBackgroundColor(intValue);
                PaletteBean bean5 = paletteActivity.paletteBean;
                if (bean5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                // The bean now holds the string made from the drawn colour, and the hex label then
                // shows that string.
                bean5.color1 = ColorUtil.INSTANCE.getHexNoAlphaCode2(intValue);
                TextView textView = paletteActivity.darkPrimaryHex;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("darkPrimaryHex");
                    throw null;
                }
                PaletteBean bean6 = paletteActivity.paletteBean;
                if (bean6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                textView.setText(bean6.color1);
                CollapsingToolbarLayout collapsingToolbarLayout = paletteActivity.toolbarLayout;
                if (collapsingToolbarLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
                    throw null;
                }
                collapsingToolbarLayout.setStatusBarScrimColor(intValue);
                // isLightColor decides the contrast: when true, the texts on this colour become black,
                // otherwise white.
                if (ColorUtil.INSTANCE.isLightColor(intValue)) {
                    TextView textView2 = paletteActivity.darkPrimaryHex;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("darkPrimaryHex");
                        throw null;
                    }
                    textView2.setTextColor(Color.BLACK);
                    ActivityPaletteBinding paletteBinding = paletteActivity.binding;
                    if (paletteBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    paletteBinding.paletteDarkPrimaryT.setTextColor(Color.BLACK);
                    // The status bar style follows only the dark primary colour, not the other
                    // roles.
                    FileSizeFormat.setSysStatusBar(paletteActivity);
                } else {
                    TextView textView3 = paletteActivity.darkPrimaryHex;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("darkPrimaryHex");
                        throw null;
                    }
                    textView3.setTextColor(Color.WHITE);
                    ActivityPaletteBinding paletteBinding2 = paletteActivity.binding;
                    if (paletteBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    paletteBinding2.paletteDarkPrimaryT.setTextColor(Color.WHITE);
                    FileSizeFormat.setSysStatusBarTint(paletteActivity);
                }
                // Second draw: the pool now holds three values, so the light primary takes a
                // colour other than the dark primary's unless the two were equal.
                int intValue2 = ((Number) CollectionsKt.take(CollectionsKt.shuffled(colors), 1).get(0)).intValue();
                colors.remove(Integer.valueOf(intValue2));
                PaletteBean bean7 = paletteActivity.paletteBean;
                if (bean7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                bean7.color2 = ColorUtil.INSTANCE.getHexNoAlphaCode2(intValue2);
                View view3 = paletteActivity.lightPrimary;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lightPrimary");
                    throw null;
                }
                view3.setBackgroundColor(intValue2);
                TextView textView4 = paletteActivity.lightPrimaryHex;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lightPrimaryHex");
                    throw null;
                }
                PaletteBean bean8 = paletteActivity.paletteBean;
                if (bean8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                textView4.setText(bean8.color2);
                if (ColorUtil.INSTANCE.isLightColor(intValue2)) {
                    TextView textView5 = paletteActivity.lightPrimaryHex;
                    if (textView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lightPrimaryHex");
                        throw null;
                    }
                    textView5.setTextColor(Color.BLACK);
                    ActivityPaletteBinding paletteBinding3 = paletteActivity.binding;
                    if (paletteBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    paletteBinding3.paletteLightPrimaryT.setTextColor(Color.BLACK);
                } else {
                    TextView textView6 = paletteActivity.lightPrimaryHex;
                    if (textView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lightPrimaryHex");
                        throw null;
                    }
                    textView6.setTextColor(Color.WHITE);
                    ActivityPaletteBinding paletteBinding4 = paletteActivity.binding;
                    if (paletteBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    paletteBinding4.paletteLightPrimaryT.setTextColor(Color.WHITE);
                }
                // Third draw, for primary; it also drives the toolbar, title, fab icon and menu
                // icon contrast below.
                int intValue3 = ((Number) CollectionsKt.take(CollectionsKt.shuffled(colors), 1).get(0)).intValue();
                colors.remove(Integer.valueOf(intValue3));
                View view4 = paletteActivity.primary;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("primary");
                    throw null;
                }
                view4.setBackgroundColor(intValue3);
                PaletteBean bean9 = paletteActivity.paletteBean;
                if (bean9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                bean9.color3 = ColorUtil.INSTANCE.getHexNoAlphaCode2(intValue3);
                CollapsingToolbarLayout collapsingToolbarLayout2 = paletteActivity.toolbarLayout;
                if (collapsingToolbarLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
                    throw null;
                }
                collapsingToolbarLayout2.setContentScrimColor(intValue3);
                View view5 = paletteActivity.toolbarLayout;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
                    throw null;
                }
                view5.setBackgroundColor(intValue3);
                TextView textView7 = paletteActivity.primaryHex;
                if (textView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("primaryHex");
                    throw null;
                }
                PaletteBean bean10 = paletteActivity.paletteBean;
                if (bean10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                textView7.setText(bean10.color3);
                if (ColorUtil.INSTANCE.isLightColor(intValue3)) {
                    TextView textView8 = paletteActivity.primaryHex;
                    if (textView8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("primaryHex");
                        throw null;
                    }
                    textView8.setTextColor(Color.BLACK);
                    ActivityPaletteBinding paletteBinding5 = paletteActivity.binding;
                    if (paletteBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    paletteBinding5.palettePrimaryT.setTextColor(Color.BLACK);
                    TextView textView9 = paletteActivity.textIconHex;
                    if (textView9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textIconHex");
                        throw null;
                    }
                    // The text/icon hex label holds the colour used for icons on the primary
                    // colour; case 6 later shows this text in a dialog.
                    textView9.setText("#000000");
                    ImageView imageView = paletteActivity.paletteFab;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paletteFab");
                        throw null;
                    }
                    imageView.setColorFilter(Color.BLACK);
                    CollapsingToolbarLayout collapsingToolbarLayout3 = paletteActivity.toolbarLayout;
                    if (collapsingToolbarLayout3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
                        throw null;
                    }
                    collapsingToolbarLayout3.setExpandedTitleColor(Color.BLACK);
                    CollapsingToolbarLayout collapsingToolbarLayout4 = paletteActivity.toolbarLayout;
                    if (collapsingToolbarLayout4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
                        throw null;
                    }
                    collapsingToolbarLayout4.setCollapsedTitleTextColor(Color.BLACK);
                    Toolbar toolbar = paletteActivity.toolbar;
                    if (toolbar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }
                    toolbar.setTitleTextColor(Color.BLACK);
                    Toolbar toolbar2 = paletteActivity.toolbar;
                    if (toolbar2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }
                    Drawable navigationIcon = toolbar2.getNavigationIcon();
                    if (navigationIcon != null) {
                        navigationIcon.setTint(Color.BLACK);
                    }
                    MenuItem menuItem = paletteActivity.getLikeMenuItem();
                    // The menu item may not be created yet, so a null item or icon is skipped
                    // rather than reported as uninitialized.
                    if (menuItem != null) {
                        Drawable icon = menuItem.getIcon();
                        if (icon != null) {
                            tintList = ColorStateList.valueOf(Color.BLACK);
                            DrawableCompat.setTintList(icon, tintList);
                        }
                    }
                } else {
                    TextView textView10 = paletteActivity.primaryHex;
                    if (textView10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("primaryHex");
                        throw null;
                    }
                    textView10.setTextColor(Color.WHITE);
                    ActivityPaletteBinding paletteBinding6 = paletteActivity.binding;
                    if (paletteBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    paletteBinding6.palettePrimaryT.setTextColor(Color.WHITE);
                    TextView textView11 = paletteActivity.textIconHex;
                    if (textView11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textIconHex");
                        throw null;
                    }
                    textView11.setText("#ffffff");
                    ImageView imageView2 = paletteActivity.paletteFab;
                    if (imageView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paletteFab");
                        throw null;
                    }
                    imageView2.setColorFilter(Color.WHITE);
                    CollapsingToolbarLayout collapsingToolbarLayout5 = paletteActivity.toolbarLayout;
                    if (collapsingToolbarLayout5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
                        throw null;
                    }
                    collapsingToolbarLayout5.setExpandedTitleColor(Color.WHITE);
                    CollapsingToolbarLayout collapsingToolbarLayout6 = paletteActivity.toolbarLayout;
                    if (collapsingToolbarLayout6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
                        throw null;
                    }
                    collapsingToolbarLayout6.setCollapsedTitleTextColor(Color.WHITE);
                    Toolbar toolbar3 = paletteActivity.toolbar;
                    if (toolbar3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }
                    toolbar3.setTitleTextColor(Color.WHITE);
                    Toolbar toolbar4 = paletteActivity.toolbar;
                    if (toolbar4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }
                    Drawable navigationIcon2 = toolbar4.getNavigationIcon();
                    if (navigationIcon2 != null) {
                        navigationIcon2.setTint(Color.WHITE);
                    }
                    MenuItem menuItem2 = paletteActivity.getLikeMenuItem();
                    if (menuItem2 != null) {
                        Drawable icon = menuItem2.getIcon();
                        if (icon != null) {
                            tintList = ColorStateList.valueOf(Color.WHITE);
                            DrawableCompat.setTintList(icon, tintList);
                        }
                    }
                }
                // Last draw: by now one value remains in the pool unless duplicates kept extra
                // copies.
                int intValue4 = ((Number) CollectionsKt.take(CollectionsKt.shuffled(colors), 1).get(0)).intValue();
                colors.remove(Integer.valueOf(intValue4));
                View view6 = paletteActivity.accent;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accent");
                    throw null;
                }
                view6.setBackgroundColor(intValue4);
                FloatingActionButton floatingActionButton2 = paletteActivity.paletteFab;
                if (floatingActionButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteFab");
                    throw null;
                }
                // paletteFab is read here as a FloatingActionButton and above as an ImageView, so
                // the field must hold a view that is both.
                floatingActionButton2.setBackgroundTintList(ColorStateList.valueOf(intValue4));
                PaletteBean bean11 = paletteActivity.paletteBean;
                if (bean11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                bean11.color4 = ColorUtil.INSTANCE.getHexNoAlphaCode2(intValue4);
                TextView textView12 = paletteActivity.accentHex;
                if (textView12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accentHex");
                    throw null;
                }
                PaletteBean bean12 = paletteActivity.paletteBean;
                if (bean12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                textView12.setText(bean12.color4);
                if (ColorUtil.INSTANCE.isLightColor(intValue4)) {
                    TextView textView13 = paletteActivity.accentHex;
                    if (textView13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accentHex");
                        throw null;
                    }
                    textView13.setTextColor(Color.BLACK);
                    ActivityPaletteBinding paletteBinding7 = paletteActivity.binding;
                    if (paletteBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    paletteBinding7.paletteAccentT.setTextColor(Color.BLACK);
                } else {
                    TextView textView14 = paletteActivity.accentHex;
                    if (textView14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accentHex");
                        throw null;
                    }
                    textView14.setTextColor(Color.WHITE);
                    ActivityPaletteBinding paletteBinding8 = paletteActivity.binding;
                    if (paletteBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    paletteBinding8.paletteAccentT.setTextColor(Color.WHITE);
                }
                // uiMode 33 is UI_MODE_NIGHT_YES (0x20) together with UI_MODE_TYPE_NORMAL (0x01);
                // any extra type or night bit fails this equality and selects the day text colour.
                if (paletteActivity.getResources().getConfiguration().uiMode == 33) {
                    TextView textView15 = paletteActivity.primaryTextHex;
                    if (textView15 != null) {
                        textView15.setText("#FFFFFF");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("primaryTextHex");
                        throw null;
                    }
                }
                TextView textView16 = paletteActivity.primaryTextHex;
                if (textView16 != null) {
                    textView16.setText("#212121");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("primaryTextHex");
                    throw null;
                }
            // Cases 2 to 5 open a picker seeded with the role's current colour; the
            // ColorSelectListener kind 0 to 3 follows the pool order dark primary, light
            // primary, primary, accent.
            case 2:
                int initTrigger3 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(paletteActivity);
                PaletteBean bean13 = paletteActivity.paletteBean;
                if (bean13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                colorPickerDialog.color = Color.parseColor(bean13.color1);
                colorPickerDialog.callback = new ColorSelectListener(0, paletteActivity);
                colorPickerDialog.show();
                return;
            case 3:
                int initTrigger4 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                ColorPickerDialog colorPickerDialog2 = new ColorPickerDialog(paletteActivity);
                PaletteBean bean14 = paletteActivity.paletteBean;
                if (bean14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                colorPickerDialog2.color = Color.parseColor(bean14.color2);
                colorPickerDialog2.callback = new ColorSelectListener(1, paletteActivity);
                colorPickerDialog2.show();
                return;
            case 4:
                int initTrigger5 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                ColorPickerDialog colorPickerDialog3 = new ColorPickerDialog(paletteActivity);
                PaletteBean bean15 = paletteActivity.paletteBean;
                if (bean15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                colorPickerDialog3.color = Color.parseColor(bean15.color3);
                colorPickerDialog3.callback = new ColorSelectListener(2, paletteActivity);
                colorPickerDialog3.show();
                return;
            case 5:
                int initTrigger6 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                ColorPickerDialog colorPickerDialog4 = new ColorPickerDialog(paletteActivity);
                PaletteBean bean16 = paletteActivity.paletteBean;
                if (bean16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                colorPickerDialog4.color = Color.parseColor(bean16.color4);
                colorPickerDialog4.callback = new ColorSelectListener(3, paletteActivity);
                colorPickerDialog4.show();
                return;
            // Cases 6 to 8 and the default only display a hex string already shown in a label;
            // they change nothing.
            case 6:
                int initTrigger7 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                CodeDialog hexDialog = new CodeDialog(paletteActivity);
                hexDialog.title = "TEXT/ICON";
                TextView textView17 = paletteActivity.textIconHex;
                if (textView17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textIconHex");
                    throw null;
                }
                hexDialog.content = textView17.getText().toString();
                hexDialog.show();
                return;
            case 7:
                int initTrigger8 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                CodeDialog hexDialog2 = new CodeDialog(paletteActivity);
                hexDialog2.title = "PRIMARY TEXT";
                TextView textView18 = paletteActivity.primaryTextHex;
                if (textView18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("primaryTextHex");
                    throw null;
                }
                hexDialog2.content = textView18.getText().toString();
                hexDialog2.show();
                return;
            case 8:
                int initTrigger9 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                CodeDialog hexDialog3 = new CodeDialog(paletteActivity);
                hexDialog3.title = "SECONDARY TEXT";
                TextView textView19 = paletteActivity.secondaryTextHexView;
                if (textView19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondaryHex");
                    throw null;
                }
                hexDialog3.content = textView19.getText().toString();
                hexDialog3.show();
                return;
            default:
                int initTrigger10 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                CodeDialog hexDialog4 = new CodeDialog(paletteActivity);
                hexDialog4.title = "DIVIDER COLOR";
                ActivityPaletteBinding paletteBinding9 = paletteActivity.binding;
                if (paletteBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hexDialog4.content = paletteBinding9.paletteDividerHex.getText().toString();
                hexDialog4.show();
                return;
        }
    }
}
