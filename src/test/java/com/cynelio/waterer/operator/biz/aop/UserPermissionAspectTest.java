/*
 * Checks, under Robolectric and against the Backend that Screens starts before each test and stops
 * after it, that the woven permission checks refuse a login lacking a permission code and let one
 * through otherwise. The test looks for a refusal in three ways: no activity is started, the
 * function_permission_hint string is toasted, and for a guarded method a NoPermissionEvent reaches
 * onNoPermission while this instance is registered on the default EventBus. The main-account case
 * checks the opposite outcome on the same menu item.
 */
package com.cynelio.waterer.operator.biz.aop;

import android.app.Dialog;
import android.content.Intent;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.biz.event.NoPermissionEvent;
import com.cynelio.waterer.operator.model.IndexFunctionInfo;
import com.cynelio.waterer.operator.ui.activity.adv.expireDate.CardExpireDateIndexActivity;
import com.cynelio.waterer.operator.ui.activity.adv.partner.PartnerIndexActivity;
import com.cynelio.waterer.operator.ui.activity.adv.payByQuantity.DeviceList4PayByQuantityActivity;
import com.cynelio.waterer.operator.ui.activity.adv.promote.PromoteSaleActivity;
import com.cynelio.waterer.operator.ui.activity.card.CardCreateBatchActivity;
import com.cynelio.waterer.operator.ui.activity.device.DeviceListActivity;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.ui.activity.setting.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The woven permission checks: a screen's @UserPermission, the intent_permission extra, a method's @UserPermission. */
@RunWith(RobolectricTestRunner.class)
public class UserPermissionAspectTest {
    private Backend backend;
    /**
     * Counts the NoPermissionEvents delivered to onNoPermission; it only grows while this instance
     * is registered, which the first test does around the settings screen alone.
     */
    private int refusals;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Subscribe
    public void onNoPermission(NoPermissionEvent event) {
        refusals++;
    }

    @Test
    public void subAccountIsRefusedWhatItLacksTheCodeFor() {
        Screens.logIn("13900000000", "123456", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cleared after MainActivity is set up, so a toast raised while it starts is not mistaken
        // for a refusal.
        ShadowToast.reset();
        String refused = main.getString(R.string.function_permission_hint);

        IndexFunctionInfo.onItemClick(main, 22); // batch create: CardCreateBatchActivity needs batch_card_new
        // getNextStartedActivity removes the intent it returns, so a null here also means no
        // started screen is left queued for the later checks.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(refused, Screens.toast());
        ShadowToast.reset();
        IndexFunctionInfo.onItemClick(main, 5); // water records: intent_permission water_record_view
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(refused, Screens.toast());
        // The same account opens this item, so the check goes through on a code it holds and the
        // started intent names DeviceListActivity.
        IndexFunctionInfo.onItemClick(main, 6); // income records: trade_view, which it has
        assertEquals(DeviceListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ShadowToast.reset();
        // Registered only around the settings screen's setup and click, so the count of one below
        // comes from this part alone.
        EventBus.getDefault().register(this);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Taken before the click: a dialog shown by the guarded method would become the latest
        // one, so assertSame shows none appeared.
        Dialog shown = ShadowDialog.getLatestDialog();
        setting.findViewById(R.id.btnSetting).performClick(); // showBalanceDialog needs set_card_threshold
        EventBus.getDefault().unregister(this);
        assertEquals(1, refusals);
        assertEquals(refused, Screens.toast());
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    /** Value-added hubs whose @UserPermission the sub-account lacks, started as the services hub starts them. */
    @Test
    public void subAccountIsRefusedTheValueAddedHubs() {
        Screens.logIn("13900000000", "123456", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each hub is started straight from main's startActivity; the test expects the check to
        // stop the call, so nothing reaches the started-activity queue.
        for (Class<?> hub : List.of(CardExpireDateIndexActivity.class, PartnerIndexActivity.class,
                DeviceList4PayByQuantityActivity.class, PromoteSaleActivity.class)) {
            // Reset on each pass so each hub's toast is checked by itself.
            ShadowToast.reset();
            main.startActivity(new Intent(main, hub));
            // The hub's class name is the failure message and shows which hub got through.
            assertNull(hub.getName(), shadowOf(main).getNextStartedActivity());
            assertEquals(main.getString(R.string.function_permission_hint), Screens.toast());
        }
    }

    @Test
    public void mainAccountOpensTheGuardedScreen() {
        // A different login with the same password; item 22, refused in the first test, is
        // expected to start its screen here.
        Screens.logIn("13800000000", "123456", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowToast.reset();
        IndexFunctionInfo.onItemClick(main, 22);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CardCreateBatchActivity.class.getName(), started.getComponent().getClassName());
        // After the reset before the click, null means no refusal toast was raised.
        assertNull(Screens.toast());
    }
}
