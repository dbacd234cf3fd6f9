/*
 * Callback that receives the search field's full text after each edit.
 */
package com.cynelio.waterer.operator.ui.widget.searchview;

/**
 * 用于编辑框变化
 */
public interface SearchContentChangedListener {
    void onChanged( String content);
}
