/*
 * Binds the activity_palette_color layout to typed fields: two ViewSwitchers, two TextViews, a
 * TabLayout, a toolbar, and nested bindings for the item_cmyk and item_rgb includes. inflate
 * builds the tree and passes its root to bind. bind checks each id beneath the root in a fixed
 * order and passes the two include roots to ItemPaletteCmykBinding and ItemPaletteRgbBinding. It
 * then returns one holder, or throws naming the first view it could not find.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.garlelor.colour.R;

public final class ActivityPaletteColorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewSwitcher bottomSwitch;

  /**
   * Held as nested binding objects rather than as views. The include roots found in bind are
   * passed only to the nested bind methods and are not stored here.
   */
  @NonNull
  public final ItemPaletteCmykBinding itemCmyk;

  @NonNull
  public final ItemPaletteRgbBinding itemRgb;

  @NonNull
  public final ViewSwitcher paletteSwitch;

  @NonNull
  public final TextView paletteViewCmyk;

  @NonNull
  public final TextView paletteViewRgb;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPaletteColorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewSwitcher bottomSwitch, @NonNull ItemPaletteCmykBinding itemCmyk,
      @NonNull ItemPaletteRgbBinding itemRgb, @NonNull ViewSwitcher paletteSwitch,
      @NonNull TextView paletteViewCmyk, @NonNull TextView paletteViewRgb,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomSwitch = bottomSwitch;
    this.itemCmyk = itemCmyk;
    this.itemRgb = itemRgb;
    this.paletteSwitch = paletteSwitch;
    this.paletteViewCmyk = paletteViewCmyk;
    this.paletteViewRgb = paletteViewRgb;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaletteColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaletteColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attaching happens below,
    // so the returned binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.activity_palette_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaletteColorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // bottom_switch is checked before every other id. So if it is absent, the message names it
      // even when other views are absent too.
      id = R.id.bottom_switch;
      ViewSwitcher bottomSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bottomSwitch == null) {
        break missingId;
      }

      id = R.id.item_cmyk;
      // The include is found as a plain View, so any root type passes here. Checking the include's
      // contents is left to the nested binding.
      View itemCmyk = ViewBindings.findChildViewById(rootView, id);
      if (itemCmyk == null) {
        break missingId;
      }
      // The nested bind runs before item_rgb and the later ids are checked. If it throws, those
      // later views are never looked up, and the exception passes up unchanged.
      ItemPaletteCmykBinding binding_itemCmyk = ItemPaletteCmykBinding.bind(itemCmyk);

      id = R.id.item_rgb;
      View itemRgb = ViewBindings.findChildViewById(rootView, id);
      if (itemRgb == null) {
        break missingId;
      }
      ItemPaletteRgbBinding binding_itemRgb = ItemPaletteRgbBinding.bind(itemRgb);

      // palette_switch and bottom_switch are separate ViewSwitchers with different ids. Each is
      // looked up on its own and stored in its own field.
      id = R.id.palette_switch;
      ViewSwitcher paletteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (paletteSwitch == null) {
        break missingId;
      }

      id = R.id.palette_view_cmyk;
      TextView paletteViewCmyk = ViewBindings.findChildViewById(rootView, id);
      if (paletteViewCmyk == null) {
        break missingId;
      }

      id = R.id.palette_view_rgb;
      TextView paletteViewRgb = ViewBindings.findChildViewById(rootView, id);
      if (paletteViewRgb == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // ActivityPaletteBinding looks up this same R.id.toolbar constant. That does no harm because
      // each lookup is limited to the root it is given.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The argument order must match the constructor. paletteViewCmyk and paletteViewRgb share
      // the type TextView, so swapping them would still compile.
      return new ActivityPaletteColorBinding((CoordinatorLayout) rootView, bottomSwitch,
          binding_itemCmyk, binding_itemRgb, paletteSwitch, paletteViewCmyk, paletteViewRgb,
          tabLayout, toolbar);
    }
    // Control reaches here only through a break, so id holds the last id tried, which is the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
