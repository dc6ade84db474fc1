/*
 * Routes clicks on the palette screen to one of ten behaviours, picked by the integer fixed at
 * construction. Id 0 asks the activity to finish or confirm a save, and 1 reshuffles the four
 * palette colours among their roles. Ids 2 to 5 open a colour picker for one role, and 6, 7, 8 and
 * any other id show a code dialog for a text, icon or divider colour. Every branch reads and
 * writes PaletteActivity fields directly, so the activity must have set its views, binding and
 * paletteBean before a click arrives. The shuffle keeps swatches, hex labels and paletteBean
 * strings in step, so a later picker or save sees the reshuffled values.
 */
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
 * One class serves every clickable view on the palette screen, and actionId alone decides the
 * behaviour, so a new action needs a new case in onClick and a matching id where the listener is
 * built.
 */
public final class PaletteClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 each have their own branch in onClick; any other value falls through to the
     * divider-colour dialog.
     */
    public final int actionId;

    /**
     * The screen whose fields every branch reads and rewrites; it is held for the listener's
     * lifetime and never replaced.
     */
    public final PaletteActivity activity;

    public PaletteClickListener(PaletteActivity paletteActivity, int actionId) {
        this.actionId = actionId;
        this.activity = paletteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Shared by the black and white branches of the primary-colour contrast step, each of
        // which builds a single-colour list for the like icon.
        ColorStateList tintList;
        PaletteActivity paletteActivity = this.activity;
        // Only one branch runs per click; the ordering of cases carries no meaning beyond the id
        // mapping.
        switch (this.actionId) {
            case 0:
                int initTrigger = PaletteActivity.NO_VALUE;
                // Fails fast if the listener was built with a null activity; every branch repeats
                // this check before touching any field.
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                paletteActivity.finishOrConfirmSave();
                return;
            case 1:
                int initTrigger2 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                // paletteBean is read again before each use. While it is null, the Kotlin helper
                // throws UninitializedPropertyAccessException naming the field, and the throw that
                // follows is never reached because the helper always throws.
                PaletteBean bean = paletteActivity.paletteBean;
                if (bean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                // All four bean strings are parsed before any view changes. color1 to color4 must
                // be in a form Color.parseColor accepts, such as #RRGGBB. A malformed one throws
                // IllegalArgumentException and aborts the shuffle, leaving the screen as it was.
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
                // The pool starts as the four current colours in bean order, and each of the four
                // roles below draws from it once. Four draws from four entries empty the pool, so
                // every entry lands in exactly one role. With duplicates, for example [A, A, B,
                // C], both A entries are still used once each, because every draw removes one
                // matching entry.
                ArrayList colors = CollectionsKt.arrayListOf(new Integer[]{darkPrimaryColor, lightPrimaryColor, primaryColor, Integer.valueOf(Color.parseColor(bean4.color4))});
                // Each role takes the first remaining colour, which is then removed from the pool
                List taken = CollectionsKt.take(CollectionsKt.shuffled(colors), 1);
                // shuffled returns a randomly reordered copy and take(..., 1) keeps its first
                // element, so this is a random pick. The pool list itself keeps its order.
                int drawnDarkPrimary = ((Number) taken.get(0)).intValue();
                // The colour is boxed with Integer.valueOf so remove(Object) is chosen. It deletes
                // the first entry equal to the drawn colour. The plain int would select remove(int
                // index) and treat the colour as a position.
                colors.remove(Integer.valueOf(drawnDarkPrimary));
                View darkPrimaryView = paletteActivity.darkPrimary;
                if (darkPrimaryView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("darkPrimary");
                    throw null;
                }
                // Dark primary drives its swatch, the bean's color1 string, its hex label and the
                // collapsing toolbar's status-bar scrim.
                darkPrimaryView.setBackgroundColor(drawnDarkPrimary);
                PaletteBean bean5 = paletteActivity.paletteBean;
                if (bean5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                // The bean is updated first and the label then shows the bean's string. The hex on
                // screen is therefore exactly what case 2 will later parse to seed its picker.
                bean5.color1 = ColorUtil.INSTANCE.getHexNoAlphaCode2(drawnDarkPrimary);
                TextView darkPrimaryHex = paletteActivity.darkPrimaryHex;
                if (darkPrimaryHex == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("darkPrimaryHex");
                    throw null;
                }
                PaletteBean bean6 = paletteActivity.paletteBean;
                if (bean6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                darkPrimaryHex.setText(bean6.color1);
                // The toolbar layout is fetched again rather than reusing an earlier local, and it
                // is null-checked each time like every other activity field.
                CollapsingToolbarLayout statusScrimLayout = paletteActivity.toolbarLayout;
                if (statusScrimLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
                    throw null;
                }
                // Of the four roles, only dark primary sets the status-bar scrim.
                statusScrimLayout.setStatusBarScrimColor(drawnDarkPrimary);
                // isLightColor decides the contrast: when true, the texts on this colour become black,
                // otherwise white.
                if (ColorUtil.INSTANCE.isLightColor(drawnDarkPrimary)) {
                    TextView hexView = paletteActivity.darkPrimaryHex;
                    if (hexView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("darkPrimaryHex");
                        throw null;
                    }
                    // The hex label and its caption in the binding always get the same colour, so
                    // both stay readable on the swatch.
                    hexView.setTextColor(Color.BLACK);
                    ActivityPaletteBinding binding = paletteActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.paletteDarkPrimaryT.setTextColor(Color.BLACK);
                    // The light branch calls FileSizeFormat.setSysStatusBar and the dark branch
                    // setSysStatusBarTint. No other role in this shuffle calls either method.
                    FileSizeFormat.setSysStatusBar(paletteActivity);
                } else {
                    TextView hexView = paletteActivity.darkPrimaryHex;
                    if (hexView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("darkPrimaryHex");
                        throw null;
                    }
                    hexView.setTextColor(Color.WHITE);
                    ActivityPaletteBinding binding = paletteActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.paletteDarkPrimaryT.setTextColor(Color.WHITE);
                    FileSizeFormat.setSysStatusBarTint(paletteActivity);
                }
                // Light primary draws from the three colours left after dark primary. It changes
                // only its swatch, label, caption and color2, and no toolbar part.
                int drawnLightPrimary = ((Number) CollectionsKt.take(CollectionsKt.shuffled(colors), 1).get(0)).intValue();
                colors.remove(Integer.valueOf(drawnLightPrimary));
                PaletteBean bean7 = paletteActivity.paletteBean;
                if (bean7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                // Here the bean is written before the swatch, the reverse of the dark-primary
                // order. Neither step reads the other, so the order has no effect.
                bean7.color2 = ColorUtil.INSTANCE.getHexNoAlphaCode2(drawnLightPrimary);
                View lightPrimaryView = paletteActivity.lightPrimary;
                if (lightPrimaryView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lightPrimary");
                    throw null;
                }
                lightPrimaryView.setBackgroundColor(drawnLightPrimary);
                TextView lightPrimaryHex = paletteActivity.lightPrimaryHex;
                if (lightPrimaryHex == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lightPrimaryHex");
                    throw null;
                }
                PaletteBean bean8 = paletteActivity.paletteBean;
                if (bean8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                lightPrimaryHex.setText(bean8.color2);
                // Same black-or-white rule as for dark primary, applied to the light-primary label
                // and caption only.
                if (ColorUtil.INSTANCE.isLightColor(drawnLightPrimary)) {
                    TextView hexView = paletteActivity.lightPrimaryHex;
                    if (hexView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lightPrimaryHex");
                        throw null;
                    }
                    hexView.setTextColor(Color.BLACK);
                    ActivityPaletteBinding binding = paletteActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.paletteLightPrimaryT.setTextColor(Color.BLACK);
                } else {
                    TextView hexView = paletteActivity.lightPrimaryHex;
                    if (hexView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lightPrimaryHex");
                        throw null;
                    }
                    hexView.setTextColor(Color.WHITE);
                    ActivityPaletteBinding binding = paletteActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.paletteLightPrimaryT.setTextColor(Color.WHITE);
                }
                // Primary draws from the two colours still in the pool and recolours the most.
                // That covers its swatch, color3, the toolbar's content scrim and background, and
                // through the contrast branch every toolbar title, icon and the FAB glyph.
                int drawnPrimary = ((Number) CollectionsKt.take(CollectionsKt.shuffled(colors), 1).get(0)).intValue();
                colors.remove(Integer.valueOf(drawnPrimary));
                View primaryView = paletteActivity.primary;
                if (primaryView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("primary");
                    throw null;
                }
                primaryView.setBackgroundColor(drawnPrimary);
                PaletteBean bean9 = paletteActivity.paletteBean;
                if (bean9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                bean9.color3 = ColorUtil.INSTANCE.getHexNoAlphaCode2(drawnPrimary);
                CollapsingToolbarLayout contentScrimLayout = paletteActivity.toolbarLayout;
                if (contentScrimLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
                    throw null;
                }
                // Setting both the content scrim and the plain background makes the toolbar show
                // the primary colour in both its collapsed and expanded states.
                contentScrimLayout.setContentScrimColor(drawnPrimary);
                View toolbarLayoutView = paletteActivity.toolbarLayout;
                if (toolbarLayoutView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
                    throw null;
                }
                // The same layout object is used here through a View-typed local; only
                // setBackgroundColor is needed from it.
                toolbarLayoutView.setBackgroundColor(drawnPrimary);
                TextView primaryHex = paletteActivity.primaryHex;
                if (primaryHex == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("primaryHex");
                    throw null;
                }
                PaletteBean bean10 = paletteActivity.paletteBean;
                if (bean10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                primaryHex.setText(bean10.color3);
                // On a light primary, every foreground drawn over it turns black, and the else
                // branch repeats each step with white. The text/icon hex label gets the matching
                // code, which case 6 later shows in its dialog.
                if (ColorUtil.INSTANCE.isLightColor(drawnPrimary)) {
                    TextView hexView = paletteActivity.primaryHex;
                    if (hexView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("primaryHex");
                        throw null;
                    }
                    hexView.setTextColor(Color.BLACK);
                    ActivityPaletteBinding binding = paletteActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.palettePrimaryT.setTextColor(Color.BLACK);
                    TextView textIconHex = paletteActivity.textIconHex;
                    if (textIconHex == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textIconHex");
                        throw null;
                    }
                    textIconHex.setText("#000000");
                    ImageView paletteFab = paletteActivity.paletteFab;
                    if (paletteFab == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paletteFab");
                        throw null;
                    }
                    // setColorFilter tints the FAB's icon image. The FAB background is set
                    // separately from the accent in a later step.
                    paletteFab.setColorFilter(Color.BLACK);
                    CollapsingToolbarLayout expandedLayout = paletteActivity.toolbarLayout;
                    if (expandedLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
                        throw null;
                    }
                    // Expanded title, collapsed title and toolbar title are three separate
                    // settings. All of them get the same colour so the title matches in every
                    // scroll state.
                    expandedLayout.setExpandedTitleColor(Color.BLACK);
                    CollapsingToolbarLayout collapsedLayout = paletteActivity.toolbarLayout;
                    if (collapsedLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
                        throw null;
                    }
                    collapsedLayout.setCollapsedTitleTextColor(Color.BLACK);
                    Toolbar toolbar = paletteActivity.toolbar;
                    if (toolbar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }
                    toolbar.setTitleTextColor(Color.BLACK);
                    Toolbar navigationToolbar = paletteActivity.toolbar;
                    if (navigationToolbar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }
                    // The navigation icon and the like menu item may each be null. Each is tinted
                    // only when present, and a missing one is skipped without error.
                    Drawable navigationIcon = navigationToolbar.getNavigationIcon();
                    if (navigationIcon != null) {
                        navigationIcon.setTint(Color.BLACK);
                    }
                    MenuItem menuItem = paletteActivity.getLikeMenuItem();
                    if (menuItem != null) {
                        Drawable icon = menuItem.getIcon();
                        if (icon != null) {
                            // The tint list holds one colour for all states, so the like icon
                            // looks the same whether pressed or not.
                            tintList = ColorStateList.valueOf(Color.BLACK);
                            DrawableCompat.setTintList(icon, tintList);
                        }
                    }
                } else {
                    // Dark primary: the same steps as the branch above with white, and the
                    // text/icon code set to #ffffff.
                    TextView hexView = paletteActivity.primaryHex;
                    if (hexView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("primaryHex");
                        throw null;
                    }
                    hexView.setTextColor(Color.WHITE);
                    ActivityPaletteBinding binding = paletteActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.palettePrimaryT.setTextColor(Color.WHITE);
                    TextView textIconHex = paletteActivity.textIconHex;
                    if (textIconHex == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textIconHex");
                        throw null;
                    }
                    textIconHex.setText("#ffffff");
                    ImageView paletteFab = paletteActivity.paletteFab;
                    if (paletteFab == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paletteFab");
                        throw null;
                    }
                    paletteFab.setColorFilter(Color.WHITE);
                    CollapsingToolbarLayout expandedLayout = paletteActivity.toolbarLayout;
                    if (expandedLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
                        throw null;
                    }
                    expandedLayout.setExpandedTitleColor(Color.WHITE);
                    CollapsingToolbarLayout collapsedLayout = paletteActivity.toolbarLayout;
                    if (collapsedLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
                        throw null;
                    }
                    collapsedLayout.setCollapsedTitleTextColor(Color.WHITE);
                    Toolbar toolbar = paletteActivity.toolbar;
                    if (toolbar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }
                    toolbar.setTitleTextColor(Color.WHITE);
                    Toolbar navigationToolbar = paletteActivity.toolbar;
                    if (navigationToolbar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }
                    Drawable navigationIcon = navigationToolbar.getNavigationIcon();
                    if (navigationIcon != null) {
                        navigationIcon.setTint(Color.WHITE);
                    }
                    MenuItem menuItem = paletteActivity.getLikeMenuItem();
                    if (menuItem != null) {
                        Drawable icon = menuItem.getIcon();
                        if (icon != null) {
                            tintList = ColorStateList.valueOf(Color.WHITE);
                            DrawableCompat.setTintList(icon, tintList);
                        }
                    }
                }
                // Accent takes the single colour left. Shuffling a one-entry pool changes nothing,
                // so the three earlier draws fix the accent.
                int drawnAccent = ((Number) CollectionsKt.take(CollectionsKt.shuffled(colors), 1).get(0)).intValue();
                // After this removal the pool is empty and is not used again.
                colors.remove(Integer.valueOf(drawnAccent));
                View accentView = paletteActivity.accent;
                if (accentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accent");
                    throw null;
                }
                accentView.setBackgroundColor(drawnAccent);
                // The FAB's background becomes the accent colour, while its icon colour was
                // decided above from primary.
                FloatingActionButton paletteFab = paletteActivity.paletteFab;
                if (paletteFab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteFab");
                    throw null;
                }
                paletteFab.setBackgroundTintList(ColorStateList.valueOf(drawnAccent));
                PaletteBean bean11 = paletteActivity.paletteBean;
                if (bean11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                // As with the other roles, color4 is written before the label is filled from it,
                // so label and bean match.
                bean11.color4 = ColorUtil.INSTANCE.getHexNoAlphaCode2(drawnAccent);
                TextView accentHex = paletteActivity.accentHex;
                if (accentHex == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accentHex");
                    throw null;
                }
                PaletteBean bean12 = paletteActivity.paletteBean;
                if (bean12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                accentHex.setText(bean12.color4);
                // Same contrast rule for the accent label and caption; no toolbar element depends
                // on the accent.
                if (ColorUtil.INSTANCE.isLightColor(drawnAccent)) {
                    TextView hexView = paletteActivity.accentHex;
                    if (hexView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accentHex");
                        throw null;
                    }
                    hexView.setTextColor(Color.BLACK);
                    ActivityPaletteBinding binding = paletteActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.paletteAccentT.setTextColor(Color.BLACK);
                } else {
                    TextView hexView = paletteActivity.accentHex;
                    if (hexView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accentHex");
                        throw null;
                    }
                    hexView.setTextColor(Color.WHITE);
                    ActivityPaletteBinding binding = paletteActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.paletteAccentT.setTextColor(Color.WHITE);
                }
                // The primary-text code depends only on the configuration's uiMode, not on any
                // drawn colour. A uiMode of exactly 33 gives #FFFFFF, and any other value gives
                // #212121.
                if (paletteActivity.getResources().getConfiguration().uiMode == 33) {
                    TextView primaryTextHex = paletteActivity.primaryTextHex;
                    if (primaryTextHex != null) {
                        primaryTextHex.setText("#FFFFFF");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("primaryTextHex");
                        throw null;
                    }
                }
                // Reached only when uiMode is not 33, because the branch above always returns or
                // throws.
                TextView primaryTextHex = paletteActivity.primaryTextHex;
                if (primaryTextHex != null) {
                    primaryTextHex.setText("#212121");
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
                // The dialog is created before the bean is checked, so a null paletteBean throws
                // with an unshown dialog already built.
                ColorPickerDialog darkPrimaryPicker = new ColorPickerDialog(paletteActivity);
                PaletteBean bean13 = paletteActivity.paletteBean;
                if (bean13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                // Seeding from the bean means the picker opens on the colour now on screen,
                // including one just set by the shuffle in case 1. An unparseable string throws
                // before show is called.
                darkPrimaryPicker.color = Color.parseColor(bean13.color1);
                // The chosen colour is applied by ColorSelectListener using the activity passed
                // here; this listener does not update the bean itself.
                darkPrimaryPicker.callback = new ColorSelectListener(0, paletteActivity);
                // color and callback are assigned first, so the dialog is fully configured when it
                // is shown.
                darkPrimaryPicker.show();
                return;
            // Identical to case 2 apart from the bean field read and the kind passed. When editing
            // any of cases 2 to 5, keep those two in step.
            case 3:
                int initTrigger4 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                ColorPickerDialog lightPrimaryPicker = new ColorPickerDialog(paletteActivity);
                PaletteBean bean14 = paletteActivity.paletteBean;
                if (bean14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                lightPrimaryPicker.color = Color.parseColor(bean14.color2);
                lightPrimaryPicker.callback = new ColorSelectListener(1, paletteActivity);
                lightPrimaryPicker.show();
                return;
            case 4:
                int initTrigger5 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                ColorPickerDialog primaryPicker = new ColorPickerDialog(paletteActivity);
                PaletteBean bean15 = paletteActivity.paletteBean;
                if (bean15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                // Primary reads color3 and reports as kind 2, matching the slot the shuffle writes
                // for the toolbar colour.
                primaryPicker.color = Color.parseColor(bean15.color3);
                primaryPicker.callback = new ColorSelectListener(2, paletteActivity);
                primaryPicker.show();
                return;
            case 5:
                int initTrigger6 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                ColorPickerDialog accentPicker = new ColorPickerDialog(paletteActivity);
                PaletteBean bean16 = paletteActivity.paletteBean;
                if (bean16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                // Accent reads color4; kind 3 is the last role in the pool order.
                accentPicker.color = Color.parseColor(bean16.color4);
                accentPicker.callback = new ColorSelectListener(3, paletteActivity);
                accentPicker.show();
                return;
            case 6:
                int initTrigger7 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                // Cases 6 to 8 and default show a CodeDialog holding whatever text the matching
                // label has at click time. For example, this one shows the #000000 or #ffffff
                // written for text/icon in case 1.
                CodeDialog textIconDialog = new CodeDialog(paletteActivity);
                textIconDialog.title = "TEXT/ICON";
                TextView textIconLabel = paletteActivity.textIconHex;
                if (textIconLabel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textIconHex");
                    throw null;
                }
                // toString copies the label's text into a String at click time, so the dialog gets
                // a snapshot of the current code.
                textIconDialog.content = textIconLabel.getText().toString();
                textIconDialog.show();
                return;
            case 7:
                int initTrigger8 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                CodeDialog primaryTextDialog = new CodeDialog(paletteActivity);
                primaryTextDialog.title = "PRIMARY TEXT";
                TextView primaryTextLabel = paletteActivity.primaryTextHex;
                if (primaryTextLabel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("primaryTextHex");
                    throw null;
                }
                // After case 1 has run, this shows #FFFFFF or #212121, chosen by the uiMode check
                // above.
                primaryTextDialog.content = primaryTextLabel.getText().toString();
                primaryTextDialog.show();
                return;
            case 8:
                int initTrigger9 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                CodeDialog secondaryTextDialog = new CodeDialog(paletteActivity);
                secondaryTextDialog.title = "SECONDARY TEXT";
                // Same pattern for the secondary text code, read from the activity's
                // secondaryTextHexView field.
                TextView secondaryTextLabel = paletteActivity.secondaryTextHexView;
                if (secondaryTextLabel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondaryHex");
                    throw null;
                }
                secondaryTextDialog.content = secondaryTextLabel.getText().toString();
                secondaryTextDialog.show();
                return;
            // Any actionId outside 0 to 8 lands here. Its text comes from a view on the binding
            // rather than a field on the activity.
            default:
                int initTrigger10 = PaletteActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(paletteActivity, "this$0");
                CodeDialog dividerDialog = new CodeDialog(paletteActivity);
                dividerDialog.title = "DIVIDER COLOR";
                ActivityPaletteBinding binding = paletteActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding must be set, or the helper throws before the dialog is filled or
                // shown.
                dividerDialog.content = binding.paletteDividerHex.getText().toString();
                dividerDialog.show();
                return;
        }
    }
}
