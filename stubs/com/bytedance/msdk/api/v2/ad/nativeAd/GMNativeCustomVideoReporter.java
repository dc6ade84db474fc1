// Stand-in for Bytedance GroMore com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeCustomVideoReporter: reports events of an app-played ad video.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeCustomVideoReporter {
    void reportVideoStart();

    void reportVideoPause(int position);

    void reportVideoContinue(int position);

    void reportVideoFinish();

    void reportVideoBreak(int position);

    void reportVideoError(int position, int what, int extra);
}
