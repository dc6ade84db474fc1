// Stand-in for youth5201314 Banner 2.x indicator.Indicator: a view the Banner lays over its pages
// and tells about the page count and the page shown.
package com.youth.banner.indicator;

import android.view.View;

public interface Indicator {
    View getIndicatorView();

    void onPageChanged(int count, int currentPosition);

    void onPageSelected(int position);
}
