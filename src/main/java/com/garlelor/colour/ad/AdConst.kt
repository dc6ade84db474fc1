package com.garlelor.colour.ad

/**
 * Log tag strings used by the ad code's log output.
 */
object AdConst {
    internal const val mSplashId = /* set ad id here*/ ""
    const val TAG_PRE = "TMediationSDK_DEMO_"
    const val TAG = "TTMediationSDK"
}
