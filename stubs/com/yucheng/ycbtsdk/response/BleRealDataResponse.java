// Stand-in for the Vmed-W watch SDK (YC BT SDK): live data stream (sport values, ECG samples).
package com.yucheng.ycbtsdk.response;

import java.util.HashMap;

public interface BleRealDataResponse {
    void onRealDataResponse(int dataType, HashMap map);
}
