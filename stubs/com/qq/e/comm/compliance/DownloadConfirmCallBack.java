// Stand-in for Tencent GDT com.qq.e.comm.compliance.DownloadConfirmCallBack: the user's answer to a download confirm.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
