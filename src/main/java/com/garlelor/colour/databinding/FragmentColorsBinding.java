/*
 * Holds typed references to the views of the fragment_colors layout, whose root is a
 * NestedScrollView. The inflate overloads inflate that layout and hand the root to bind, and bind
 * can also be called on a view tree that was inflated elsewhere. bind looks up fourteen required
 * views, seven MaterialCardView and LinearLayout pairs, in a fixed order. It throws on the first
 * one missing, so an instance exists only when every field is non-null. All fields are final and
 * are set once in the private constructor.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garlelor.colour.R;

public final class FragmentColorsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept with its concrete NestedScrollView type so getRoot can return
   * it without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each card and the LinearLayout field after it are looked up separately by their own ids, so
   * neither lookup depends on the other succeeding.
   */
  @NonNull
  public final MaterialCardView colorAndroid;

  @NonNull
  public final LinearLayout colorAndroidGroup;

  @NonNull
  public final MaterialCardView colorChina;

  @NonNull
  public final LinearLayout colorChinaGroup;

  @NonNull
  public final MaterialCardView colorCollection;

  @NonNull
  public final LinearLayout colorCollectionGroup;

  @NonNull
  public final MaterialCardView colorIos;

  @NonNull
  public final LinearLayout colorIosGroup;

  @NonNull
  public final MaterialCardView colorJapan;

  @NonNull
  public final LinearLayout colorJapanGroup;

  @NonNull
  public final MaterialCardView colorMaterial;

  @NonNull
  public final LinearLayout colorMaterialGroup;

  @NonNull
  public final MaterialCardView colorWeb;

  @NonNull
  public final LinearLayout colorWebGroup;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all
   * fourteen lookups have passed their null checks.
   */
  private FragmentColorsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView colorAndroid, @NonNull LinearLayout colorAndroidGroup,
      @NonNull MaterialCardView colorChina, @NonNull LinearLayout colorChinaGroup,
      @NonNull MaterialCardView colorCollection, @NonNull LinearLayout colorCollectionGroup,
      @NonNull MaterialCardView colorIos, @NonNull LinearLayout colorIosGroup,
      @NonNull MaterialCardView colorJapan, @NonNull LinearLayout colorJapanGroup,
      @NonNull MaterialCardView colorMaterial, @NonNull LinearLayout colorMaterialGroup,
      @NonNull MaterialCardView colorWeb, @NonNull LinearLayout colorWebGroup) {
    this.rootView = rootView;
    this.colorAndroid = colorAndroid;
    this.colorAndroidGroup = colorAndroidGroup;
    this.colorChina = colorChina;
    this.colorChinaGroup = colorChinaGroup;
    this.colorCollection = colorCollection;
    this.colorCollectionGroup = colorCollectionGroup;
    this.colorIos = colorIos;
    this.colorIosGroup = colorIosGroup;
    this.colorJapan = colorJapan;
    this.colorJapanGroup = colorJapanGroup;
    this.colorMaterial = colorMaterial;
    this.colorMaterialGroup = colorMaterialGroup;
    this.colorWeb = colorWeb;
    this.colorWebGroup = colorWebGroup;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scrolling methods
   * on the root directly.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to derive layout params for the root,
   * and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attachment
    // is left false here and done by hand below, so the view handed to bind is always the inflated
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_colors, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorsBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it identifies the view that
    // was missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error path below.
    // Reaching the return inside means all fourteen views were found.
    missingId: {
      id = R.id.color_android;
      MaterialCardView colorAndroid = ViewBindings.findChildViewById(rootView, id);
      if (colorAndroid == null) {
        break missingId;
      }

      id = R.id.color_android_group;
      LinearLayout colorAndroidGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorAndroidGroup == null) {
        break missingId;
      }

      id = R.id.color_china;
      MaterialCardView colorChina = ViewBindings.findChildViewById(rootView, id);
      if (colorChina == null) {
        break missingId;
      }

      id = R.id.color_china_group;
      LinearLayout colorChinaGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorChinaGroup == null) {
        break missingId;
      }

      id = R.id.color_collection;
      MaterialCardView colorCollection = ViewBindings.findChildViewById(rootView, id);
      if (colorCollection == null) {
        break missingId;
      }

      id = R.id.color_collection_group;
      LinearLayout colorCollectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorCollectionGroup == null) {
        break missingId;
      }

      id = R.id.color_ios;
      MaterialCardView colorIos = ViewBindings.findChildViewById(rootView, id);
      if (colorIos == null) {
        break missingId;
      }

      id = R.id.color_ios_group;
      LinearLayout colorIosGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorIosGroup == null) {
        break missingId;
      }

      id = R.id.color_japan;
      MaterialCardView colorJapan = ViewBindings.findChildViewById(rootView, id);
      if (colorJapan == null) {
        break missingId;
      }

      id = R.id.color_japan_group;
      LinearLayout colorJapanGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorJapanGroup == null) {
        break missingId;
      }

      id = R.id.color_material;
      MaterialCardView colorMaterial = ViewBindings.findChildViewById(rootView, id);
      if (colorMaterial == null) {
        break missingId;
      }

      id = R.id.color_material_group;
      LinearLayout colorMaterialGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorMaterialGroup == null) {
        break missingId;
      }

      id = R.id.color_web;
      MaterialCardView colorWeb = ViewBindings.findChildViewById(rootView, id);
      if (colorWeb == null) {
        break missingId;
      }

      id = R.id.color_web_group;
      LinearLayout colorWebGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorWebGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentColorsBinding((NestedScrollView) rootView, colorAndroid,
          colorAndroidGroup, colorChina, colorChinaGroup, colorCollection, colorCollectionGroup,
          colorIos, colorIosGroup, colorJapan, colorJapanGroup, colorMaterial, colorMaterialGroup,
          colorWeb, colorWebGroup);
    }
    // For example, if only color_web_group were absent, the first thirteen lookups pass, id is
    // left at R.id.color_web_group, and getResourceName turns that integer into the readable
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a half-bound object from ever existing, so the non-null fields never hold
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
