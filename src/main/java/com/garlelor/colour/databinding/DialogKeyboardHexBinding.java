/*
 * Binds the dialog_keyboard_hex tree, rooted at a LinearLayout, to a RecyclerView, a title
 * TextView and a close image view. The inflate overloads parse the layout and defer to bind. bind
 * looks up the three ids in order and returns a binding only if all are found, otherwise it throws
 * with the first missing id's name.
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

/**
 * Created only by bind, so every field refers to a view in the same tree.
 */
public final class DialogKeyboardHexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hexRecycler;

  @NonNull
  public final TextView hexTitle;

  @NonNull
  public final AppCompatImageView keyClose;

  /**
   * Keeps the views bind located; no validation is repeated here.
   */
  private DialogKeyboardHexBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hexRecycler, @NonNull TextView hexTitle,
      @NonNull AppCompatImageView keyClose) {
    this.rootView = rootView;
    this.hexRecycler = hexRecycler;
    this.hexTitle = hexTitle;
    this.keyClose = keyClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardHexBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root has no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardHexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the step below, while a given parent still sets up fitting
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_keyboard_hex, parent, false);
    // A null parent with attachToParent true would reach addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardHexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is hex_recycler, hex_title, key_close; e.g. if hex_title is absent the recycler has
    // already been found, but key_close is never looked up.
    missingId: {
      id = R.id.hex_recycler;
      RecyclerView hexRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hexRecycler == null) {
        break missingId;
      }

      id = R.id.hex_title;
      TextView hexTitle = ViewBindings.findChildViewById(rootView, id);
      if (hexTitle == null) {
        break missingId;
      }

      id = R.id.key_close;
      AppCompatImageView keyClose = ViewBindings.findChildViewById(rootView, id);
      if (keyClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogKeyboardHexBinding((LinearLayout) rootView, hexRecycler, hexTitle,
          keyClose);
    }
    // Gives the exception the id's package:id/entry name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
