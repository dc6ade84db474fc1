/*
 * Gives typed access to the views of the color_detail layout, whose root is a LinearLayout.
 * inflate builds the view tree from R.layout.color_detail, adds it to a parent if asked, and
 * passes it to bind. bind looks up each required id under that root in a fixed order and passes
 * the views to the private constructor, which keeps them in final fields. If any view is absent,
 * bind stops at the first missing id and throws a NullPointerException that names that resource,
 * so a returned binding never holds a null field. getRoot returns the root for the caller to
 * display.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.garlelor.colour.R;
import com.garlelor.colour.ad.CustomNativeAd;
import com.garlelor.colour.view.MyCopyTextView;
import com.garlelor.colour.view.MyRoundTextView;

/**
 * Holds one final reference per required view, all set once in the constructor. A binding
 * therefore stays tied to the single view tree it was bound to; binding a new tree means calling
 * bind again and getting a new instance.
 */
public final class ColorDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The adjacent, contrast, difference, homo and similar groups all have the same shape: a
   * MyCopyTextView center with a MyRoundTextView on the left and the right, so the five groups can
   * be filled the same way.
   */
  @NonNull
  public final MyCopyTextView adjacentCenter;

  @NonNull
  public final MyRoundTextView adjacentLeft;

  @NonNull
  public final MyRoundTextView adjacentRight;

  @NonNull
  public final MaterialCardView albumPalette;

  @NonNull
  public final MaterialCardView albumPalette2;

  /**
   * cardColorCon is a ConstraintLayout found under the LinearLayout root, so it is a descendant
   * and never the root itself.
   */
  @NonNull
  public final ConstraintLayout cardColorCon;

  @NonNull
  public final MaterialCardView cardColorSpace;

  @NonNull
  public final TextView cardT;

  /**
   * The fields from colorArgb to colorYuv are plain TextViews. This class only binds them, so any
   * text they show is set by the caller.
   */
  @NonNull
  public final TextView colorArgb;

  @NonNull
  public final TextView colorCmyk;

  @NonNull
  public final TextView colorDec;

  @NonNull
  public final TextView colorHex;

  @NonNull
  public final TextView colorHsl;

  @NonNull
  public final TextView colorHsv;

  /**
   * colorInverseInverse and colorInverseNow are MyRoundTextView instances, the same type as the
   * left and right views of the three-view groups.
   */
  @NonNull
  public final MyRoundTextView colorInverseInverse;

  @NonNull
  public final MyRoundTextView colorInverseNow;

  @NonNull
  public final TextView colorLab;

  /**
   * This class sets neither an adapter nor a layout manager on colorRecycler; anything it displays
   * comes from code outside the binding.
   */
  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final TextView colorYuv;

  @NonNull
  public final MyCopyTextView contrastCenter;

  @NonNull
  public final MyRoundTextView contrastLeft;

  @NonNull
  public final MyRoundTextView contrastRight;

  @NonNull
  public final MyCopyTextView differenceCenter;

  @NonNull
  public final MyRoundTextView differenceLeft;

  @NonNull
  public final MyRoundTextView differenceRight;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MyCopyTextView homoCenter;

  @NonNull
  public final MyRoundTextView homoLeft;

  @NonNull
  public final MyRoundTextView homoRight;

  @NonNull
  public final TextView inverseT;

  /**
   * Fields, constructor parameters, assignments and bind's lookups all follow the same
   * alphabetical order by name, which places itemColor12 between itemColor1 and itemColor2. Adding
   * a view means inserting it at the matching position in each of these lists.
   */
  @NonNull
  public final TextView itemColor1;

  @NonNull
  public final TextView itemColor12;

  @NonNull
  public final TextView itemColor2;

  @NonNull
  public final TextView itemColor22;

  @NonNull
  public final TextView itemColor3;

  @NonNull
  public final TextView itemColor32;

  @NonNull
  public final TextView itemColor4;

  @NonNull
  public final TextView itemColor42;

  /**
   * nativeView is required like every other field, so a layout without native_view makes bind
   * throw instead of returning a binding.
   */
  @NonNull
  public final CustomNativeAd nativeView;

  /**
   * paletteTricolor and printerColor are both PieChart views; this class sets no data on either.
   */
  @NonNull
  public final PieChart paletteTricolor;

  @NonNull
  public final PieChart printerColor;

  @NonNull
  public final MyCopyTextView similarCenter;

  @NonNull
  public final MyRoundTextView similarLeft;

  @NonNull
  public final MyRoundTextView similarRight;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null; the constructor itself copies the references without checks. Argument positions must
   * match bind's call exactly, because many neighbouring parameters share a type, for example the
   * run of TextViews from colorArgb to colorHsv, and swapping two of them would still compile.
   */
  private ColorDetailBinding(@NonNull LinearLayout rootView, @NonNull MyCopyTextView adjacentCenter,
      @NonNull MyRoundTextView adjacentLeft, @NonNull MyRoundTextView adjacentRight,
      @NonNull MaterialCardView albumPalette, @NonNull MaterialCardView albumPalette2,
      @NonNull ConstraintLayout cardColorCon, @NonNull MaterialCardView cardColorSpace,
      @NonNull TextView cardT, @NonNull TextView colorArgb, @NonNull TextView colorCmyk,
      @NonNull TextView colorDec, @NonNull TextView colorHex, @NonNull TextView colorHsl,
      @NonNull TextView colorHsv, @NonNull MyRoundTextView colorInverseInverse,
      @NonNull MyRoundTextView colorInverseNow, @NonNull TextView colorLab,
      @NonNull RecyclerView colorRecycler, @NonNull TextView colorYuv,
      @NonNull MyCopyTextView contrastCenter, @NonNull MyRoundTextView contrastLeft,
      @NonNull MyRoundTextView contrastRight, @NonNull MyCopyTextView differenceCenter,
      @NonNull MyRoundTextView differenceLeft, @NonNull MyRoundTextView differenceRight,
      @NonNull Guideline guideline, @NonNull MyCopyTextView homoCenter,
      @NonNull MyRoundTextView homoLeft, @NonNull MyRoundTextView homoRight,
      @NonNull TextView inverseT, @NonNull TextView itemColor1, @NonNull TextView itemColor12,
      @NonNull TextView itemColor2, @NonNull TextView itemColor22, @NonNull TextView itemColor3,
      @NonNull TextView itemColor32, @NonNull TextView itemColor4, @NonNull TextView itemColor42,
      @NonNull CustomNativeAd nativeView, @NonNull PieChart paletteTricolor,
      @NonNull PieChart printerColor, @NonNull MyCopyTextView similarCenter,
      @NonNull MyRoundTextView similarLeft, @NonNull MyRoundTextView similarRight) {
    this.rootView = rootView;
    this.adjacentCenter = adjacentCenter;
    this.adjacentLeft = adjacentLeft;
    this.adjacentRight = adjacentRight;
    this.albumPalette = albumPalette;
    this.albumPalette2 = albumPalette2;
    this.cardColorCon = cardColorCon;
    this.cardColorSpace = cardColorSpace;
    this.cardT = cardT;
    this.colorArgb = colorArgb;
    this.colorCmyk = colorCmyk;
    this.colorDec = colorDec;
    this.colorHex = colorHex;
    this.colorHsl = colorHsl;
    this.colorHsv = colorHsv;
    this.colorInverseInverse = colorInverseInverse;
    this.colorInverseNow = colorInverseNow;
    this.colorLab = colorLab;
    this.colorRecycler = colorRecycler;
    this.colorYuv = colorYuv;
    this.contrastCenter = contrastCenter;
    this.contrastLeft = contrastLeft;
    this.contrastRight = contrastRight;
    this.differenceCenter = differenceCenter;
    this.differenceLeft = differenceLeft;
    this.differenceRight = differenceRight;
    this.guideline = guideline;
    this.homoCenter = homoCenter;
    this.homoLeft = homoLeft;
    this.homoRight = homoRight;
    this.inverseT = inverseT;
    this.itemColor1 = itemColor1;
    this.itemColor12 = itemColor12;
    this.itemColor2 = itemColor2;
    this.itemColor22 = itemColor22;
    this.itemColor3 = itemColor3;
    this.itemColor32 = itemColor32;
    this.itemColor4 = itemColor4;
    this.itemColor42 = itemColor42;
    this.nativeView = nativeView;
    this.paletteTricolor = paletteTricolor;
    this.printerColor = printerColor;
    this.similarCenter = similarCenter;
    this.similarLeft = similarLeft;
    this.similarRight = similarRight;
  }

  /**
   * Returns the root, the only view not exposed as a public field. The ViewBinding interface
   * requires this method, so generic code can reach the tree without knowing the concrete binding
   * class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With a null parent the
   * inflater builds no LayoutParams for the root, so the caller sets the sizing when it adds the
   * root to a container.
   */
  @NonNull
  public static ColorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with attachToParent true addView
   * is called on it.
   */
  @NonNull
  public static ColorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, if there is one, only supplies
    // LayoutParams, so inflate returns the layout's own root rather than the parent; bind needs
    // that root to cast it to LinearLayout. Attaching is done separately below.
    View root = inflater.inflate(R.layout.color_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree, not only one from inflate, provided it contains every required id
   * and its root is a LinearLayout. Lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static ColorDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Java allows break to a labelled plain block, not only to a loop. Because the block ends in a
    // return, the only way to reach the code after it is a break.
    missingId: {
      // Worked case: if adjacent_center, adjacent_left and adjacent_right resolve but
      // album_palette does not, id is R.id.album_palette when the break runs and the error names
      // album_palette. Views later in the list are never looked up, so only the first missing id
      // is reported.
      id = R.id.adjacent_center;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException here rather than the
      // missing-view error.
      MyCopyTextView adjacentCenter = ViewBindings.findChildViewById(rootView, id);
      if (adjacentCenter == null) {
        break missingId;
      }

      id = R.id.adjacent_left;
      MyRoundTextView adjacentLeft = ViewBindings.findChildViewById(rootView, id);
      if (adjacentLeft == null) {
        break missingId;
      }

      id = R.id.adjacent_right;
      MyRoundTextView adjacentRight = ViewBindings.findChildViewById(rootView, id);
      if (adjacentRight == null) {
        break missingId;
      }

      id = R.id.album_palette;
      MaterialCardView albumPalette = ViewBindings.findChildViewById(rootView, id);
      if (albumPalette == null) {
        break missingId;
      }

      id = R.id.album_palette2;
      MaterialCardView albumPalette2 = ViewBindings.findChildViewById(rootView, id);
      if (albumPalette2 == null) {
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

      id = R.id.color_inverse_inverse;
      MyRoundTextView colorInverseInverse = ViewBindings.findChildViewById(rootView, id);
      if (colorInverseInverse == null) {
        break missingId;
      }

      id = R.id.color_inverse_now;
      MyRoundTextView colorInverseNow = ViewBindings.findChildViewById(rootView, id);
      if (colorInverseNow == null) {
        break missingId;
      }

      id = R.id.color_lab;
      TextView colorLab = ViewBindings.findChildViewById(rootView, id);
      if (colorLab == null) {
        break missingId;
      }

      id = R.id.color_recycler;
      RecyclerView colorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycler == null) {
        break missingId;
      }

      id = R.id.color_yuv;
      TextView colorYuv = ViewBindings.findChildViewById(rootView, id);
      if (colorYuv == null) {
        break missingId;
      }

      id = R.id.contrast_center;
      MyCopyTextView contrastCenter = ViewBindings.findChildViewById(rootView, id);
      if (contrastCenter == null) {
        break missingId;
      }

      id = R.id.contrast_left;
      MyRoundTextView contrastLeft = ViewBindings.findChildViewById(rootView, id);
      if (contrastLeft == null) {
        break missingId;
      }

      id = R.id.contrast_right;
      MyRoundTextView contrastRight = ViewBindings.findChildViewById(rootView, id);
      if (contrastRight == null) {
        break missingId;
      }

      id = R.id.difference_center;
      MyCopyTextView differenceCenter = ViewBindings.findChildViewById(rootView, id);
      if (differenceCenter == null) {
        break missingId;
      }

      id = R.id.difference_left;
      MyRoundTextView differenceLeft = ViewBindings.findChildViewById(rootView, id);
      if (differenceLeft == null) {
        break missingId;
      }

      id = R.id.difference_right;
      MyRoundTextView differenceRight = ViewBindings.findChildViewById(rootView, id);
      if (differenceRight == null) {
        break missingId;
      }

      // The Guideline is looked up and required just like the visible views, even though it only
      // positions other views inside a ConstraintLayout.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.homo_center;
      MyCopyTextView homoCenter = ViewBindings.findChildViewById(rootView, id);
      if (homoCenter == null) {
        break missingId;
      }

      id = R.id.homo_left;
      MyRoundTextView homoLeft = ViewBindings.findChildViewById(rootView, id);
      if (homoLeft == null) {
        break missingId;
      }

      id = R.id.homo_right;
      MyRoundTextView homoRight = ViewBindings.findChildViewById(rootView, id);
      if (homoRight == null) {
        break missingId;
      }

      id = R.id.inverse_t;
      TextView inverseT = ViewBindings.findChildViewById(rootView, id);
      if (inverseT == null) {
        break missingId;
      }

      id = R.id.item_color1;
      TextView itemColor1 = ViewBindings.findChildViewById(rootView, id);
      if (itemColor1 == null) {
        break missingId;
      }

      id = R.id.item_color12;
      TextView itemColor12 = ViewBindings.findChildViewById(rootView, id);
      if (itemColor12 == null) {
        break missingId;
      }

      id = R.id.item_color2;
      TextView itemColor2 = ViewBindings.findChildViewById(rootView, id);
      if (itemColor2 == null) {
        break missingId;
      }

      id = R.id.item_color22;
      TextView itemColor22 = ViewBindings.findChildViewById(rootView, id);
      if (itemColor22 == null) {
        break missingId;
      }

      id = R.id.item_color3;
      TextView itemColor3 = ViewBindings.findChildViewById(rootView, id);
      if (itemColor3 == null) {
        break missingId;
      }

      id = R.id.item_color32;
      TextView itemColor32 = ViewBindings.findChildViewById(rootView, id);
      if (itemColor32 == null) {
        break missingId;
      }

      id = R.id.item_color4;
      TextView itemColor4 = ViewBindings.findChildViewById(rootView, id);
      if (itemColor4 == null) {
        break missingId;
      }

      id = R.id.item_color42;
      TextView itemColor42 = ViewBindings.findChildViewById(rootView, id);
      if (itemColor42 == null) {
        break missingId;
      }

      id = R.id.native_view;
      CustomNativeAd nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.palette_tricolor;
      PieChart paletteTricolor = ViewBindings.findChildViewById(rootView, id);
      if (paletteTricolor == null) {
        break missingId;
      }

      id = R.id.printer_color;
      PieChart printerColor = ViewBindings.findChildViewById(rootView, id);
      if (printerColor == null) {
        break missingId;
      }

      id = R.id.similar_center;
      MyCopyTextView similarCenter = ViewBindings.findChildViewById(rootView, id);
      if (similarCenter == null) {
        break missingId;
      }

      id = R.id.similar_left;
      MyRoundTextView similarLeft = ViewBindings.findChildViewById(rootView, id);
      if (similarLeft == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every local is non-null.
      id = R.id.similar_right;
      MyRoundTextView similarRight = ViewBindings.findChildViewById(rootView, id);
      if (similarRight == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, so a root of another type
      // that contains every view fails here with ClassCastException instead of the missing-view
      // error.
      return new ColorDetailBinding((LinearLayout) rootView, adjacentCenter, adjacentLeft,
          adjacentRight, albumPalette, albumPalette2, cardColorCon, cardColorSpace, cardT,
          colorArgb, colorCmyk, colorDec, colorHex, colorHsl, colorHsv, colorInverseInverse,
          colorInverseNow, colorLab, colorRecycler, colorYuv, contrastCenter, contrastLeft,
          contrastRight, differenceCenter, differenceLeft, differenceRight, guideline, homoCenter,
          homoLeft, homoRight, inverseT, itemColor1, itemColor12, itemColor2, itemColor22,
          itemColor3, itemColor32, itemColor4, itemColor42, nativeView, paletteTricolor,
          printerColor, similarCenter, similarLeft, similarRight);
    }
    // getResourceName returns the full package:type/entry form, for example a name ending in
    // :id/album_palette, which is easier to find in the layout than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws; the caller never receives a partially
    // filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
