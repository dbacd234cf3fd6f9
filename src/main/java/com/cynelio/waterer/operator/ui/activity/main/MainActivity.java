/*
 * Hosts a bottom tab bar with five fragments (home, warnings, statistics, wallet, mine), kept in
 * an array indexed by tab position and tagged with that position in the FragmentManager. Checking
 * a radio button goes through setCurrentFragment, which sends logged-out users to login and blocks
 * two tabs by permission. showFragment then hides every created fragment and shows or lazily adds
 * the chosen one. EventBus events switch tabs, update the warning and complaint badges, and on
 * logout drop every fragment but home. The class also holds a version comparison, an
 * unknown-sources install permission flow and a double-press back exit.
 */
package com.cynelio.waterer.operator.ui.activity.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.biz.UserManager;
import com.cynelio.waterer.operator.biz.event.LoginOrOutEvent;
import com.cynelio.waterer.operator.biz.event.ReceiveWarnCountEvent;
import com.cynelio.waterer.operator.biz.event.RefreshWarnList;
import com.cynelio.waterer.operator.biz.event.SwitchMainFragmentEvent;
import com.cynelio.waterer.operator.biz.event.wallet.RefreshComplaintCount;
import com.cynelio.waterer.operator.databinding.ActivityMainBinding;
import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.model.AppVersionResult;
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity;
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog;
import com.cynelio.waterer.operator.ui.fragment.IndexFragment;
import com.cynelio.waterer.operator.ui.fragment.MineFragment;
import com.cynelio.waterer.operator.ui.fragment.WarnListFragment;
import com.cynelio.waterer.operator.ui.fragment.statistics.StatisticsIndexFragment;
import com.cynelio.waterer.operator.ui.fragment.wallet.WalletFragment;
import com.cynelio.waterer.operator.util.PreferencesUtils;
import com.cynelio.waterer.operator.util.UserUtil;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面（里面包含底部的tab和五个fragment）
 */
