/*
 * Republishes the generated R layout ids as interface constants with unchanged names, for
 * inflating screens, dialogs, list items and popups. Interface fields are implicitly public static
 * final. Callers may write LayoutRes.dialog_help, or just dialog_help in an implementing class.
 */
package app.res;

import com.garlelor.colour.R;

public interface LayoutRes {

    int empty_language_view = R.layout.empty_language_view;
    /**
     * MenuRes also declares activity_help, and menu_language below, as menu ids. A class
     * implementing both interfaces must qualify these names, or it won't compile.
     */
    int activity_help = R.layout.activity_help;
    int dialog_input = R.layout.dialog_input;
    int dialog_icp = R.layout.dialog_icp;
    int item_suggest_img = R.layout.item_suggest_img;
    int activity_suggest = R.layout.activity_suggest;

    int no_tip_dialog = R.layout.no_tip_dialog;

    int activity_web_url = R.layout.activity_web_url;

    int dialog_full_view = R.layout.dialog_full_view;

    int dialog_loading = R.layout.dialog_loading;
    int dialog_suggest_image = R.layout.dialog_suggest_image;
    int dialog_long_text_show = R.layout.dialog_long_text_show;

    int item_language_text = R.layout.item_language_text;
    int dialog_update = R.layout.dialog_update;

    int dialog_word_error = R.layout.dialog_word_error;
    int activity_language = R.layout.activity_language;

    int activity_privacy = R.layout.activity_privacy;

    int dialog_permission_layout = R.layout.dialog_permission_layout;
    int loading_menu_main = R.layout.loading_menu_main;

    int switch_layout_main = R.layout.switch_layout_main;

    int dialog_privacy = R.layout.dialog_privacy;
    int dialog_select_copy = R.layout.dialog_select_copy;
    int menu_language = R.layout.menu_language;

    /**
     * This shares its name with IdRes.dialog_share, which is a view id with a different value.
     */
    int dialog_share = R.layout.dialog_share;
    int language_dialog=R.layout.language_dialog;

    int item_language = R.layout.item_language;

    int dialog_share_copy = R.layout.dialog_share_copy;
    int dialog_custom_layout = R.layout.dialog_custom_layout;

    int dialog_three_btn = R.layout.dialog_three_btn;

    int delete_tip_pop = R.layout.delete_tip_pop;

    int bottom_mode_dialog=R.layout.bottom_mode_dialog;

    int tip_text_popup=R.layout.tip_text_popup;
    int tip_text_popup_copy_btn = R.layout.tip_text_popup_copy_btn;

    int dialog_help = R.layout.dialog_help;

}
