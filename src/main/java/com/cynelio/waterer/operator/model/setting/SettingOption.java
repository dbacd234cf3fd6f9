package com.cynelio.waterer.operator.model.setting;

import android.content.Context;

/**
 * Base of the options set up per group; each kind describes itself for display.
 */
public abstract class SettingOption {
    private int id;

    public int getId() {
        return id;
    }

    public abstract String getDesc(Context context);
}
