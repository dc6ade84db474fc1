/*
 * Supplies a view outline from one of three sources picked by kind: 0 is a chip whose drawable
 * fills the outline, 1 is a rounded-rectangle delegate, and any other value is a path delegate. An
 * unset shape model, empty bounds or an empty path leave the outline unchanged. A chip with no
 * drawable gets a fully transparent outline.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import shape.PathShapeDelegate;
import shape.RoundRectShapeDelegate;
import shape.ShapeDelegate;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final int kind;
    public final Object target;

    public ChipOutlineProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0:
                ChipShapeDrawable chipDrawable = ((Chip) target).e;
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                } else {
                    // Alpha 0 means no shadow is cast.
                    outline.setAlpha(0.0f);
                }
                break;
            case 1:
                RoundRectShapeDelegate roundRectDelegate = (RoundRectShapeDelegate) target;
                // Returns without setting anything when there is no shape model or the bounds are
                // empty.
                if (roundRectDelegate.shapeModel == null || roundRectDelegate.bounds.isEmpty()) {
                    break;
                }
                // The float bounds are truncated to ints, so a left edge of 10.7 becomes 10.
                outline.setRoundRect(
                        (int) roundRectDelegate.bounds.left,
                        (int) roundRectDelegate.bounds.top,
                        (int) roundRectDelegate.bounds.right,
                        (int) roundRectDelegate.bounds.bottom,
                        roundRectDelegate.cornerRadius
                );
                break;
            default:
                ShapeDelegate pathDelegate = (PathShapeDelegate) target;
                // An empty path is skipped rather than set.
                if (!pathDelegate.path.isEmpty()) {
                    outline.setPath(pathDelegate.path);
                }
                break;
        }
    }

}
