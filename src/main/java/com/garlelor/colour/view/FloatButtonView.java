/*
 * Inflates view_floatbtn, which holds a choice button, nine colour buttons and a group used to
 * hide them. The choice button gets a ViewClickListener with index 5 and this view. Each colour
 * button gets a ColorButtonClickListener holding the choice button, this view and its own index
 * from 0 to 8. hide() turns the group off and clears isShow, and setOnFabClick stores a callback
 * in the public fabClickCallback field.
 */
package com.garlelor.colour.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.garlelor.colour.R;

import app.colorui.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class FloatButtonView extends ConstraintLayout {

    public static final int DEFAULT_STATE = 0;
    public boolean isShow;
    public FabClickCallback fabClickCallback;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call
     * hides all of them.
     */
    public final Group fabGroup;

    public final void hide() {
        Group fabGroup = this.fabGroup;
        if (fabGroup != null) {
            fabGroup.setVisibility(View.GONE);
        }
        // isShow is cleared even when fabGroup is null.
        this.isShow = false;
    }

    public final boolean getIsShow() {
        return this.isShow;
    }

    public final void setOnFabClick(final FabClickCallback onFabClickBack) {
        Intrinsics.checkNotNullParameter(onFabClickBack, "onFabClickBack");
        this.fabClickCallback = onFabClickBack;
    }

    public FloatButtonView(final Context context, final AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(set, "attrs");
        final View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_floatbtn, this);
        // The layout must contain all ten buttons, because a missing id leaves a null that fails
        // at the setOnClickListener calls below.
        final Button choiceBtn = inflate.findViewById(R.id.color_choice);
        final Button red = inflate.findViewById(R.id.color_red);
        final Button yellow = inflate.findViewById(R.id.color_yellow);
        final Button blue = inflate.findViewById(R.id.color_blue);
        final Button cang = inflate.findViewById(R.id.color_cang);
        final Button green = inflate.findViewById(R.id.color_green);
        final Button water = inflate.findViewById(R.id.color_water);
        final Button gray = inflate.findViewById(R.id.color_gray);
        final Button jinyin = inflate.findViewById(R.id.color_jinyin);
        final Button black = inflate.findViewById(R.id.color_black);
        this.fabGroup = inflate.findViewById(R.id.fab_group);
        choiceBtn.setOnClickListener(new ViewClickListener(5, this));
        red.setOnClickListener(new ColorButtonClickListener(choiceBtn, this, 0));
        yellow.setOnClickListener(new ColorButtonClickListener(choiceBtn, this, 1));
        blue.setOnClickListener(new ColorButtonClickListener(choiceBtn, this, 2));
        // green takes index 3 and cang takes 4, the reverse of the lookup order above, so the
        // indices follow these calls, not the declarations.
        green.setOnClickListener(new ColorButtonClickListener(choiceBtn, this, 3));
        cang.setOnClickListener(new ColorButtonClickListener(choiceBtn, this, 4));
        water.setOnClickListener(new ColorButtonClickListener(choiceBtn, this, 5));
        gray.setOnClickListener(new ColorButtonClickListener(choiceBtn, this, 6));
        jinyin.setOnClickListener(new ColorButtonClickListener(choiceBtn, this, 7));
        black.setOnClickListener(new ColorButtonClickListener(choiceBtn, this, 8));
    }
}
