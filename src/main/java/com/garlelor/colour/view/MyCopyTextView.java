package com.garlelor.colour.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.e;

import p4.a_2;

import app.colorui.ViewClickListener;

public final class MyCopyTextView extends AppCompatTextView {

    public static final int DEFAULT_COLOR = Color.TRANSPARENT;

    /**
     * Text colour follows the same e.u test as CmykView: black when true, otherwise white, drawn
     * over the colour itself.
     */
    public final void setMyColor(final int num) {
        this.setText(e.m(num));
        if (e.u(num)) {
            this.setTextColor(-16777216);
        } else {
            this.setTextColor(-1);
        }
        this.setBackgroundColor(num);
    }

    public MyCopyTextView(final Context context, final AttributeSet set) {
        a_2.f(context, "context");
        a_2.f(set, "attrs");
        super(context, set);
        this.setOnClickListener(new ViewClickListener(6, this));
    }
}
