// Stand-in for Bytedance GroMore com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder and its Builder: ids of a native ad layout (no ad is bound to it).
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
    public static class Builder {
        /**
         * Each id is dropped here, while the SDK builder keeps it.
         */
        public Builder(int layoutId) { }

        public Builder titleId(int id) { return this; }

        public Builder descriptionTextId(int id) { return this; }

        public Builder mainImageId(int id) { return this; }

        public Builder callToActionId(int id) { return this; }

        public Builder iconImageId(int id) { return this; }

        public Builder groupImage1Id(int id) { return this; }

        public Builder groupImage2Id(int id) { return this; }

        public Builder groupImage3Id(int id) { return this; }

        public Builder mediaViewIdId(int id) { return this; }

        public GMViewBinder build() { return new GMViewBinder(); }
    }
}
