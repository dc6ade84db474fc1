// Stand-in for Tencent GDT com.qq.e.ads.LiteAbstractAD: base of the splash and interstitial ads; a stand-in ad never holds a valid ad.
package com.qq.e.ads;

import com.qq.e.comm.compliance.DownloadConfirmListener;

public abstract class LiteAbstractAD {
    /** Never asked: no ad is served, so no download needs confirming. */
    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    /**
     * Always false in this stub; GDT reports true for a loaded ad that has not expired.
     */
    public boolean isValid() {
        return false;
    }
}
