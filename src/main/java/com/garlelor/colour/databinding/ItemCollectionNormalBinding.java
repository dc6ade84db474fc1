/*
 * Binds item_collection_normal, a MaterialCardView root holding two image views, four text views
 * and a constraint-layout Group. inflate creates the tree from the resource and forwards its root
 * to bind. bind resolves seven ids in a fixed order: delete, group, hex, info, name, time, zoom.
 * Only when all seven exist does it call the constructor, which stores the references without
 * further checks. The first absent id ends binding with a NullPointerException carrying that id's
 * resource name. Callers may also call bind on a root created elsewhere, as long as it holds the
 * same ids.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garlelor.colour.R;

public final class ItemCollectionNormalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView itemCollNormalDelete;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility to the views it
   * references. Changing this field's visibility therefore shows or hides several views of the
   * item at once.
   */
  @NonNull
  public final Group itemCollNormalGroup;

  @NonNull
  public final TextView itemCollNormalHex;

  @NonNull
  public final TextView itemCollNormalInfo;

  @NonNull
  public final TextView itemCollNormalName;

  @NonNull
  public final TextView itemCollNormalTime;

  @NonNull
  public final AppCompatImageView itemCollNormalZoom;

  private ItemCollectionNormalBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView itemCollNormalDelete, @NonNull Group itemCollNormalGroup,
      @NonNull TextView itemCollNormalHex, @NonNull TextView itemCollNormalInfo,
      @NonNull TextView itemCollNormalName, @NonNull TextView itemCollNormalTime,
      @NonNull AppCompatImageView itemCollNormalZoom) {
    this.rootView = rootView;
    this.itemCollNormalDelete = itemCollNormalDelete;
    this.itemCollNormalGroup = itemCollNormalGroup;
    this.itemCollNormalHex = itemCollNormalHex;
    this.itemCollNormalInfo = itemCollNormalInfo;
    this.itemCollNormalName = itemCollNormalName;
    this.itemCollNormalTime = itemCollNormalTime;
    this.itemCollNormalZoom = itemCollNormalZoom;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached, and no layout parameters are built from its
    // layout_ attributes until a container is chosen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionNormalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.item_coll_normal_delete;
      AppCompatImageView itemCollNormalDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemCollNormalDelete == null) {
        break missingId;
      }

      id = R.id.item_coll_normal_group;
      // The Group is found like any other child because it is itself a View in the hierarchy.
      Group itemCollNormalGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemCollNormalGroup == null) {
        break missingId;
      }

      id = R.id.item_coll_normal_hex;
      TextView itemCollNormalHex = ViewBindings.findChildViewById(rootView, id);
      if (itemCollNormalHex == null) {
        break missingId;
      }

      id = R.id.item_coll_normal_info;
      TextView itemCollNormalInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCollNormalInfo == null) {
        break missingId;
      }

      id = R.id.item_coll_normal_name;
      TextView itemCollNormalName = ViewBindings.findChildViewById(rootView, id);
      if (itemCollNormalName == null) {
        break missingId;
      }

      id = R.id.item_coll_normal_time;
      TextView itemCollNormalTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCollNormalTime == null) {
        break missingId;
      }

      id = R.id.item_coll_normal_zoom;
      AppCompatImageView itemCollNormalZoom = ViewBindings.findChildViewById(rootView, id);
      if (itemCollNormalZoom == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed. It throws ClassCastException if
      // the root is not a MaterialCardView.
      return new ItemCollectionNormalBinding((MaterialCardView) rootView, itemCollNormalDelete,
          itemCollNormalGroup, itemCollNormalHex, itemCollNormalInfo, itemCollNormalName,
          itemCollNormalTime, itemCollNormalZoom);
    }
    // This line is reached only through a break, so id holds the value last assigned, which is the
    // id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
