/*
 * Binds the dialog_keyboard_argb tree, rooted at a LinearLayout, to four Material Sliders and a
 * close image view. The inflate overloads parse the layout and call bind. bind resolves each id in
 * a fixed order and creates the binding only when all five views exist, otherwise it throws naming
 * the first missing one.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.garlelor.colour.R;

/**
 * Instances exist only through bind, so all four sliders and the close view are always present
 * together.
 */
public final class DialogKeyboardArgbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Slider found under argb_a; each of the four sliders is matched strictly by its own id, not by
   * position.
   */
  @NonNull
  public final Slider argbA;

  @NonNull
  public final Slider argbB;

  @NonNull
  public final Slider argbG;

  @NonNull
  public final Slider argbR;

  @NonNull
  public final AppCompatImageView keyClose;

  /**
   * Only assigns fields; bind has already guaranteed each argument is non-null.
   */
  private DialogKeyboardArgbBinding(@NonNull LinearLayout rootView, @NonNull Slider argbA,
      @NonNull Slider argbB, @NonNull Slider argbG, @NonNull Slider argbR,
      @NonNull AppCompatImageView keyClose) {
    this.rootView = rootView;
    this.argbA = argbA;
    this.argbB = argbB;
    this.argbG = argbG;
    this.argbR = argbR;
    this.keyClose = keyClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardArgbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardArgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the inflater never attaches; a non-null parent only supplies
    // LayoutParams, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_keyboard_argb, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardArgbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked as argb_a, argb_b, argb_g, argb_r, then key_close; if only argb_r is absent,
    // three lookups succeed before the block is left with that id.
    missingId: {
      id = R.id.argb_a;
      Slider argbA = ViewBindings.findChildViewById(rootView, id);
      if (argbA == null) {
        break missingId;
      }

      id = R.id.argb_b;
      Slider argbB = ViewBindings.findChildViewById(rootView, id);
      if (argbB == null) {
        break missingId;
      }

      id = R.id.argb_g;
      Slider argbG = ViewBindings.findChildViewById(rootView, id);
      if (argbG == null) {
        break missingId;
      }

      id = R.id.argb_r;
      Slider argbR = ViewBindings.findChildViewById(rootView, id);
      if (argbR == null) {
        break missingId;
      }

      id = R.id.key_close;
      AppCompatImageView keyClose = ViewBindings.findChildViewById(rootView, id);
      if (keyClose == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout, or a ClassCastException is thrown here.
      return new DialogKeyboardArgbBinding((LinearLayout) rootView, argbA, argbB, argbG, argbR,
          keyClose);
    }
    // The failing id becomes its package:id/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
