/*
 * Binds the views of the activity_camera_color layout to typed fields: the CoordinatorLayout root,
 * two image views, a ConstraintLayout, a preview, a slider, a toolbar, a guideline and eight text
 * views. inflate builds the tree and passes its root to bind. bind casts the root, resolves
 * fifteen required children in a fixed order and throws on the first one absent, then looks up one
 * more view without a check. The instance never changes afterward, and getRoot returns the same
 * root that cameraBg refers to.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.garlelor.colour.R;

public final class ActivityCameraColorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Alias of rootView; both come from the same cast in bind.
   */
  @NonNull
  public final CoordinatorLayout cameraBg;

  @NonNull
  public final AppCompatImageView cameraFlash;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final AppCompatImageView cameraLens;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final Slider cameraRatio;

  @NonNull
  public final Toolbar cameraToolbar;

  /**
   * The eight TextView fields from here on are filled from separate ids, so each id must exist in
   * the layout even if a caller never uses that field.
   */
  @NonNull
  public final TextView colorArgb;

  @NonNull
  public final TextView colorCmyk;

  @NonNull
  public final TextView colorDec;

  @NonNull
  public final TextView colorHex;

  @NonNull
  public final TextView colorHsl;

  @NonNull
  public final TextView colorHsv;

  @NonNull
  public final TextView colorLab;

  @NonNull
  public final TextView colorYuv;

  @NonNull
  public final Guideline guideline;

  @Nullable
  public final ConstraintLayout t;

  /**
   * Arguments arrive in the order bind resolves them. Reordering these parameters without changing
   * bind to match would still compile and would quietly swap same-typed fields such as the
   * TextViews.
   */
  private ActivityCameraColorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout cameraBg, @NonNull AppCompatImageView cameraFlash,
      @NonNull ConstraintLayout cameraLayout, @NonNull AppCompatImageView cameraLens,
      @NonNull PreviewView cameraPreview, @NonNull Slider cameraRatio,
      @NonNull Toolbar cameraToolbar, @NonNull TextView colorArgb, @NonNull TextView colorCmyk,
      @NonNull TextView colorDec, @NonNull TextView colorHex, @NonNull TextView colorHsl,
      @NonNull TextView colorHsv, @NonNull TextView colorLab, @NonNull TextView colorYuv,
      @NonNull Guideline guideline, @Nullable ConstraintLayout t) {
    this.rootView = rootView;
    this.cameraBg = cameraBg;
    this.cameraFlash = cameraFlash;
    this.cameraLayout = cameraLayout;
    this.cameraLens = cameraLens;
    this.cameraPreview = cameraPreview;
    this.cameraRatio = cameraRatio;
    this.cameraToolbar = cameraToolbar;
    this.colorArgb = colorArgb;
    this.colorCmyk = colorCmyk;
    this.colorDec = colorDec;
    this.colorHex = colorHex;
    this.colorHsl = colorHsl;
    this.colorHsv = colorHsv;
    this.colorLab = colorLab;
    this.colorYuv = colorYuv;
    this.guideline = guideline;
    this.t = t;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root, not the parent. If attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_camera_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a wrong root type fails with ClassCastException before any child
      // lookup runs.
      CoordinatorLayout cameraBg = (CoordinatorLayout) rootView;

      // Lookups run in this order and stop at the first null. For example, with camera_preview and
      // guideline both absent, only camera_preview is reported, because the guideline check is
      // never reached.
      id = R.id.camera_flash;
      AppCompatImageView cameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlash == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.camera_lens;
      AppCompatImageView cameraLens = ViewBindings.findChildViewById(rootView, id);
      if (cameraLens == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_ratio;
      Slider cameraRatio = ViewBindings.findChildViewById(rootView, id);
      if (cameraRatio == null) {
        break missingId;
      }

      id = R.id.camera_toolbar;
      Toolbar cameraToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cameraToolbar == null) {
        break missingId;
      }

      id = R.id.color_argb;
      TextView colorArgb = ViewBindings.findChildViewById(rootView, id);
      if (colorArgb == null) {
        break missingId;
      }

      id = R.id.color_cmyk;
      TextView colorCmyk = ViewBindings.findChildViewById(rootView, id);
      if (colorCmyk == null) {
        break missingId;
      }

      id = R.id.color_dec;
      TextView colorDec = ViewBindings.findChildViewById(rootView, id);
      if (colorDec == null) {
        break missingId;
      }

      id = R.id.color_hex;
      TextView colorHex = ViewBindings.findChildViewById(rootView, id);
      if (colorHex == null) {
        break missingId;
      }

      id = R.id.color_hsl;
      TextView colorHsl = ViewBindings.findChildViewById(rootView, id);
      if (colorHsl == null) {
        break missingId;
      }

      id = R.id.color_hsv;
      TextView colorHsv = ViewBindings.findChildViewById(rootView, id);
      if (colorHsv == null) {
        break missingId;
      }

      id = R.id.color_lab;
      TextView colorLab = ViewBindings.findChildViewById(rootView, id);
      if (colorLab == null) {
        break missingId;
      }

      id = R.id.color_yuv;
      TextView colorYuv = ViewBindings.findChildViewById(rootView, id);
      if (colorYuv == null) {
        break missingId;
      }

      id = R.id.guideline;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another type under this id throws ClassCastException instead of taking the
      // missing-id path.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      id = R.id.t;
      ConstraintLayout t = ViewBindings.findChildViewById(rootView, id);

      return new ActivityCameraColorBinding((CoordinatorLayout) rootView, cameraBg, cameraFlash,
          cameraLayout, cameraLens, cameraPreview, cameraRatio, cameraToolbar, colorArgb, colorCmyk,
          colorDec, colorHex, colorHsl, colorHsv, colorLab, colorYuv, guideline, t);
    }
    // id still holds the id of the failing lookup, because a break happens only right after the
    // lookup that set it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
