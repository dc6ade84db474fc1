/*
 * Pairs each int array with index constants that give positions within it. For example,
 * BannerView_tencent_bannerId = 1 selects the second entry of BannerView. Reordering an array
 * requires renumbering its indexes.
 */
package app.ads;

public abstract class StyleableIds {

    public static final int[] BannerView = {
            2130968620,
            2130969713,
            2130969890
    };

    public static final int   BannerView_admob_bannerId = 0;
    public static final int   BannerView_tencent_bannerId = 1;
    public static final int   BannerView_yandex_bannerId = 2;

    public static final int[] SingleNativeView = {
            2130968621,
            2130969714,
            2130969891
    };

    public static final int   SingleNativeView_admob_nativeId = 0;
    public static final int   SingleNativeView_tencent_nativeId = 1;
    public static final int   SingleNativeView_yandex_nativeId = 2;
}