public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> {

    /**
     * 获取未知应用条件
     */
    private static final int GET_UNKNOWN_APP_SOURCES = 3;

    /**
     * These indices double as radio button child positions and fragment tags, since
     * radioGroup.getChildAt(index) is used with them directly.
     */
    public static final int FRAGMENT_INDEX_HOME = 0; // 首页下标
    private static final int FRAGMENT_INDEX_WARN = 1; // 告警消息
    private static final int FRAGMENT_INDEX_STATISTICS = 2; // 统计页页
    private static final int FRAGMENT_INDEX_WALLET = 3; // 钱包页页
    private static final int FRAGMENT_INDEX_MINE = 4; // 我的页面

    /**
     * Time in milliseconds of the last back press that showed the quit hint. It starts at zero, so
     * the first press always shows the hint.
     */
    private long exitTime; // 退出时间
    /******** 控件 ***********/
    private TextView txtUnreadWarnMsgCount;
    private TextView txtComplaintCount;
    private RadioGroup radioGroup;

    private FragmentManager fragmentManager; // 碎片管理器
    /**
     * Slots stay null until a tab is first shown. initView refills them from the FragmentManager
     * by tag, so fragments restored after recreation are reused instead of added twice.
     */
    private final Fragment[] fragments = new Fragment[5];
    private AppVersionResult versionResult;
    /**
     * The tab most recently shown; a denied tab re-checks this one so the selection snaps back.
     */
    private int lastTabPosition = 0;

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The theme comes from the stored "style_no" preference, defaulting to classic, and is
        // applied before the rest of setup.
        if (PreferencesUtils.getInt(this, "style_no", MineFragment.STYLE_CLASSIC) == MineFragment.STYLE_CLASSIC) {
            setTheme(R.style.ThemeClassic);
        } else {
            setTheme(R.style.ThemeQingXin);
        }

        EventBus.getDefault().register(this);
        fragmentManager = getSupportFragmentManager();
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = fragmentManager.findFragmentByTag(String.valueOf(i));
        }
        radioGroup = findViewById(R.id.radio_group);
        initBadge();
        // Home is shown before the listener is attached, so this call skips
        // radioGroupCheckedChange; the extra-driven setChecked below goes through it.
        setCurrentFragment(FRAGMENT_INDEX_HOME);
        setListener();

        if (getIntent().hasExtra("current_fragment")) {
            // The extra may be an int (from setCurrentFragment) or the String "1" (from a
            // launching intent), so it is converted with String.valueOf before parsing. A
            // non-numeric value throws NumberFormatException.
            int position = Integer.parseInt(String.valueOf(getIntent().getExtras().get("current_fragment")));
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(position);
            radioButton.setChecked(true);
        }
    }

    /**
     * 初始化气泡
     */
    private void initBadge() {
        txtUnreadWarnMsgCount = findViewById(R.id.txt_unread_warn_count);
        // Each tab is screen width divided by the child count. The badge's start margin lands half
        // a tab before the end of a tab, which is that tab's centre. For example, 1080 px and 5
        // tabs give 216 per tab, so the warning badge sits at 2*216-108 = 324, the centre of the
        // second tab.
        int margin = (ScreenUtils.getScreenWidth() / radioGroup.getChildCount());
        int dp = margin / 2;
        margin = margin * 2 - dp;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                txtUnreadWarnMsgCount.getLayoutParams();
        layoutParams.setMarginStart(margin);

        txtComplaintCount = findViewById(R.id.txt_complaint_count);
        margin = (ScreenUtils.getScreenWidth() / radioGroup.getChildCount());
        dp = margin / 2;
        // The same formula with 4 puts the complaint badge at the centre of the fourth tab (756 px
        // in the example above).
        margin = margin * 4 - dp;

        layoutParams = (RelativeLayout.LayoutParams)
                txtComplaintCount.getLayoutParams();
        layoutParams.setMarginStart(margin);
    }

    /**
     * 设置监听器
     */
    private void setListener() {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            radioGroupCheckedChange(checkedId);
        });
    }

    /**
     * 选中了切换 fragment
     *
     * @param checkedId 选中的 id
     */
