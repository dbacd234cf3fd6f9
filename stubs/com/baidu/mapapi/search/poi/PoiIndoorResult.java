// Stand-in for the Baidu map SDK's PoiIndoorResult: a search result type the place search never delivers here.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
