/*
 * Callback that the dialogs invoke with the button view that was pressed.
 */
package com.cynelio.waterer.operator.ui.dialog;

import android.view.View;

public interface MyClickListener {
    void onClick(View view);
}
