// Stand-in for the Baidu map SDK's PoiInfo: one search hit and its location.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public LatLng location;
}
