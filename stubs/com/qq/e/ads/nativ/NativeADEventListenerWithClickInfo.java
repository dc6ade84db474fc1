// Stand-in for Tencent GDT com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo: events of a native ad.
package com.qq.e.ads.nativ;

import android.view.View;

import com.qq.e.comm.util.AdError;

public abstract class NativeADEventListenerWithClickInfo {
    public abstract void onADExposed();

    public abstract void onADClicked(View view);

    public abstract void onADError(AdError error);

    public abstract void onADStatusChanged();
}
