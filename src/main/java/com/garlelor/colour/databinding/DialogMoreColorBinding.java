/*
 * Binds the dialog_more_color layout to typed fields so callers can reach its views without
 * repeated lookups. Either inflate method builds the view tree from that layout, may add it to a
 * parent, and passes the root to bind. bind looks up each required child by id and then either
 * builds the binding or throws. The constructor is private and bind checks every view before
 * calling it, so any instance has all fifteen child fields set along with the root, and getRoot
 * returns the same root that bind received.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

public final class DialogMoreColorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so if the layout's top
   * element is some other type, bind fails with ClassCastException, and only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven sections are each bound twice: as a LinearLayoutCompat under the plain id and as a
   * LinearLayout under the id ending in _group. bind succeeds only when all of these are present.
   */
  @NonNull
  public final LinearLayoutCompat moreAndroid;

  @NonNull
  public final LinearLayout moreAndroidGroup;

  @NonNull
  public final LinearLayoutCompat moreChina;

  @NonNull
  public final LinearLayout moreChinaGroup;

  /**
   * The only image view in this binding. Like every field here, it is never null once an instance
   * exists.
   */
  @NonNull
  public final AppCompatImageView moreClose;

  @NonNull
  public final LinearLayoutCompat moreIos;

  @NonNull
  public final LinearLayout moreIosGroup;

  @NonNull
  public final LinearLayoutCompat moreJapan;

  @NonNull
  public final LinearLayout moreJapanGroup;

  @NonNull
  public final LinearLayoutCompat moreLike;

  @NonNull
  public final LinearLayout moreLikeGroup;

  @NonNull
  public final LinearLayoutCompat moreMaterial;

  @NonNull
  public final LinearLayout moreMaterialGroup;

  @NonNull
  public final LinearLayoutCompat moreWeb;

  @NonNull
  public final LinearLayout moreWebGroup;

  /**
   * Private, so bind is the only caller. It stores views that were already checked for null and
   * does no checking of its own.
   */
  private DialogMoreColorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat moreAndroid, @NonNull LinearLayout moreAndroidGroup,
      @NonNull LinearLayoutCompat moreChina, @NonNull LinearLayout moreChinaGroup,
      @NonNull AppCompatImageView moreClose, @NonNull LinearLayoutCompat moreIos,
      @NonNull LinearLayout moreIosGroup, @NonNull LinearLayoutCompat moreJapan,
      @NonNull LinearLayout moreJapanGroup, @NonNull LinearLayoutCompat moreLike,
      @NonNull LinearLayout moreLikeGroup, @NonNull LinearLayoutCompat moreMaterial,
      @NonNull LinearLayout moreMaterialGroup, @NonNull LinearLayoutCompat moreWeb,
      @NonNull LinearLayout moreWebGroup) {
    this.rootView = rootView;
    this.moreAndroid = moreAndroid;
    this.moreAndroidGroup = moreAndroidGroup;
    this.moreChina = moreChina;
    this.moreChinaGroup = moreChinaGroup;
    this.moreClose = moreClose;
    this.moreIos = moreIos;
    this.moreIosGroup = moreIosGroup;
    this.moreJapan = moreJapan;
    this.moreJapanGroup = moreJapanGroup;
    this.moreLike = moreLike;
    this.moreLikeGroup = moreLikeGroup;
    this.moreMaterial = moreMaterial;
    this.moreMaterialGroup = moreMaterialGroup;
    this.moreWeb = moreWeb;
    this.moreWebGroup = moreWebGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container, and
    // nothing is attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout parameters, and
    // attaching is done separately below, so bind always gets the inflated root rather than the
    // parent that inflate would return otherwise.
    View root = inflater.inflate(R.layout.dialog_more_color, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreColorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first missing view breaks out of this block, so later
    // ids are not checked. For example, if more_china and more_ios are both absent, id still holds
    // R.id.more_china and only that name is reported.
    missingId: {
      id = R.id.more_android;
      // ViewBindings.findChildViewById searches only the views below rootView. Ids that also
      // appear in other layouts therefore never clash here.
      LinearLayoutCompat moreAndroid = ViewBindings.findChildViewById(rootView, id);
      if (moreAndroid == null) {
        break missingId;
      }

      id = R.id.more_android_group;
      LinearLayout moreAndroidGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreAndroidGroup == null) {
        break missingId;
      }

      id = R.id.more_china;
      LinearLayoutCompat moreChina = ViewBindings.findChildViewById(rootView, id);
      if (moreChina == null) {
        break missingId;
      }

      id = R.id.more_china_group;
      LinearLayout moreChinaGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreChinaGroup == null) {
        break missingId;
      }

      id = R.id.more_close;
      AppCompatImageView moreClose = ViewBindings.findChildViewById(rootView, id);
      if (moreClose == null) {
        break missingId;
      }

      id = R.id.more_ios;
      LinearLayoutCompat moreIos = ViewBindings.findChildViewById(rootView, id);
      if (moreIos == null) {
        break missingId;
      }

      id = R.id.more_ios_group;
      LinearLayout moreIosGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreIosGroup == null) {
        break missingId;
      }

      id = R.id.more_japan;
      LinearLayoutCompat moreJapan = ViewBindings.findChildViewById(rootView, id);
      if (moreJapan == null) {
        break missingId;
      }

      id = R.id.more_japan_group;
      LinearLayout moreJapanGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreJapanGroup == null) {
        break missingId;
      }

      id = R.id.more_like;
      LinearLayoutCompat moreLike = ViewBindings.findChildViewById(rootView, id);
      if (moreLike == null) {
        break missingId;
      }

      id = R.id.more_like_group;
      LinearLayout moreLikeGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreLikeGroup == null) {
        break missingId;
      }

      id = R.id.more_material;
      LinearLayoutCompat moreMaterial = ViewBindings.findChildViewById(rootView, id);
      if (moreMaterial == null) {
        break missingId;
      }

      id = R.id.more_material_group;
      LinearLayout moreMaterialGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreMaterialGroup == null) {
        break missingId;
      }

      id = R.id.more_web;
      LinearLayoutCompat moreWeb = ViewBindings.findChildViewById(rootView, id);
      if (moreWeb == null) {
        break missingId;
      }

      id = R.id.more_web_group;
      LinearLayout moreWebGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreWebGroup == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new DialogMoreColorBinding((LinearLayout) rootView, moreAndroid, moreAndroidGroup,
          moreChina, moreChinaGroup, moreClose, moreIos, moreIosGroup, moreJapan, moreJapanGroup,
          moreLike, moreLikeGroup, moreMaterial, moreMaterialGroup, moreWeb, moreWebGroup);
    }
    // getResourceName turns the int into a readable name in package:type/entry form, for example
    // com.garlelor.colour:id/more_china.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
