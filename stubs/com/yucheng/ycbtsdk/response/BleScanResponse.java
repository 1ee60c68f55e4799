// Stand-in for the Vmed-W watch SDK (YC BT SDK): scan result callback.
package com.yucheng.ycbtsdk.response;

import com.yucheng.ycbtsdk.bean.ScanDeviceBean;

public interface BleScanResponse {
    /** code 0 = a device (bean set); any other code ends the scan. */
    void onScanResponse(int code, ScanDeviceBean bean);
}
