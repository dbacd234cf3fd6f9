/*
 * Robolectric tests that open DevicePayActivity to wait for a payment, then start
 * WXPayEntryActivity with the intent the WeChat SDK delivers after paying. Each test checks that
 * the relay finishes and which toast the waiting screen shows: pay_success for a paid response and
 * none at all for a cancelled one.
 */
package com.cynelio.waterer.operator.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.device.pay.DevicePayActivity;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** X12: WeChat's pay response reaches the renewal screen that waits for it, as a WxPayEvent. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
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
    public void paidResponseReachesTheWaitingScreen() {
        // The waiting screen must exist before the relay starts, since it is the one that receives
        // the result.
        DevicePayActivity pay = waitingScreen();
        WXPayEntryActivity entry = relay(BaseResp.ErrCode.ERR_OK);
        assertTrue(entry.isFinishing());
        assertEquals(pay.getString(R.string.pay_success), Screens.toast());
    }

    @Test
    public void cancelledResponseTellsNothing() {
        waitingScreen();
        assertTrue(relay(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        assertNull(Screens.toast());
    }

    private static DevicePayActivity waitingScreen() {
        Intent intent = new Intent().putExtra("deviceNo", "81000001").putExtra("valid_date", 0L).putExtra("service_fee", 100);
        return Robolectric.buildActivity(DevicePayActivity.class, intent).setup().get();
    }

    /** Starts the relay with the intent WeChat sends back after a payment. */
    private static WXPayEntryActivity relay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-prepay";
        Bundle extras = new Bundle();
        // toBundle writes the response into the extras under the SDK's own keys, which the relay
        // reads back through the SDK.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        // The _mmessage_checksum extra is derived from exactly the content, SDK version 1 and
        // package given in the other extras, so those three must change together.
        Intent intent = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", b.a(content, 1, "com.tencent.mm"));
        // setup() takes the activity through create, start and resume, so by the time it returns
        // the activity has handled the intent and, as the tests expect, called finish.
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }
}
