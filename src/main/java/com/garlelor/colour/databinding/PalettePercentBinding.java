/*
 * Wraps the palette_percent layout, a LinearLayout with four TextViews at the IDs palette_alpha,
 * palette_blue, palette_green and palette_red, and exposes each one as a typed field. inflate
 * builds the view tree and passes it to bind. bind resolves the four children in that order and
 * throws NullPointerException naming the first one that is absent. A returned binding therefore
 * always has all four fields set.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

public final class PalettePercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paletteAlpha;

  @NonNull
  public final TextView paletteBlue;

  @NonNull
  public final TextView paletteGreen;

  @NonNull
  public final TextView paletteRed;

  /**
   * The constructor is private, so every instance comes from bind with all four views already
   * checked.
   */
  private PalettePercentBinding(@NonNull LinearLayout rootView, @NonNull TextView paletteAlpha,
      @NonNull TextView paletteBlue, @NonNull TextView paletteGreen, @NonNull TextView paletteRed) {
    this.rootView = rootView;
    this.paletteAlpha = paletteAlpha;
    this.paletteBlue = paletteBlue;
    this.paletteGreen = paletteGreen;
    this.paletteRed = paletteRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PalettePercentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a root with no container layout params that is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalettePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so root is the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.palette_percent, parent, false);
    if (attachToParent) {
      // The root is attached manually after inflation. This throws NullPointerException if
      // attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalettePercentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.palette_alpha;
      TextView paletteAlpha = ViewBindings.findChildViewById(rootView, id);
      if (paletteAlpha == null) {
        break missingId;
      }

      id = R.id.palette_blue;
      TextView paletteBlue = ViewBindings.findChildViewById(rootView, id);
      if (paletteBlue == null) {
        break missingId;
      }

      id = R.id.palette_green;
      TextView paletteGreen = ViewBindings.findChildViewById(rootView, id);
      if (paletteGreen == null) {
        break missingId;
      }

      id = R.id.palette_red;
      TextView paletteRed = ViewBindings.findChildViewById(rootView, id);
      if (paletteRed == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all four
      // children were found.
      return new PalettePercentBinding((LinearLayout) rootView, paletteAlpha, paletteBlue,
          paletteGreen, paletteRed);
    }
    // Example: if palette_green is missing, the message ends in :id/palette_green, because id was
    // last set to that value before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
