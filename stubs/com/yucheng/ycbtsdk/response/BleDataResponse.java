// Stand-in for the Vmed-W watch SDK (YC BT SDK): the reply callback of every watch command.
package com.yucheng.ycbtsdk.response;

import java.util.HashMap;

public interface BleDataResponse {
    /** code 0 = done; the map holds the reply (raw HashMap, as the SDK hands it over). */
    void onDataResponse(int code, float ratio, HashMap resultMap);
}
