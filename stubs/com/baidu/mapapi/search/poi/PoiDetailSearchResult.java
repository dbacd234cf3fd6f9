// Stand-in for the Baidu map SDK's PoiDetailSearchResult: a search result type the place search never delivers here.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
