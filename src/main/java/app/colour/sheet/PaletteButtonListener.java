/*
 * Handles the two buttons of the colour picker dialog. Cancel only closes it, while confirm hands
 * the dialog's current colour to the ColorSelectListener stored as its callback and then closes
 * it. The listener's kind picks where the colour goes. Kinds 0 to 3 treat the target as a
 * PaletteActivity: they write the colour's hex code into one of the four colour slots of its
 * PaletteBean and recolour the matching swatch, hex label and related chrome, choosing black or
 * white text by ColorUtil.isLightColor. Any other kind treats the target as a ColorSheetFragment,
 * forwards the colour to its pick listener and closes that sheet.
 */
package app.colour.sheet;

import android.graphics.Color;
import android.content.res.ColorStateList;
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

import com.garlelor.colour.databinding.ActivityPaletteBinding;
import app.color.PaletteBean;
import app.coroutine.FileSizeFormat;
import app.ui.handlers.ColorSelectListener;
import kotlin.jvm.internal.Intrinsics;

public final class PaletteButtonListener implements View.OnClickListener {
	/**
	 * ColorPickerDialog chooses this value: 0 for its cancel button, and any other value (it
	 * passes 1) for its confirm button.
	 */
	public final int action;
	public final ColorPickerDialog dialog;

