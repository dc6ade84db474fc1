/*
 * Holds typed references to the views of the fragment_home layout and builds them through bind,
 * which the inflate overloads call after inflating that layout. bind looks up twenty-four views
 * under the root in a fixed order. Twenty-three of them are required, and the first one missing
 * aborts with an exception naming it. net is looked up without a check and may be null. The root
 * is kept as a plain View, so bind places no constraint on the layout's root type. All fields are
 * final and are set once by the private constructor, which only bind calls.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;
import com.garlelor.colour.picker.PickerView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Stored as View, not a specific container, so bind accepts any root type and neither bind nor
   * getRoot needs a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView colorArgbA;

  @NonNull
  public final TextView colorArgbB;

  /**
   * Typed only as View. Callers can attach listeners or change visibility, but they get no
   * widget-specific API; colorHsvaClick is the same.
   */
  @NonNull
  public final View colorArgbClick;

  @NonNull
  public final TextView colorArgbCopy;

  @NonNull
  public final TextView colorArgbG;

  @NonNull
  public final TextView colorArgbR;

  @NonNull
  public final MaterialButton colorDetail;

  @NonNull
  public final TextView colorHex;

  @NonNull
  public final TextView colorHexAlpha;

  @NonNull
  public final TextView colorHexCopy;

  @NonNull
  public final TextView colorHsvA;

  @NonNull
  public final TextView colorHsvCopy;

  @NonNull
  public final TextView colorHsvH;

  @NonNull
  public final TextView colorHsvS;

  @NonNull
  public final TextView colorHsvV;

  @NonNull
  public final View colorHsvaClick;

  @NonNull
  public final AppCompatImageButton homeColorMore;

  @NonNull
  public final AppCompatImageView homeColorMoreIcon;

  @NonNull
  public final RecyclerView homeColorRecycler;

  /**
   * The only nullable field. Callers must null-check net before use, because bind stores whatever
   * its lookup returned, including null.
   */
  @Nullable
  public final NestedScrollView net;

  @NonNull
  public final PickerView pickerView;

  @NonNull
  public final TextView textArgb;

  @NonNull
  public final TextView textHex;

  @NonNull
  public final TextView textHsv;

  /**
   * Private, so instances come only from bind, after every argument except net has passed a null
   * check.
   */
  private FragmentHomeBinding(@NonNull View rootView, @NonNull TextView colorArgbA,
      @NonNull TextView colorArgbB, @NonNull View colorArgbClick, @NonNull TextView colorArgbCopy,
      @NonNull TextView colorArgbG, @NonNull TextView colorArgbR,
      @NonNull MaterialButton colorDetail, @NonNull TextView colorHex,
      @NonNull TextView colorHexAlpha, @NonNull TextView colorHexCopy, @NonNull TextView colorHsvA,
      @NonNull TextView colorHsvCopy, @NonNull TextView colorHsvH, @NonNull TextView colorHsvS,
      @NonNull TextView colorHsvV, @NonNull View colorHsvaClick,
      @NonNull AppCompatImageButton homeColorMore, @NonNull AppCompatImageView homeColorMoreIcon,
      @NonNull RecyclerView homeColorRecycler, @Nullable NestedScrollView net,
      @NonNull PickerView pickerView, @NonNull TextView textArgb, @NonNull TextView textHex,
      @NonNull TextView textHsv) {
    this.rootView = rootView;
    this.colorArgbA = colorArgbA;
    this.colorArgbB = colorArgbB;
    this.colorArgbClick = colorArgbClick;
    this.colorArgbCopy = colorArgbCopy;
    this.colorArgbG = colorArgbG;
    this.colorArgbR = colorArgbR;
    this.colorDetail = colorDetail;
    this.colorHex = colorHex;
    this.colorHexAlpha = colorHexAlpha;
    this.colorHexCopy = colorHexCopy;
    this.colorHsvA = colorHsvA;
    this.colorHsvCopy = colorHsvCopy;
    this.colorHsvH = colorHsvH;
    this.colorHsvS = colorHsvS;
    this.colorHsvV = colorHsvV;
    this.colorHsvaClick = colorHsvaClick;
    this.homeColorMore = homeColorMore;
    this.homeColorMoreIcon = homeColorMoreIcon;
    this.homeColorRecycler = homeColorRecycler;
    this.net = net;
    this.pickerView = pickerView;
    this.textArgb = textArgb;
    this.textHex = textHex;
    this.textHsv = textHsv;
  }

  /**
   * Returns the same View that bind received, unchanged.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done separately below, so bind
    // always receives the inflated root and not the parent, which would be returned if
    // attachToRoot were true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent with a null parent fails at addView, so that flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Updated before each required lookup, so on failure it holds the id of the first view that
    // was not found.
    int id;
    // A break from any check jumps past the return to the error path. Falling through to the
    // return means every required view was found.
    missingId: {
      id = R.id.color_argb_a;
      TextView colorArgbA = ViewBindings.findChildViewById(rootView, id);
      if (colorArgbA == null) {
        break missingId;
      }

      id = R.id.color_argb_b;
      TextView colorArgbB = ViewBindings.findChildViewById(rootView, id);
      if (colorArgbB == null) {
        break missingId;
      }

      id = R.id.color_argb_click;
      View colorArgbClick = ViewBindings.findChildViewById(rootView, id);
      if (colorArgbClick == null) {
        break missingId;
      }

      id = R.id.color_argb_copy;
      TextView colorArgbCopy = ViewBindings.findChildViewById(rootView, id);
      if (colorArgbCopy == null) {
        break missingId;
      }

      id = R.id.color_argb_g;
      TextView colorArgbG = ViewBindings.findChildViewById(rootView, id);
      if (colorArgbG == null) {
        break missingId;
      }

      id = R.id.color_argb_r;
      TextView colorArgbR = ViewBindings.findChildViewById(rootView, id);
      if (colorArgbR == null) {
        break missingId;
      }

      id = R.id.color_detail;
      MaterialButton colorDetail = ViewBindings.findChildViewById(rootView, id);
      if (colorDetail == null) {
        break missingId;
      }

      id = R.id.color_hex;
      TextView colorHex = ViewBindings.findChildViewById(rootView, id);
      if (colorHex == null) {
        break missingId;
      }

      id = R.id.color_hex_alpha;
      TextView colorHexAlpha = ViewBindings.findChildViewById(rootView, id);
      if (colorHexAlpha == null) {
        break missingId;
      }

      id = R.id.color_hex_copy;
      TextView colorHexCopy = ViewBindings.findChildViewById(rootView, id);
      if (colorHexCopy == null) {
        break missingId;
      }

      id = R.id.color_hsv_a;
      TextView colorHsvA = ViewBindings.findChildViewById(rootView, id);
      if (colorHsvA == null) {
        break missingId;
      }

      id = R.id.color_hsv_copy;
      TextView colorHsvCopy = ViewBindings.findChildViewById(rootView, id);
      if (colorHsvCopy == null) {
        break missingId;
      }

      id = R.id.color_hsv_h;
      TextView colorHsvH = ViewBindings.findChildViewById(rootView, id);
      if (colorHsvH == null) {
        break missingId;
      }

      id = R.id.color_hsv_s;
      TextView colorHsvS = ViewBindings.findChildViewById(rootView, id);
      if (colorHsvS == null) {
        break missingId;
      }

      id = R.id.color_hsv_v;
      TextView colorHsvV = ViewBindings.findChildViewById(rootView, id);
      if (colorHsvV == null) {
        break missingId;
      }

      id = R.id.color_hsva_click;
      View colorHsvaClick = ViewBindings.findChildViewById(rootView, id);
      if (colorHsvaClick == null) {
        break missingId;
      }

      id = R.id.home_color_more;
      AppCompatImageButton homeColorMore = ViewBindings.findChildViewById(rootView, id);
      if (homeColorMore == null) {
        break missingId;
      }

      id = R.id.home_color_more_icon;
      AppCompatImageView homeColorMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeColorMoreIcon == null) {
        break missingId;
      }

      id = R.id.home_color_recycler;
      RecyclerView homeColorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeColorRecycler == null) {
        break missingId;
      }

      // Optional view: present only in some layout variants
      NestedScrollView net = ViewBindings.findChildViewById(rootView, R.id.net);

      // The lookup of net above used R.id.net directly and did not assign id. So if pickerView is
      // missing, the message still names picker_view, and net's absence never reaches the error
      // path.
      id = R.id.picker_view;
      PickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.text_argb;
      TextView textArgb = ViewBindings.findChildViewById(rootView, id);
      if (textArgb == null) {
        break missingId;
      }

      id = R.id.text_hex;
      TextView textHex = ViewBindings.findChildViewById(rootView, id);
      if (textHex == null) {
        break missingId;
      }

      id = R.id.text_hsv;
      TextView textHsv = ViewBindings.findChildViewById(rootView, id);
      if (textHsv == null) {
        break missingId;
      }

      // net is passed through exactly as found, possibly null. Every other argument has been
      // checked non-null above.
      return new FragmentHomeBinding(rootView, colorArgbA, colorArgbB, colorArgbClick, colorArgbCopy,
          colorArgbG, colorArgbR, colorDetail, colorHex, colorHexAlpha, colorHexCopy, colorHsvA,
          colorHsvCopy, colorHsvH, colorHsvS, colorHsvV, colorHsvaClick, homeColorMore,
          homeColorMoreIcon, homeColorRecycler, net, pickerView, textArgb, textHex, textHsv);
    }
    // For example, if colorArgbA is missing, id is still R.id.color_argb_a, the message names that
    // resource, and none of the later views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never returned with a required field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
