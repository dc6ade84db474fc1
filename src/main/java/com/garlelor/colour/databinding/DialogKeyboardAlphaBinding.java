/*
 * Binds the dialog_keyboard_alpha tree, rooted at a LinearLayout, to a RecyclerView, a Material
 * Slider and a close image view. inflate parses the layout and hands its root to bind. bind finds
 * the three views in order and constructs the binding only when all exist, otherwise it throws
 * with the missing id's name.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.garlelor.colour.R;

/**
 * Only bind creates instances, so the three view fields are always set.
 */
public final class DialogKeyboardAlphaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * List view found under dialog_alpha_recycler; its adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView dialogAlphaRecycler;

  @NonNull
  public final Slider dialogAlphaSlider;

  @NonNull
  public final AppCompatImageView keyClose;

  /**
   * Holds the views as bind found them and does no checking of its own.
   */
  private DialogKeyboardAlphaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogAlphaRecycler, @NonNull Slider dialogAlphaSlider,
      @NonNull AppCompatImageView keyClose) {
    this.rootView = rootView;
    this.dialogAlphaRecycler = dialogAlphaRecycler;
    this.dialogAlphaSlider = dialogAlphaSlider;
    this.keyClose = keyClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false avoids a double attach, since the root is added by hand below when
    // requested.
    View root = inflater.inflate(R.layout.dialog_keyboard_alpha, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardAlphaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked as dialog_alpha_recycler, dialog_alpha_slider, key_close; e.g. a missing slider is
    // reported even if key_close is also absent.
    missingId: {
      id = R.id.dialog_alpha_recycler;
      RecyclerView dialogAlphaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlphaRecycler == null) {
        break missingId;
      }

      id = R.id.dialog_alpha_slider;
      Slider dialogAlphaSlider = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlphaSlider == null) {
        break missingId;
      }

      id = R.id.key_close;
      AppCompatImageView keyClose = ViewBindings.findChildViewById(rootView, id);
      if (keyClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogKeyboardAlphaBinding((LinearLayout) rootView, dialogAlphaRecycler,
          dialogAlphaSlider, keyClose);
    }
    // Maps the numeric id to its package:id/entry name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
