// Stand-in for youth5201314 Banner 2.x listener.OnBannerListener: a tap on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener<T> {
    /** data is the tapped page's item, position its index in the adapter's list. */
    void OnBannerClick(T data, int position);
}
