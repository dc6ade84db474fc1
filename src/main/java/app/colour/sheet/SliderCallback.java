package app.colour.sheet;

import app.callback.NumberChangeCallback;

import com.google.android.material.slider.Slider;

/**
 * ARGB fields pass types 0 to 2, CMYK 3 to 6, HSL 7 to 9, HSV 10 to 12 and Lab 13 to 15.
 */
public final class SliderCallback implements NumberChangeCallback {
    public final int type;
    public final Slider slider;

    public SliderCallback(Slider slider, int i) {
        this.type = i;
        this.slider = slider;
    }

    /**
     * A typed number moves the slider, whose own listener then applies it. Percent fields (CMYK 3
     * to 6, HSL saturation and lightness 8 and 9, HSV saturation and value 11 and 12) drive
     * sliders that run from 0 to 1; the value is kept on the slider's steps and inside its range.
     */
    @Override
    public final void onNumberChanged(float value) {
        boolean percent = (type >= 3 && type <= 6) || type == 8 || type == 9 || type == 11 || type == 12;
        float target = percent ? value / 100 : value;
        float step = slider.getStepSize();
        if (step > 0) {
            target = Math.round(target / step) * step;
        }
        slider.setValue(Math.max(slider.getValueFrom(), Math.min(slider.getValueTo(), target)));
    }
}
