// Stand-in for Baidu Mobile Stats com.baidu.mobstat.StatService: collects and sends nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void browseMode(boolean browseMode) {
    }

    public static void enableAppList(Context context, boolean enable) {
    }

    public static void enableDeviceMac(Context context, boolean enable) {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void autoTrace(Context context) {
    }
}
