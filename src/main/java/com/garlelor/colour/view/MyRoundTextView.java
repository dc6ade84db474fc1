package com.garlelor.colour.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.garlelor.colour.utils.ColorUtil;

import app.colorui.ViewClickListener;

/**
 * A round colour chip showing its colour's hex code; a tap shows the code in the share/copy
 * dialog (ViewClickListener's default kind).
 */
public final class MyRoundTextView extends AppCompatTextView {

    public static final int DEFAULT_INDEX = 0;

    public MyRoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ViewClickListener(7, this));
    }

    /**
     * Same text rule as MyCopyTextView: black on light colours, white otherwise, over a round fill
     * of the colour itself.
     */
    public final void setMyColor(int color) {
        setText(ColorUtil.getHexCode(color));
        // Both values carry alpha FF, so the text is fully opaque black or white.
        setTextColor(ColorUtil.isLightColor(color) ? 0xFF000000 : 0xFFFFFFFF);
        // Each call makes a new drawable, so chips never share a fill. OVAL draws a circle only
        // when the view is square.
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(color);
        setBackground(round);
    }
}
