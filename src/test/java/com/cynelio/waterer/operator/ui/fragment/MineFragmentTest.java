/*
 * Robolectric tests drive the mine tab of MainActivity and the older MemberActivity against a
 * Backend obtained before each test and stopped after it. Tab tests go through mineTab(), which
 * logs in, opens the tab and waits until MineFragment is visible; mine() then finds the fragment's
 * view. Each test clicks the profile's entries and checks the resulting intents, dialogs, toasts
 * and clipboard, the style preference, the login state, or the backend's command rows.
 */
package com.cynelio.waterer.operator.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.ui.activity.mine.AboutUsActivity;
import com.cynelio.waterer.operator.ui.activity.mine.CreditRecordListActivity;
import com.cynelio.waterer.operator.ui.activity.mine.MemberActivity;
import com.cynelio.waterer.operator.ui.activity.mine.ModifyPwdActivity;
import com.cynelio.waterer.operator.ui.activity.mine.SwitchAccountActivity;
import com.cynelio.waterer.operator.util.PreferencesUtils;
import com.cynelio.waterer.operator.util.UserUtil;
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

/** A08-A11: the mine tab (profile, theme, support, entries, log out, write off) and the older member page. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Tests read backend rows, such as the recorded commands, after the screens act.
     */
    private Backend backend;
    /**
     * Application context for string resources, preferences, the clipboard and the login check.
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

    /** A10: the operator's profile, its refresh (unread alerts), theme switch, support call and copy, and the entries. */
    @Test
    public void showsTheProfileAndItsEntries() {
        // The expected values are the logged-in operator's record as the backend serves it.
        MainActivity main = mineTab();
        View mine = mine(main);
        assertEquals("Clear Water Co.", text(mine, R.id.txtOperatorName));
        assertEquals("Main operator", text(mine, R.id.txtMemberName));
        assertEquals("13800000000", text(mine, R.id.txtMemberAccount));
        assertEquals("100", text(mine, R.id.txtCredit));
        assertEquals("Support | 4000000000", text(mine, R.id.txtExclusiveTel));
        assertEquals(View.GONE, mine.findViewById(R.id.linPartner).getVisibility());
        // The unread badge belongs to MainActivity's tab bar, not to the fragment, so it is found
        // from main.
        TextView unread = main.findViewById(R.id.txt_unread_warn_count);
        ((SmartRefreshLayout) mine.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // A pull-to-refresh reloads the profile and the unread alert count. The badge becomes
        // visible only once that load returns.
        Screens.waitUntil(() -> unread.getVisibility() == View.VISIBLE);
        assertEquals("2", unread.getText().toString());

        mine.findViewById(R.id.linStyleQingXin).performClick();
        // Choosing the second theme stores style_no as 2; 1 is the default read back when the key
        // is missing.
        assertEquals(2, PreferencesUtils.getInt(context, "style_no", 1));
        assertTrue(((CompoundButton) mine.findViewById(R.id.radioBtnQingXin)).isChecked());
        assertFalse(((CompoundButton) mine.findViewById(R.id.radioBtnClassic)).isChecked());

        // Tapping the account copies the wechat_account string to the clipboard and toasts the
        // confirmation.
        mine.findViewById(R.id.txtWechat).performClick();
        assertEquals(context.getString(R.string.content_was_copied), Screens.toast());
        assertEquals(context.getString(R.string.wechat_account), ((ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        // The support number goes through a confirm dialog. OK then starts ACTION_DIAL, not a
        // direct call.
        mine.findViewById(R.id.txtExclusiveTel).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("4000000000", ((TextView) call.findViewById(R.id.txt_title)).getText().toString());
        call.findViewById(R.id.txt_ok).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        // entries and screens are paired by index; each click's intent is consumed before the next
        // click.
        int[] entries = {R.id.txtSwitchAccount, R.id.txtCreditRecord, R.id.txtModifyPwd, R.id.txtAboutUs};
        Class<?>[] screens = {SwitchAccountActivity.class, CreditRecordListActivity.class, ModifyPwdActivity.class,
                AboutUsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            mine.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A08: logging out after the confirmation ends the session and goes back to the home tab. */
    @Test
    public void logsOut() {
        MainActivity main = mineTab();
        mine(main).findViewById(R.id.txtLogout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.confirm_logout), ((TextView) confirm.findViewById(R.id.txt_title)).getText().toString());
        confirm.findViewById(R.id.txt_ok).performClick();
        // Logout completes asynchronously, so the test waits for its toast before checking the
        // login state.
        Screens.waitUntil(() -> context.getString(R.string.logout_success).equals(Screens.toast()));
        assertFalse(UserUtil.isLogin(context));
        // After logout the main screen returns to the home tab, and its title shows the login
        // prompt again.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_index)).isChecked());
        assertEquals(context.getString(R.string.login), ((TextView) main.findViewById(R.id.tvTitle)).getText().toString());
    }

    /** A09: writing the account off shows the backend's word and logs out. */
    @Test
    public void writesTheAccountOff() {
        MainActivity main = mineTab();
        mine(main).findViewById(R.id.txtLogoff).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.confirm_logoff), ((TextView) confirm.findViewById(R.id.txt_title)).getText().toString());
        confirm.findViewById(R.id.txt_ok).performClick();
        // The toast text comes from the backend's reply, not from a string resource.
        Screens.waitUntil(() -> "Account 13800000000 is written off".equals(Screens.toast()));
        assertFalse(UserUtil.isLogin(context));
        // The backend records each command it receives, so this proves that the write-off request
        // reached it.
        assertTrue(backend.rows("command").stream().anyMatch(c -> c.get("route").getAsString().equals("user/write_off")));
        assertFalse(Screens.logIn("13800000000", "123456", true).isFinishing());
    }

    /** A11: the older member page shows the account and logs out. */
    @Test
    public void memberPageShowsTheAccountAndLogsOut() {
        // Logs in before building MemberActivity so that it shows the account on creation.
        Screens.logIn("13800000000", "123456", true);
        Activity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        assertEquals("Clear Water Co.", text(member.getWindow().getDecorView(), R.id.txtOperator));
        assertEquals("Main operator | 13800000000", text(member.getWindow().getDecorView(), R.id.txtContact));
        assertEquals("4000000000", text(member.getWindow().getDecorView(), R.id.txtExclusiveMobile));
        member.findViewById(R.id.txtCreditRecord).performClick();
        assertEquals(CreditRecordListActivity.class.getName(), shadowOf(member).getNextStartedActivity().getComponent().getClassName());
        // This page logs out with no confirm dialog, then finishes itself.
        member.findViewById(R.id.btnLogout).performClick();
        Screens.waitUntil(member::isFinishing);
        assertEquals(context.getString(R.string.logout_success), Screens.toast());
        assertFalse(UserUtil.isLogin(context));
    }

    /**
     * Clicking the tab may switch fragments later, so the test waits until MineFragment is both
     * attached and visible before returning.
     */
    private MainActivity mineTab() {
        Screens.logIn("13800000000", "123456", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle(main);
        main.findViewById(R.id.rb_mine).performClick();
        Screens.waitUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && f.isVisible()));
        return main;
    }

    /**
     * get() throws if MineFragment was never attached; requireView() throws if its view is not
     * created.
     */
    private static View mine(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
