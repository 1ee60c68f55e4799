// Stand-in for the Vmed-W watch SDK (YC BT SDK): connection result / connection-state callback.
package com.yucheng.ycbtsdk.response;

public interface BleConnectResponse {
    /**
     * connectBle: 0 connected, 2 timeout, other failed. registerBleStateChange: 10 connected,
     * 3 link lost, 1 disconnected by the app.
     */
    void onConnectResponse(int code);
}
