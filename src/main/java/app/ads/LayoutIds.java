/*
 * Int constants named after layouts, grouped by ad type; as compile-time constants their values
 * are inlined into callers.
 */
package app.ads;

public abstract class LayoutIds {

    public static final int ad_banner_layout = 2131558459;

    public static final int ad_native_ad = 2131558461;

    public static final int ad_splash_layout = 2131558462;

    public static final int native_tencent = 2131558630;



    public static final int download_confirm_dialog = 2131558525;


    public static final int rotation_ad_layout = 2131558642;

    public static final int rotation_native_tencent = 2131558643;

}
