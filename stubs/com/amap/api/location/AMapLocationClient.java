// Stand-in for AMap's location SDK (com.amap.api.location, a GPS device): a client that, while
// started, gets each fix of the simulated GPS (SimulatedGps) on the main thread.
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Starts receiving: the current fix (if the run set one) comes at once, then each new one. */
    public void startLocation() {
        SimulatedGps.start(this);
    }

    public void stopLocation() {
        SimulatedGps.stop(this);
    }

    /** Stops receiving and lets go of the listener; the client is not used again. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public boolean isStarted() {
        return SimulatedGps.isStarted(this);
    }

    void deliver(AMapLocation fix) {
        AMapLocationListener l = listener;
        if (l != null) l.onLocationChanged(fix);
    }
}
