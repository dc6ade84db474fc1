/*
 * Wraps the activity_privacy layout in typed view references: inflate builds the tree, bind finds
 * the toolbar and the web view under the root, and the private constructor stores them. The root
 * must be a LinearLayout, or the cast in bind throws a ClassCastException.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

public final class ActivityPrivacyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar privacyToolbar;

    @NonNull
    public final WebView privacyWeb;

    private ActivityPrivacyBinding(
            @NonNull LinearLayout rootView,
            @NonNull Toolbar privacyToolbar,
            @NonNull WebView privacyWeb) {
        this.rootView = rootView;
        this.privacyToolbar = privacyToolbar;
        this.privacyWeb = privacyWeb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the root afterwards keeps bind working on the
        // layout's own root, not on parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // The toolbar is looked up first, then the web view. On the first null, break leaves id
        // set to that view, and its full resource name from getResourceName ends the exception
        // message.
        missingId: {
            id = R.id.privacy_toolbar;
            Toolbar privacyToolbar = ViewBindings.findChildViewById(rootView, id);
            if (privacyToolbar == null) {
                break missingId;
            }

            id = R.id.privacy_web;
            WebView privacyWeb = ViewBindings.findChildViewById(rootView, id);
            if (privacyWeb == null) {
                break missingId;
            }

            return new ActivityPrivacyBinding((LinearLayout) rootView, privacyToolbar, privacyWeb);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
