/*
 * Fixed int constants named after drawables, grouped under download-confirm and rotation headings.
 * They are static final literals and so compile-time constants. Callers inline the values and must
 * be recompiled if any value here changes.
 */
package app.ads;

public abstract class DrawableIds {

    public static final int ads_background_down = 2131230841;


    /* Download Confirm */
    public static final int download_confirm_background_confirm = 2131230879;

    public static final int download_confirm_background_landscape = 2131230880;

    public static final int download_confirm_background_portrait = 2131230881;

    public static final int ic_download_confirm_close = 2131230950;





    /* Rotation */
    public static final int ic_ad_close = 2131230896;

    public static final int ic_rotation_dot = 2131231028;

    public static final int ic_rotation_selece = 2131231029;


}
