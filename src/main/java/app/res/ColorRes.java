/*
 * Republishes the generated R colour ids as interface constants under identical names.
 */
package app.res;

import com.garlelor.colour.R;

public interface ColorRes {
    int icon_color = R.color.icon_color;
    int text_color = R.color.text_color;

    int dialog_color = R.color.dialog_color;
    int color_divider = R.color.color_divider;
    int text_color_invert = R.color.text_color_invert;

    int input_bg_color = R.color.input_bg_color;

    int tip_bg_color = R.color.tip_bg_color;
    int cancel_color = R.color.cancel_color;

    /**
     * DrawableRes also declares a drawable id under this name; a class implementing both
     * interfaces must qualify it.
     */
    int mode_bg_select = R.color.mode_bg_select;

    int my_app_bar_bg = R.color.my_app_bar_bg;

}
