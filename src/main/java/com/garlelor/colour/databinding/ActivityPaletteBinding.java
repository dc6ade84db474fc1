/*
 * Binds the activity_palette layout to thirty typed child fields under a CoordinatorLayout root.
 * The children are an app bar, a collapsing toolbar layout, a toolbar, a floating action button, a
 * CustomNativeAd view, two image-and-title label pairs, and eight palette rows. inflate builds the
 * tree and passes its root to bind, which looks up every child by id in one fixed order and only
 * then builds the holder. Each palette row is held as its container plus a text view with a Hex
 * suffix, and five of the eight rows also carry a text view with a T suffix.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garlelor.colour.R;
import com.garlelor.colour.ad.CustomNativeAd;

public final class ActivityPaletteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields, constructor parameters and the lookups in bind all follow the alphabetical order of
   * the ids. A new view should be inserted at the matching place in each of them.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as the app's CustomNativeAd class. The view under feedView must be an instance of it, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomNativeAd feedView;

  /**
   * label1 and label2 are image views, each paired with its own TextView title. Image and title
   * are found independently, so a missing title is reported even when its image is present.
   */
  @NonNull
  public final AppCompatImageView label1;

  @NonNull
  public final TextView label1Title;

  @NonNull
  public final AppCompatImageView label2;

  @NonNull
  public final TextView label2Title;

  /**
   * The row containers differ in type. The accent and text-icon rows are LinearLayoutCompat, the
   * dark-primary row is a LinearLayout, and the other five rows are RelativeLayout. Changing a
   * container's element type in the layout means changing the field, parameter and lookup type
   * here as well, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat paletteAccent;

  /**
   * The Hex and T text views are separate children found by their own ids, not reached through
   * their row container. Each must exist somewhere beneath the root.
   */
  @NonNull
  public final TextView paletteAccentHex;

  @NonNull
  public final TextView paletteAccentT;

  @NonNull
  public final LinearLayout paletteDarkPrimary;

  @NonNull
  public final TextView paletteDarkPrimaryHex;

  @NonNull
  public final TextView paletteDarkPrimaryT;

  /**
   * The divider, secondary-text and text-icon rows have only a Hex text view and no T view, so
   * each needs one lookup fewer than the other five rows.
   */
  @NonNull
  public final RelativeLayout paletteDivider;

  @NonNull
  public final TextView paletteDividerHex;

  /**
   * The button's field and lookup sit between the divider and light-primary rows because
   * everything follows id order, not the order on screen.
   */
  @NonNull
  public final FloatingActionButton paletteFab;

  @NonNull
  public final RelativeLayout paletteLightPrimary;

  @NonNull
  public final TextView paletteLightPrimaryHex;

  @NonNull
  public final TextView paletteLightPrimaryT;

  @NonNull
  public final RelativeLayout palettePrimary;

  @NonNull
  public final TextView palettePrimaryHex;

  @NonNull
  public final TextView palettePrimaryT;

  @NonNull
  public final RelativeLayout palettePrimaryText;

  @NonNull
  public final TextView palettePrimaryTextHex;

  @NonNull
  public final TextView palettePrimaryTextT;

  @NonNull
  public final RelativeLayout paletteSecondaryText;

  @NonNull
  public final TextView paletteSecondaryTextHex;

  @NonNull
  public final LinearLayoutCompat paletteTextIcon;

  @NonNull
  public final TextView paletteTextIconHex;

  /**
   * toolbar and toolbar_layout are the last two ids checked. A layout that lacks one of them as
   * well as any earlier view reports the earlier view.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The parameters are positional, and fifteen of them share the type TextView. A swapped argument
   * in the call from bind still compiles and silently binds the wrong view to a field.
   */
  private ActivityPaletteBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CustomNativeAd feedView, @NonNull AppCompatImageView label1,
      @NonNull TextView label1Title, @NonNull AppCompatImageView label2,
      @NonNull TextView label2Title, @NonNull LinearLayoutCompat paletteAccent,
      @NonNull TextView paletteAccentHex, @NonNull TextView paletteAccentT,
      @NonNull LinearLayout paletteDarkPrimary, @NonNull TextView paletteDarkPrimaryHex,
      @NonNull TextView paletteDarkPrimaryT, @NonNull RelativeLayout paletteDivider,
      @NonNull TextView paletteDividerHex, @NonNull FloatingActionButton paletteFab,
      @NonNull RelativeLayout paletteLightPrimary, @NonNull TextView paletteLightPrimaryHex,
      @NonNull TextView paletteLightPrimaryT, @NonNull RelativeLayout palettePrimary,
      @NonNull TextView palettePrimaryHex, @NonNull TextView palettePrimaryT,
      @NonNull RelativeLayout palettePrimaryText, @NonNull TextView palettePrimaryTextHex,
      @NonNull TextView palettePrimaryTextT, @NonNull RelativeLayout paletteSecondaryText,
      @NonNull TextView paletteSecondaryTextHex, @NonNull LinearLayoutCompat paletteTextIcon,
      @NonNull TextView paletteTextIconHex, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.feedView = feedView;
    this.label1 = label1;
    this.label1Title = label1Title;
    this.label2 = label2;
    this.label2Title = label2Title;
    this.paletteAccent = paletteAccent;
    this.paletteAccentHex = paletteAccentHex;
    this.paletteAccentT = paletteAccentT;
    this.paletteDarkPrimary = paletteDarkPrimary;
    this.paletteDarkPrimaryHex = paletteDarkPrimaryHex;
    this.paletteDarkPrimaryT = paletteDarkPrimaryT;
    this.paletteDivider = paletteDivider;
    this.paletteDividerHex = paletteDividerHex;
    this.paletteFab = paletteFab;
    this.paletteLightPrimary = paletteLightPrimary;
    this.paletteLightPrimaryHex = paletteLightPrimaryHex;
    this.paletteLightPrimaryT = paletteLightPrimaryT;
    this.palettePrimary = palettePrimary;
    this.palettePrimaryHex = palettePrimaryHex;
    this.palettePrimaryT = palettePrimaryT;
    this.palettePrimaryText = palettePrimaryText;
    this.palettePrimaryTextHex = palettePrimaryTextHex;
    this.palettePrimaryTextT = palettePrimaryTextT;
    this.paletteSecondaryText = paletteSecondaryText;
    this.paletteSecondaryTextHex = paletteSecondaryTextHex;
    this.paletteTextIcon = paletteTextIcon;
    this.paletteTextIconHex = paletteTextIconHex;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so root is always the layout's own
    // CoordinatorLayout and never the parent.
    View root = inflater.inflate(R.layout.activity_palette, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaletteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Example: if palette_fab and toolbar are both absent, id still holds R.id.palette_fab at
      // the break, because the lookup for palette_fab comes first. The message therefore names
      // palette_fab.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.feedView;
      // The generic lookup casts to CustomNativeAd at this assignment. A view of another class
      // under feedView throws ClassCastException instead of reaching the missing-id message.
      CustomNativeAd feedView = ViewBindings.findChildViewById(rootView, id);
      if (feedView == null) {
        break missingId;
      }

      id = R.id.label1;
      AppCompatImageView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label1_title;
      TextView label1Title = ViewBindings.findChildViewById(rootView, id);
      if (label1Title == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatImageView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label2_title;
      TextView label2Title = ViewBindings.findChildViewById(rootView, id);
      if (label2Title == null) {
        break missingId;
      }

      id = R.id.palette_accent;
      // The type written here must match the paletteAccent field. A row container of another class
      // throws at this assignment, not at the constructor call.
      LinearLayoutCompat paletteAccent = ViewBindings.findChildViewById(rootView, id);
      if (paletteAccent == null) {
        break missingId;
      }

      id = R.id.palette_accent_hex;
      TextView paletteAccentHex = ViewBindings.findChildViewById(rootView, id);
      if (paletteAccentHex == null) {
        break missingId;
      }

      id = R.id.palette_accent_t;
      TextView paletteAccentT = ViewBindings.findChildViewById(rootView, id);
      if (paletteAccentT == null) {
        break missingId;
      }

      id = R.id.palette_dark_primary;
      LinearLayout paletteDarkPrimary = ViewBindings.findChildViewById(rootView, id);
      if (paletteDarkPrimary == null) {
        break missingId;
      }

      id = R.id.palette_dark_primary_hex;
      TextView paletteDarkPrimaryHex = ViewBindings.findChildViewById(rootView, id);
      if (paletteDarkPrimaryHex == null) {
        break missingId;
      }

      id = R.id.palette_dark_primary_t;
      TextView paletteDarkPrimaryT = ViewBindings.findChildViewById(rootView, id);
      if (paletteDarkPrimaryT == null) {
        break missingId;
      }

      id = R.id.palette_divider;
      RelativeLayout paletteDivider = ViewBindings.findChildViewById(rootView, id);
      if (paletteDivider == null) {
        break missingId;
      }

      id = R.id.palette_divider_hex;
      TextView paletteDividerHex = ViewBindings.findChildViewById(rootView, id);
      if (paletteDividerHex == null) {
        break missingId;
      }

      // A FloatingActionButton is looked up like any other child. Its position in this sequence
      // only decides which id is reported when several are absent.
      id = R.id.palette_fab;
      FloatingActionButton paletteFab = ViewBindings.findChildViewById(rootView, id);
      if (paletteFab == null) {
        break missingId;
      }

      id = R.id.palette_light_primary;
      RelativeLayout paletteLightPrimary = ViewBindings.findChildViewById(rootView, id);
      if (paletteLightPrimary == null) {
        break missingId;
      }

      id = R.id.palette_light_primary_hex;
      TextView paletteLightPrimaryHex = ViewBindings.findChildViewById(rootView, id);
      if (paletteLightPrimaryHex == null) {
        break missingId;
      }

      id = R.id.palette_light_primary_t;
      TextView paletteLightPrimaryT = ViewBindings.findChildViewById(rootView, id);
      if (paletteLightPrimaryT == null) {
        break missingId;
      }

      id = R.id.palette_primary;
      RelativeLayout palettePrimary = ViewBindings.findChildViewById(rootView, id);
      if (palettePrimary == null) {
        break missingId;
      }

      id = R.id.palette_primary_hex;
      TextView palettePrimaryHex = ViewBindings.findChildViewById(rootView, id);
      if (palettePrimaryHex == null) {
        break missingId;
      }

      id = R.id.palette_primary_t;
      TextView palettePrimaryT = ViewBindings.findChildViewById(rootView, id);
      if (palettePrimaryT == null) {
        break missingId;
      }

      id = R.id.palette_primary_text;
      RelativeLayout palettePrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (palettePrimaryText == null) {
        break missingId;
      }

      id = R.id.palette_primary_text_hex;
      TextView palettePrimaryTextHex = ViewBindings.findChildViewById(rootView, id);
      if (palettePrimaryTextHex == null) {
        break missingId;
      }

      id = R.id.palette_primary_text_t;
      TextView palettePrimaryTextT = ViewBindings.findChildViewById(rootView, id);
      if (palettePrimaryTextT == null) {
        break missingId;
      }

      id = R.id.palette_secondary_text;
      RelativeLayout paletteSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (paletteSecondaryText == null) {
        break missingId;
      }

      id = R.id.palette_secondary_text_hex;
      TextView paletteSecondaryTextHex = ViewBindings.findChildViewById(rootView, id);
      if (paletteSecondaryTextHex == null) {
        break missingId;
      }

      // The text-icon row is the second LinearLayoutCompat container. Its lookup differs from the
      // accent row's only in its id.
      id = R.id.palette_text_icon;
      LinearLayoutCompat paletteTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (paletteTextIcon == null) {
        break missingId;
      }

      id = R.id.palette_text_icon_hex;
      TextView paletteTextIconHex = ViewBindings.findChildViewById(rootView, id);
      if (paletteTextIconHex == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every child id resolved to a non-null view of
      // the declared type.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // This is reached only when all thirty lookups returned non-null, so every NonNull field
      // gets a view. The root cast happens last, after every child was found.
      return new ActivityPaletteBinding((CoordinatorLayout) rootView, appBar, feedView, label1,
          label1Title, label2, label2Title, paletteAccent, paletteAccentHex, paletteAccentT,
          paletteDarkPrimary, paletteDarkPrimaryHex, paletteDarkPrimaryT, paletteDivider,
          paletteDividerHex, paletteFab, paletteLightPrimary, paletteLightPrimaryHex,
          paletteLightPrimaryT, palettePrimary, palettePrimaryHex, palettePrimaryT, palettePrimaryText,
          palettePrimaryTextHex, palettePrimaryTextT, paletteSecondaryText, paletteSecondaryTextHex,
          paletteTextIcon, paletteTextIconHex, toolbar, toolbarLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // id's name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
