/*
 * Supplies a view's outline from a ShapeableImageView's shape. It lazily builds a DrawableDelegate
 * from shapeAppearanceModel, sizes it to the destination rectangle rounded to whole pixels and
 * lets it fill the outline.
 */
package app.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import shape.DrawableDelegate;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A provider for the {@link Outline} to clip the background.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final ShapeableImageView shapeView;
    public final Rect outlineRect = new Rect();

    public ShapeOutlineProvider(ShapeableImageView shapeView) {
        this.shapeView = shapeView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Without a shape model the outline is left as it was passed in.
        if (shapeView.shapeAppearanceModel == null) {
            return;
        }
        if (shapeView.shadowDrawable == null) {
            // Built once and cached on the view; a later model change is not picked up unless
            // shadowDrawable is reset to null.
            shapeView.shadowDrawable = new DrawableDelegate(shapeView.shapeAppearanceModel);
        }
        shapeView.destination.round(outlineRect);
        shapeView.shadowDrawable.setBounds(outlineRect);
        shapeView.shadowDrawable.getOutline(outline);
    }
}
