/*
 * Robolectric tests that store values and objects through PreferencesUtils and ACache and read
 * them back within the same test. The opening null and -1 checks rely on Robolectric giving each
 * test fresh preferences and files.
 */
package com.cynelio.waterer.operator.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.cynelio.waterer.operator.model.Area;
import com.cynelio.waterer.operator.model.AreaListResult;
import com.cynelio.waterer.operator.model.device.DeviceParamsLimit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** What the app keeps between runs: settings and JSON objects in the preferences, the area list in the file cache. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preferencesKeepValuesAndObjects() {
        assertEquals(-1L, PreferencesUtils.getLong(context, "13800000000warn_min_id2"));
        assertNull(PreferencesUtils.getObject(context, "device_params_limit", DeviceParamsLimit.class));
        DeviceParamsLimit limit = new DeviceParamsLimit();
        limit.price_ceil = 500;
        PreferencesUtils.putObject(context, "device_params_limit", limit);
        PreferencesUtils.putLong(context, "13800000000warn_min_id2", 42L);
        assertEquals(500, PreferencesUtils.getObject(context, "device_params_limit", DeviceParamsLimit.class).price_ceil);
        assertEquals(42L, PreferencesUtils.getLong(context, "13800000000warn_min_id2"));
    }

    @Test
    public void cacheKeepsAreaListAndStrings() {
        assertNull(ACache.get(context).getAsObject("area_list"));
        ACache.get(context).put("area_list", new AreaListResult(3, Collections.singletonList(new Area(11, 0, "Beijing"))));
        // Strings go in through put and come out through getAsString, kept by key alongside the
        // objects in the same cache.
        ACache.get(context).put("advance_service", "[{\"id\":1}]");
        // getAsObject gives a plain Object, so the caller casts to the type it stored; a missing
        // key gives null, as checked first.
        AreaListResult result = (AreaListResult) ACache.get(context).getAsObject("area_list");
        assertEquals(3, result.getVersion());
        assertEquals("Beijing", result.getList().get(0).getAreaName());
        assertEquals("[{\"id\":1}]", ACache.get(context).getAsString("advance_service"));
    }
}
