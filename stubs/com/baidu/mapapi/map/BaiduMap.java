// Stand-in for the Baidu map SDK's BaiduMap: keeps the markers, the map status (centre, zoom) and the
// location data handed to it; nothing is drawn, and the only map event is the long press its MapView passes on.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    private final List<MarkerOptions> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private MyLocationData locationData;
    private boolean myLocationEnabled;
    private OnMapLongClickListener longClickListener;

    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public void setOnMapLongClickListener(OnMapLongClickListener listener) { longClickListener = listener; }
    public void setMyLocationData(MyLocationData data) { locationData = data; }
    public List<MarkerOptions> getOverlays() { return overlays; }
    public MapStatus getMapStatus() { return mapStatus; }

    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
    }

    /** A long press at the map's centre, as the MapView passes it on. */
    boolean longPress() {
        if (longClickListener == null || mapStatus.target == null) {
            return false;
        }
        longClickListener.onMapLongClick(mapStatus.target);
        return true;
    }

    public void clear() {
        overlays.clear();
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.applyTo(mapStatus);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }
}
