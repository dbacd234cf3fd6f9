/*
 * Drives the pay-by-quantity screens under Robolectric against a local backend, and reads the
 * backend's device table to check what each click stored. The backend starts in start and stops in
 * stop. The test logs in, opens the list screen, and reaches the add screen through the list's
 * top-right button. It then works both screens, going back to the list after an add to see it
 * update. Each device row carries a paybyQuantity value that the test follows as devices are added
 * and switched off.
 */
package com.cynelio.waterer.operator.ui.activity.adv.payByQuantity;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.model.device.Device;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** C34: the devices that pay by quantity, adding one and switching it. */
@RunWith(RobolectricTestRunner.class)
public class PayByQuantityTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Returns the paybyQuantity value of the backend row with this device number. If no row has
     * that number, the test fails with the number as the message; no default value is returned.
     */
    private long payby(String deviceNo) {
        for (JsonObject d : backend.rows("device")) {
            if (d.get("deviceNo").getAsString().equals(deviceNo)) {
                return d.get("paybyQuantity").getAsLong();
            }
        }
        throw new AssertionError(deviceNo);
    }

    /**
     * Typing sets the text, but the IME search action is what starts the query. The method is
     * package-visible, so other tests in this package can use it.
     */
    static void search(Activity activity, String text) {
        EditText search = activity.findViewById(R.id.etSearch);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void addsADeviceAndSwitchesItOff() {
        Screens.logIn("13800000000", "123456", true);
        DeviceList4PayByQuantityActivity list = Lists.start(DeviceList4PayByQuantityActivity.class);
        assertTrue(Lists.rows(list).isEmpty());
        assertEquals("1", ((TextView) list.findViewById(R.id.txtListSize)).getText().toString()); // the operator's limit

        list.findViewById(R.id.llRight).performClick();
        Activity add = Screens.next(list);
        // Waiting until the add screen has as many rows as the backend has devices shows the first
        // load is done before the search replaces it.
        Screens.waitUntil(() -> Lists.rows(add).size() == backend.rows("device").size());
        search(add, "Lobby");
        Screens.waitUntil(() -> Lists.rows(add).size() == 1);
        String no = ((Device) Lists.rows(add).get(0)).getDeviceNo();
        assertEquals("81000001", no);
        // Adding the device stores paybyQuantity 1 on it and removes its row from the add screen.
        Lists.click(add, 0, R.id.btnRenew);
        Screens.waitUntil(() -> Lists.rows(add).isEmpty());
        assertEquals(1, payby(no));

        // the list took the event and shows the device, whose button now closes it
        Screens.waitUntil(() -> Lists.rows(list).size() == 1);
        assertTrue(Lists.shows(list, list.getString(R.string.close)));
        Lists.click(list, 0, R.id.btnRenew);
        // Switching the device off stores 2 rather than clearing the value, and the row's button
        // becomes the start action.
        Screens.waitUntil(() -> payby(no) == 2 && Lists.shows(list, list.getString(R.string.start_service)));

        // turned off, it stays on the list to add too (found by a part of its number), and still counts
        search(add, "8100");
        Screens.waitUntil(() -> Lists.rows(add).size() == 1);
        search(add, "9400");
        Screens.waitUntil(() -> Lists.rows(add).size() == 1 && ((Device) Lists.rows(add).get(0)).getDeviceNo().equals("94000005"));
        Lists.click(add, 0, R.id.btnRenew);
        // The limit is 1, and 81000001 still counts while switched off. So adding 94000005 is
        // refused with a toast, and its paybyQuantity stays 0.
        Screens.waitUntil(() -> String.valueOf(Screens.toast()).startsWith("Pay by quantity is open on 1 devices"));
        assertEquals(0, payby("94000005"));
    }
}
