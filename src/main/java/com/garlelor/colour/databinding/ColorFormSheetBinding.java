/*
 * Gives typed access to the three buttons of the color_form_sheet layout, whose root is a
 * LinearLayout. inflate builds the tree, attaches it to a parent if asked, and passes it to bind.
 * bind finds colorFormCamera, colorFormPicture and colorFormScreen in that order and hands them to
 * the private constructor, or throws a NullPointerException naming the first id it could not find.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;

public final class ColorFormSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton colorFormCamera;

  @NonNull
  public final MaterialButton colorFormPicture;

  @NonNull
  public final MaterialButton colorFormScreen;

  private ColorFormSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton colorFormCamera, @NonNull MaterialButton colorFormPicture,
      @NonNull MaterialButton colorFormScreen) {
    this.rootView = rootView;
    this.colorFormCamera = colorFormCamera;
    this.colorFormPicture = colorFormPicture;
    this.colorFormScreen = colorFormScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorFormSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorFormSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout itself; the parent only
    // supplies LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.color_form_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorFormSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.color_form_camera;
      MaterialButton colorFormCamera = ViewBindings.findChildViewById(rootView, id);
      if (colorFormCamera == null) {
        break missingId;
      }

      id = R.id.color_form_picture;
      MaterialButton colorFormPicture = ViewBindings.findChildViewById(rootView, id);
      if (colorFormPicture == null) {
        break missingId;
      }

      id = R.id.color_form_screen;
      MaterialButton colorFormScreen = ViewBindings.findChildViewById(rootView, id);
      if (colorFormScreen == null) {
        break missingId;
      }

      // Reached only when all three buttons were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ColorFormSheetBinding((LinearLayout) rootView, colorFormCamera, colorFormPicture,
          colorFormScreen);
    }
    // id still holds the lookup that failed: for example, R.id.color_form_picture if the camera
    // button exists but the picture button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
