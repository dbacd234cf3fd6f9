/*
 * Robolectric tests drive the home screen's IndexFragment and the screens it opens, against a
 * Backend obtained before each test and stopped after it. Most tests log in through home(), find
 * the fragment's view through the activity's fragment manager, and lay the window out by hand so
 * the RecyclerViews bind their rows. They then click rows and check the next started Intent, the
 * dialogs and toasts shown, or the show-apps list held by UserManager. The app-centre tests change
 * the saved tile list and read it back, both locally and after a fresh login.
 */
package com.cynelio.waterer.operator.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.waterer.operator.BuildConfig;
import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.biz.UserManager;
import com.cynelio.waterer.operator.model.IndexFunctionInfo;
import com.cynelio.waterer.operator.ui.activity.adv.AdvancedIndexActivity;
import com.cynelio.waterer.operator.ui.activity.card.BatchRechargeActivity;
import com.cynelio.waterer.operator.ui.activity.card.CardCreateActivity;
import com.cynelio.waterer.operator.ui.activity.card.CardCreateBatchActivity;
import com.cynelio.waterer.operator.ui.activity.card.CardListActivity;
import com.cynelio.waterer.operator.ui.activity.card.CardLostActivity;
import com.cynelio.waterer.operator.ui.activity.card.CardRechargeListActivity;
import com.cynelio.waterer.operator.ui.activity.card.ReissueCardListActivity;
import com.cynelio.waterer.operator.ui.activity.card.reset.CardResetListActivity;
import com.cynelio.waterer.operator.ui.activity.credit.CreditIndexActivity;
import com.cynelio.waterer.operator.ui.activity.device.DeviceListActivity;
import com.cynelio.waterer.operator.ui.activity.device.maint.NeedMaintDeviceActivity;
import com.cynelio.waterer.operator.ui.activity.device.pay.DeviceRenewListActivity;
import com.cynelio.waterer.operator.ui.activity.drawback.DrawbackIndexActivity;
import com.cynelio.waterer.operator.ui.activity.feedback.FeedbackListActivity;
import com.cynelio.waterer.operator.ui.activity.forbidden.ForbiddenUserListActivity;
import com.cynelio.waterer.operator.ui.activity.group.GroupListActivity;
import com.cynelio.waterer.operator.ui.activity.index.IndexAppManageActivity;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.ui.activity.main.WebActivity;
import com.cynelio.waterer.operator.ui.activity.record.RechargeRecordActivity;
import com.cynelio.waterer.operator.ui.activity.setting.SettingActivity;
import com.cynelio.waterer.operator.ui.activity.sms.SmsIndexActivity;
import com.cynelio.waterer.operator.ui.activity.vendingCard.VendingCardIndexActivity;
import com.cynelio.waterer.operator.ui.activity.vendor.VendorIndexActivity;
import com.cynelio.waterer.operator.ui.dialog.device.DeviceMaintRemindDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.stream.Collectors;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B03-B06, B09: the home screen's function grid, app centre, shop ad, maintenance pop and services hub. */
@RunWith(RobolectricTestRunner.class)
public class IndexGridTest {
    /**
     * Tests read and change its rows directly, for example removing showApps2 from the person
     * record, so it must be obtained anew before each test and stopped after it.
     */
    private Backend backend;
    /**
     * Application context used to resolve the string resources that toasts are compared against.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** B03: each of the 24 tiles starts its screen with the tile's extras; the last one is the app centre. */
    @Test
    public void tilesOpenTheirScreens() {
        MainActivity main = home();
        // Expected targets in adapter order, positions 0 to 24. DeviceListActivity appears three
        // times and CardLostActivity twice; those tiles are told apart only by their extras. The
        // last entry is the app centre reached by the "more" tile.
        Class<?>[] screens = {CardCreateActivity.class, CardRechargeListActivity.class, DeviceListActivity.class,
                CardListActivity.class, DeviceListActivity.class, DeviceListActivity.class, CardLostActivity.class,
                CardLostActivity.class, CardResetListActivity.class, DeviceRenewListActivity.class, SettingActivity.class,
                FeedbackListActivity.class, GroupListActivity.class, ReissueCardListActivity.class,
                DrawbackIndexActivity.class, NeedMaintDeviceActivity.class, SmsIndexActivity.class,
                VendingCardIndexActivity.class, RechargeRecordActivity.class, VendorIndexActivity.class,
                ForbiddenUserListActivity.class, CardCreateBatchActivity.class, BatchRechargeActivity.class,
                CreditIndexActivity.class, IndexAppManageActivity.class};
        // Expected extras for the first eight tiles only, written as key=value pairs sorted by key
        // and joined by spaces. For example, tile 4 carries action=1 and
        // intent_permission=water_record_view. Tiles from position 8 on must carry no extras at
        // all.
        String[] extras = {"", "", "action=0", "", "action=1 intent_permission=water_record_view",
                "action=2 intent_permission=trade_view", "action=1", "action=3"};
        RecyclerView grid = index(main).findViewById(R.id.rvFunction);
        // 24 function tiles plus the app-centre tile.
        assertEquals(25, grid.getAdapter().getItemCount());
        // Without a measured and laid-out window the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        layout(main);
        for (int i = 0; i < screens.length; i++) {
            // getNextStartedActivity consumes the intent, so each pass reads only the intent
            // started by its own click.
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            Bundle bundle = intent.getExtras();
            // A null bundle becomes "", which matches the expectation for tiles past the extras
            // array. Sorting the keys makes the string independent of the bundle's iteration
            // order.
            String given = bundle == null ? "" : bundle.keySet().stream().sorted()
                    .map(key -> key + "=" + bundle.get(key)).collect(Collectors.joining(" "));
            assertEquals(i < extras.length ? extras[i] : "", given);
        }
    }

