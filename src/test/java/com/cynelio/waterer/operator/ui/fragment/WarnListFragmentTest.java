/*
 * Robolectric tests drive the alerts tab (WarnListFragment) inside MainActivity and the alert
 * settings screen, against a Backend obtained before each test and stopped after it. After login,
 * the tests click the tab, wait for the fragment and its asynchronous list, and lay the window out
 * by hand so rows exist. They then check calls, clearing, reloads, the permission refusal and the
 * saved alert flag on both the backend and UserManager.
 */
package com.cynelio.waterer.operator.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.biz.UserManager;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.ui.activity.warn.WarnSettingActivity;
import com.cynelio.waterer.operator.model.warn.Warn;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B07, B08: the alerts tab (list, call, clear, settings entry) and the alert type switches. */
@RunWith(RobolectricTestRunner.class)
public class WarnListFragmentTest {
    /**
     * Its rows are changed directly to steer the next alert load, and read to check saved flags.
     */
    private Backend backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** B07: the alerts show newest first; the member is called; clearing hides them from later loads. */
    @Test
    public void listsCallsAndClearsAlerts() {
        Screens.logIn("13800000000", "123456", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_msg).performClick();
        // The fragment is added on the first click, so the wait must check for null before
        // isVisible.
        Screens.waitUntil(() -> warn(main) != null && warn(main).isVisible());
        View view = warn(main).requireView();
        RecyclerView list = view.findViewById(R.id.rvList);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The alerts load asynchronously, and rows are only laid out once both are in the adapter.
        Screens.waitUntil(() -> adapter.getData().size() == 2);
        layout(main);
        // Row 0 is the newest alert; row 1 has no phone, so its call button is hidden.
        assertEquals("Card A00000002 balance is low", ((TextView) list.getChildAt(0).findViewById(R.id.txtContent)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.txtPhone).getVisibility());

        // Calling goes through a confirm dialog titled with the member's number, then OK starts
        // ACTION_DIAL.
        list.getChildAt(0).findViewById(R.id.txtPhone).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("13700000002", ((TextView) call.findViewById(R.id.txt_title)).getText().toString());
        call.findViewById(R.id.txt_ok).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000002", dial.getDataString());

        // Clearing asks for confirmation and empties the adapter at once, before any reload.
        view.findViewById(R.id.llRight).performClick();
        Dialog clear = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.clear_data), ((TextView) clear.findViewById(R.id.txt_title)).getText().toString());
        clear.findViewById(R.id.txt_ok).performClick();
        assertTrue(adapter.getData().isEmpty());
        assertEquals(context.getString(R.string.operate_success), Screens.toast());
        // A second clear on an empty list is refused with a toast instead of a dialog.
        view.findViewById(R.id.llRight).performClick();
        assertEquals(context.getString(R.string.no_data_to_del), Screens.toast());

        // After the first remind row's sid is changed, a refresh loads one alert again; its
        // message shows it is the device-offline row.
        backend.rows("remind").get(0).addProperty("sid", 3);
        ((SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        Screens.waitUntil(() -> adapter.getData().size() == 1);
        assertEquals("Gym (83000002) is offline", ((Warn) adapter.getData().get(0)).getMessage());

        // The left title button opens the alert settings.
        view.findViewById(R.id.llLeft).performClick();
        assertEquals(WarnSettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The alerts tab needs remind_view: the sub account is refused. */
    @Test
    public void refusesWithoutPermission() {
        Screens.logIn("13900000000", "123456", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_msg).performClick();
        // The tab click is refused with a toast, and the home tab stays checked.
        assertEquals(context.getString(R.string.function_permission_hint), Screens.toast());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_index)).isChecked());
    }

    /** B08: a switch turns its alert type on; the flag reaches the backend and the local account. */
    @Test
    public void switchesAnAlertTypeOn() {
        Screens.logIn("13800000000", "123456", true);
        Activity setting = Robolectric.buildActivity(WarnSettingActivity.class).setup().get();
        ViewGroup types = setting.findViewById(R.id.linType);
        // The six alert types load asynchronously as child views of linType, and the first is
        // "Device offline".
        Screens.waitUntil(() -> types.getChildCount() == 6);
        assertEquals("Device offline", ((TextView) types.getChildAt(0).findViewById(R.id.txtContent)).getText().toString());
        CompoundButton offline = types.getChildAt(0).findViewById(R.id.switchBtn);
        assertFalse(offline.isChecked());
        offline.performClick();
        // The switch saves through the backend; the test waits for the success toast before
        // reading either copy.
        Screens.waitUntil(() -> context.getString(R.string.operate_success).equals(Screens.toast()));
        // The new flag must match in the backend's first account row and in the member cached by
        // UserManager.
        assertEquals(62, backend.rows("account").get(0).get("remindFlag").getAsInt());
        assertEquals(62, UserManager.getInstance().getPersonInfo().getMember().getRemindFlag());
    }

    /**
     * Returns null rather than throwing, so it can be polled before the fragment is attached.
     */
    private static WarnListFragment warn(MainActivity main) {
        return (WarnListFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WarnListFragment).findFirst().orElse(null);
    }

    /**
     * A 1920 px high window is enough for the two alert rows, which are read through getChildAt.
     */
    private static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }
}
