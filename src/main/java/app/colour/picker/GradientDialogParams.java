/*
 * Holds a ColorsChoiceDialog and an int value, both fixed at construction.
 */
package app.colour.picker;

public final class GradientDialogParams {

    public final ColorsChoiceDialog dialog;
    public final int value;

    public GradientDialogParams(ColorsChoiceDialog dialog, int value) {
        this.dialog = dialog;
        this.value = value;
    }

}
