package com.cynelio.waterer.operator.ui.activity.adv.vip;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** C47: deleting a VIP package asks first (@ShowDialog, woven), and only the confirmation deletes it. */
@RunWith(RobolectricTestRunner.class)
public class VipComboListActivityTest {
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
    public void deletesAPackageOnlyAfterConfirming() {
        Screens.logIn("13800000000", "123456", true);
        VipComboListActivity vip = Robolectric.buildActivity(VipComboListActivity.class).setup().get();
        Screens.settle(vip);
        RecyclerView list = vip.findViewById(R.id.rvList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Screens.texts(vip).contains("Gold"));

        list.getChildAt(0).findViewById(R.id.txtDel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(vip.getString(R.string.del_vip_combo), ((TextView) confirm.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(Screens.texts(vip).contains(vip.getString(R.string.cfm_del_vip_combo)));
        assertEquals(1, backend.rows("vip_package").size());

        ShadowToast.reset();
        confirm.findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> backend.rows("vip_package").isEmpty() && Screens.toast() != null);
        assertEquals(vip.getString(R.string.operate_success), Screens.toast());
    }
}