private void radioGroupCheckedChange(int checkedId) {
            switch (checkedId) {
                case R.id.rb_index:
                    setCurrentFragment(FRAGMENT_INDEX_HOME);
                    break;
                case R.id.rb_msg:
                    setCurrentFragment(FRAGMENT_INDEX_WARN);
                    break;
                case R.id.rb_statistics:
                    setCurrentFragment(FRAGMENT_INDEX_STATISTICS);
                    break;
                case R.id.rb_wallet:
                    setCurrentFragment(FRAGMENT_INDEX_WALLET);
                    break;
                case R.id.rb_mine:
                    setCurrentFragment(FRAGMENT_INDEX_MINE);
                    break;
        }
    }

    /**
     * 切换 fragment
     *
     * @param position 位置
     */
    private void setCurrentFragment(int position) {
        // Every tab but home requires login. The selection is reset to home, and the requested
        // position is carried as current_fragment in an intent back to MainActivity, which is
        // handed to UserUtil.goLogin.
        if (!UserUtil.isLogin(this)&& position!=0) {
            RadioButton rb = (RadioButton) radioGroup.getChildAt(0);
            rb.setChecked(true);
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("current_fragment", position);
            UserUtil.goLogin(this, intent);
        } else {
            /**
             * 判断是否有权限查看告警消息
             */
            if (position == 1) {
                // The warning tab needs the "remind_view" permission, and the statistics tab is
                // closed to operation accounts. On denial a toast is shown and lastTabPosition is
                // re-checked, which re-enters this method and shows that tab again.
                if (!UserManager.getInstance().hasPermission("remind_view")) {
                    showToast(getString(R.string.function_permission_hint));
                    ((RadioButton) radioGroup.getChildAt(lastTabPosition)).setChecked(true);
                    return;
                }
            } else if (position == 2) {
                if (UserManager.getInstance().isOperationAccount()) {
                    showToast(getString(R.string.function_permission_hint));
                    ((RadioButton) radioGroup.getChildAt(lastTabPosition)).setChecked(true);
                    return;
                }
            }
            showFragment(position);
        }
    }

    /**
     * 展示 fragment
     *
     * @param position 位置
     */
    private void showFragment(int position) {
        // Updated only when a tab actually passes the checks and is shown.
        lastTabPosition = position;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 先得隐藏所有界面 fragment
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragmentTransaction.hide(fragment);
            }
        }

        // 再点击显示指定的 fragment
        if (fragments[position] == null) {
            switch (position){
                case FRAGMENT_INDEX_HOME:
                    fragments[position] = new IndexFragment();
                    break;
                case FRAGMENT_INDEX_WARN:
                    fragments[position] = new WarnListFragment();
                    break;
                case FRAGMENT_INDEX_STATISTICS:
                    fragments[position] = new StatisticsIndexFragment();
                    break;
                case FRAGMENT_INDEX_WALLET:
                    fragments[position] = new WalletFragment();
                    break;
                case FRAGMENT_INDEX_MINE:
                    fragments[position] = new MineFragment();
                    break;
            }
            // The fragment is added with its index as the tag, matching the findFragmentByTag
            // lookup in initView.
            fragmentTransaction.add(R.id.frameLayout, fragments[position], String.valueOf(position));
        } else {
            fragmentTransaction.show(fragments[position]);
        }

        // commitAllowingStateLoss lets the switch run even after state has been saved, for example
        // when an event arrives; the change may then be missing on restore.
        fragmentTransaction.commitAllowingStateLoss();
        if (position == FRAGMENT_INDEX_WARN) {
            // Opening the warning tab hides its badge, which reappears only on a later positive
            // ReceiveWarnCountEvent.
            txtUnreadWarnMsgCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("MainActivity", String.valueOf(intent.hasExtra("current_fragment")));
        if (intent.hasExtra("current_fragment")) {
            // Parses the extra the same way initView does. After selecting the tab, a logged-in
            // user landing on the warning tab gets a RefreshWarnList post so an existing list
            // reloads.
            int position = Integer.parseInt(String.valueOf(intent.getExtras().get("current_fragment")));
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(position);
            radioButton.setChecked(true);
            if (position == FRAGMENT_INDEX_WARN && UserUtil.isLogin(this)) {
                EventBus.getDefault().post(new RefreshWarnList());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginOrOutEvent event) {
        // On logout, each fragment except home at index 0 is removed and its slot cleared, so it
        // is rebuilt fresh after the next login. The screen then switches to home, and the
        // complaint badge is cleared by posting a zero count.
        if (!event.isLogin) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            for (int i = 1; i < fragments.length; i++) {
                if (fragments[i] != null) {
                    fragmentTransaction.remove(fragments[i]);
                }
                fragments[i] = null;
            }
            fragmentTransaction.commitAllowingStateLoss();
            handleSwitchEvent(new SwitchMainFragmentEvent(FRAGMENT_INDEX_HOME));
            EventBus.getDefault().post(new RefreshComplaintCount(0));
        }
    }

    /**
     * Uses EventBus's default posting-thread delivery, so the badge view is updated on whichever
     * thread posted the event.
     */
    @Subscribe
    public void observeUnHandleComplaintCount(RefreshComplaintCount event) {
        // A count of zero or less hides the badge; a count above 99 is shown as "99+".
        if (event.getCount() <= 0) {
            txtComplaintCount.setVisibility(View.GONE);
        } else {
            txtComplaintCount.setVisibility(View.VISIBLE);
            if (event.getCount() > 99) {
                txtComplaintCount.setText("99+");
            } else {
                txtComplaintCount.setText(String.valueOf(event.getCount()));
            }
        }
    }

    /**
     * Selecting the button runs the normal listener with its login and permission checks. A button
     * that is already checked does not fire the listener again.
     */
    @Subscribe
    public void handleSwitchEvent(SwitchMainFragmentEvent event) {
        ((RadioButton) radioGroup.getChildAt(event.index)).setChecked(true);
    }

    @Subscribe
    public void handleWarnUnreadCount(ReceiveWarnCountEvent event) {
        if (event.count <= 0) {
            txtUnreadWarnMsgCount.setVisibility(View.GONE);
        } else {
            txtUnreadWarnMsgCount.setVisibility(View.VISIBLE);
            if (event.count > 99) {
                txtUnreadWarnMsgCount.setText("99+");
            } else {
                txtUnreadWarnMsgCount.setText(String.valueOf(event.count));
            }
        }
    }

    private void getServerAppVersion() {
        HashMap<String, String> params = new HashMap<>();
        // Keeps the server result and starts the download only when compareVersion reports that
        // the local version is not newer or equal; failures are ignored.
        HttpManager.getInstance().get("/app_version", params, new RequestCallback<AppVersionResult>() {
            @Override
            public void onSuccess(AppVersionResult data) {
                if (!compareVersion(data.getVersion())) {
                    versionResult = data;
                    startDownloadApk(data);
                }
            }

            @Override
            public void onFail(int errorCode, ResponseResult responseResult) {

            }
        });
    }

    /**
     * 获取应用当前版本
     */
    private String getAppCurrentVersion() {
        // A version name with fewer than three parts gets ".0" appended, so "1.2" compares as
        // "1.2.0". The method returns an empty string if the package info is not found.
        String version = "";
        try {
            String pkName = this.getPackageName();
            version = this.getPackageManager().getPackageInfo(pkName, 0).versionName;
            if (version.split("\\.").length < 3) {
                version = version + ".0";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Returns true when the local version is at least the server version. It walks the local parts
     * from left to right, and the first differing part decides. For example, local 1.2.0 against
     * server 1.3 returns false at the second part, while against server 1.2 it returns true once
     * the server runs out of parts. A longer server version with an equal prefix, or any part that
     * fails to parse, also returns true.
     */
    private boolean compareVersion(String serverVersion) {
        try {
            String localVersion = getAppCurrentVersion();
            String[] localVersions = localVersion.split("\\.");
            String[] serverVersions = serverVersion.split("\\.");
            for (int i = 0; i < localVersions.length; i++) {
                if (serverVersions.length <= i) {
                    Log.d("MainActivity", "serverVersions.length <= " + i);
                    return true;
                }
                Log.d("MainActivity", "localVersion:" + localVersions[i] + "; serverVersion:" + serverVersions[i]);
                if (Integer.parseInt(localVersions[i]) > Integer.parseInt(serverVersions[i])) {
                    Log.d("MainActivity", "localVersion > serverVersion:");
                    return true;
                } else if (Integer.parseInt(localVersions[i]) < Integer.parseInt(serverVersions[i])) {
                    Log.d("MainActivity", "localVersion < serverVersion:");
                    return false;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return true;
    }

    private void startDownloadApk(AppVersionResult versionResult) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission and its result are checked. A denial opens a one-button dialog
        // that leads to the unknown-sources settings with GET_UNKNOWN_APP_SOURCES as the request
        // code.
        if (permissions[0].equals(Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 检查权限成功
                startDownloadApk(versionResult);
            } else {
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.show();
                dialog.setTitle(getString(R.string.allow_unknown_sources));
                dialog.hideNegativeBtn();
                dialog.setOnClickListener(v -> {
                    dialog.dismiss();
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), GET_UNKNOWN_APP_SOURCES);
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 可能有应用允许安装
        if (requestCode == GET_UNKNOWN_APP_SOURCES && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                startDownloadApk(versionResult);
            } else {
                showToast(R.string.not_allow_unknown_sources);
            }
        }
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    private void exit() {
        // A second back press within 2000 ms of the hint finishes the screen and ends the process.
        // For example, presses at t and t+1500 quit, while a press at t+2500 shows the hint again
        // and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast(R.string.press_again_to_quit_app);
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void initData() throws NullPointerException {

    }
}
