/*
 * Builds and keeps up the drawables behind a MaterialCardView: a background shape, a content
 * shape, a ripple and a checked-icon layer. The three shapes share one ShapeAppearanceModel. The
 * constructor reads the card's style for the corner radius and motion timings, and
 * setShapeAppearance pushes each later model to every shape built so far. With compat padding on,
 * wrapInset and updateLayerInsets grow their insets by the card's max elevation plus the largest
 * corner inset. setChecked animates or jumps the icon's alpha, and checkedProgress is the state it
 * shares with AnimatorUpdateHandler, which writes it on each frame.
 */
package app.card;

import app.resources.AppAttrs;
import resources.Ids;
import resources.Styleables;
import resources.Styles;

import motion.MotionUtils;
import ripple.RippleUtils;
import shape.ActivityCameraColorBinding;
import shape.CutCornerTreatment;
import shape.DrawableDelegate;
import shape.RoundedCornerTreatment;
import shape.ShapeAppearanceModel;

import coroutines.jobs.IntMath;

import com.bumptech.glide.d_2;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHelper {
    public static final ColorDrawable transparentDrawable;
    /**
     * (1 - cos45) times a radius is how far a rounded corner's 45-degree point sits in from each
     * edge, so radius 20 gives about 5.86.
     */
    public static final double cos45 = Math.cos(Math.toRadians(45.0d));
    public final TimeInterpolator motionInterpolator;
    public final int checkInDuration;
    public final int checkOutDuration;
    public final MaterialCardView card;
    public final DrawableDelegate contentShape;
    public final Rect contentPadding = new Rect();
    public final DrawableDelegate backgroundShape;
    /**
     * While true, updateBackground leaves the card's background untouched and refreshes only the
     * foreground.
     */
    public boolean backgroundOverride = false;
    public Drawable checkedIcon;
    public Drawable foregroundDrawable;
    public ShapeAppearanceModel shapeAppearanceModel;
    public RippleDrawable rippleDrawable;
    /**
     * Checked-icon visibility from 0 (hidden) to 1 (shown). setChecked writes it,
     * AnimatorUpdateHandler kind 0 writes it on every frame, and the next animation starts from
     * it.
     */
    public float checkedProgress = 0.0f;
    public LayerDrawable layerDrawable;
    public DrawableDelegate rippleShape;
    public ColorStateList rippleColor;
    public ColorStateList checkedIconTint;
    public ColorStateList strokeColor;
    public boolean selectable;
    /**
     * Gravity flags that updateLayerInsets tests with the 8388613 and 80 masks to pick the icon
     * layer's horizontal and vertical side.
     */
    public int gravity;
    public int insetBase;
    public int insetExtra;
    public ValueAnimator checkAnimator;
    public int extraPadding;

    /**
     * Reads the corner radius and motion settings from the card's style and sets the first shape
     * model before any ripple or layer exists.
     */
    public CardViewHelper(MaterialCardView materialCardView, AttributeSet attributeSet, int i) {
        int i2 = MaterialCardView.q;
        this.card = materialCardView;
        DrawableDelegate drawableDelegate = new DrawableDelegate(materialCardView.getContext(), attributeSet, i, i2);
        this.backgroundShape = drawableDelegate;
        drawableDelegate.initialize(materialCardView.getContext());
        drawableDelegate.setupDrawable();
        ShapeAppearanceModel shapeAppearanceModel = drawableDelegate.state.shapeAppearanceModel;
        shapeAppearanceModel.getClass();
        // Starts from the background shape's own model; the cornerRadius attribute replaces the
        // radius only when the style sets it.
        ActivityCameraColorBinding activityCameraColorBinding = new ActivityCameraColorBinding(shapeAppearanceModel);
        TypedArray obtainStyledAttributes = materialCardView.getContext().obtainStyledAttributes(attributeSet, Styleables.CardView, i, Styles.CardView);
        int i3 = Styleables.CardView_cardCornerRadius;
        if (obtainStyledAttributes.hasValue(i3)) {
            activityCameraColorBinding.setCornerRadius(obtainStyledAttributes.getDimension(i3, 0.0f));
        }
        // contentShape must exist before setShapeAppearance so it receives the same model;
        // rippleShape is still null here and is skipped.
        this.contentShape = new DrawableDelegate();
        setShapeAppearance(new ShapeAppearanceModel(activityCameraColorBinding));
        // Interpolator and durations come from theme attributes, with the linear interpolator and
        // 300 passed in as fallbacks.
        this.motionInterpolator = IntMath.resolveInterpolator(materialCardView.getContext(), AppAttrs.motionEasingLinearInterpolator, MotionUtils.linearInterpolator);
        this.checkInDuration = IntMath.resolveDuration(materialCardView.getContext(), AppAttrs.motionDurationShort2, 300);
        this.checkOutDuration = IntMath.resolveDuration(materialCardView.getContext(), AppAttrs.motionDurationShort1, 300);
        // Recycled only after the last read, because a recycled TypedArray must not be read again.
        obtainStyledAttributes.recycle();
    }

    /**
     * Returns how far a corner reaches in along each edge. A rounded corner takes (1 - cos45) of
     * its size, so 16 gives about 4.69. A cut corner takes half, so 16 gives 8. Any other
     * treatment gives 0.
     */
    public static float getEdgeInset(d_2 cornerTreatment, float f) {
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            return (float) ((1.0d - cos45) * f);
        }
        if (cornerTreatment instanceof CutCornerTreatment) {
            return f / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Largest edge inset over the four corners. The top-right, bottom-right and bottom-left sizes
     * are resolved against the background bounds height; the top-left size comes from
     * getTopLeftCornerSize.
     */
    public final float getMaxCornerInset() {
        d_2 cornerTreatment = this.shapeAppearanceModel.topLeftCorner;
        DrawableDelegate drawableDelegate = this.backgroundShape;
        return Math.max(Math.max(getEdgeInset(cornerTreatment, drawableDelegate.getTopLeftCornerSize()), getEdgeInset(this.shapeAppearanceModel.topRightCorner, drawableDelegate.state.shapeAppearanceModel.topRightCornerSize.getCornerSize(drawableDelegate.getBoundsHeight()))), Math.max(getEdgeInset(this.shapeAppearanceModel.bottomRightCorner, drawableDelegate.state.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(drawableDelegate.getBoundsHeight())), getEdgeInset(this.shapeAppearanceModel.bottomLeftCorner, drawableDelegate.state.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(drawableDelegate.getBoundsHeight()))));
    }

    /**
     * Builds the ripple and the three-layer stack once and reuses them afterwards. The stack holds
     * ripple, content shape and checked icon; the icon sits at index 2 and carries an id, so
     * setCheckedIcon can swap it and updateLayerInsets can place it. The ripple uses rippleColor
     * as it stands on the first call.
     */
    public final LayerDrawable getContentLayer() {
        if (this.rippleDrawable == null) {
            int[] iArr = RippleUtils.stateList;
            this.rippleShape = new DrawableDelegate(this.shapeAppearanceModel);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleShape);
        }
        if (this.layerDrawable == null) {
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.contentShape, this.checkedIcon});
            this.layerDrawable = layerDrawable;
            layerDrawable.setId(2, Ids.mtrl_card_checked_layer_id);
        }
        return this.layerDrawable;
    }

    /**
     * With compat padding, left and right insets are ceil(maxElevation + corner inset) and top and
     * bottom are ceil(1.5 × maxElevation + corner inset). Elevation 4 with no corner inset gives 4
     * on the sides and 6 on top and bottom. Without compat padding every inset is 0.
     */
    public final NoMinInsetDrawable wrapInset(Drawable drawable) {
        int i;
        int i2;
        MaterialCardView materialCardView = this.card;
        if (materialCardView.getUseCompatPadding()) {
            float maxCardElevation = materialCardView.getMaxCardElevation() * 1.5f;
            boolean isCornerInsetActive = isCornerInsetActive();
            float f = 0.0f;
            float maxCornerInset = isCornerInsetActive ? getMaxCornerInset() : 0.0f;
            if (isCornerInsetActive()) {
                f = getMaxCornerInset();
            }
            i2 = (int) Math.ceil(maxCardElevation + maxCornerInset);
            i = (int) Math.ceil(materialCardView.getMaxCardElevation() + f);
        } else {
            i = 0;
            i2 = 0;
        }
        return new NoMinInsetDrawable(drawable, i, i2, i, i2);
    }

    /**
     * Places the checked-icon layer (index 2) inside a card whose width and height are the two
     * arguments. With compat padding it also takes off ceil of twice the per-side amounts used by
     * wrapInset. Nothing happens before getContentLayer has built the stack.
     */
    public final void updateLayerInsets(int i, int i2) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null) {
            int i3 = 0;
            MaterialCardView materialCardView = this.card;
            int i4 = 0;
            if (materialCardView.getUseCompatPadding()) {
                float maxCardElevation = materialCardView.getMaxCardElevation() * 1.5f;
                boolean isCornerInsetActive = isCornerInsetActive();
                float f = 0.0f;
                float maxCornerInset = isCornerInsetActive ? getMaxCornerInset() : 0.0f;
                if (isCornerInsetActive()) {
                    f = getMaxCornerInset();
                }
                int ceil = (int) Math.ceil((maxCardElevation + maxCornerInset) * 2.0f);
                int ceil2 = (int) Math.ceil((materialCardView.getMaxCardElevation() + f) * 2.0f);
                i4 = ceil;
                i3 = ceil2;
            }
            int i5 = this.gravity;
            int i6 = i5 & 8388613;
            // Width 400, height 300, insetBase 16, insetExtra 24, no compat padding, with the
            // 8388613 mask matched and the 80 mask not matched: left = 400-16-24 = 360, right 16,
            // top 16, bottom = 300-16-24 = 260. That gives a 24 by 24 layer, 16 in from the top
            // and the right edge.
            int i7 = (i6 == 8388613 ? 1 : 0) != 0 ? (i - this.insetBase) - this.insetExtra - i3 : this.insetBase;
            int i8 = (i5 & 80) == 80 ? 1 : 0;
            int i9 = this.insetBase;
            int i10 = (i2 - i9) - this.insetExtra;
            int i11 = i8 != 0 ? i9 : i10 - i4;
            int i12 = (i6 == 8388613 ? 1 : 0) != 0 ? i9 : (i - i9) - this.insetExtra - i3;
            int i13 = (i5 & 80) != 80 ? i9 : i10 - i4;
            // In right-to-left layout the left and right insets swap, so the side chosen by the
            // 8388613 mask follows the layout direction.
            if (ViewCompat.getLayoutDirection(materialCardView) == 1) {
                layerDrawable.setLayerInset(2, i12, i13, i7, i11);
            } else {
                layerDrawable.setLayerInset(2, i7, i13, i12, i11);
            }
        }
    }

    /**
     * With animation, the icon moves from checkedProgress toward 1 or 0, and the duration scales
     * with the distance left: a 300 ms check-in started at progress 0.4 lasts 180 ms. A running
     * animation is cancelled first so only one writes checkedProgress. Without animation, alpha
     * and progress jump straight to the end state. Nothing happens while checkedIcon is null.
     */
    public final void setChecked(boolean z, boolean z2) {
        Drawable drawable = this.checkedIcon;
        if (drawable != null) {
            float f = 0.0f;
            if (z2) {
                if (z) {
                    f = 1.0f;
                }
                float f2 = z ? 1.0f - this.checkedProgress : this.checkedProgress;
                ValueAnimator valueAnimator = this.checkAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                    this.checkAnimator = null;
                }
                ValueAnimator ofFloat = ValueAnimator.ofFloat(this.checkedProgress, f);
                this.checkAnimator = ofFloat;
                ofFloat.addUpdateListener(new AnimatorUpdateHandler(0, this));
                this.checkAnimator.setInterpolator(this.motionInterpolator);
                this.checkAnimator.setDuration((long) ((z ? this.checkInDuration : this.checkOutDuration) * f2));
                this.checkAnimator.start();
                return;
            }
            drawable.setAlpha(z ? 255 : 0);
            this.checkedProgress = z ? 1.0f : f;
        }
    }

    /**
     * Wraps and mutates the icon so tint and alpha changes stay on this instance, applies
     * checkedIconTint and syncs it to the card's checked state without animation. A null icon
     * becomes transparentDrawable. If the layer stack exists, its tagged slot receives the new
     * icon.
     */
    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            Drawable mutate = DrawableCompat.wrap(drawable).mutate();
            this.checkedIcon = mutate;
            DrawableCompat.setTintList(mutate, this.checkedIconTint);
            setChecked(this.card.isChecked(), false);
        } else {
            this.checkedIcon = transparentDrawable;
        }
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(Ids.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    /**
     * Shadow compat mode is on exactly when the background is not a round rect. A rippleShape not
     * yet built takes the current model when getContentLayer creates it.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        DrawableDelegate drawableDelegate = this.backgroundShape;
        drawableDelegate.setShapeAppearanceModel(shapeAppearanceModel);
        drawableDelegate.shadowCompatMode = !drawableDelegate.isRoundRect();
        DrawableDelegate drawableDelegate2 = this.contentShape;
        if (drawableDelegate2 != null) {
            drawableDelegate2.setShapeAppearanceModel(shapeAppearanceModel);
        }
        DrawableDelegate drawableDelegate3 = this.rippleShape;
        if (drawableDelegate3 != null) {
            drawableDelegate3.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * True only when all three hold: overlap prevention, a round-rect background and compat
     * padding.
     */
    public final boolean isCornerInsetActive() {
        MaterialCardView materialCardView = this.card;
        return materialCardView.getPreventCornerOverlap() && this.backgroundShape.isRoundRect() && materialCardView.getUseCompatPadding();
    }

    /**
     * Starts from the largest corner inset, used when overlap prevention is on and either the
     * shape is not a round rect or corner insets are active. When overlap prevention and compat
     * padding are both on, it subtracts (1 - cos45) × card radius. The result is truncated and
     * added to each side of contentPadding; if both radii are 20, 5.86 - 5.86 gives 0.
     */
    public final void updateContentPadding() {
        boolean z;
        float edgeInset;
        MaterialCardView materialCardView = this.card;
        if (materialCardView.getPreventCornerOverlap()) {
            z = !this.backgroundShape.isRoundRect();
        } else {
            z = false;
        }
        boolean isCornerInsetActive = isCornerInsetActive();
        float maxCornerInset = (z || isCornerInsetActive) ? getMaxCornerInset() : 0.0f;
        if (!materialCardView.getPreventCornerOverlap() || !materialCardView.getUseCompatPadding()) {
            edgeInset = 0.0f;
        } else {
            edgeInset = (float) ((1.0d - cos45) * materialCardView.getCardViewRadius());
        }
        int i = (int) (maxCornerInset - edgeInset);
        Rect rect = this.contentPadding;
        materialCardView.e(rect.left + i, rect.top + i, rect.right + i, rect.bottom + i);
    }

    /**
     * Both drawables pass through wrapInset so the compat-padding insets apply to each.
     */
    public final void updateBackground() {
        if (!this.backgroundOverride) {
            this.card.setBackgroundInternal(wrapInset(this.backgroundShape));
        }
        this.card.setForeground(wrapInset(this.foregroundDrawable));
    }

    static {
        int i = Build.VERSION.SDK_INT;
        // On SDK 28 and below this is an empty ColorDrawable used for a null checked icon; on
        // later versions the field is null.
        transparentDrawable = i <= 28 ? new ColorDrawable() : null;
    }
}
