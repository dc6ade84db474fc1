/*
 * Republishes the generated R.id values as interface constants under the same names, so screens,
 * dialogs, adapters and menus can refer to them through one type. An id is not bound to one
 * layout. findViewById returns whichever matching view lies in the hierarchy searched, so one
 * constant can serve several layouts. Generated ids may change between builds, so they should not
 * be persisted.
 */
package app.res;

import com.garlelor.colour.R;

public interface IdRes {

    /**
     * Each constant equals the R.id field of the same name. Renaming a constant here changes only
     * the Java name, not the id used in layouts.
     */
    int app_name = R.id.app_name;
    int app_size = R.id.app_size;
    int share_link = R.id.share_link;
    int share_apk = R.id.share_apk;
    int l3 = R.id.l3;
    int help_tool_bar = R.id.help_tool_bar;
    int perm_d_title = R.id.perm_d_title;
    int perm_d_info = R.id.perm_d_info;
    int perm_d_neg = R.id.perm_d_neg;
    int perm_d_pos = R.id.perm_d_pos;

    int action_help = R.id.action_help;
    int privacy_toolbar = R.id.privacy_toolbar;
    int action_copy = R.id.action_copy;
    int help_close = R.id.help_close;
    int help_title = R.id.help_title;
    int help_message = R.id.help_message;

    int action_search = R.id.action_search;
    int action_reset = R.id.action_reset;

    int suggest_toolbar = R.id.suggest_toolbar;
    int suggest_img = R.id.suggest_img;
    int icp_close = R.id.icp_close;
    int dialog_title = R.id.dialog_title;
    int dialog_message = R.id.dialog_message;

    int about_record = R.id.about_record;
    int about_version = R.id.about_version;
    int suggest_btn = R.id.suggest_btn;

    int about_record_link = R.id.about_record_link;
    int about_logo = R.id.about_logo;
    int privacy_web = R.id.privacy_web;
    int  main=R.id.main;
    int img_tip = R.id.img_tip;

    int  type_title=R.id.type_title;
    int language_tool_bar = R.id.language_tool_bar;
    int email_btn = R.id.email_btn;

    int long_text = R.id.long_text;
    int long_text_cancel = R.id.long_text_cancel;


    int language_name = R.id.language_name;

    int language_name2 = R.id.language_name2;
    int language_check = R.id.language_check;

    int language_progress = R.id.language_progress;


    int language_recycler = R.id.language_recycler;

    int language_root = R.id.language_root;

    int language_status = R.id.language_status;

    int language_text = R.id.language_text;
    int sim_info_recycler = R.id.sim_info_recycler;
    int no_tip = R.id.no_tip;

    int suggest_input_layout = R.id.suggest_input_layout;
    int now_language = R.id.now_language;

    int dialog_delete = R.id.dialog_delete;

    int dialog_confirm = R.id.dialog_confirm;

    int input = R.id.input;
    int copy_bottom = R.id.copy_bottom;

    int base_menu_loading = R.id.base_menu_loading;
    int type_layout = R.id.type_layout;
    int suggest_edit = R.id.suggest_edit;
    int  full_image= R.id.full_image;
    int privacy_text = R.id.privacy_text;
    int dialog_corrected_input = R.id.dialog_corrected_input;

    int type_select = R.id.type_select;
    /**
     * dialog_confirm1 and dialog_confirm2 below are ids of their own, distinct from
     * dialog_confirm. Looking one up in a layout that lacks it yields null.
     */
    int dialog_confirm1 = R.id.dialog_confirm1;
    int main_switch = R.id.main_switch;

    int edit_title = R.id.edit_title;
    int dialog_sure = R.id.dialog_sure;
    int close = R.id.close;


    int dialog_cancel = R.id.dialog_cancel;

    int update_info = R.id.update_info;
    int update_time = R.id.update_time;
    int update_cancel = R.id.update_cancel;

    int update_sure = R.id.update_sure;
    int update_link = R.id.update_link;

    int line1 = R.id.line1;
    int column_line = R.id.column_line;

    /**
     * These are three separate ids. Using one in place of another makes a lookup hit a different
     * view, or return null when the searched layout lacks it.
     */
    int dialog_positive=R.id.dialog_positive;
    int dialog_negative=R.id.dialog_negative;
    int dialog_reset=R.id.dialog_reset;

    int dialog_confirm2=R.id.dialog_confirm2;
    int suggest_indicator=R.id.suggest_indicator;

    int web_indicator=R.id.web_indicator;
    int privacy_indicator=R.id.privacy_indicator;

    /**
     * LayoutRes also declares dialog_share, as a layout id with a different value. A class
     * implementing both interfaces must qualify the name.
     */
    int  dialog_share=R.id.dialog_share;

    int dialog_message_info=R.id.dialog_message_info;

    int dialog_replace=R.id.dialog_replace;
    int help_frame=R.id.help_frame;

    int mode_auto=R.id.mode_auto;
    int mode_cancel=R.id.mode_cancel;
    int mode_dark=R.id.mode_dark;
    int mode_light=R.id.mode_light;
    int dialog_sub=R.id.dialog_sub;

    int radio_group=R.id.radio_group;

    int app_loading=R.id.app_loading;

    int input_title=R.id.input_title;

    int loading_text=R.id.loading_text;
    int app_info=R.id.app_info;

    int b=R.id.b;

    int c=R.id.c;
    int tip_popup_text=R.id.tip_popup_text;
    int trace_input_layout=R.id.trace_input_layout;

    /**
     * suggest_img1 to suggest_img3 are separate from suggest_img and suggest_image. Each name maps
     * to its own generated id.
     */
    int suggest_img1 = R.id.suggest_img1;
    int suggest_img2 = R.id.suggest_img2;
    int suggest_img3 = R.id.suggest_img3;

    int dialog_copy = R.id.dialog_copy;
    int suggest_image = R.id.suggest_image;

    int action_share = R.id.action_share;
    int add_image_title = R.id.add_image_title;
    int app_logo = R.id.app_logo;
    int dialog_error_input = R.id.dialog_error_input;
    int input_layout = R.id.input_layout;

    int l1 = R.id.l1;
    int l2 = R.id.l2;

    int long_text_title = R.id.long_text_title;
    int menu_language_text = R.id.menu_language_text;

    int t = R.id.t;
    int t1 = R.id.t1;
    int t2 = R.id.t2;
    int t3 = R.id.t3;

    int type_tip = R.id.type_tip;
    int update_title = R.id.update_title;

    int web_toolbar = R.id.web_toolbar;
    int web_view = R.id.web_view;
}
