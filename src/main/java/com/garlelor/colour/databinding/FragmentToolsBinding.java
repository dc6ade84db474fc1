/*
 * Holds typed references to the eight views of the fragment_tools layout: a ViewPager2, six
 * LinearLayoutCompat entries and a LinearLayout. The inflate overloads inflate that layout and
 * pass its root to bind. bind looks up all eight views in a fixed order and throws on the first
 * one missing, naming its resource. Fields are final and are set once in the private constructor,
 * so every instance has all of its views non-null.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garlelor.colour.R;

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 adBanner;

  @NonNull
  public final LinearLayoutCompat takeCamera;

  @NonNull
  public final LinearLayoutCompat takePicture;

  @NonNull
  public final LinearLayoutCompat takeScreen;

  @NonNull
  public final LinearLayoutCompat toolCalculation;

  @NonNull
  public final LinearLayoutCompat toolMiddle;

  @NonNull
  public final LinearLayoutCompat toolPalette;

  @NonNull
  public final LinearLayout viewDot;

  /**
   * Private, so bind is the only caller, and it calls this only after all eight lookups pass their
   * null checks.
   */
  private FragmentToolsBinding(@NonNull View rootView, @NonNull ViewPager2 adBanner,
      @NonNull LinearLayoutCompat takeCamera, @NonNull LinearLayoutCompat takePicture,
      @NonNull LinearLayoutCompat takeScreen, @NonNull LinearLayoutCompat toolCalculation,
      @NonNull LinearLayoutCompat toolMiddle, @NonNull LinearLayoutCompat toolPalette,
      @NonNull LinearLayout viewDot) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.takeCamera = takeCamera;
    this.takePicture = takePicture;
    this.takeScreen = takeScreen;
    this.toolCalculation = toolCalculation;
    this.toolMiddle = toolMiddle;
    this.toolPalette = toolPalette;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is done below, so bind always
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it identifies the missing view.
    int id;
    // A failed check breaks to the error path below, and the return inside is reached only when
    // all eight views were found.
    missingId: {
      id = R.id.ad_banner;
      ViewPager2 adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.take_camera;
      LinearLayoutCompat takeCamera = ViewBindings.findChildViewById(rootView, id);
      if (takeCamera == null) {
        break missingId;
      }

      id = R.id.take_picture;
      LinearLayoutCompat takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.take_screen;
      LinearLayoutCompat takeScreen = ViewBindings.findChildViewById(rootView, id);
      if (takeScreen == null) {
        break missingId;
      }

      id = R.id.tool_calculation;
      LinearLayoutCompat toolCalculation = ViewBindings.findChildViewById(rootView, id);
      if (toolCalculation == null) {
        break missingId;
      }

      id = R.id.tool_middle;
      LinearLayoutCompat toolMiddle = ViewBindings.findChildViewById(rootView, id);
      if (toolMiddle == null) {
        break missingId;
      }

      id = R.id.tool_palette;
      LinearLayoutCompat toolPalette = ViewBindings.findChildViewById(rootView, id);
      if (toolPalette == null) {
        break missingId;
      }

      id = R.id.view_dot;
      LinearLayout viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // All eight arguments have passed their null checks, which upholds the non-null annotations
      // on the fields.
      return new FragmentToolsBinding(rootView, adBanner, takeCamera, takePicture, takeScreen,
          toolCalculation, toolMiddle, toolPalette, viewDot);
    }
    // For example, a layout without view_dot passes the first seven lookups, leaves id at
    // R.id.view_dot, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
