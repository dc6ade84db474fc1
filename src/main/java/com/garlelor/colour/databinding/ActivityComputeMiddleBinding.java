/*
 * Holds typed references to the nineteen named child views of the activity_compute_middle layout,
 * whose root is a RelativeLayout. The children are an app bar, a toolbar, a banner FrameLayout, a
 * MaterialCardView with a ConstraintLayout, two image views, a seek bar with its LinearLayout
 * wrapper, a guideline and nine text views. The inflate methods turn the layout into a view tree
 * and hand it to bind. bind resolves every id in the same order as the fields, and either returns
 * a fully populated holder or throws for the first id it cannot find. Nothing in the holder
 * changes after construction.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.garlelor.colour.R;

public final class ActivityComputeMiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout cardColorCon;

  @NonNull
  public final MaterialCardView cardColorSpace;

  @NonNull
  public final TextView cardT;

  @NonNull
  public final TextView colorArgb;

  @NonNull
  public final TextView colorCmyk;

  @NonNull
  public final TextView colorDec;

  @NonNull
  public final AppCompatImageView colorFrom;

  @NonNull
  public final TextView colorHex;

  @NonNull
  public final TextView colorHsl;

  @NonNull
  public final TextView colorHsv;

  @NonNull
  public final TextView colorLab;

  @NonNull
  public final AppCompatImageView colorTo;

  @NonNull
  public final TextView colorYuv;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing, yet bind
   * still requires it to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatSeekBar ratioSeekBar;

  @NonNull
  public final LinearLayout ratioSeekBarWrap;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional, and many share the type TextView. Swapping two of them would still
   * compile but would bind the wrong views to the fields, so the order must match the call in
   * bind.
   */
  private ActivityComputeMiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout bannerContainer,
      @NonNull ConstraintLayout cardColorCon, @NonNull MaterialCardView cardColorSpace,
      @NonNull TextView cardT, @NonNull TextView colorArgb, @NonNull TextView colorCmyk,
      @NonNull TextView colorDec, @NonNull AppCompatImageView colorFrom, @NonNull TextView colorHex,
      @NonNull TextView colorHsl, @NonNull TextView colorHsv, @NonNull TextView colorLab,
      @NonNull AppCompatImageView colorTo, @NonNull TextView colorYuv, @NonNull Guideline guideline,
      @NonNull AppCompatSeekBar ratioSeekBar, @NonNull LinearLayout ratioSeekBarWrap,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerContainer = bannerContainer;
    this.cardColorCon = cardColorCon;
    this.cardColorSpace = cardColorSpace;
    this.cardT = cardT;
    this.colorArgb = colorArgb;
    this.colorCmyk = colorCmyk;
    this.colorDec = colorDec;
    this.colorFrom = colorFrom;
    this.colorHex = colorHex;
    this.colorHsl = colorHsl;
    this.colorHsv = colorHsv;
    this.colorLab = colorLab;
    this.colorTo = colorTo;
    this.colorYuv = colorYuv;
    this.guideline = guideline;
    this.ratioSeekBar = ratioSeekBar;
    this.ratioSeekBarWrap = ratioSeekBarWrap;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComputeMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, and it stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComputeMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off always returns the layout's own RelativeLayout root; with
    // attachment on, the inflater would return the parent instead, which bind could not cast.
    View root = inflater.inflate(R.layout.activity_compute_middle, parent, false);
    if (attachToParent) {
      // Adding the root to the parent does not change the lookups below, since bind searches only
      // beneath the root it is given. A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComputeMiddleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // When several views are absent, the error names the earliest one in this sequence. For
      // example, if both banner_container and toolbar are missing, the block is left with id
      // holding R.id.banner_container.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.card_color_con;
      ConstraintLayout cardColorCon = ViewBindings.findChildViewById(rootView, id);
      if (cardColorCon == null) {
        break missingId;
      }

      id = R.id.card_color_space;
      MaterialCardView cardColorSpace = ViewBindings.findChildViewById(rootView, id);
      if (cardColorSpace == null) {
        break missingId;
      }

      id = R.id.card_t;
      TextView cardT = ViewBindings.findChildViewById(rootView, id);
      if (cardT == null) {
        break missingId;
      }

      id = R.id.color_argb;
      TextView colorArgb = ViewBindings.findChildViewById(rootView, id);
      if (colorArgb == null) {
        break missingId;
      }

      id = R.id.color_cmyk;
      TextView colorCmyk = ViewBindings.findChildViewById(rootView, id);
      if (colorCmyk == null) {
        break missingId;
      }

      id = R.id.color_dec;
      TextView colorDec = ViewBindings.findChildViewById(rootView, id);
      if (colorDec == null) {
        break missingId;
      }

      id = R.id.color_from;
      // The lookup's result type is inferred from this variable. A view with this id but of
      // another class would fail with ClassCastException on assignment instead of reaching the
      // null check.
      AppCompatImageView colorFrom = ViewBindings.findChildViewById(rootView, id);
      if (colorFrom == null) {
        break missingId;
      }

      id = R.id.color_hex;
      TextView colorHex = ViewBindings.findChildViewById(rootView, id);
      if (colorHex == null) {
        break missingId;
      }

      id = R.id.color_hsl;
      TextView colorHsl = ViewBindings.findChildViewById(rootView, id);
      if (colorHsl == null) {
        break missingId;
      }

      id = R.id.color_hsv;
      TextView colorHsv = ViewBindings.findChildViewById(rootView, id);
      if (colorHsv == null) {
        break missingId;
      }

      id = R.id.color_lab;
      TextView colorLab = ViewBindings.findChildViewById(rootView, id);
      if (colorLab == null) {
        break missingId;
      }

      id = R.id.color_to;
      AppCompatImageView colorTo = ViewBindings.findChildViewById(rootView, id);
      if (colorTo == null) {
        break missingId;
      }

      id = R.id.color_yuv;
      TextView colorYuv = ViewBindings.findChildViewById(rootView, id);
      if (colorYuv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ratioSeekBar;
      AppCompatSeekBar ratioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ratioSeekBar == null) {
        break missingId;
      }

      id = R.id.ratioSeekBarWrap;
      LinearLayout ratioSeekBarWrap = ViewBindings.findChildViewById(rootView, id);
      if (ratioSeekBarWrap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the root passed to
      // bind to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityComputeMiddleBinding((RelativeLayout) rootView, appbar, bannerContainer,
          cardColorCon, cardColorSpace, cardT, colorArgb, colorCmyk, colorDec, colorFrom, colorHex,
          colorHsl, colorHsv, colorLab, colorTo, colorYuv, guideline, ratioSeekBar,
          ratioSeekBarWrap, toolbar);
    }
    // getResourceName turns the stored id back into its package:type/entry name, so a missing
    // color_yuv yields a message ending in id/color_yuv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
