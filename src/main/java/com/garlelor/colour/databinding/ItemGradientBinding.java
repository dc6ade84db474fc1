/*
 * Binds item_gradient, a MaterialCardView root holding two text views, an AppCompatImageView and a
 * ShapeableImageView. inflate builds the tree and passes the root to bind. bind looks up the four
 * children by id in the order color, like, title, view. The first one not found stops binding with
 * a NullPointerException naming its resource. Otherwise the private constructor stores all four
 * together with the root.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.garlelor.colour.R;

public final class ItemGradientBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView gradientColor;

  @NonNull
  public final AppCompatImageView gradientLike;

  @NonNull
  public final TextView gradientTitle;

  @NonNull
  public final ShapeableImageView gradientView;

  private ItemGradientBinding(@NonNull MaterialCardView rootView, @NonNull TextView gradientColor,
      @NonNull AppCompatImageView gradientLike, @NonNull TextView gradientTitle,
      @NonNull ShapeableImageView gradientView) {
    this.rootView = rootView;
    this.gradientColor = gradientColor;
    this.gradientLike = gradientLike;
    this.gradientTitle = gradientTitle;
    this.gradientView = gradientView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradientBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the caller adds
    // getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added below with addView, which
    // appends it after the parent's existing children.
    View root = inflater.inflate(R.layout.item_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradientBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.gradient_color;
      TextView gradientColor = ViewBindings.findChildViewById(rootView, id);
      if (gradientColor == null) {
        break missingId;
      }

      id = R.id.gradient_like;
      AppCompatImageView gradientLike = ViewBindings.findChildViewById(rootView, id);
      if (gradientLike == null) {
        break missingId;
      }

      id = R.id.gradient_title;
      TextView gradientTitle = ViewBindings.findChildViewById(rootView, id);
      if (gradientTitle == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      ShapeableImageView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      // The root is cast last, after all lookups succeed. A root that is not a MaterialCardView
      // throws ClassCastException here.
      return new ItemGradientBinding((MaterialCardView) rootView, gradientColor, gradientLike,
          gradientTitle, gradientView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the failing id's package-qualified resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
