/*
 * Shows a colour as its hex code on a background of that colour, and from construction on it
 * reacts to clicks through a ViewClickListener with index 6.
 */
package com.garlelor.colour.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.garlelor.colour.utils.ColorUtil;

import kotlin.jvm.internal.Intrinsics;

import app.colorui.ViewClickListener;

public final class MyCopyTextView extends AppCompatTextView {

    public static final int DEFAULT_COLOR = Color.TRANSPARENT;

    /**
     * Text colour follows the same ColorUtil.isLightColor test as CmykView: black when true, otherwise white, drawn
     * over the colour itself.
     */
    public final void setMyColor(final int num) {
        this.setText(ColorUtil.getHexCode(num));
        if (ColorUtil.isLightColor(num)) {
            this.setTextColor(Color.BLACK);
        } else {
            this.setTextColor(Color.WHITE);
        }
        this.setBackgroundColor(num);
    }

    public MyCopyTextView(final Context context, final AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(set, "attrs");
        // setOnClickListener also makes the view clickable, so no layout attribute is needed for
        // clicks to register.
        this.setOnClickListener(new ViewClickListener(6, this));
    }
}
