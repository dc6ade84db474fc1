// Stand-in for Tencent GDT com.qq.e.comm.pi.LADI: the loaded-ad-data interface (validity check).
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}
