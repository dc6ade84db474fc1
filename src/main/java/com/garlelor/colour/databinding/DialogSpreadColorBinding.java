/*
 * Gives typed access to the views of the dialog_spread_color layout: a LinearLayout root holding
 * two image views, two RecyclerViews and a title TextView. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which finds every child by ID before calling the private constructor. The resulting
 * object holds only final view references and keeps no other state.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

public final class DialogSpreadColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView spreadClose;

  @NonNull
  public final AppCompatImageView spreadIcon;

  @NonNull
  public final RecyclerView spreadLeftRecycler;

  @NonNull
  public final RecyclerView spreadRightRecycler;

  @NonNull
  public final TextView spreadTitle;

  private DialogSpreadColorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView spreadClose, @NonNull AppCompatImageView spreadIcon,
      @NonNull RecyclerView spreadLeftRecycler, @NonNull RecyclerView spreadRightRecycler,
      @NonNull TextView spreadTitle) {
    this.rootView = rootView;
    this.spreadClose = spreadClose;
    this.spreadIcon = spreadIcon;
    this.spreadLeftRecycler = spreadLeftRecycler;
    this.spreadRightRecycler = spreadRightRecycler;
    this.spreadTitle = spreadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpreadColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpreadColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. The parent only
    // supplies layout params here, and the addView below does the attaching, so the view returned
    // is always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_spread_color, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpreadColorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves its ID in id and breaks out of this block, skipping the
    // constructor and reaching the exception below; e.g. if spread_icon is absent, id holds
    // R.id.spread_icon and the message names that resource.
    missingId: {
      id = R.id.spread_close;
      AppCompatImageView spreadClose = ViewBindings.findChildViewById(rootView, id);
      if (spreadClose == null) {
        break missingId;
      }

      id = R.id.spread_icon;
      AppCompatImageView spreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (spreadIcon == null) {
        break missingId;
      }

      id = R.id.spread_left_recycler;
      RecyclerView spreadLeftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (spreadLeftRecycler == null) {
        break missingId;
      }

      id = R.id.spread_right_recycler;
      RecyclerView spreadRightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (spreadRightRecycler == null) {
        break missingId;
      }

      id = R.id.spread_title;
      TextView spreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (spreadTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogSpreadColorBinding((LinearLayout) rootView, spreadClose, spreadIcon,
          spreadLeftRecycler, spreadRightRecycler, spreadTitle);
    }
    // Turns the numeric ID into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
