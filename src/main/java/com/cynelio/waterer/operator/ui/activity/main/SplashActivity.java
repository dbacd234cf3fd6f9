/*
 * Shows a launch screen for three seconds and then forwards to MainActivity, but only after the
 * user has agreed to the protocol. Both the timer's onFinish and the dialog's agree button call
 * startActivity(), which proceeds only when the timer-finished flag and the stored agreement are
 * both set, so whichever comes last performs the switch. Declining finishes the screen. For a
 * logged-in user, device parameter limits are loaded during data initialisation.
 */
package com.cynelio.waterer.operator.ui.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.cynelio.waterer.operator.WaterApplication;
import com.cynelio.waterer.operator.biz.DeviceManager;
import com.cynelio.waterer.operator.databinding.ActivitySplashBinding;
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity;
import com.cynelio.waterer.operator.ui.dialog.ProtocolDialog;
import com.cynelio.waterer.operator.util.PreferencesUtils;
import com.cynelio.waterer.operator.util.Tools;
import com.cynelio.waterer.operator.util.UserUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Method;

public class SplashActivity extends BaseViewBindingActivity<ActivitySplashBinding> {
    /**
     * 倒计时类
     */
    private boolean isFinishCountDownTimer = false;
    /**
     * Runs 3000 ms in total and ignores ticks. onFinish sets the flag before calling
     * startActivity, so the check there can pass.
     */
    private CountDownTimer timer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            isFinishCountDownTimer = true;
            startActivity();
        }

    };

    @Override
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        intent.setData(Uri.parse("cynelio://com.cynelio.waterer.operator/main?"));
        intent.putExtra("current_fragment", "1");
        Log.d("intentUri", intent.toUri(Intent.URI_INTENT_SCHEME));

        timer.start();
        // The timer runs either way; the dialog appears only for users who have not yet agreed.
        if (!Tools.isAgreeProtocol(SplashActivity.this)) {
            showProtocolDialog();
        }
    }

    @Override
    protected void initData() throws NullPointerException {
        loadDeviceLimits();
    }

    @Override
    public void onBackPressed() {
        // 启动页屏蔽返回键
    }

    @Override
    public void onDestroy() {
        // Cancelling keeps onFinish from starting MainActivity after this screen is gone, for
        // example after the user declines.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    private void loadDeviceLimits() {
        if (!UserUtil.isLogin(this)) {
            return;
        }

        DeviceManager.getInstance().loadDeviceParamLimit(this);
    }

    // 倒计时结束且已同意协议后跳转主页
    private void startActivity() {
        if (!isFinishCountDownTimer || !Tools.isAgreeProtocol(this))
            return;

        ImmersionBar.with(this).init(); // 清除全屏状态
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // 显示状态栏
        // Copies the launching intent so its data and extras, such as a current_fragment value
        // that MainActivity reads in initView, carry over; setClass retargets it.
        Intent intent = new Intent(getIntent());
        intent.setClass(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // Passing zero for both animations removes the transition between the two screens.
        overridePendingTransition(0, 0);
        finish();
    }

    private void showProtocolDialog() {
        ProtocolDialog protocolDialog = new ProtocolDialog(this);
        protocolDialog.show();
        protocolDialog.setNegativeOnClickListener(v -> {
            finish();
        });
        protocolDialog.setPositiveOnClickListener(v -> {
            protocolDialog.dismiss();
            // The agreement is saved before startActivity so its agreement check passes. If the
            // timer has not finished, nothing happens here and onFinish performs the switch later.
            saveAgreeProtocol();
            startActivity();
        });
    }

    private void saveAgreeProtocol() {
        // Stores the agreement flag, then has the application run its deferred SDK initialisation.
        PreferencesUtils.putBoolean(SplashActivity.this, "is_agree_protocol", true);
        WaterApplication.instance.lazyInitSDK();
    }

    /**
     * 刘海屏适配（Android P 及以上）
     */
    private void setGoogleNotch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //全屏显示
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setAttributes(lp);
        }
    }

    private void setMIUINotch() {
        try {
            Window window = getWindow();
            Method method = Window.class.getMethod("addExtraFlags", int.class);
            method.invoke(window, 1792);
        } catch (Exception e) {
            Log.i("launch", "addExtraFlags not found.");
        }
    }
}
