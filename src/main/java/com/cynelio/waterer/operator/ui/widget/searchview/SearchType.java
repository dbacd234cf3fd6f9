/*
 * Search categories; HeaderSearchView trims scanned text differently for DEVICE.
 */
package com.cynelio.waterer.operator.ui.widget.searchview;

/**
 * 搜索类型
 */
public enum SearchType {
    CARD(0),
    DEVICE(1),
    VENDING_CARD(2),
    VENDOR(3);

    SearchType(int type) {
    }
}
