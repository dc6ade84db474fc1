// Stand-in for Tencent GDT com.qq.e.comm.compliance.DownloadConfirmListener: asks the app to confirm an app download (never asked here: no ad is served).
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
