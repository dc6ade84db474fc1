/*
 * Switches a view's visibility around an animation. When visible is true, the view becomes VISIBLE
 * at the start so the animation can be seen. Otherwise it becomes INVISIBLE only at the end, so it
 * stays shown while animating out. INVISIBLE keeps the view's layout space.
 */
package app.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorVisibilityListener extends AnimatorListenerAdapter {

    public final boolean visible;
    public final View view;

    public AnimatorVisibilityListener(boolean visible, View view) {
        super();
        this.visible = visible;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!visible) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }
    }

}
