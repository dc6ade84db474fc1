// Stand-in for Bytedance GroMore com.bytedance.msdk.api.AdError: the error a failed load answers with.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
