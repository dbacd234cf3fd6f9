/*
 * Extends the library's ScaleLayoutManager; when constructed with isAlignTop true, setUp zeroes
 * the inherited mSpaceMain field.
 */
package com.cynelio.waterer.operator.ui.widget.rv;

import android.content.Context;

import com.leochuan.ScaleLayoutManager;

public class MyScaleLayoutManager extends ScaleLayoutManager {

    private boolean isAlignTop = false;

    public MyScaleLayoutManager(Context context, int intervalDistance, boolean isAlignTop) {
        super(context, intervalDistance);
        this.isAlignTop = isAlignTop;
    }

    @Override
    public void setUp() {

        if (isAlignTop) {//靠上显示 lib是居中显示
            mSpaceMain = 0;
        }
    }
}
