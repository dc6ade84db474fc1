/*
 * Holds the four R.animator ids for the head and tail interpolators of the two indeterminate
 * lines, so drawing code loads each one by name from here.
 */
package app.resources;

import com.garlelor.colour.R;

/**
 * Interpolator ids of the linear progress indicator's indeterminate lines (Material keeps them in
 * res/animator).
 */
public final class AppInterpolators {

    public static final int linear_indeterminate_line1_head_interpolator = R.animator.linear_indeterminate_line1_head_interpolator;
    public static final int linear_indeterminate_line1_tail_interpolator = R.animator.linear_indeterminate_line1_tail_interpolator;
    public static final int linear_indeterminate_line2_head_interpolator = R.animator.linear_indeterminate_line2_head_interpolator;
    public static final int linear_indeterminate_line2_tail_interpolator = R.animator.linear_indeterminate_line2_tail_interpolator;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private AppInterpolators() {
    }
}
