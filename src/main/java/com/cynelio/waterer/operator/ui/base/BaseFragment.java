/*
 * Base for fragments. onCreateView inflates attachLayoutId into mRootView, then onViewCreated
 * calls initData followed by initView(view). mContext is captured in onAttach by casting the
 * context to AppCompatActivity, so a host of any other type fails with ClassCastException. It
 * offers the same header, toast, loading-dialog and failure helpers as BaseActivity, and onDestroy
 * closes the dialog and unregisters from EventBus.
 */
package com.cynelio.waterer.operator.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.ui.widget.Header;
import com.cynelio.waterer.operator.ui.widget.MProgressDialog;
import com.cynelio.waterer.operator.util.UIUtil;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    final String TAG = getClass().getSimpleName();

    public Header header;

    private MProgressDialog loadingDialog;

    protected View mRootView;
    protected AppCompatActivity mContext;

    /**
     * 返回这个fragment的资源文件
     */
    protected abstract
    int attachLayoutId();

    /**
     * 初始化数据
     * @throws NullPointerException
     */
    protected abstract void initData() throws NullPointerException;

    protected abstract void initView(View view);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mRootView = inflater.inflate(attachLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 初始化参数
        initData();
        // 绑定view
        initView(view);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (AppCompatActivity) context;
    }

    protected void initHeader(int titleResId) {
        initHeader(getString(titleResId));
    }

    protected void initHeader(String title) {
        // Searches mRootView, so this must be called after onCreateView; before that, mRootView is
        // null.
        RelativeLayout headerView = (RelativeLayout) mRootView.findViewById(R.id.headerView);
        if (headerView != null) {
            header = new Header(headerView, getActivity());
            header.setTitle(title);
            setStatusPadding(headerView);
        }
    }

    protected void setStatusPadding(View view) {
        view.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
    }

    protected void handleHttpFail(int status, ResponseResult response) {
        dismissLoading();
        showToast(response.getErrorMsg());
    }

    public void showToast(String msgStr) {
        UIUtil.showToast(msgStr);
    }

    public void showToast(int msgId) {
        // Uses mContext, which is set in onAttach and is null before the fragment is attached.
        UIUtil.showToast(mContext, msgId);
    }

    public void showLoading() {
        // With no attached activity there is no context for the dialog, so the call does nothing.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new MProgressDialog(getActivity());
        }
        loadingDialog.show(R.string.please_wait, false);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * True only while the dialog exists and is showing; false before the first showLoading.
     */
    public boolean isShowLoading() {
        return (loadingDialog != null && loadingDialog.isShowing());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calling dismissLoading is harmless if showLoading never ran, since it checks for a null
        // dialog.
        dismissLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
