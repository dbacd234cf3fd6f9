// Stand-in for the Baidu map SDK's MarkerOptions: keeps a marker's position, title and icon.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Holds a marker's settings; only the position and title can be read back, while the other
 * settings are stored and never read.
 */
public class MarkerOptions {
    private LatLng position;
    private String title;
    private TitleOptions titleOptions;
    private BitmapDescriptor icon;
    private boolean draggable;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions titleOptions(TitleOptions options) { this.titleOptions = options; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }
    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
}
