package app.colour.sheet;

import app.callback.NumberChangeCallback;

import com.google.android.material.slider.Slider;

/**
 * ARGB fields pass types 0 to 2, and HSL fields pass 7 to 9.
 */
public final class SliderCallback implements NumberChangeCallback {
    public final int type;
    public final Slider slider;

    public SliderCallback(Slider slider, int i) {
        this.type = i;
        this.slider = slider;
    }
}
