/*
 * Shared constant state for WrappedDrawable. newDrawable gives each new drawable its own copy of
 * this state, with a fresh delegate and the same mutated flag.
 */
package app.ripple;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.drawable.DrawableDelegate;

/**
 * Constant state of a wrapper drawable around a {@link DrawableDelegate}.
 */

public final class WrappedDrawableState extends Drawable.ConstantState {

    public final DrawableDelegate drawable;

    public boolean mutated;

    public WrappedDrawableState(@NonNull DrawableDelegate drawable) {
        this.drawable = drawable;
    }

    public WrappedDrawableState(@NonNull WrappedDrawableState other) {
        // The delegate's state must produce a DrawableDelegate, or the cast throws
        // ClassCastException.
        drawable = (DrawableDelegate) other.drawable.state.newDrawable();
        mutated = other.mutated;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }

    @NonNull
    @Override
    public Drawable newDrawable() {
        return new WrappedDrawable(new WrappedDrawableState(this));
    }


}
