/*
 * Drives a linear indeterminate progress animation through an animation-fraction property.
 * startAnimation builds, on first use, a looping 0-to-1 animator and a one-shot finishing
 * animator, resets the indicator colours and starts the loop. animateToEnd stops the loop and, if
 * the drawable is visible, runs the finishing animator from animationFractionStart to 1, which
 * completes the current cycle. Four interpolators are loaded from resources at construction for
 * the head and tail of two lines.
 */
package app.progress;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.Interpolator;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat;

import app.animation.IndexedAnimatorListener;
import app.colors.ColorUtils;
import app.property.IndexedFloatProperty;
import app.resources.AppInterpolators;

public final class LinearIndeterminateDelegate extends FragmentHomeBinding {
    public static final int[] LINE_HEAD_DELAYS = new int[]{533, 567, 850, 750};
    public static final int[] LINE_TAIL_DELAYS = new int[]{1267, 1000, 333, 0};
    public final LinearIndicatorSpec spec;
    public final Interpolator[] interpolators;
    public int segmentIndex = 0;
    public Animatable2Compat.AnimationCallback animationCallback = null;

    public static final IndexedFloatProperty ANIMATION_FRACTION = new IndexedFloatProperty("animationFraction", 8);

    public ObjectAnimator startAnimator;
    public ObjectAnimator endAnimator;
    public boolean pending;
    public float animationFractionStart;

    public LinearIndeterminateDelegate(Context context, LinearIndicatorSpec linearIndicatorSpec) {
        super(2);
        // Loads the linear indeterminate interpolators
        this.spec = linearIndicatorSpec;
        this.interpolators =
                new Interpolator[] {
                        AnimationUtilsCompat.loadInterpolator(context, AppInterpolators.linear_indeterminate_line1_head_interpolator),
                        AnimationUtilsCompat.loadInterpolator(context, AppInterpolators.linear_indeterminate_line1_tail_interpolator),
                        AnimationUtilsCompat.loadInterpolator(context, AppInterpolators.linear_indeterminate_line2_head_interpolator),
                        AnimationUtilsCompat.loadInterpolator(context, AppInterpolators.linear_indeterminate_line2_tail_interpolator)
                };
    }

    @Override
    public final void startAnimation() {
        // Both animators are created once and then reused, so calling startAnimation again adds no
        // duplicate listeners.
        if (startAnimator == null) {
            // Indeterminate animation
            startAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0f, 1f);
            startAnimator.setDuration(1800L);
            // A null interpolator gives linear timing, and a repeat count of -1 loops until the
            // animator is cancelled.
            startAnimator.setInterpolator(null);
            startAnimator.setRepeatCount(-1);
            startAnimator.addListener(
                    new IndexedAnimatorListener(
                            8, this));
        }

        if (endAnimator == null) {
            // Runs the animation fraction on to 1 to finish the current cycle.
            endAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 1f);
            endAnimator.setDuration(1800L);
            endAnimator.setInterpolator(null);
            endAnimator.addListener(new MaterialColorEntity(this));
        }

        // The colours are reset before the loop starts, so each run begins from the first spec
        // colour.
        resetIndicatorColors();
        startAnimator.start();
    }

    @Override
    public final void animateToEnd() {
        // Returns early when the finishing animator has not been built yet or is already running,
        // so repeated calls do not restart it.
        if (endAnimator == null || endAnimator.isRunning()) {
            return;
        }

        cancelAnimation();

        // Do not complete the animation if the drawable is not visible.
        if (!drawable.isVisible()) {
            return;
        }

        endAnimator.setFloatValues(animationFractionStart, 1f);
        // The duration is the remaining share of the 1800 ms cycle; for example, a start fraction
        // of 0.25 gives 0.75 × 1800 = 1350 ms.
        endAnimator.setDuration((long) ((1f - animationFractionStart) * 1800f));
        endAnimator.start();
    }

    @Override
    public final void cancelAnimation() {
        if (startAnimator != null) {
            startAnimator.cancel();
        }
    }

    @Override
    public final void registerAnimationCallback(AnimationCompleteCallback animationCallback) {
        this.animationCallback = animationCallback;
    }

    @Override
    public final void unregisterAnimationCallback() {
        animationCallback = null;
    }

    @Override
    public final void resetIndicatorColors() {
        segmentIndex = 0;
        // Both colour slots get the first spec colour blended with the drawable's alpha, and
        // segmentIndex goes back to 0.
        int color = ColorUtils.compositeWithAlpha(spec.colors[0], this.drawable.alpha);
        indicatorColors[0] = color;
        indicatorColors[1] = color;
    }
}
