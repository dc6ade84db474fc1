/*
 * Touch handler that, depending on mode, drives one of three PickerView controls or a
 * ClickDetector. Modes 0, 1 and 2 move the hue thumb, the alpha thumb and the
 * saturation/brightness point. Each clamps its position to the track, stores the derived value on
 * the picker and calls updateColor. Any other mode treats target as a ClickDetector and tracks
 * double taps on ACTION_UP. The type of target must match mode or the cast throws.
 */
package app.picker;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.garlelor.colour.picker.PickerView;

import gesture.ClickDetector;
import kotlin.jvm.internal.Intrinsics;

public final class PickerTouchListener implements View.OnTouchListener {

    public final int mode;
    public final Object target;

    public PickerTouchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch(mode) {
            case 0: {

                PickerView picker = (PickerView) target;

                Intrinsics.checkNotNullParameter(picker, "this$0");

                int action = event.getAction();


                float x = event.getX();
                int width = view.getWidth();
                View colorView = picker.hueThumb;

                int colorView_width = colorView.getWidth();
                // 0 and 2 are ACTION_DOWN and ACTION_MOVE; other actions are still consumed by the
                // true return below.
                if (action == 0 || action == 2) {

                    float color_width = (colorView_width / 2);

                    RelativeLayout.LayoutParams layoutParams = picker.hueThumbParams;

                    final float progress;
                    // Clamps the thumb inside the track and maps touch x to progress in 0..1. For
                    // example, width 300, thumb 20 and x 150 give margin 140 and progress 0.5.
                    if (x < color_width) {
                        layoutParams.leftMargin = 0;
                        progress = 0.0f;
                    } else if (x > (width - (colorView_width / 2.0f))) {
                        layoutParams.leftMargin = width - colorView_width;
                        progress = 1.0f;
                    } else {
                        progress = x / width;
                        layoutParams.leftMargin = (int) (x - color_width);
                    }

                    colorView.setLayoutParams(layoutParams);

                    // Progress 0.5 becomes hue 180, and the swatch shows that hue at full
                    // saturation and value.
                    float hue = progress * 360;
                    picker.hue = hue;
                    int hueColor = Color.HSVToColor( new float[]{hue, 1.0f, 1.0f});


                    View H_view = picker.hueColorView;
                    H_view.setBackgroundColor(hueColor);


                    // The alpha bar fades from transparent to the current hue, left to right, so
                    // it is rebuilt whenever the hue changes.
                    int[] colors = new int[2];
                    colors[0] = Color.argb(0, 0, 0, 0);
                    colors[1] = hueColor;

                    GradientDrawable llColor = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    picker.alphaBar.setBackground(llColor);
                    picker.updateColor();
                }
                return true;
            }
            case 1: {


                PickerView picker = (PickerView) target;

                Intrinsics.checkNotNullParameter(picker, "this$0");

                float x = event.getX();
                int action = event.getAction();
                if (action == 0 || action == 2) {

                    View alphaView = picker.alphaThumb;
                    float alphaWidth = (alphaView.getWidth() / 2.0f);

                    // The alpha thumb is placed by rightMargin, so the right end means opaque: the
                    // left clamp gives alpha 0 and the right clamp gives 255.
                    RelativeLayout.LayoutParams layoutParams = picker.alphaThumbParams;
                    if (x < alphaWidth) {
                        picker.alphaValue = 0;
                        layoutParams.rightMargin = view.getWidth() - alphaView.getWidth();
                    } else if (x > (view.getWidth() - (alphaView.getWidth() / 2.0f))) {

                        picker.alphaValue = 255;
                        layoutParams.rightMargin = 0;
                    } else {
                        // Margin is the gap from the thumb's right edge to the track's right edge.
                        // For example, width 300, thumb 20 and x 150 give 140, and alpha 255 -
                        // (int)(140*255/300) = 136.
                        float margin = (view.getWidth() - x) - (alphaView.getWidth() / 2);
                        layoutParams.rightMargin = (int) margin;

                        picker.alphaValue = 255 - (int) (margin * 255 / view.getWidth());
                    }
                    alphaView.setLayoutParams(layoutParams);
                    picker.updateColor();
                }
                return true;

            }
            case 2: {

                PickerView picker = (PickerView) target;

                Intrinsics.checkNotNullParameter(picker, "this$0");

                int width = view.getWidth();
                int height = view.getHeight();

                int action = event.getAction();
                if (action == 0 || action == 2) {

                    View smallPoint = picker.pointView;

                    RelativeLayout.LayoutParams smallPointParams = picker.pointParams;

                    float smallWidth = smallPoint.getWidth() / 2.0f;

                    final int rightMargin;
                    final int topMargin;

                    // Horizontally, rightMargin is 0 at the right edge and width minus thumb width
                    // at the left edge; otherwise it is the distance from the touch to the right
                    // edge, less half the thumb.
                    if (event.getX() > (view.getWidth() - smallWidth)) {
                        rightMargin = 0;
                    } else if (event.getX() < (smallPoint.getWidth() / 2.0f)) {
                        rightMargin = width - smallPoint.getWidth();
                    } else {
                        rightMargin = (int) ((view.getWidth() - event.getX()) - (smallPoint.getWidth() / 2.0f));
                    }
                    // Vertically, topMargin is 0 at the top and height minus thumb height at the
                    // bottom.
                    if (event.getY() > (view.getHeight() - (smallPoint.getHeight() / 2.0f))) {
                        topMargin = height - smallPoint.getHeight();
                    } else if (event.getY() <= (smallPoint.getHeight() / 2.0f)) {
                        topMargin = 0;
                    } else {
                        topMargin = (int) (event.getY() - (smallPoint.getHeight() / 2.0f));
                    }
                    smallPointParams.rightMargin = rightMargin;
                    smallPointParams.topMargin = topMargin;

                    smallPoint.setLayoutParams(smallPointParams);

                    // The right edge gives full saturation and the top gives full brightness. For
                    // example, a 200x200 area with a 20 px point touched at 110,60 gives margins
                    // 80 and 50, saturation 1-80/180 ≈ 0.56 and brightness 1-50/180 ≈ 0.72. The
                    // area must be larger than the point on each axis or the divisor is zero.
                    picker.saturation = 1.0f - (1.0f * rightMargin) / (width - smallPoint.getWidth());
                    picker.brightness = 1.0f - (1.0f * topMargin) / (height - smallPoint.getHeight());
                    picker.updateColor();
                }
                return true;
            }

            default: {

                ClickDetector clickDetector = (ClickDetector) target;
                clickDetector.getClass();

                if (event.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis();

                    long delay = currentTimeMillis - clickDetector.lastTapTime;
                    // A gap of 0 to 300 ms keeps doubleTap from the previous tap; a longer or
                    // negative gap clears it. For example, taps 250 ms apart count as a double tap
                    // and taps 350 ms apart do not.
                    boolean isClickEvent = (delay < 0 || delay > 300) ? false : true;
                    if (!isClickEvent) {
                        // too long since the previous tap
                        clickDetector.doubleTap = false;
                    }
                    clickDetector.handleTap();
                    // Set after handleTap so the next tap sees it, with the time recorded for the
                    // next gap check.
                    clickDetector.doubleTap = true;
                    clickDetector.lastTapTime = System.currentTimeMillis();
                }
                // Returns false so the view still processes the event.
                return false;
            }
        }
    }
}
