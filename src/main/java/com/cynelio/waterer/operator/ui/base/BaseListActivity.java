/*
 * Base for list screens backed by one RecyclerView and a BaseQuickAdapter. It wires
 * pull-to-refresh, and load-more when the adapter auto-loads, into the subclass's loadData. pageNo
 * is reset to 1 by refresh and incremented after each successful load. The URL-based loaders build
 * callbacks that call renderData on success, or handleHttpFail then finishLoadOnFail on failure.
 * initData registers with EventBus and starts the first refresh, but BaseActivity runs initData
 * before initView, so mAdapter is still null when the first loadData(true) runs.
 */
package com.cynelio.waterer.operator.ui.base;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.WaterApplication;
import com.cynelio.waterer.operator.biz.UserManager;
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission;
import com.cynelio.waterer.operator.biz.event.NoPermissionEvent;
import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.model.Page;
import com.cynelio.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration;
import com.cynelio.waterer.operator.util.UIUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseListActivity<T> extends BaseActivity implements OnItemChildClickListener {

    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    protected RecyclerView rvList;
    /**
     * Next page to request. It is 1 after refresh, incremented by renderData after each success,
     * and sent as the page parameter by loadPageData.
     */
    protected int pageNo = 1;

    RequestCallback<List<T>> listRequestCallback;
    RequestCallback<Page<T>> pageRequestCallback;

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Cleared by a NoPermissionEvent; initView then shows the empty view and completes load-more
     * instead of waiting for data.
     */
    private boolean hasPermissionLoadList = true;

    @Override
    public void initView() {
        initAdapter();
        // Load-more is hooked only when the adapter's module auto-loads.
        // setEnableLoadMoreIfNotFullPage(false) stops it from firing when the first page does not
        // fill the screen.
        if (mAdapter.getLoadMoreModule().isAutoLoadMore()) {
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadData(false);
                }
            });
        }
        // The refresh layout is optional; a layout without R.id.smartRefreshLayout simply gets no
        // pull-to-refresh.
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refresh();
                }
            });
        }
        mAdapter.setOnItemChildClickListener(this);
        // Checked only here, so a NoPermissionEvent received after initView just clears the flag
        // and closes the dialog.
        if (!hasPermissionLoadList) {
            mAdapter.setEmptyView(R.layout.rv_empty_view);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void initAdapter() {
        mAdapter = getAdapter();
        rvList = (RecyclerView) findViewById(R.id.rvList);
        // An override that returns null gets no divider.
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            rvList.addItemDecoration(itemDecoration);
        }
        rvList.setAdapter(mAdapter);
    }

    protected abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    @Override
    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public void renderData(List<T> dataList, boolean isRefresh) {
        dismissLoading();
        if (isRefresh) {
            mAdapter.setList(dataList);
        } else {
            // Records the old size so that the row that was last before the append is redrawn;
            // with 20 rows already shown, index 19 is refreshed.
            int preSize = mAdapter.getData().size();
            if (dataList != null) {
                mAdapter.addData(dataList);
            }
            mAdapter.notifyItemChanged(preSize - 1);
        }
        pageNo++;
        if (mAdapter.getLoadMoreModule().isAutoLoadMore()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            // A short batch ends paging. With 20 per page, receiving 13 items marks the end, while
            // exactly 20 leaves load-more armed for another request.
            if (dataList == null || dataList.size() < 20) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        mAdapter.setEmptyView(R.layout.rv_empty_view);
        // Keeps the header visible alongside the empty view when nothing has been loaded.
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setHeaderWithEmptyEnable(true);
        }
    }

    public void loadFailed(String msg) {
        dismissLoading();
        mAdapter.setEmptyView(R.layout.rv_empty_view);
        mAdapter.setHeaderWithEmptyEnable(true);
        mAdapter.getLoadMoreModule().loadMoreComplete();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        // Clearing the list after a failure shows the empty view in place of the old rows.
        mAdapter.setList(null);
        showToast(msg);
    }

    protected void hideListDesc() {
        findViewById(R.id.linListDesc).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        refresh();
    }

    protected abstract void loadData(Boolean isRefresh);

    private boolean isHasPermissionLoadList() {
        try {
            Method method = getClass().getMethod("getAdapter");
            UserPermission userPermission = method.getAnnotation(UserPermission.class);
            if (userPermission != null && userPermission.value() != null) {
                Log.d("BaseList", "user permission = " + userPermission.value()[0]);
                if (!UserManager.getInstance().hasPermission(userPermission.value()[0])) {
                    if (userPermission.isShowToast()) {
                        UIUtil.showToast(WaterApplication.instance,
                                R.string.function_permission_hint);
                    }
                    return false;
                }
            } else {
                Log.d("BaseList", "user permission = null");
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return true;
    }

    public void refresh() {
        // Resets paging before the dialog and the request, so page 1 is fetched again.
        pageNo = 1;
        showLoading();
        loadData(true);
    }

    public void loadData(String url, Map<String, String> params, Boolean isRefresh) {
        // Each call replaces the stored callback. isRefresh is captured so the response is
        // rendered as a replace or an append.
        listRequestCallback = new RequestCallback<List<T>>() {
            @Override
            public void onSuccess(List<T> result) {
                renderData(result, isRefresh);
            }

            @Override
            public void onFail(int status, ResponseResult response) {
                handleHttpFail(status, response);
                finishLoadOnFail(isRefresh);
            }
        };
        HttpManager.getInstance().get(url, params, listRequestCallback);
    }

    /**
     * Returns a new callback that behaves like the one in loadData, but does not store it in
     * listRequestCallback.
     */
    RequestCallback<List<T>> getRequestCallback(Boolean isRefresh) {
        return  new RequestCallback<List<T>>() {
            @Override
            public void onSuccess(List<T> result) {
                renderData(result, isRefresh);
            }

            @Override
            public void onFail(int status, ResponseResult response) {
                handleHttpFail(status, response);
                finishLoadOnFail(isRefresh);
            }
        };
    }

    public void loadPageData(String url, Map<String, String> params, Boolean isRefresh) {
        if (params == null) {
            params = new HashMap<>();
        }
        // Adds or overwrites the page key in the caller's map; a null map is replaced by a new one
        // first.
        params.put("page", String.valueOf(pageNo));
        pageRequestCallback = new RequestCallback<Page<T>>() {
            @Override
            public void onSuccess(Page<T> result) {
                // Only the page's list is rendered; no other part of the Page is used here.
                renderData(result.getList(), isRefresh);
            }

            @Override
            public void onFail(int status, ResponseResult response) {
                handleHttpFail(status, response);
                finishLoadOnFail(isRefresh);
            }
        };
        HttpManager.getInstance().get(url, params, pageRequestCallback);
    }

    RequestCallback<Page<T>> getPageRequestCallback(Boolean isRefresh) {
        return new RequestCallback<Page<T>>() {
            @Override
            public void onSuccess(Page<T> result) {
                renderData(result.getList(), isRefresh);
            }

            @Override
            public void onFail(int status, ResponseResult response) {
                handleHttpFail(status, response);
                finishLoadOnFail(isRefresh);
            }
        };
    }

    private void finishLoadOnFail(Boolean isRefresh) {
        // Only a failed load-more is marked for retry; its retry appends the next page.
        if (!Boolean.TRUE.equals(isRefresh)) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new MiddleDividerItemDecoration(this, OrientationHelper.VERTICAL);
    }

    @Subscribe
    public void handleNoPermission(NoPermissionEvent event) {
        Log.d("BaseList", "handleNoPermission");
        dismissLoading();
        hasPermissionLoadList = false;
    }
}
