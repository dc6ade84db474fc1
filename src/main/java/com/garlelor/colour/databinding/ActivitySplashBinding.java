/*
 * Wraps the activity_splash layout in typed view references: inflate builds the tree, and bind
 * finds four named views under the root and hands them to the private constructor. The root must
 * be a RelativeLayout. Each lookup searches below the root, so the four views may sit at any depth
 * beneath it. One missing ID makes bind throw.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat appLogo;

    @NonNull
    public final TextView splashAppName;

    @NonNull
    public final FrameLayout splashContainer;

    @NonNull
    public final AppCompatImageView splashLogo;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayoutCompat appLogo,
            @NonNull TextView splashAppName, @NonNull FrameLayout splashContainer,
            @NonNull AppCompatImageView splashLogo) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.splashAppName = splashAppName;
        this.splashContainer = splashContainer;
        this.splashLogo = splashLogo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding the root by hand after inflating with false keeps bind on the layout's own root.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in field order (app_logo, splash_app_name, splash_container, splash_logo) and
        // stop at the first null with id left on that view. If only splash_container is missing,
        // id is R.id.splash_container when the block exits.
        missingId: {
            id = R.id.app_logo;
            LinearLayoutCompat appLogo = ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.splash_app_name;
            TextView splashAppName = ViewBindings.findChildViewById(rootView, id);
            if (splashAppName == null) {
                break missingId;
            }

            id = R.id.splash_container;
            FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
            if (splashContainer == null) {
                break missingId;
            }

            id = R.id.splash_logo;
            AppCompatImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
            if (splashLogo == null) {
                break missingId;
            }

            return new ActivitySplashBinding((RelativeLayout) rootView, appLogo, splashAppName, splashContainer,
                    splashLogo);
        }
        // The local missingId shares its name with the block label without conflict, because Java
        // keeps labels apart from variables. It holds a name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
