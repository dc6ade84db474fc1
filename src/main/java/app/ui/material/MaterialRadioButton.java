/*
 * Radio button that can tint itself from the Material theme. The constructor reads the buttonTint
 * and useMaterialThemeColors attributes. If the flag is set and no explicit tint exists at attach
 * time, it applies a lazily built four-state ColorStateList derived from theme colors.
 * setUseMaterialThemeColors switches that tint on or off at runtime.
 */
package app.ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import app.resources.AppAttrs;
import app.resources.AppStyleables;
import app.resources.AppStyles;
import app.theme.ThemeOverlayUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;

public final class MaterialRadioButton extends AppCompatRadioButton {
    public static final int defStyleRes = AppStyles.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * Each row is a state set that the ColorStateList below matches in order, and the colors array
     * uses the same indices, so both must keep the same length and order.
     */
    public static final int[][] TINT_STATES = new int[][]{new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The context is wrapped before super, so the view and the getContext() call below resolve
        // attributes through the themed context.
        super(ThemeOverlayUtils.wrapContext(context, attributeSet, defStyleAttr, defStyleRes), attributeSet, defStyleAttr);
        Context themedContext = this.getContext();
        TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, AppStyleables.MaterialRadioButton, defStyleAttr, defStyleRes);
        if (typedArray.hasValue(AppStyleables.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, typedArray, AppStyleables.MaterialRadioButton_buttonTint));
        }
        this.useMaterialThemeColors = typedArray.getBoolean(AppStyleables.MaterialRadioButton_useMaterialThemeColors, false);
        typedArray.recycle();
    }

    /**
     * Built once and cached in materialTintList. Row 0 layers colorControlActivated at full alpha
     * over colorSurface, row 1 layers colorOnSurface at 0.54 alpha, and rows 2 and 3 layer it at
     * 0.38.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int[] colors = new int[TINT_STATES.length];
            int activatedColor = MaterialColors.getColor(this, AppAttrs.colorControlActivated);
            int surfaceColor = MaterialColors.getColor(this, AppAttrs.colorOnSurface);
            int backgroundColor = MaterialColors.getColor(this, AppAttrs.colorSurface);
            colors[0] = MaterialColors.layer(backgroundColor, activatedColor, 1.0f);
            colors[1] = MaterialColors.layer(backgroundColor, surfaceColor, 0.54f);
            colors[2] = MaterialColors.layer(backgroundColor, surfaceColor, 0.38f);
            colors[3] = MaterialColors.layer(backgroundColor, surfaceColor, 0.38f);
            this.materialTintList = new ColorStateList(TINT_STATES, colors);
        }
        return this.materialTintList;
    }

    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applying the theme tint only when no tint is set keeps an explicit buttonTint from XML
        // ahead of the theme-derived one.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean bl) {
        this.useMaterialThemeColors = bl;
        // When disabled, null is passed, which clears any tint, including one that came from
        // buttonTint.
        ColorStateList colorStateList = null;
        if (bl) {
            colorStateList = this.getMaterialThemeColorsTintList();
        }
        CompoundButtonCompat.setButtonTintList(this, colorStateList);
    }
}
