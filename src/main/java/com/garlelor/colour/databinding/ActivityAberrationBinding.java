/*
 * Binds the views of the activity_aberration layout to typed, final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves each required id under that root in a fixed order and stops at the first one
 * that is absent. getRoot then returns that same root. The constructor is private, so bind is the
 * only way to get an instance, and an instance never changes once built.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;

public final class ActivityAberrationBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a layout class, so bind accepts any root type and checks
   * only the children beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar aberrationToolbar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final MaterialButton calculationFormulaBtn;

  @NonNull
  public final TextView colorName1;

  @NonNull
  public final TextView colorName2;

  @NonNull
  public final View colorView1;

  @NonNull
  public final View colorView2;

  @NonNull
  public final TextView formula;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView resultInfo;

  @Nullable
  public final TextView t;

  private ActivityAberrationBinding(@NonNull View rootView, @NonNull Toolbar aberrationToolbar,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout bannerContainer,
      @NonNull MaterialButton calculationFormulaBtn, @NonNull TextView colorName1,
      @NonNull TextView colorName2, @NonNull View colorView1, @NonNull View colorView2,
      @NonNull TextView formula, @NonNull TextView result, @NonNull TextView resultInfo,
      @Nullable TextView t) {
    this.rootView = rootView;
    this.aberrationToolbar = aberrationToolbar;
    this.appbar = appbar;
    this.bannerContainer = bannerContainer;
    this.calculationFormulaBtn = calculationFormulaBtn;
    this.colorName1 = colorName1;
    this.colorName2 = colorName2;
    this.colorView1 = colorView1;
    this.colorView2 = colorView2;
    this.formula = formula;
    this.result = result;
    this.resultInfo = resultInfo;
    this.t = t;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAberrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAberrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and that root is what bind needs. The parent is still passed so the root gets layout
    // params that match it.
    View root = inflater.inflate(R.layout.activity_aberration, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAberrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view. For example, if color_view1 is absent, the six views before it are found, id equals
    // R.id.color_view1, and the message carries that resource name.
    missingId: {
      id = R.id.aberration_toolbar;
      Toolbar aberrationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aberrationToolbar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.calculation_formula_btn;
      MaterialButton calculationFormulaBtn = ViewBindings.findChildViewById(rootView, id);
      if (calculationFormulaBtn == null) {
        break missingId;
      }

      id = R.id.color_name1;
      TextView colorName1 = ViewBindings.findChildViewById(rootView, id);
      if (colorName1 == null) {
        break missingId;
      }

      id = R.id.color_name2;
      TextView colorName2 = ViewBindings.findChildViewById(rootView, id);
      if (colorName2 == null) {
        break missingId;
      }

      id = R.id.color_view1;
      View colorView1 = ViewBindings.findChildViewById(rootView, id);
      if (colorView1 == null) {
        break missingId;
      }

      id = R.id.color_view2;
      View colorView2 = ViewBindings.findChildViewById(rootView, id);
      if (colorView2 == null) {
        break missingId;
      }

      id = R.id.formula;
      TextView formula = ViewBindings.findChildViewById(rootView, id);
      if (formula == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_info;
      TextView resultInfo = ViewBindings.findChildViewById(rootView, id);
      if (resultInfo == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);

      return new ActivityAberrationBinding((View) rootView, aberrationToolbar, appbar,
          bannerContainer, calculationFormulaBtn, colorName1, colorName2, colorView1, colorView2,
          formula, result, resultInfo, t);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
