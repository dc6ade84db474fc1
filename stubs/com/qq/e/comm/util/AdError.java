// Stand-in for Tencent GDT com.qq.e.comm.util.AdError: the error a stand-in load answers with.
package com.qq.e.comm.util;

/**
 * No getters here; GDT exposes getErrorCode and getErrorMsg.
 */
public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
