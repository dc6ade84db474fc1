/*
 * Binds the views of the activity_china_color layout to typed fields: a card, a CmykView, a
 * FloatButtonView, a recycler, a toolbar and four text views, plus the root itself. inflate builds
 * the tree and passes its root to bind. bind looks up each required child in a fixed order, casts
 * the root partway through, and throws on the first child that is absent.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garlelor.colour.R;
import com.garlelor.colour.view.CmykView;
import com.garlelor.colour.view.FloatButtonView;

public final class ActivityChinaColorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView chinaColorCard;

  @NonNull
  public final CmykView chinaColorCmyk;

  @NonNull
  public final FloatButtonView chinaColorFab;

  @NonNull
  public final RecyclerView chinaColorRecycler;

  /**
   * Same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final CoordinatorLayout chinaColorRoot;

  @NonNull
  public final Toolbar chinaColorToolbar;

  @NonNull
  public final TextView colorHex;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final TextView colorPinyin;

  @NonNull
  public final TextView colorRgb;

  /**
   * Private, so that only bind can create an instance, and only after all lookups succeed.
   */
  private ActivityChinaColorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView chinaColorCard, @NonNull CmykView chinaColorCmyk,
      @NonNull FloatButtonView chinaColorFab, @NonNull RecyclerView chinaColorRecycler,
      @NonNull CoordinatorLayout chinaColorRoot, @NonNull Toolbar chinaColorToolbar,
      @NonNull TextView colorHex, @NonNull TextView colorName, @NonNull TextView colorPinyin,
      @NonNull TextView colorRgb) {
    this.rootView = rootView;
    this.chinaColorCard = chinaColorCard;
    this.chinaColorCmyk = chinaColorCmyk;
    this.chinaColorFab = chinaColorFab;
    this.chinaColorRecycler = chinaColorRecycler;
    this.chinaColorRoot = chinaColorRoot;
    this.chinaColorToolbar = chinaColorToolbar;
    this.colorHex = colorHex;
    this.colorName = colorName;
    this.colorPinyin = colorPinyin;
    this.colorRgb = colorRgb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChinaColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChinaColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. The root is added to
    // parent below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_china_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChinaColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves the failing id behind for the message.
    missingId: {
      id = R.id.china_color_card;
      MaterialCardView chinaColorCard = ViewBindings.findChildViewById(rootView, id);
      if (chinaColorCard == null) {
        break missingId;
      }

      id = R.id.china_color_cmyk;
      CmykView chinaColorCmyk = ViewBindings.findChildViewById(rootView, id);
      if (chinaColorCmyk == null) {
        break missingId;
      }

      id = R.id.china_color_fab;
      FloatButtonView chinaColorFab = ViewBindings.findChildViewById(rootView, id);
      if (chinaColorFab == null) {
        break missingId;
      }

      id = R.id.china_color_recycler;
      RecyclerView chinaColorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chinaColorRecycler == null) {
        break missingId;
      }

      // The root needs no lookup and sets no id. Because this cast sits after four lookups, a root
      // of another type throws ClassCastException only once those four children have been found.
      CoordinatorLayout chinaColorRoot = (CoordinatorLayout) rootView;

      id = R.id.china_color_toolbar;
      Toolbar chinaColorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chinaColorToolbar == null) {
        break missingId;
      }

      // If color_hex is missing, the message names color_hex and not any earlier id, because id
      // was just overwritten.
      id = R.id.color_hex;
      TextView colorHex = ViewBindings.findChildViewById(rootView, id);
      if (colorHex == null) {
        break missingId;
      }

      id = R.id.color_name;
      TextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.color_pinyin;
      TextView colorPinyin = ViewBindings.findChildViewById(rootView, id);
      if (colorPinyin == null) {
        break missingId;
      }

      id = R.id.color_rgb;
      TextView colorRgb = ViewBindings.findChildViewById(rootView, id);
      if (colorRgb == null) {
        break missingId;
      }

      return new ActivityChinaColorBinding((CoordinatorLayout) rootView, chinaColorCard,
          chinaColorCmyk, chinaColorFab, chinaColorRecycler, chinaColorRoot, chinaColorToolbar,
          colorHex, colorName, colorPinyin, colorRgb);
    }
    // The exception ends the method, so no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
