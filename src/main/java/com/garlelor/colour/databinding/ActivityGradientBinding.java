/*
 * Holds typed references to the activity_gradient layout, whose root CoordinatorLayout is also
 * exposed as gradientBg. It keeps eight arrow image views, three more image views, five
 * MaterialButtons, six text views and a toolbar. Either inflate method builds the view tree and
 * passes its root to bind. bind looks up twenty-three child ids in a fixed order and takes the
 * root itself for gradientBg. It returns a complete holder or throws NullPointerException naming
 * the first id it could not find.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;

public final class ActivityGradientBinding implements ViewBinding {
  /**
   * The same object as gradientBg, kept private and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The eight arrow fields share one type and differ only in the id they were bound from; nothing
   * in this class relates them to one another.
   */
  @NonNull
  public final AppCompatImageView arrow0;

  @NonNull
  public final AppCompatImageView arrow135;

  @NonNull
  public final AppCompatImageView arrow180;

  @NonNull
  public final AppCompatImageView arrow225;

  @NonNull
  public final AppCompatImageView arrow270;

  @NonNull
  public final AppCompatImageView arrow315;

  @NonNull
  public final AppCompatImageView arrow45;

  @NonNull
  public final AppCompatImageView arrow90;

  @NonNull
  public final MaterialButton colorCenterBtn;

  @NonNull
  public final MaterialButton colorEndBtn;

  @NonNull
  public final MaterialButton colorStartBtn;

  @NonNull
  public final MaterialButton copyCssCode;

  @NonNull
  public final MaterialButton copyXmlCode;

  @NonNull
  public final TextView cssCode;

  /**
   * Holds the root view itself rather than a child, so gradientBg and getRoot() return one and the
   * same object.
   */
  @NonNull
  public final CoordinatorLayout gradientBg;

  @NonNull
  public final AppCompatImageView gradientCircular;

  @NonNull
  public final AppCompatImageView gradientLine;

  @NonNull
  public final AppCompatImageView gradientScansion;

  @NonNull
  public final Toolbar gradientToolbar;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView tLine2;

  @NonNull
  public final TextView xmlCode;

  /**
   * Arguments are positional and mostly repeat the same few types. Exchanging two arrows, two
   * buttons or two text views would compile and quietly bind the wrong views, so the order must
   * match the constructor call in bind.
   */
  private ActivityGradientBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView arrow0, @NonNull AppCompatImageView arrow135,
      @NonNull AppCompatImageView arrow180, @NonNull AppCompatImageView arrow225,
      @NonNull AppCompatImageView arrow270, @NonNull AppCompatImageView arrow315,
      @NonNull AppCompatImageView arrow45, @NonNull AppCompatImageView arrow90,
      @NonNull MaterialButton colorCenterBtn, @NonNull MaterialButton colorEndBtn,
      @NonNull MaterialButton colorStartBtn, @NonNull MaterialButton copyCssCode,
      @NonNull MaterialButton copyXmlCode, @NonNull TextView cssCode,
      @NonNull CoordinatorLayout gradientBg, @NonNull AppCompatImageView gradientCircular,
      @NonNull AppCompatImageView gradientLine, @NonNull AppCompatImageView gradientScansion,
      @NonNull Toolbar gradientToolbar, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t4, @NonNull TextView tLine2, @NonNull TextView xmlCode) {
    this.rootView = rootView;
    this.arrow0 = arrow0;
    this.arrow135 = arrow135;
    this.arrow180 = arrow180;
    this.arrow225 = arrow225;
    this.arrow270 = arrow270;
    this.arrow315 = arrow315;
    this.arrow45 = arrow45;
    this.arrow90 = arrow90;
    this.colorCenterBtn = colorCenterBtn;
    this.colorEndBtn = colorEndBtn;
    this.colorStartBtn = colorStartBtn;
    this.copyCssCode = copyCssCode;
    this.copyXmlCode = copyXmlCode;
    this.cssCode = cssCode;
    this.gradientBg = gradientBg;
    this.gradientCircular = gradientCircular;
    this.gradientLine = gradientLine;
    this.gradientScansion = gradientScansion;
    this.gradientToolbar = gradientToolbar;
    this.t1 = t1;
    this.t2 = t2;
    this.t4 = t4;
    this.tLine2 = tLine2;
    this.xmlCode = xmlCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradientBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller then owns placing the returned
    // root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call, so the inflater returns the layout's own
    // CoordinatorLayout root and never the parent. A true attachToParent with a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.activity_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradientBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so with several ids absent the exception names the
      // earliest. For example, with arrow45 and xml_code both missing, id is left at R.id.arrow45.
      id = R.id.arrow0;
      AppCompatImageView arrow0 = ViewBindings.findChildViewById(rootView, id);
      if (arrow0 == null) {
        break missingId;
      }

      id = R.id.arrow135;
      AppCompatImageView arrow135 = ViewBindings.findChildViewById(rootView, id);
      if (arrow135 == null) {
        break missingId;
      }

      id = R.id.arrow180;
      AppCompatImageView arrow180 = ViewBindings.findChildViewById(rootView, id);
      if (arrow180 == null) {
        break missingId;
      }

      id = R.id.arrow225;
      AppCompatImageView arrow225 = ViewBindings.findChildViewById(rootView, id);
      if (arrow225 == null) {
        break missingId;
      }

      id = R.id.arrow270;
      AppCompatImageView arrow270 = ViewBindings.findChildViewById(rootView, id);
      if (arrow270 == null) {
        break missingId;
      }

      id = R.id.arrow315;
      AppCompatImageView arrow315 = ViewBindings.findChildViewById(rootView, id);
      if (arrow315 == null) {
        break missingId;
      }

      id = R.id.arrow45;
      AppCompatImageView arrow45 = ViewBindings.findChildViewById(rootView, id);
      if (arrow45 == null) {
        break missingId;
      }

      id = R.id.arrow90;
      AppCompatImageView arrow90 = ViewBindings.findChildViewById(rootView, id);
      if (arrow90 == null) {
        break missingId;
      }

      id = R.id.color_center_btn;
      // The inferred result type must match the view's class. A view with this id that is not a
      // MaterialButton raises ClassCastException on assignment, before the null check is reached.
      MaterialButton colorCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorCenterBtn == null) {
        break missingId;
      }

      id = R.id.color_end_btn;
      MaterialButton colorEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorEndBtn == null) {
        break missingId;
      }

      id = R.id.color_start_btn;
      MaterialButton colorStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorStartBtn == null) {
        break missingId;
      }

      id = R.id.copy_css_code;
      MaterialButton copyCssCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCssCode == null) {
        break missingId;
      }

      id = R.id.copy_xml_code;
      MaterialButton copyXmlCode = ViewBindings.findChildViewById(rootView, id);
      if (copyXmlCode == null) {
        break missingId;
      }

      id = R.id.css_code;
      TextView cssCode = ViewBindings.findChildViewById(rootView, id);
      if (cssCode == null) {
        break missingId;
      }

      // The child lookup searches only beneath rootView and cannot return rootView itself.
      // gradientBg is therefore taken straight from the root with no id check, and this cast
      // throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout gradientBg = (CoordinatorLayout) rootView;

      id = R.id.gradient_circular;
      AppCompatImageView gradientCircular = ViewBindings.findChildViewById(rootView, id);
      if (gradientCircular == null) {
        break missingId;
      }

      id = R.id.gradient_line;
      AppCompatImageView gradientLine = ViewBindings.findChildViewById(rootView, id);
      if (gradientLine == null) {
        break missingId;
      }

      id = R.id.gradient_scansion;
      AppCompatImageView gradientScansion = ViewBindings.findChildViewById(rootView, id);
      if (gradientScansion == null) {
        break missingId;
      }

      id = R.id.gradient_toolbar;
      Toolbar gradientToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gradientToolbar == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t_line2;
      TextView tLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tLine2 == null) {
        break missingId;
      }

      id = R.id.xml_code;
      TextView xmlCode = ViewBindings.findChildViewById(rootView, id);
      if (xmlCode == null) {
        break missingId;
      }

      // rootView is cast and passed twice, once as the private root and once as gradientBg, so
      // both fields refer to the same view.
      return new ActivityGradientBinding((CoordinatorLayout) rootView, arrow0, arrow135, arrow180,
          arrow225, arrow270, arrow315, arrow45, arrow90, colorCenterBtn, colorEndBtn, colorStartBtn,
          copyCssCode, copyXmlCode, cssCode, gradientBg, gradientCircular, gradientLine, gradientScansion, gradientToolbar, t1,
          t2, t4, tLine2, xmlCode);
    }
    // Reached after any break. getResourceName maps the stored id back to its package:type/entry
    // name, so a missing t_line2 gives a message ending in id/t_line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
