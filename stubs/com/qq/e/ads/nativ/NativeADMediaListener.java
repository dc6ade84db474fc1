// Stand-in for Tencent GDT com.qq.e.ads.nativ.NativeADMediaListener: video events of a native ad (none: no ad is served).
package com.qq.e.ads.nativ;

/**
 * Has no methods here, unlike GDT's, which declares video callbacks.
 */
public interface NativeADMediaListener {
}
