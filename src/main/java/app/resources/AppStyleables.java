/*
 * Holds the styleable arrays and attribute indices that the re-implemented progress indicator and
 * radio button read from their XML attributes.
 */
package app.resources;

import com.garlelor.colour.R;

/**
 * Styleable arrays and indices of the Material widgets the app re-implements.
 */
public final class AppStyleables {

    /**
     * The array goes to obtainStyledAttributes, and each index constant below is that attribute's
     * position in the returned TypedArray.
     */
    public static final int[] LinearProgressIndicator = R.styleable.LinearProgressIndicator;
    public static final int LinearProgressIndicator_indeterminateAnimationType = R.styleable.LinearProgressIndicator_indeterminateAnimationType;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = R.styleable.LinearProgressIndicator_indicatorDirectionLinear;

    public static final int[] MaterialRadioButton = R.styleable.MaterialRadioButton;
    public static final int MaterialRadioButton_buttonTint = R.styleable.MaterialRadioButton_buttonTint;
    public static final int MaterialRadioButton_useMaterialThemeColors = R.styleable.MaterialRadioButton_useMaterialThemeColors;

    private AppStyleables() {
    }
}
