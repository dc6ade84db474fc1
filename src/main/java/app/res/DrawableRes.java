/*
 * Republishes the generated R drawable ids as interface constants under the same names, covering
 * icons, backgrounds, shapes, dividers and an animation. Each value is a resource id, not a
 * Drawable, so it still has to be loaded through a Context or set on a view. Generated ids may
 * change between builds, so they should not be stored persistently.
 */
package app.res;

import com.garlelor.colour.R;

public interface DrawableRes {

    /**
     * Interface fields are implicitly public static final. They can be read as
     * DrawableRes.ic_copy, or unqualified in a class that implements this interface.
     */
    int ic_copy = R.drawable.ic_copy;
    int ic_search = R.drawable.ic_search;
    int ic_reset = R.drawable.ic_reset;
    int ic_share = R.drawable.ic_share;

    int ic_help = R.drawable.ic_help;

    int ic_icp = R.drawable.ic_icp;
    int ic_loading = R.drawable.ic_loading;


    int ic_close = R.drawable.ic_close;

    int ic_suggest = R.drawable.ic_suggest;


    int suggest_type_bg = R.drawable.suggest_type_bg;

    int shape_round = R.drawable.shape_round;

    int shape_round_no_border = R.drawable.shape_round_no_border;

    int ic_up_line = R.drawable.ic_up_line;

    int ic_help_text = R.drawable.ic_help_text;

    int version_bg = R.drawable.version_bg;

    int ic_number_local = R.drawable.ic_number_local;


    int ic_collection_star = R.drawable.ic_collection_star;

    int skip_text_bg = R.drawable.skip_text_bg;

    int ic_about_us = R.drawable.ic_about_us;
    int custom_dialog_bg = R.drawable.custom_dialog_bg;

    int ic_version_vip = R.drawable.ic_version_vip;
    int bottom_border_shape = R.drawable.bottom_border_shape;

    int ic_tip2 = R.drawable.ic_tip2;

    int ic_help2 = R.drawable.ic_help2;

    int ic_privacy = R.drawable.ic_privacy;

    int ic_agreement = R.drawable.ic_agreement;

    int ic_privacy_set = R.drawable.ic_privacy_set;


    int ic_agreement2 = R.drawable.ic_agreement2;
    int ic_evaluate = R.drawable.ic_evaluate;

    int ic_time = R.drawable.ic_time;

    int bottom_dialog_bg = R.drawable.bottom_dialog_bg;
    int ic_mode_select = R.drawable.ic_mode_select;

    /**
     * ColorRes declares a colour id under the same name. Code implementing both interfaces must
     * qualify it, or the unqualified name is ambiguous and will not compile.
     */
    int mode_bg_select = R.drawable.mode_bg_select;
    int ic_mode_auto = R.drawable.ic_mode_auto;

    int ic_mode_dark = R.drawable.ic_mode_dark;
    int ic_mode_light = R.drawable.ic_mode_light;

    /**
     * These three ids are distinct from ic_mode_auto_select and its siblings further down, despite
     * the similar names. Each name maps to its own generated id.
     */
    int mode_auto_select = R.drawable.mode_auto_select;
    int mode_dark_select = R.drawable.mode_dark_select;
    int mode_light_select = R.drawable.mode_light_select;

    int ic_language_select = R.drawable.ic_language_select;

    int ic_failed = R.drawable.ic_failed;

    int ic_language=R.drawable.ic_language;

    int ic_base_add = R.drawable.ic_base_add;

    int divider = R.drawable.divider;
    int base_add_img = R.drawable.base_add_img;

    int load_anim = R.drawable.load_anim;
    int load_dialog_bg = R.drawable.load_dialog_bg;

    int ic_mode_auto_select = R.drawable.ic_mode_auto_select;
    int ic_mode_dark_select = R.drawable.ic_mode_dark_select;
    int ic_mode_light_select = R.drawable.ic_mode_light_select;
    int divider_ver = R.drawable.divider_ver;
    int ic_bright_screen = R.drawable.ic_bright_screen;

    int ic_dark_mode = R.drawable.ic_dark_mode;

    int ad_body_shape = R.drawable.ad_body_shape;

    int ic_specific = R.drawable.ic_specific;
    int tip_popp_bg = R.drawable.tip_popp_bg;

    int ic_more = R.drawable.ic_more;
}
