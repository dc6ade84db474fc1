package app.resources;

import com.garlelor.colour.R;

/**
 * Style ids of the Material widgets the app re-implements.
 */
public final class AppStyles {

    /**
     * A style resource id, usable as a widget's default style.
     */
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;

    private AppStyles() {
    }
}
