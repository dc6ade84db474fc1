/*
 * Wraps the picker_view layout, a ConstraintLayout with ten required descendants: three
 * RelativeLayouts, three plain Views, two ShapeableImageViews and two AppCompatImageViews, each
 * exposed as a typed field. Callers get a binding either by inflating the layout or by passing an
 * inflated root to bind. bind resolves the ten IDs one by one, and any absent one aborts with a
 * NullPointerException naming that ID, so no binding with a null field is returned. The fields are
 * final, and the binding holds no other state.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlelor.colour.R;

public final class PickerViewBinding implements ViewBinding {
  /**
   * The ConstraintLayout root. It is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout colorPickerBasis;

  /**
   * This field is typed as a plain View, so callers get only View methods without a cast. The same
   * holds for colorPickerSideSlider and colorPickerTransparencySlider.
   */
  @NonNull
  public final View colorPickerBasisCursor;

  @NonNull
  public final ShapeableImageView colorPickerPreview;

  @NonNull
  public final ShapeableImageView colorPickerPreviewBg;

  @NonNull
  public final RelativeLayout colorPickerSide;

  @NonNull
  public final View colorPickerSideSlider;

  @NonNull
  public final AppCompatImageView colorPickerStraw;

  @NonNull
  public final AppCompatImageView colorPickerTransparency;

  @NonNull
  public final RelativeLayout colorPickerTransparencyReal;

  @NonNull
  public final View colorPickerTransparencySlider;

  /**
   * The constructor is private, so callers obtain instances only through bind or inflate, after
   * every view has been checked for null.
   */
  private PickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout colorPickerBasis, @NonNull View colorPickerBasisCursor,
      @NonNull ShapeableImageView colorPickerPreview,
      @NonNull ShapeableImageView colorPickerPreviewBg,
      @NonNull RelativeLayout colorPickerSide, @NonNull View colorPickerSideSlider,
      @NonNull AppCompatImageView colorPickerStraw,
      @NonNull AppCompatImageView colorPickerTransparency,
      @NonNull RelativeLayout colorPickerTransparencyReal,
      @NonNull View colorPickerTransparencySlider) {
    this.rootView = rootView;
    this.colorPickerBasis = colorPickerBasis;
    this.colorPickerBasisCursor = colorPickerBasisCursor;
    this.colorPickerPreview = colorPickerPreview;
    this.colorPickerPreviewBg = colorPickerPreviewBg;
    this.colorPickerSide = colorPickerSide;
    this.colorPickerSideSlider = colorPickerSideSlider;
    this.colorPickerStraw = colorPickerStraw;
    this.colorPickerTransparency = colorPickerTransparency;
    this.colorPickerTransparencyReal = colorPickerTransparencyReal;
    this.colorPickerTransparencySlider = colorPickerTransparencySlider;
  }

  /**
   * Returns ConstraintLayout instead of View, which narrows the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself even when a
    // parent is given, and the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.picker_view, parent, false);
    if (attachToParent) {
      // Attaching is done separately, so a true attachToParent with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. Assigning id
    // before each lookup keeps it equal to the ID that failed.
    missingId: {
      id = R.id.color_picker_basis;
      // findChildViewById searches only the descendants of rootView and returns null when none
      // carries the ID.
      RelativeLayout colorPickerBasis = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerBasis == null) {
        break missingId;
      }

      id = R.id.color_picker_basis_cursor;
      // Because the target type is View, any widget at this ID is accepted, so unlike the typed
      // lookups this one cannot throw ClassCastException.
      View colorPickerBasisCursor = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerBasisCursor == null) {
        break missingId;
      }

      id = R.id.color_picker_preview;
      ShapeableImageView colorPickerPreview = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerPreview == null) {
        break missingId;
      }

      id = R.id.color_picker_preview_bg;
      ShapeableImageView colorPickerPreviewBg = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerPreviewBg == null) {
        break missingId;
      }

      id = R.id.color_picker_side;
      RelativeLayout colorPickerSide = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerSide == null) {
        break missingId;
      }

      id = R.id.color_picker_side_slider;
      View colorPickerSideSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerSideSlider == null) {
        break missingId;
      }

      id = R.id.color_picker_straw;
      AppCompatImageView colorPickerStraw = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerStraw == null) {
        break missingId;
      }

      id = R.id.color_picker_transparency;
      AppCompatImageView colorPickerTransparency = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerTransparency == null) {
        break missingId;
      }

      id = R.id.color_picker_transparency_real;
      RelativeLayout colorPickerTransparencyReal = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerTransparencyReal == null) {
        break missingId;
      }

      id = R.id.color_picker_transparency_slider;
      View colorPickerTransparencySlider = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerTransparencySlider == null) {
        break missingId;
      }

      // The root is cast, not searched for, since findChildViewById never returns the root. A root
      // that is not a ConstraintLayout throws ClassCastException after all ten lookups succeed.
      return new PickerViewBinding((ConstraintLayout) rootView, colorPickerBasis,
          colorPickerBasisCursor, colorPickerPreview, colorPickerPreviewBg, colorPickerSide,
          colorPickerSideSlider, colorPickerStraw, colorPickerTransparency,
          colorPickerTransparencyReal, colorPickerTransparencySlider);
    }
    // Example: if color_picker_straw is missing, the lookup loop stops there, and the message ends
    // in :id/color_picker_straw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