    /** B04: the app centre removes a tile and saves the grid, which the home screen then shows. */
    @Test
    public void customisesTheGrid() {
        MainActivity main = home();
        RecyclerView grid = index(main).findViewById(R.id.rvFunction);
        layout(main);
        // Position 24 is the last tile, the app centre.
        grid.findViewHolderForAdapterPosition(24).itemView.performClick();
        Activity apps = Screens.next(main);
        // The right title button is clicked before and after a tile is removed. The second click
        // is the one that saves, as the toast and the stored list that follow show.
        apps.findViewById(R.id.llRight).performClick();
        RecyclerView shown = apps.findViewById(R.id.rvIndexFunction);
        layout(apps);
        // Removing the first shown tile, id 1, leaves ids 2 through 24 in the saved list.
        shown.findViewHolderForAdapterPosition(0).itemView.performClick();
        apps.findViewById(R.id.llRight).performClick();
        // The save completes asynchronously, so the test waits for its toast before reading the
        // stored list.
        Screens.waitUntil(() -> Screens.toast() != null);
        assertEquals("2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24",
                UserManager.getInstance().getPersonInfo().getShowApps());
        // Logging in again reloads the person info, so the unchanged list afterwards shows the
        // change outlived the local session.
        Screens.logIn("13800000000", "123456", true);
        assertEquals("2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24",
                UserManager.getInstance().getPersonInfo().getShowApps());
        // The home grid refreshes to 23 functions plus "more", which is 24 items, and its first
        // tile now has id 2.
        Screens.waitUntil(() -> grid.getAdapter().getItemCount() == 24);
        assertEquals(2, ((IndexFunctionInfo) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0)).getId());
    }

    /** B04's rule: the grid keeps at least 3 tiles. */
    @Test
    public void keepsThreeTiles() {
        Screens.logIn("13800000000", "123456", true);
        // Exactly three tiles are set locally, so removing any one would go below the minimum.
        UserManager.getInstance().getPersonInfo().setShowApps("1,2,3");
        Activity apps = Robolectric.buildActivity(IndexAppManageActivity.class).setup().get();
        apps.findViewById(R.id.llRight).performClick();
        RecyclerView shown = apps.findViewById(R.id.rvIndexFunction);
        layout(apps);
        // The removal is refused with a toast, and the adapter still holds all 3 tiles.
        shown.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(context.getString(R.string.cant_less_3_app), Screens.toast());
        assertEquals(3, shown.getAdapter().getItemCount());
    }

    /** B05 and B06: the shop ad opens its page with the operator id; the maintenance pop leads to the devices. */
    @Test
    public void shopAdAndMaintenancePop() throws Exception {
        MainActivity main = home();
        // ShadowDialog keeps every dialog shown in the test, so the filter picks the maintenance
        // dialog whose context is this MainActivity.
        Dialog pop = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DeviceMaintRemindDialog
                && ((DeviceMaintRemindDialog) d).getMContext() == main).findFirst().get();
        assertTrue(pop.isShowing());
        // The maintenance link opens the device list and also dismisses the dialog.
        pop.findViewById(R.id.txtMaint).performClick();
        assertEquals(NeedMaintDeviceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!pop.isShowing());

        ImageView ad = index(main).findViewById(R.id.imgShopAd1);
        Screens.waitUntil(() -> ad.getDrawable() != null); // the seed's picture, served by the stand-in
        assertEquals(View.VISIBLE, ad.getVisibility());
        // The intrinsic width confirms that the drawable is the served picture, not a placeholder.
        assertEquals(320, ad.getDrawable().getIntrinsicWidth());
        ad.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Filters on sale", web.getStringExtra("title"));
        // The ad URL is built from BuildConfig.API_HOST. The next line fetches it over the network
        // and checks that the page really serves the ad's title.
        assertEquals(BuildConfig.API_HOST + "/shop/1", web.getStringExtra("url"));
        assertTrue(new String(new java.net.URL(web.getStringExtra("url")).openStream().readAllBytes()).contains("Filters on sale"));
        // The assertion compares with a boxed Integer 1, so the params map must hold operatorId as
        // an Integer, not a Long.
        assertEquals(1, ((Map<?, ?>) web.getSerializableExtra("params")).get("operatorId"));
        // Building WebActivity from the same intent shows that it appends params to the URL as a
        // query string, giving ?operatorId=1.
        Activity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals(BuildConfig.API_HOST + "/shop/1?operatorId=1",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** B09: the services hub lists the services the operator has not bought, each offering a call. */
    @Test
    public void servicesHubOffersACall() {
        MainActivity main = home();
        RecyclerView opened = index(main).findViewById(R.id.inclAdv).findViewById(R.id.rvOpened);
        layout(main);
        // Exactly one bought service is shown on the home screen, and clicking it opens the
        // services hub.
        assertEquals(1, opened.getAdapter().getItemCount());
        opened.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity hub = Screens.next(main);
        assertTrue(hub instanceof AdvancedIndexActivity);
        RecyclerView unopened = hub.findViewById(R.id.rvUnOpen);
        // The unopened list loads asynchronously. The test waits for all 11 entries, and the
        // opened section is hidden.
        Screens.waitUntil(() -> unopened.getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, hub.findViewById(R.id.inclOpened).getVisibility());
        layout(hub);
        assertEquals("Recharge discount info", ((TextView) unopened.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
        // Contact first shows a confirm dialog with the number, and only its OK button starts the
        // tel: intent.
        unopened.getChildAt(0).findViewById(R.id.txtContact).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("4000000000", ((TextView) call.findViewById(R.id.txt_title)).getText().toString());
        call.findViewById(R.id.txt_ok).performClick();
        assertEquals("tel:4000000000", shadowOf(hub).getNextStartedActivity().getDataString());
    }

    /** B04: with no grid saved the home screen shows every function, and so does the app centre. */
    @Test
    public void appCentreOpensWithNoSavedGrid() {
        // Without showApps2 the person has no saved grid, so every function is shown.
        backend.person().remove("showApps2");
        MainActivity main = home();
        RecyclerView grid = index(main).findViewById(R.id.rvFunction);
        // The last adapter item is "more", so its position equals the number of functions.
        int functions = grid.getAdapter().getItemCount() - 1; // and "more"
        layout(main);
        grid.findViewHolderForAdapterPosition(functions).itemView.performClick();
        Activity apps = Screens.next(main);
        assertEquals(functions, ((RecyclerView) apps.findViewById(R.id.rvIndexFunction)).getAdapter().getItemCount());
    }

    /**
     * Logs in before building MainActivity so that the activity starts in the logged-in state,
     * then lets its loads settle.
     */
    private MainActivity home() {
        Screens.logIn("13800000000", "123456", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle(main);
        return main;
    }

    /**
     * get() throws if no IndexFragment is attached, and requireView() throws if it has no view
     * yet.
     */
    private static View index(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IndexFragment).findFirst().get().requireView();
    }

    /** Lays the screen out tall enough for every row of its lists. */
    private static void layout(Activity activity) {
        // Measure must come before layout. At 20000 px high, all 25 grid rows fit, so none is
        // recycled off screen and each position has a holder.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 20000);
    }
}
