/*
 * Gives typed access to the item_two_color layout: a MaterialCardView root holding three
 * LinearProgressIndicators, two TextViews and an AppCompatImageView. Both inflate overloads end in
 * bind, which looks up six ids in a fixed order. It stops at the first absent id and throws with
 * its resource name; otherwise it builds a binding whose fields are final.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garlelor.colour.R;

public final class ItemTwoColorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearProgressIndicator colorB;

  @NonNull
  public final LinearProgressIndicator colorG;

  @NonNull
  public final TextView colorHexName;

  @NonNull
  public final AppCompatImageView colorImg;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final LinearProgressIndicator colorR;

  /**
   * Private, so a binding exists only after bind has found all six views; it stores them as
   * passed.
   */
  private ItemTwoColorBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearProgressIndicator colorB, @NonNull LinearProgressIndicator colorG,
      @NonNull TextView colorHexName, @NonNull AppCompatImageView colorImg,
      @NonNull TextView colorName, @NonNull LinearProgressIndicator colorR) {
    this.rootView = rootView;
    this.colorB = colorB;
    this.colorG = colorG;
    this.colorHexName = colorHexName;
    this.colorImg = colorImg;
    this.colorName = colorName;
    this.colorR = colorR;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater generates no layout parameters for the root from the XML.
   */
  @NonNull
  public static ItemTwoColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build the root's layout parameters; attaching, if asked, happens
   * through addView after inflating. A null parent with attachToParent true throws
   * NullPointerException there.
   */
  @NonNull
  public static ItemTwoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_two_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.color_b;
      // The generic lookup casts here, so a view of another class under color_b throws
      // ClassCastException instead of counting as missing.
      LinearProgressIndicator colorB = ViewBindings.findChildViewById(rootView, id);
      if (colorB == null) {
        break missingId;
      }

      id = R.id.color_g;
      LinearProgressIndicator colorG = ViewBindings.findChildViewById(rootView, id);
      if (colorG == null) {
        break missingId;
      }

      id = R.id.color_hex_name;
      TextView colorHexName = ViewBindings.findChildViewById(rootView, id);
      if (colorHexName == null) {
        break missingId;
      }

      id = R.id.color_img;
      AppCompatImageView colorImg = ViewBindings.findChildViewById(rootView, id);
      if (colorImg == null) {
        break missingId;
      }

      id = R.id.color_name;
      TextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.color_r;
      LinearProgressIndicator colorR = ViewBindings.findChildViewById(rootView, id);
      if (colorR == null) {
        break missingId;
      }

      // The MaterialCardView cast is the last step, after all six lookups.
      return new ItemTwoColorBinding((MaterialCardView) rootView, colorB, colorG, colorHexName,
          colorImg, colorName, colorR);
    }
    // Search order decides the message: with color_img and color_r both absent, color_img is
    // reported since it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
