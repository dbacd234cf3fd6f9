// Stand-in for the Baidu location SDK's LocationClient: keeps its option and listeners; there is no
// location service here, so it never reports a fix.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption;
    private boolean started;

    public LocationClient(Context context) {
    }

    public LocationClientOption getLocOption() { return locOption; }
    public void setLocOption(LocationClientOption option) { locOption = option; }
    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }
    public void unRegisterLocationListener(BDAbstractLocationListener listener) { listeners.remove(listener); }
    public boolean isStarted() { return started; }
    public void start() { started = true; }
    public void stop() { started = false; }
    public int requestLocation() { return started ? 0 : 1; }
}
