/*
 * Binds the album_detail layout to typed fields. inflate builds the view tree from
 * R.layout.album_detail and hands its root to bind. bind looks up twenty-one child views by id and
 * passes them, with the root, to the private constructor. Every view field is final and set once,
 * so an instance is a fixed view of one inflated tree, and getRoot gives its top. bind either
 * returns a binding whose fields are all non-null or throws, so callers never get a partly filled
 * object.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlelor.colour.R;
import com.garlelor.colour.view.AlbumPieChart;

public final class AlbumDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView albumCenterImg;

  @NonNull
  public final TextView albumDevice;

  @NonNull
  public final TextView albumDeviceInfo;

  @NonNull
  public final TextView albumInfo;

  @NonNull
  public final TextView albumInfoColors;

  @NonNull
  public final TextView albumInfoDetail;

  @NonNull
  public final TextView albumInfoLocation;

  @NonNull
  public final TextView albumInfoLocationLatlon;

  @NonNull
  public final TextView albumInfoPath;

  @NonNull
  public final TextView albumInfoTime;

  @NonNull
  public final View albumLine2;

  @NonNull
  public final MaterialCardView albumPalette;

  @NonNull
  public final AlbumPieChart albumPieChart;

  /**
   * The four item_color text views are found in order 1 to 4, and each one must be present or bind
   * fails.
   */
  @NonNull
  public final TextView itemColor1;

  @NonNull
  public final TextView itemColor2;

  @NonNull
  public final TextView itemColor3;

  @NonNull
  public final TextView itemColor4;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final AppCompatImageView rlInfoImg1;

  @NonNull
  public final AppCompatImageView rlInfoImg2;

  private AlbumDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView albumCenterImg, @NonNull TextView albumDevice,
      @NonNull TextView albumDeviceInfo, @NonNull TextView albumInfo,
      @NonNull TextView albumInfoColors, @NonNull TextView albumInfoDetail,
      @NonNull TextView albumInfoLocation, @NonNull TextView albumInfoLocationLatlon,
      @NonNull TextView albumInfoPath, @NonNull TextView albumInfoTime, @NonNull View albumLine2,
      @NonNull MaterialCardView albumPalette, @NonNull AlbumPieChart albumPieChart,
      @NonNull TextView itemColor1, @NonNull TextView itemColor2, @NonNull TextView itemColor3,
      @NonNull TextView itemColor4, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull AppCompatImageView rlInfoImg1, @NonNull AppCompatImageView rlInfoImg2) {
    this.rootView = rootView;
    this.albumCenterImg = albumCenterImg;
    this.albumDevice = albumDevice;
    this.albumDeviceInfo = albumDeviceInfo;
    this.albumInfo = albumInfo;
    this.albumInfoColors = albumInfoColors;
    this.albumInfoDetail = albumInfoDetail;
    this.albumInfoLocation = albumInfoLocation;
    this.albumInfoLocationLatlon = albumInfoLocationLatlon;
    this.albumInfoPath = albumInfoPath;
    this.albumInfoTime = albumInfoTime;
    this.albumLine2 = albumLine2;
    this.albumPalette = albumPalette;
    this.albumPieChart = albumPieChart;
    this.itemColor1 = itemColor1;
    this.itemColor2 = itemColor2;
    this.itemColor3 = itemColor3;
    this.itemColor4 = itemColor4;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlInfoImg1 = rlInfoImg1;
    this.rlInfoImg2 = rlInfoImg2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and is
    // attached nowhere; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when attaching is wanted: with true, LayoutInflater
    // would return the parent instead of the layout's root, and bind would then cast the parent.
    // Passing parent still lets the root take layout params that fit that container.
    View root = inflater.inflate(R.layout.album_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookup is left to bind, so a layout that lacks any required id fails here with the
    // exception that bind throws.
    return bind(root);
  }

  @NonNull
  public static AlbumDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores its id before searching, so after a break, id names the first view not
    // found. For example, if album_device exists but album_device_info does not, the search stops
    // at the third lookup, the message names album_device_info, and the later views are never
    // searched.
    missingId: {
      id = R.id.album_center_img;
      ShapeableImageView albumCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (albumCenterImg == null) {
        break missingId;
      }

      id = R.id.album_device;
      TextView albumDevice = ViewBindings.findChildViewById(rootView, id);
      if (albumDevice == null) {
        break missingId;
      }

      id = R.id.album_device_info;
      TextView albumDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (albumDeviceInfo == null) {
        break missingId;
      }

      id = R.id.album_info;
      TextView albumInfo = ViewBindings.findChildViewById(rootView, id);
      if (albumInfo == null) {
        break missingId;
      }

      id = R.id.album_info_colors;
      TextView albumInfoColors = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoColors == null) {
        break missingId;
      }

      id = R.id.album_info_detail;
      TextView albumInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoDetail == null) {
        break missingId;
      }

      id = R.id.album_info_location;
      TextView albumInfoLocation = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoLocation == null) {
        break missingId;
      }

      id = R.id.album_info_location_latlon;
      TextView albumInfoLocationLatlon = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoLocationLatlon == null) {
        break missingId;
      }

      id = R.id.album_info_path;
      TextView albumInfoPath = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoPath == null) {
        break missingId;
      }

      id = R.id.album_info_time;
      TextView albumInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoTime == null) {
        break missingId;
      }

      id = R.id.album_line2;
      View albumLine2 = ViewBindings.findChildViewById(rootView, id);
      if (albumLine2 == null) {
        break missingId;
      }

      id = R.id.album_palette;
      MaterialCardView albumPalette = ViewBindings.findChildViewById(rootView, id);
      if (albumPalette == null) {
        break missingId;
      }

      id = R.id.album_pieChart;
      AlbumPieChart albumPieChart = ViewBindings.findChildViewById(rootView, id);
      if (albumPieChart == null) {
        break missingId;
      }

      id = R.id.item_color1;
      TextView itemColor1 = ViewBindings.findChildViewById(rootView, id);
      if (itemColor1 == null) {
        break missingId;
      }

      id = R.id.item_color2;
      TextView itemColor2 = ViewBindings.findChildViewById(rootView, id);
      if (itemColor2 == null) {
        break missingId;
      }

      id = R.id.item_color3;
      TextView itemColor3 = ViewBindings.findChildViewById(rootView, id);
      if (itemColor3 == null) {
        break missingId;
      }

      id = R.id.item_color4;
      TextView itemColor4 = ViewBindings.findChildViewById(rootView, id);
      if (itemColor4 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_info_img1;
      AppCompatImageView rlInfoImg1 = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoImg1 == null) {
        break missingId;
      }

      id = R.id.rl_info_img2;
      AppCompatImageView rlInfoImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoImg2 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast throws ClassCastException if
      // rootView is not a NestedScrollView, as when bind is given the root of some other layout.
      return new AlbumDetailBinding((NestedScrollView) rootView, albumCenterImg, albumDevice,
          albumDeviceInfo, albumInfo, albumInfoColors, albumInfoDetail, albumInfoLocation,
          albumInfoLocationLatlon, albumInfoPath, albumInfoTime, albumLine2, albumPalette,
          albumPieChart, itemColor1, itemColor2, itemColor3, itemColor4, rl1, rl2, rlInfoImg1,
          rlInfoImg2);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message can be
    // read; this work runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
