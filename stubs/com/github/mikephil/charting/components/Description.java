// Stand-in for MPAndroidChart (PhilJay) components.Description: a short text drawn in the
// chart's bottom-right corner (text size in dp).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Description {
    private boolean enabled = true;
    private String text = "Description Label";
    private int textColor = Color.BLACK;
    private float textSize = 8f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float sizeDp) {
        // Kept in dp, so getTextSize returns dp; MPAndroidChart clamps alike but stores pixels.
        this.textSize = Math.max(6f, Math.min(sizeDp, 24f));
    }
}
