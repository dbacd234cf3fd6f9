/*
 * Drives a device's status screen under Robolectric. The test reaches it from the device detail
 * hub, resets a used-up filter and asks for a status refresh. It checks both what the screens show
 * and the commands the backend records. Each test gets a fresh backend in start, which stop shuts
 * down afterwards.
 */
package com.cynelio.waterer.operator.ui.activity.device;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static org.junit.Assert.assertEquals;

/** G03: the status of a device, its refresh command and the filter reset. */
@RunWith(RobolectricTestRunner.class)
public class DeviceStatusActivityTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void refreshesAndResetsAFilter() {
        DeviceDetailActivity detail = Devices.detail("81000001");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txtFilterExpWarn).getVisibility()); // the third filter is used up
        detail.findViewById(R.id.iconTxtDeviceStatus).performClick();
        // The click starts the status screen, and Screens.next returns the started activity; the
        // cast expects a DeviceStatusActivity.
        DeviceStatusActivity status = (DeviceStatusActivity) Screens.next(detail);
        ViewGroup filters = status.findViewById(R.id.linFilter);
        // Filter rows are children of linFilter counted from 0, so row 2 is the third filter named
        // by the detail warning; before the reset row 1 reads 20% and row 2 reads 0%.
        assertEquals(3, filters.getChildCount());
        assertEquals("20%", progress(filters, 1));
        assertEquals("0%", progress(filters, 2));

        // The reset opens a confirm dialog, and its OK is tapped before the backend is polled for
        // the command.
        filters.getChildAt(2).findViewById(R.id.txt_reset_filter).performClick();
        Devices.tap(Devices.dialog(), R.id.txt_ok);
        Screens.waitUntil(() -> Devices.command(backend, "filter/reset") != null);
        // filterLevel counts filters from 1, so the row at index 2 is sent as "3".
        assertEquals("3", Devices.command(backend, "filter/reset").get("filterLevel").getAsString());
        // The row changes only after the reset completes, so its text is polled rather than read
        // once.
        Screens.waitUntil(() -> "100%".equals(progress(filters, 2)));
        // the device opened anew holds the reset filter
        assertEquals(View.GONE, Devices.detail("81000001").findViewById(R.id.txtFilterExpWarn).getVisibility());

        // Tapping llRight asks for a refresh; success needs both the recorded
        // device/refresh_status command and the operate_success toast.
        status.findViewById(R.id.llRight).performClick();
        Screens.waitUntil(() -> Devices.command(backend, "device/refresh_status") != null);
        Screens.waitUntil(() -> status.getString(R.string.operate_success).equals(Screens.toast()));
        status.finish();
    }

    /**
     * Reads the percentage text of one filter row, where row is a child index of linFilter counted
     * from 0.
     */
    private static String progress(ViewGroup filters, int row) {
        return ((TextView) filters.getChildAt(row).findViewById(R.id.txtProgress)).getText().toString();
    }
}
