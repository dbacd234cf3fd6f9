/*
 * Callback for a click on a view; unlike Header's, it returns nothing.
 */
package com.cynelio.waterer.operator.ui.widget;

import android.view.View;

public interface MyClickListener {
    void onClick(View v);
}
