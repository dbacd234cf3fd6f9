/*
 * The WeChat app opens this activity with a payment result; onCreate and onNewIntent both hand the
 * intent to the SDK, which calls onResp. Only a successful pay response posts a WxPayEvent on the
 * default EventBus. The activity finishes after any response, so it shows nothing of its own.
 */
package com.cynelio.waterer.operator.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cynelio.waterer.operator.BuildConfig;
import com.cynelio.waterer.operator.biz.event.WxPayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 微信支付结果回调，支付成功时通知等待的页面（WxPayEvent）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onNewIntent, so api is set before either handleIntent call.
        api = WXAPIFactory.createWXAPI(this, BuildConfig.WX_APPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this result instead of the intent that
        // first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or failed payments post nothing, so the waiting screen only hears of success.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WxPayEvent());
        }
        // Finishes on every response, payments or not, so the screen below comes back.
        finish();
    }
}
