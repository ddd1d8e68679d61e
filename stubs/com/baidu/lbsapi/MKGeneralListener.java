// Stand-in for Baidu's MKGeneralListener (com.baidu.lbsapi), which is not served here.
package com.baidu.lbsapi;

public interface MKGeneralListener {
    void onGetPermissionState(int iError);
}
