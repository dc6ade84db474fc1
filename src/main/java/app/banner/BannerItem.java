/*
 * Mutable data for one banner slide, read by BannerItemAdapter when binding.
 */
package app.banner;

public final class BannerItem {
    public Integer imageResId;
    public String subtitle;
    public String title;
    public int textStyle;
}
