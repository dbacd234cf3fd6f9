/*
 * Callback that receives the text to search for when a search is submitted.
 */
package com.cynelio.waterer.operator.ui.widget.searchview;

public interface SearchListener {
    void onSearch(String content);
}
