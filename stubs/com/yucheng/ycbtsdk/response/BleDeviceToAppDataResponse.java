// Stand-in for the Vmed-W watch SDK (YC BT SDK): data the watch pushes to the phone on its own.
package com.yucheng.ycbtsdk.response;

import java.util.HashMap;

public interface BleDeviceToAppDataResponse {
    /** The map holds "dataType" (Integer) and "data". */
    void onDataResponse(int code, HashMap response);
}
