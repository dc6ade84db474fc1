/*
 * Dispatches ValueAnimator frames to one of three targets chosen by kind. Kind 0 fades a
 * CardViewHelper's checked icon and records its progress. Kind 1 recomputes a DrawerLayout scrim
 * color from the animated fraction. Any other kind sets the alpha of a ClickDetector's content
 * view. Each branch casts target without checking, so the target passed in must match the kind.
 */
package app.card;

import android.animation.ValueAnimator;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import click.ClickDetector;
import click.ClickDetectorBase;
import drawer.DrawerConstants;
import motion.MotionUtils;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate; every value other than 0 and 1 goes to the
     * ClickDetector branch.
     */
    public final int kind;
    public final Object target;

    public AnimatorUpdateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                CardViewHelper cardViewHelper = (CardViewHelper) target;
                cardViewHelper.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Maps progress 0..1 to alpha 0..255, truncating, so 0.5 gives 127.
                cardViewHelper.checkedIcon.setAlpha((int) (255.0f * floatValue));
                // Storing the value lets setChecked start a reversed animation from exactly this
                // point.
                cardViewHelper.checkedProgress = floatValue;
                return;
            case 1:
                DrawerLayout drawerLayout = (DrawerLayout) target;
                int i = DrawerConstants.gravity;
                float animatedFraction = valueAnimator.getAnimatedFraction();
                drawerLayout.setScrimColor(ColorUtils.setAlphaComponent(-1728053248, MotionUtils.lerpAlpha(DrawerConstants.gravity, animatedFraction, 0)));
                return;
            default:
                ClickDetectorBase clickDetectorBase = (ClickDetector) target;
                clickDetectorBase.getClass();
                clickDetectorBase.contentView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
