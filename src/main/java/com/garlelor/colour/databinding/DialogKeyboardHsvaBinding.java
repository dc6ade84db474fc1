/*
 * Binds the dialog_keyboard_hsva tree, rooted at a LinearLayout, to four Material Sliders with ids
 * hsla_a, hsla_h, hsla_l and hsla_s, plus a close image view. inflate parses the layout and passes
 * its root to bind. bind resolves the five ids in order and constructs the binding only when every
 * view exists, otherwise it throws naming the first absent id.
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
 * Instances come only from bind, so the four sliders and the close view are always present.
 */
public final class DialogKeyboardHsvaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each slider field is tied to its own hsla_ id, so renaming an id in the layout means changing
   * the lookup in bind to match.
   */
  @NonNull
  public final Slider hslaA;

  @NonNull
  public final Slider hslaH;

  @NonNull
  public final Slider hslaL;

  @NonNull
  public final Slider hslaS;

  @NonNull
  public final AppCompatImageView keyClose;

  /**
   * Assignments only; bind has already checked every argument for null.
   */
  private DialogKeyboardHsvaBinding(@NonNull LinearLayout rootView, @NonNull Slider hslaA,
      @NonNull Slider hslaH, @NonNull Slider hslaL, @NonNull Slider hslaS,
      @NonNull AppCompatImageView keyClose) {
    this.rootView = rootView;
    this.hslaA = hslaA;
    this.hslaH = hslaH;
    this.hslaL = hslaL;
    this.hslaS = hslaS;
    this.keyClose = keyClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardHsvaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardHsvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only shapes LayoutParams and
    // attaching is done below.
    View root = inflater.inflate(R.layout.dialog_keyboard_hsva, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardHsvaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked as hsla_a, hsla_h, hsla_l, hsla_s, key_close; if hsla_h and key_close are both
    // missing, only hsla_h is reported.
    missingId: {
      id = R.id.hsla_a;
      Slider hslaA = ViewBindings.findChildViewById(rootView, id);
      if (hslaA == null) {
        break missingId;
      }

      id = R.id.hsla_h;
      Slider hslaH = ViewBindings.findChildViewById(rootView, id);
      if (hslaH == null) {
        break missingId;
      }

      id = R.id.hsla_l;
      Slider hslaL = ViewBindings.findChildViewById(rootView, id);
      if (hslaL == null) {
        break missingId;
      }

      id = R.id.hsla_s;
      Slider hslaS = ViewBindings.findChildViewById(rootView, id);
      if (hslaS == null) {
        break missingId;
      }

      id = R.id.key_close;
      AppCompatImageView keyClose = ViewBindings.findChildViewById(rootView, id);
      if (keyClose == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast.
      return new DialogKeyboardHsvaBinding((LinearLayout) rootView, hslaA, hslaH, hslaL, hslaS,
          keyClose);
    }
    // Resolves the failing id to its package:id/entry name so the thrown message points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
