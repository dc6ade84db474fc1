// Stand-in for MPAndroidChart (PhilJay) data.PieEntry: one slice value with its label.
package com.github.mikephil.charting.data;

public class PieEntry {
    private float value;
    private String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public PieEntry(float value) {
        this(value, null);
    }

    public float getValue() {
        return value;
    }

    public float getY() {
        return value;
    }

    public void setY(float value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