	public PaletteButtonListener(ColorPickerDialog dialog, int action) {
		this.action = action;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		int action = this.action;
		ColorPickerDialog dialog = this.dialog;
		switch (action) {
			// Cancel only closes the dialog; the colour is not delivered.
			case 0:
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				dialog.dismiss();
				return;
			default: {
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				// The callback and the colour are read at click time, so whatever
				// PickerColorListener stored last is what gets delivered. With no callback the
				// dialog just closes.
				PickerCallback callback = dialog.callback;
				if (callback != null) {
					// dialog.color starts at 1 and is replaced by PickerColorListener on each
					// picker change.
					int color = dialog.color;
					// The callback is assumed to be a ColorSelectListener. Its kind selects the
					// branch below, and each branch casts the target to its own type, so a kind
					// and target that don't match fail with ClassCastException.
					ColorSelectListener listener = (ColorSelectListener) callback;
					// text colour that contrasts with the picked colour
					int contrastColor = Color.WHITE;
					// Kinds 1 and 3 only ever overwrite this with black, so it stays white
					// otherwise.
					int kind = listener.kind;
					// Only kind 3 displays this value. It stays "#FFFFFF" when uiMode is exactly
					// 33 and is replaced by "#212121" otherwise.
					String primaryTextHex = "#FFFFFF";
					Object target = listener.target;
					switch (kind) {
						case 0: {
							// Kind 0 owns the first slot: PaletteBean.color1, the darkPrimary
							// swatch and the darkPrimaryHex label.
							String hex = ColorUtil.INSTANCE.getHexCode(color);
							PaletteActivity activity = (PaletteActivity) target;
							PaletteBean bean = activity.paletteBean;
							// Each null check on an activity field raises Kotlin's
							// UninitializedPropertyAccessException naming that field. This branch
							// therefore needs the activity's bean and views set up before the
							// dialog is confirmed.
							if (bean == null) {
								Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
								throw null;
							}

							// The comparison is on hex strings. If the slot already holds this
							// code, nothing is recoloured, though the dialog is still dismissed
							// after the switch.
							if (Intrinsics.areEqual(bean.color1, hex)) {
								break;
							}

							PaletteBean editedBean = activity.paletteBean;
							if (editedBean == null) {
								Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
								throw null;
							}

							// The bean is updated in place, and nothing here writes it anywhere
							// else.
							editedBean.color1 = hex;
							View colorView = activity.darkPrimary;
							if (colorView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("darkPrimary");
								throw null;
							}

							// The swatch takes the colour as an int, while the bean and the label
							// keep ColorUtil's hex form of it.
							colorView.setBackgroundColor(color);
							TextView hexView = activity.darkPrimaryHex;
							if (hexView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("darkPrimaryHex");
								throw null;
							}

							hexView.setText(hex);
							CollapsingToolbarLayout toolbarLayout = activity.toolbarLayout;
							if (toolbarLayout == null) {
								Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
								throw null;
							}

							// Only the status bar scrim follows this slot; kind 2 drives the
							// toolbar's content scrim.
							toolbarLayout.setStatusBarScrimColor(color);
							// When isLightColor(color) is true the labels turn black and setSysStatusBar runs.
							// Otherwise they turn white and setSysStatusBarTint runs.
							if (ColorUtil.INSTANCE.isLightColor(color)) {
								TextView textView = activity.darkPrimaryHex;
								if (textView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("darkPrimaryHex");
									throw null;
								}

								textView.setTextColor(Color.BLACK);
								ActivityPaletteBinding binding = activity.binding;
								if (binding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}

								binding.paletteDarkPrimaryT.setTextColor(Color.BLACK);
								FileSizeFormat.setSysStatusBar(activity);
								break;
							}

							TextView textView = activity.darkPrimaryHex;
							if (textView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("darkPrimaryHex");
								throw null;
							}

							textView.setTextColor(Color.WHITE);
							ActivityPaletteBinding binding = activity.binding;
							if (binding == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}

							binding.paletteDarkPrimaryT.setTextColor(Color.WHITE);
							FileSizeFormat.setSysStatusBarTint(activity);
							break;
						}
						case 1: {
							// Kind 1 owns the second slot: color2, the lightPrimary swatch and the
							// lightPrimaryHex label.
							String hex = ColorUtil.INSTANCE.getHexCode(color);
							PaletteActivity activity = (PaletteActivity) target;
							PaletteBean bean = activity.paletteBean;
							if (bean == null) {
								Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
								throw null;
							}

							if (Intrinsics.areEqual(bean.color2, hex)) {
								break;
							}

							PaletteBean editedBean = activity.paletteBean;
							if (editedBean == null) {
								Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
								throw null;
							}

							editedBean.color2 = hex;
							View colorView = activity.lightPrimary;
							if (colorView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("lightPrimary");
								throw null;
							}

							colorView.setBackgroundColor(color);
							TextView hexView = activity.lightPrimaryHex;
							if (hexView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("lightPrimaryHex");
								throw null;
							}

							PaletteBean shownBean = activity.paletteBean;
							if (shownBean == null) {
								Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
								throw null;
							}

							// Shows the bean's value, which equals hex after the assignment above,
							// so the label and the stored code agree.
							hexView.setText(shownBean.color2);
							ActivityPaletteBinding binding;
							// This branch only sets the hex label's colour and picks
							// contrastColor. The shared line after it applies that colour to
							// paletteLightPrimaryT, so for a dark colour it stays at its initial
							// white.
							if (ColorUtil.INSTANCE.isLightColor(color)) {
								TextView textView = activity.lightPrimaryHex;
								if (textView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("lightPrimaryHex");
									throw null;
								}

								textView.setTextColor(Color.BLACK);
								binding = activity.binding;
								if (binding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}

								contrastColor = Color.BLACK;
							} else {
								TextView textView = activity.lightPrimaryHex;
								if (textView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("lightPrimaryHex");
									throw null;
								}

								textView.setTextColor(Color.WHITE);
								binding = activity.binding;
								if (binding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
							}

							binding.paletteLightPrimaryT.setTextColor(contrastColor);
							break;
						}
						case 2: {
							// Kind 2 owns the third slot: color3, the primary swatch, and the
							// collapsing toolbar, whose content scrim and plain background both
							// take the colour.
							String hex = ColorUtil.INSTANCE.getHexCode(color);
							PaletteActivity activity = (PaletteActivity) target;
							PaletteBean bean = activity.paletteBean;
							if (bean == null) {
								Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
								throw null;
							}

							if (Intrinsics.areEqual(bean.color3, hex)) {
								break;
							}

							PaletteBean editedBean = activity.paletteBean;
							if (editedBean == null) {
								Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
								throw null;
							}

							editedBean.color3 = hex;
							View colorView = activity.primary;
							if (colorView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("primary");
								throw null;
							}

							colorView.setBackgroundColor(color);
							CollapsingToolbarLayout toolbarLayout = activity.toolbarLayout;
							if (toolbarLayout == null) {
								Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
								throw null;
							}

							// The content scrim is what CollapsingToolbarLayout draws once it is
							// collapsed, and setBackgroundColor covers the expanded state, so both
							// states show the new primary colour.
							toolbarLayout.setContentScrimColor(color);
							View toolbarLayoutView = activity.toolbarLayout;
							if (toolbarLayoutView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
								throw null;
							}

							toolbarLayoutView.setBackgroundColor(color);
							TextView hexView = activity.primaryHex;
							if (hexView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("primaryHex");
								throw null;
							}

							PaletteBean shownBean = activity.paletteBean;
							if (shownBean == null) {
								Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
								throw null;
							}

							hexView.setText(shownBean.color3);
							Drawable icon;
							// A light colour turns every foreground in the header black: the hex
							// label, the slot text, the textIconHex caption, the floating button's
							// icon filter, both toolbar title colours, the navigation icon and
							// finally the contrast menu icon. A dark colour does the same with
							// white.
							if (ColorUtil.INSTANCE.isLightColor(color)) {
								TextView textView = activity.primaryHex;
								if (textView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("primaryHex");
									throw null;
								}

								textView.setTextColor(Color.BLACK);
								ActivityPaletteBinding binding = activity.binding;
								if (binding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}

								binding.palettePrimaryT.setTextColor(Color.BLACK);
								TextView textIconHexView = activity.textIconHex;
								if (textIconHexView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("textIconHex");
									throw null;
								}

								// textIconHex shows the code of the chosen foreground colour, so
								// it reads "#000000" here and "#FFFFFF" on the dark path.
								textIconHexView.setText("#000000");
								ImageView paletteFab = activity.paletteFab;
								if (paletteFab == null) {
									Intrinsics.throwUninitializedPropertyAccessException("paletteFab");
									throw null;
								}

								paletteFab.setColorFilter(Color.BLACK);
								CollapsingToolbarLayout expandedLayout = activity.toolbarLayout;
								if (expandedLayout == null) {
									Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
									throw null;
								}

								expandedLayout.setExpandedTitleColor(Color.BLACK);
								CollapsingToolbarLayout collapsedLayout = activity.toolbarLayout;
								if (collapsedLayout == null) {
									Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
									throw null;
								}

								collapsedLayout.setCollapsedTitleTextColor(Color.BLACK);
								Toolbar toolbar = activity.toolbar;
								if (toolbar == null) {
									Intrinsics.throwUninitializedPropertyAccessException("toolbar");
									throw null;
								}

								toolbar.setTitleTextColor(Color.BLACK);
								Toolbar navigationToolbar = activity.toolbar;
								if (navigationToolbar == null) {
									Intrinsics.throwUninitializedPropertyAccessException("toolbar");
									throw null;
								}

								Drawable navigationIcon = navigationToolbar.getNavigationIcon();
								if (navigationIcon != null) {
									// The navigation icon is optional on a Toolbar; without one,
									// only this tint step is skipped.
									navigationIcon.setTint(Color.BLACK);
								}

								// Without a contrast menu item or its icon, the branch breaks
								// before the final tint call, leaving only that icon untinted;
								// everything above has already been recoloured.
								MenuItem menuItem = activity.getContrastMenuItem();
								if (menuItem == null) {
									break;
								}

								icon = menuItem.getIcon();
								if (icon == null) {
									break;
								}

								// Set last so that the tint below uses black. On the dark path
								// contrastColor keeps its white starting value.
								contrastColor = Color.BLACK;
							} else {
								TextView textView = activity.primaryHex;
								if (textView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("primaryHex");
									throw null;
								}

								textView.setTextColor(Color.WHITE);
								ActivityPaletteBinding binding = activity.binding;
								if (binding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}

								binding.palettePrimaryT.setTextColor(Color.WHITE);
								TextView textIconHexView = activity.textIconHex;
								if (textIconHexView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("textIconHex");
									throw null;
								}

								textIconHexView.setText("#FFFFFF");
								ImageView paletteFab = activity.paletteFab;
								if (paletteFab == null) {
									Intrinsics.throwUninitializedPropertyAccessException("paletteFab");
									throw null;
								}

								paletteFab.setColorFilter(Color.WHITE);
								CollapsingToolbarLayout expandedLayout = activity.toolbarLayout;
								if (expandedLayout == null) {
									Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
									throw null;
								}

								expandedLayout.setExpandedTitleColor(Color.WHITE);
								CollapsingToolbarLayout collapsedLayout = activity.toolbarLayout;
								if (collapsedLayout == null) {
									Intrinsics.throwUninitializedPropertyAccessException("toolbarLayout");
									throw null;
								}

								collapsedLayout.setCollapsedTitleTextColor(Color.WHITE);
								Toolbar toolbar = activity.toolbar;
								if (toolbar == null) {
									Intrinsics.throwUninitializedPropertyAccessException("toolbar");
									throw null;
								}

								toolbar.setTitleTextColor(Color.WHITE);
								Toolbar navigationToolbar = activity.toolbar;
								if (navigationToolbar == null) {
									Intrinsics.throwUninitializedPropertyAccessException("toolbar");
									throw null;
								}

								Drawable navigationIcon = navigationToolbar.getNavigationIcon();
								if (navigationIcon != null) {
									navigationIcon.setTint(Color.WHITE);
								}

								MenuItem menuItem = activity.getContrastMenuItem();
								if (menuItem == null) {
									break;
								}

								icon = menuItem.getIcon();
								if (icon == null) {
									break;
								}
							}

							// Reached from both paths of kind 2 when the icon is non-null; the
							// tint list holds a single colour for every state.
							DrawableCompat.setTintList(icon, ColorStateList.valueOf(contrastColor));
							break;
						}
						case 3: {
							// Kind 3 owns the fourth slot: color4, the accent swatch, the
							// accentHex label and the floating button's background tint.
							String hex = ColorUtil.INSTANCE.getHexCode(color);
							PaletteActivity activity = (PaletteActivity) target;
							PaletteBean bean = activity.paletteBean;
							if (bean == null) {
								Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
								throw null;
							}

							if (Intrinsics.areEqual(bean.color4, hex)) {
								break;
							}

							PaletteBean editedBean = activity.paletteBean;
							if (editedBean == null) {
								Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
								throw null;
							}

							editedBean.color4 = hex;
							View colorView = activity.accent;
							if (colorView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("accent");
								throw null;
							}

							colorView.setBackgroundColor(color);
							FloatingActionButton paletteFab = activity.paletteFab;
							if (paletteFab == null) {
								Intrinsics.throwUninitializedPropertyAccessException("paletteFab");
								throw null;
							}

							// The floating button's background follows the accent, while kind 2
							// sets its icon filter from the primary colour.
							paletteFab.setBackgroundTintList(ColorStateList.valueOf(color));
							TextView hexView = activity.accentHex;
							if (hexView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("accentHex");
								throw null;
							}

							PaletteBean shownBean = activity.paletteBean;
							if (shownBean == null) {
								Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
								throw null;
							}

							hexView.setText(shownBean.color4);
							ActivityPaletteBinding binding;
							if (ColorUtil.INSTANCE.isLightColor(color)) {
								TextView textView = activity.accentHex;
								if (textView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("accentHex");
									throw null;
								}

								textView.setTextColor(Color.BLACK);
								binding = activity.binding;
								if (binding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}

								contrastColor = Color.BLACK;
							} else {
								TextView textView = activity.accentHex;
								if (textView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("accentHex");
									throw null;
								}

								textView.setTextColor(Color.WHITE);
								binding = activity.binding;
								if (binding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
							}

							// Applies black for a light accent and the initial white for a dark
							// one.
							binding.paletteAccentT.setTextColor(contrastColor);
							TextView primaryTextHexView;
							// This is an exact comparison. A uiMode of 33 keeps primaryTextHex at
							// "#FFFFFF", and any other value switches it to "#212121".
							if (activity.getResources().getConfiguration().uiMode == 33) {
								primaryTextHexView = activity.primaryTextHex;
								if (primaryTextHexView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("primaryTextHex");
									throw null;
								}
							} else {
								primaryTextHexView = activity.primaryTextHex;
								if (primaryTextHexView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("primaryTextHex");
									throw null;
								}

								primaryTextHex = "#212121";
							}

							primaryTextHexView.setText(primaryTextHex);
							break;
						}
						default: {
							// Any kind outside 0 to 3 expects a ColorSheetFragment target. The
							// colour goes to its colorListener if one is set, and the sheet is
							// dismissed either way.
							ColorSheetFragment fragment = (ColorSheetFragment) target;
							ColorPickListener colorListener = fragment.colorListener;
							if (colorListener != null) {
								colorListener.onColorPicked(color);
							}

							fragment.dismiss();
							break;
						}
					}
				}

				// Runs after every confirm, including when the callback is null or the colour was
				// unchanged, so a confirm always closes the picker unless a branch threw first.
				dialog.dismiss();
				return;
			}
		}
	}
}
