/*
 * Drives the system settings page and the scan template screens as the seeded operator.
 * savesTheOperatorsSettings changes each setting through its dialog, then logs in again and opens
 * a new settings page to read the values back. The template tests add, rename and delete a
 * template and its options, checking the backend's scan_template and scan_template_option tables.
 * The remaining tests check the local refusals of empty or zero input.
 */
package com.cynelio.waterer.operator.ui.activity.setting;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.group.Lists;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** F04, F05: the system settings page and the options of a scan template. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
        Screens.logIn("13800000000", "123456", true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void savesTheOperatorsSettings() {
        SettingActivity screen = Lists.start(SettingActivity.class);
        // The seed's card balance reads 5.00, and the page lists two charge options.
        assertEquals("5.00", text(screen, R.id.txtCardBalance));
        assertEquals(2, Lists.rows(screen, R.id.rvChargeOption).size());

        screen.findViewById(R.id.btnSetting).performClick();
        // 8.5 and 60 come back after the second login as 8.50 and 60.00, formatted to two
        // decimals.
        Lists.fill(R.id.txtBottomRight, R.id.etxt_value, "8.5");
        screen.findViewById(R.id.btnSettingCoinThreshold).performClick();
        Lists.fill(R.id.txtBottomRight, R.id.etxt_value, "60");
        ((CompoundButton) screen.findViewById(R.id.switchBtnAutoDrawback)).setChecked(true);
        ((CompoundButton) screen.findViewById(R.id.switchBtnUserClientOptionDesc)).setChecked(true);
        screen.findViewById(R.id.btnSetMiniProgramBindCard).performClick();
        // The bind card and present detail settings each open a choice list, and the test picks
        // from it by visible text.
        Lists.tap(screen.getString(R.string.not_allow));
        screen.findViewById(R.id.btnSetPresentDetailVisibility).performClick();
        Lists.tap(screen.getString(R.string.not_visible));
        screen.findViewById(R.id.btnSetMiniProgramMobile).performClick();
        // Picking show is what makes the mobile field required, as
        // asksForTheContactMobileWhenShown checks.
        Lists.dialog().findViewById(R.id.raBtnShow).performClick();
        Lists.fill(R.id.txtOk, R.id.etMobile, "13711112222");
        Screens.settle(screen);
        assertEquals("13711112222", text(screen, R.id.txtMobileInMiniProgramVisible));

        // what the backend stored comes back with the next login
        Screens.logIn("13800000000", "123456", true);
        SettingActivity again = Lists.start(SettingActivity.class);
        assertEquals("8.50", text(again, R.id.txtCardBalance));
        assertEquals("60.00", text(again, R.id.txtClearCoinThreshold));
        assertTrue(((CompoundButton) again.findViewById(R.id.switchBtnAutoDrawback)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.switchBtnUserClientOptionDesc)).isChecked());
        assertEquals(again.getString(R.string.not_allow), text(again, R.id.txtMiniProgramBindCardStatus));
        assertEquals(again.getString(R.string.not_visible), text(again, R.id.txtPresentDetailVisibility));
        assertEquals("13711112222", text(again, R.id.txtMobileInMiniProgramVisible));
    }

    @Test
    public void asksForTheContactMobileWhenShown() {
        SettingActivity screen = Lists.start(SettingActivity.class);
        screen.findViewById(R.id.btnSetMiniProgramMobile).performClick();
        Lists.dialog().findViewById(R.id.raBtnShow).performClick();
        // OK with show picked and no mobile is refused with its own toast, and an empty card
        // balance value is refused with another.
        Lists.fill(R.id.txtOk);
        assertEquals(screen.getString(R.string.pls_input_contact_mobile), Screens.toast());
        screen.findViewById(R.id.btnSetting).performClick();
        Lists.fill(R.id.txtBottomRight, R.id.etxt_value, "");
        assertEquals(screen.getString(R.string.please_input_data), Screens.toast());
    }

    @Test
    public void addsATemplateAndItsOptions() {
        SettingActivity screen = Lists.start(SettingActivity.class);
        // The seed has two templates; adding Winter makes three, and the template's options screen
        // is the next activity started.
        assertEquals(2, Lists.rows(screen, R.id.rvScanOptionTemplate).size());
        screen.findViewById(R.id.txtAddTemplate).performClick();
        Lists.fill(R.id.txtBottomRight, R.id.etxt_value, "Winter");
        Screens.waitUntil(() -> Lists.rows(screen, R.id.rvScanOptionTemplate).size() == 3);

        Activity options = Screens.next(screen);
        Screens.settle(options);
        assertTrue(Screens.texts(options).contains("Winter"));
        options.findViewById(R.id.btnAdd).performClick();
        // The entered 2 and 1.5 are stored as volume 2000 and cash 150 on an option tied to the
        // new template's id.
        Lists.fill(R.id.txtOk, R.id.etWater, "2", R.id.etMoneyAmount, "1.5");
        Screens.waitUntil(() -> Lists.rows(options).size() == 1);
        // The id is read back from the backend so the option rows can be matched now and found
        // empty after the delete.
        String id = Lists.where(backend.rows("scan_template"), "name", "Winter").get(0).get("id").getAsString();
        assertEquals(1, Lists.where(backend.rows("scan_template_option"), "scanTemplateId", id, "volume", "2000", "cash", "150").size());

        options.findViewById(R.id.icnTxtEdit).performClick();
        // Renaming through the edit icon changes both the options screen's text and the backend
        // row.
        Lists.fill(R.id.txtBottomRight, R.id.etxt_value, "Winter 2");
        Screens.settle(options);
        assertTrue(Screens.texts(options).contains("Winter 2"));
        assertEquals(1, Lists.where(backend.rows("scan_template"), "name", "Winter 2").size());

        // Deleting the template's only option leaves no rows for its id in scan_template_option.
        Lists.click(options, 0, R.id.btnDel);
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> Lists.where(backend.rows("scan_template_option"), "scanTemplateId", id).isEmpty());
    }

    @Test
    public void checksTheOptionOfATemplate() {
        Activity options = Lists.start(ScanTemplateOptionListActivity.class, "templateId", 1, "templateName", "Standard");
        options.findViewById(R.id.btnAdd).performClick();
        // The checks run in order: water missing, then money missing, then money 0, and the table
        // still holds 3 rows afterwards.
        Lists.fill(R.id.txtOk);
        assertEquals(options.getString(R.string.please_input_water_quantity), Screens.toast());
        Lists.fill(R.id.txtOk, R.id.etWater, "2");
        assertEquals(options.getString(R.string.input_money_tip), Screens.toast());
        Lists.fill(R.id.txtOk, R.id.etMoneyAmount, "0");
        assertEquals(options.getString(R.string.money_must_more_than_0), Screens.toast());
        assertEquals(3, backend.rows("scan_template_option").size());
    }

    @Test
    public void deletesATemplateInUseAfterASecondConfirm() {
        SettingActivity screen = Lists.start(SettingActivity.class);
        // Deleting the row at position 1 removes Summer after one confirm, leaving a single
        // template.
        Lists.click(screen, R.id.rvScanOptionTemplate, 1, R.id.txtDel);
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> Lists.rows(screen, R.id.rvScanOptionTemplate).size() == 1);
        assertFalse(backend.rows("scan_template").stream().anyMatch(t -> t.get("name").getAsString().equals("Summer")));

        // The remaining template asks a second question, Delete it anyway?, after the first OK,
        // and only the second OK empties the table.
        Lists.click(screen, R.id.rvScanOptionTemplate, 0, R.id.txtDel);
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> Screens.texts(screen).stream().anyMatch(t -> t.contains("Delete it anyway?")));
        Lists.dialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> Lists.rows(screen, R.id.rvScanOptionTemplate).isEmpty());
        assertTrue(backend.rows("scan_template").isEmpty());
    }
}
