/*
 * Int constants named after views, grouped by blank lines into ad widgets, native ad parts, splash
 * screen and download-confirm dialog. The values are compile-time constants inlined into callers.
 * Declaration order does not follow numeric order, so look values up by name rather than by
 * position.
 */
package app.ads;

public abstract class ViewIds {

    public static final int ad_close = 2131361883;

    public static final int banner_container = 2131361953;

    public static final int tencent_custom_container = 2131362925;

    public static final int tencent_native_3img = 2131362929;

    public static final int total_layout = 2131362978;


    public static final int tencent_native_3img_ad_container = 2131362930;

    public static final int tencent_native_desc = 2131362931;

    public static final int tencent_native_logo = 2131362934;

    public static final int tencent_native_view = 2131362937;

    public static final int view_banner = 2131363008;

    public static final int view_dot = 2131363009;




    public static final int tencent_native_img_poster = 2131362933;

    public static final int tencent_native_title = 2131362936;

    public static final int tencent_native_down = 2131362932;





    public static final int tencent_img_1 = 2131362926;

    public static final int tencent_img_2 = 2131362927;

    public static final int tencent_img_3 = 2131362928;



    public static final int tencent_native_media_media = 2131362935;

    public static final int tencent_ad_close = 2131362924;





    /**
     * Splash screen name, container and logo views.
     */
    public static final int splash_app_name = 2131362855;

    public static final int splash_container = 2131362856;

    public static final int splash_logo = 2131362857;




    /**
     * Download-confirm dialog views, with consecutive values from close through root.
     */
    public static final int download_confirm_close = 2131362249;

    public static final int download_confirm_confirm = 2131362250;

    public static final int download_confirm_content = 2131362251;

    public static final int download_confirm_holder = 2131362252;

    public static final int download_confirm_progress_bar = 2131362253;

    public static final int download_confirm_reload_button = 2131362254;

    public static final int download_confirm_root = 2131362255;
}
