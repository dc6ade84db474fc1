/*
 * Gives typed access to the item_relevant_color layout: a ConstraintLayout root holding three
 * TextViews. The inflate overloads route through bind, which checks item_relevant_color_color1,
 * then color2, then the title. It builds the binding only if all three exist, and otherwise throws
 * with the resource name of the first missing one.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

public final class ItemRelevantColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemRelevantColorColor1;

  @NonNull
  public final TextView itemRelevantColorColor2;

  @NonNull
  public final TextView itemRelevantColorTitle;

  /**
   * Private, so each instance comes from bind after its three lookups succeed; the fields are
   * final and never reassigned.
   */
  private ItemRelevantColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemRelevantColorColor1, @NonNull TextView itemRelevantColorColor2,
      @NonNull TextView itemRelevantColorTitle) {
    this.rootView = rootView;
    this.itemRelevantColorColor1 = itemRelevantColorColor1;
    this.itemRelevantColorColor2 = itemRelevantColorColor2;
    this.itemRelevantColorTitle = itemRelevantColorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters generated from the XML.
   */
  @NonNull
  public static ItemRelevantColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false; when attachToParent is true the root is added with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemRelevantColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_relevant_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelevantColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_relevant_color_color1;
      // The generic lookup casts its result at this assignment, so a non-TextView under this id
      // throws ClassCastException rather than counting as missing.
      TextView itemRelevantColorColor1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelevantColorColor1 == null) {
        break missingId;
      }

      id = R.id.item_relevant_color_color2;
      TextView itemRelevantColorColor2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelevantColorColor2 == null) {
        break missingId;
      }

      id = R.id.item_relevant_color_title;
      TextView itemRelevantColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRelevantColorTitle == null) {
        break missingId;
      }

      return new ItemRelevantColorBinding((ConstraintLayout) rootView, itemRelevantColorColor1,
          itemRelevantColorColor2, itemRelevantColorTitle);
    }
    // A tree holding color1 but not color2 stops at the second check, leaving id at
    // item_relevant_color_color2, and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
