package app.resources;

import com.garlelor.colour.R;

/**
 * Snackbar content layouts (Material's, merged into the app's R).
 */
public final class LayoutResources {

    /**
     * Layout ids from the merged resources; neither is inflated in this class.
     */
    public static final int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;
    public static final int mtrl_layout_snackbar_include = R.layout.mtrl_layout_snackbar_include;

    private LayoutResources() {
    }
}
