/*
 * Gives typed access to the empty_recycler_no_data layout: a RelativeLayout root with a button, an
 * image and a title. Both inflate paths end in bind, which finds the three children by ID before
 * constructing the binding. The first missing child aborts with a NullPointerException that names
 * it. Unlike the LinearLayout-rooted layouts beside it, getRoot returns a RelativeLayout.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;

public final class EmptyRecyclerNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton emptyBtn;

  @NonNull
  public final AppCompatImageView emptyImg;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Reached only from bind, after all three views were found.
   */
  private EmptyRecyclerNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton emptyBtn, @NonNull AppCompatImageView emptyImg,
      @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyImg = emptyImg;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecyclerNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRecyclerNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the addView below does the attaching, so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.empty_recycler_no_data, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecyclerNoDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order button, image, title; e.g. a layout lacking only empty_title passes
    // the first two checks and reports empty_title.
    missingId: {
      id = R.id.empty_btn;
      MaterialButton emptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.empty_img;
      AppCompatImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new EmptyRecyclerNoDataBinding((RelativeLayout) rootView, emptyBtn, emptyImg,
          emptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
