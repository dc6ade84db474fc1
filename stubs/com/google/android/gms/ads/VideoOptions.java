// Stand-in for Google AdMob com.google.android.gms.ads.VideoOptions and its Builder (no video is ever played).
package com.google.android.gms.ads;

public final class VideoOptions {
    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
