/*
 * Base for the app's screens. onCreate locks portrait, sets the layout and applies an immersive
 * status bar, then runs the subclass hooks in a fixed order: initData, the optional header,
 * initView, then initView(Bundle). It also supplies shared helpers for toasts, a loading dialog
 * created on first use, and HTTP failure handling. It forwards permission results to every
 * attached fragment and routes startActivity through UserPermissionAspect's around advice by way
 * of StartActivityClosure. onDestroy unregisters from EventBus and closes the dialog.
 */
package com.cynelio.waterer.operator.ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.biz.aop.UserPermissionAspect;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.ui.widget.Header;
import com.cynelio.waterer.operator.ui.widget.MProgressDialog;
import com.cynelio.waterer.operator.util.UIUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {

    public Header header;

    private MProgressDialog loadingDialog;


    /**
     * 返回这个activity的布局资源
     */
    protected abstract int attachLayoutId();

    protected abstract int getTitleResId();

    /**
     * 初始化数据
     * @throws NullPointerException
     */
    protected abstract void initData() throws NullPointerException;

    protected abstract void initView();

    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //锁定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        int layoutId = attachLayoutId();
        // A zero or negative id leaves the content view unset; initHeader then finds no headerView
        // and creates no Header.
        if (layoutId > 0) {
            setContentView(layoutId);
        }

        ImmersionBar.with(this).init();
        //初始化参数
        initData();

        // initData runs before the header and before initView, so anything it prepares is ready
        // when views are bound. A titleResId of 0 or below leaves header null.
        int titleResId = getTitleResId();
        if (titleResId > 0) {
            initHeader(titleResId);
        }

        // 初始化控件
        initView();
        initView(savedInstanceState);
    }

    protected void initHeader(int titleResId) {
        initHeader(getString(titleResId));
    }

    protected void initHeader(String title) {
        RelativeLayout headerView = (RelativeLayout) findViewById(R.id.headerView);
        if (headerView != null) {
            header = new Header(headerView, this);
            header.setTitle(title);
            // Top padding equal to the status bar height keeps the header below the status bar
            // after ImmersionBar's immersive setup.
            setStatusPadding(headerView);
        }
    }

    protected void setStatusPadding(View view) {
        view.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
    }

    /**
     * Closes any loading dialog and shows the response's error message as a toast.
     */
    public void handleHttpFail(int status, ResponseResult response) {
        dismissLoading();
        showToast(response.getErrorMsg());
    }

    public void showToast(String msgStr) {
        UIUtil.showToast(msgStr);
    }

    public void showToast(int msgId) {
        UIUtil.showToast(this, msgId);
    }

    public void showToastSuccess() {
        UIUtil.showToast(this, R.string.operate_success);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new MProgressDialog(this);
        }
        loadingDialog.show(R.string.please_wait, false);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
                permissions, grantResults);
        // Passes the result on to every non-null attached fragment, so fragments also receive
        // results for permissions requested through the activity.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null ) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    /**
     * Body run by StartActivityClosure. It launches through super.startActivity, which skips this
     * class's override and so does not enter the aspect a second time.
     */
    static final void startActivityBody(BaseActivity baseActivity, Intent intent, JoinPoint joinPoint) {
        baseActivity.callSuperStartActivity(intent);
    }

    private void callSuperStartActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent) {
        try {
            // Packs the activity, the intent and a join point built from startActivityJoinPoint
            // into a closure, then hands it to UserPermissionAspect's around advice. The launch
            // happens only if that advice runs the closure.
            StartActivityClosure startActivityClosure = new StartActivityClosure(new Object[] {this, intent, Factory.makeJP(startActivityJoinPoint, this, this, intent)});
            UserPermissionAspect.aspectOf().aroundStartActivity(startActivityClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice throws, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The build weaves UserPermissionAspect around this call too: Activity.startActivity reaches it.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subclasses register in their own code (BaseListActivity does so in initData), so this
        // guard lets activities that never registered pass through.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissLoading();
    }

    /**
     * 将任意异常原样抛出，无需声明受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static part of the startActivity join point. It is set once by the static initializer before
     * any instance exists, and each startActivity call reads it.
     */
    private static JoinPoint.StaticPart startActivityJoinPoint = null;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseActivity.java", BaseActivity.class);
        startActivityJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
                "startActivity", "com.cynelio.waterer.operator.ui.base.BaseActivity", "android.content.Intent",
                "intent", "", "void"), 186);
    }
}
