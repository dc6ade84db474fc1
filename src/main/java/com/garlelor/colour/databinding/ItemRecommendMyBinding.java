/*
 * Gives typed access to the item_recommend_my layout: a LinearLayoutCompat root with one
 * AppCompatImageView and one TextView. Both inflate overloads pass the new tree to bind, which
 * looks up the image and then the title and throws naming the first id it cannot find.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

public final class ItemRecommendMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView itemRecommendImg;

  @NonNull
  public final TextView itemRecommendTitle;

  /**
   * Private, so instances come only from bind once both views have been found.
   */
  private ItemRecommendMyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView itemRecommendImg, @NonNull TextView itemRecommendTitle) {
    this.rootView = rootView;
    this.itemRecommendImg = itemRecommendImg;
    this.itemRecommendTitle = itemRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflate call never attaches; parent only shapes the root's layout parameters, and addView
   * attaches afterwards when asked, throwing NullPointerException if parent is null.
   */
  @NonNull
  public static ItemRecommendMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_recommend_img;
      AppCompatImageView itemRecommendImg = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendImg == null) {
        break missingId;
      }

      id = R.id.item_recommend_title;
      TextView itemRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only after both lookups pass.
      return new ItemRecommendMyBinding((LinearLayoutCompat) rootView, itemRecommendImg,
          itemRecommendTitle);
    }
    // If both views are missing, the image's id is reported, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
