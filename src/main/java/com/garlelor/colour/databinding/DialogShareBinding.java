/*
 * Binds the dialog_share layout to typed fields. These are an app-info group with logo, name and
 * size, a loading container, a title, a line1 layout and two share buttons. Both inflate overloads
 * produce the root and call bind. bind looks up all nine children in a fixed order and builds the
 * binding only when none is missing, so every public field is non-null for any instance that
 * exists.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appInfo;

  /**
   * A LinearLayoutCompat, bound as required like every other child. Its absence makes bind throw.
   */
  @NonNull
  public final LinearLayoutCompat appLoading;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appSize;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final AppCompatButton shareApk;

  @NonNull
  public final AppCompatButton shareLink;

  /**
   * Private, so these nine views can only come from bind, after each has been checked for null.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appInfo,
      @NonNull LinearLayoutCompat appLoading, @NonNull AppCompatImageView appLogo,
      @NonNull TextView appName, @NonNull TextView appSize, @NonNull TextView dialogTitle,
      @NonNull LinearLayout line1, @NonNull AppCompatButton shareApk,
      @NonNull AppCompatButton shareLink) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.appLoading = appLoading;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appSize = appSize;
    this.dialogTitle = dialogTitle;
    this.line1 = line1;
    this.shareApk = shareApk;
    this.shareLink = shareLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // The parent must not be null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first missing view ends the search. If app_logo and share_link are both absent, the
      // message names app_logo, because share_link is never checked.
      id = R.id.app_info;
      RelativeLayout appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.app_loading;
      LinearLayoutCompat appLoading = ViewBindings.findChildViewById(rootView, id);
      if (appLoading == null) {
        break missingId;
      }

      id = R.id.app_logo;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_size;
      TextView appSize = ViewBindings.findChildViewById(rootView, id);
      if (appSize == null) {
        break missingId;
      }

      // dialog_title is the same id constant used by DialogPrivacyBinding and
      // DialogShareCopyBinding. Lookup is scoped to rootView, so the three layouts do not
      // interfere.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.share_apk;
      AppCompatButton shareApk = ViewBindings.findChildViewById(rootView, id);
      if (shareApk == null) {
        break missingId;
      }

      id = R.id.share_link;
      AppCompatButton shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of dialog_share. A mismatch throws
      // ClassCastException after all nine lookups.
      return new DialogShareBinding((LinearLayout) rootView, appInfo, appLoading, appLogo, appName,
          appSize, dialogTitle, line1, shareApk, shareLink);
    }
    // Builds a name such as com.garlelor.colour:id/app_logo from the id left over from the failed
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
