/*
 * Holds one carousel page with either a Tencent or an AdMob ad; itemType 0 or 1 selects the
 * adapter layout.
 */
package com.garlelor.colour.ad

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.gms.ads.nativead.NativeAd
import com.qq.e.ads.nativ.NativeUnifiedADData

class RotationBean(override val itemType: Int = 0) : MultiItemEntity {
    var nativeUnifiedADData: NativeUnifiedADData? = null
    var nativeAd: NativeAd? = null
}
