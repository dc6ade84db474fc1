/*
 * Gives typed access to the switch_layout_main layout: a LinearLayout root and the SwitchMaterial
 * inside it. The inflate overloads build the view tree and pass it to bind, which requires
 * main_switch to be present and otherwise throws, naming the missing ID.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlelor.colour.R;

public final class SwitchLayoutMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchMaterial mainSwitch;

    private SwitchLayoutMainBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial mainSwitch) {
        this.rootView = rootView;
        this.mainSwitch = mainSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchLayoutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root for bind. parent, if
        // given, only supplies layout params, unless attachToParent adds the root afterwards.
        View root = inflater.inflate(R.layout.switch_layout_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchLayoutMainBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets one break skip construction and fall through to the error path.
        missingId: {
            id = R.id.main_switch;
            SwitchMaterial mainSwitch = ViewBindings.findChildViewById(rootView, id);
            if (mainSwitch == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new SwitchLayoutMainBinding((LinearLayout) rootView, mainSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
