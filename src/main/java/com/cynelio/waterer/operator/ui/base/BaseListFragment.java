/*
 * Fragment counterpart of the list base. initView registers with EventBus, places the adapter in
 * rvList from fragment_base_list, and hooks load-more to loadData(false). onViewCreated runs
 * initData first, which starts the initial refresh, so mAdapter is still null during the first
 * loadData(true). pageNo and pageSize drive paging, searchContent holds the text set by search,
 * and an optional header row shows a list name and count.
 */
package com.cynelio.waterer.operator.ui.base;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.biz.event.NoPermissionEvent;
import com.cynelio.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseListFragment<T> extends BaseFragment implements OnItemChildClickListener {

    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    protected RecyclerView rvList;
    protected int pageNo = 1;
    protected String searchContent;
    protected int pageSize = 20;
    private LinearLayout linListName;
    private TextView txtListName;
    private TextView txtListSize;

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        mAdapter = getAdapter();
        rvList = view.findViewById(R.id.rvList);
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            rvList.addItemDecoration(itemDecoration);
        }
        rvList.setAdapter(mAdapter);
        // Hooked only for adapters that auto-load, and it does not fire when the first page leaves
        // the screen unfilled.
        if (mAdapter.getLoadMoreModule().isAutoLoadMore()) {
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(
                    ()-> {
                        loadData(false);
                    }
            );
        }
        mAdapter.setOnItemChildClickListener(this);
        // 列表名称和数量
        linListName = view.findViewById(R.id.linListName);
        txtListName = (TextView) view.findViewById(R.id.txtListName);
        txtListSize = view.findViewById(R.id.txtListSize);
    }

    /**
     * 显示列表名称和数量
     */
    public final void setListName(int nameResStr, String number) {
        // Uses views found in initView, so call it only after initView; the count text is shown
        // exactly as given.
        linListName.setVisibility(View.VISIBLE);
        txtListName.setText(nameResStr);
        txtListSize.setText(number);
    }

    /**
     * 隐藏列表名称和数量
     */
    public final void hideListName() {
        linListName.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        refresh();
    }

    protected abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    @Override
    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public void refresh() {
        refresh(true);
    }

    /**
     * Pass false to reload page 1 without the loading dialog.
     */
    public void refresh(boolean showLoading) {
        pageNo = 1;
        if (showLoading) {
            showLoading();
        }
        loadData(true);
    }

    protected abstract void loadData(boolean isRefresh);

    public void renderData(List<T> dataList, boolean isRefresh) {
        dismissLoading();
        // Turns on the empty view for a null or empty batch, even on load-more when earlier rows
        // remain.
        if (dataList == null || dataList.isEmpty()) {
            mAdapter.setUseEmpty(true);
        }
        if (isRefresh) {
            mAdapter.setList(dataList);
        } else if (dataList != null) {
            mAdapter.addData(dataList);
        }
        pageNo++;
        mAdapter.getLoadMoreModule().loadMoreComplete();
        // With the default pageSize of 20, a batch of 7 ends paging, while a full 20 keeps
        // load-more armed.
        if (dataList == null || dataList.size() < pageSize) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
        mAdapter.setEmptyView(R.layout.rv_empty_view);
    }

    public final void loadFailed(String msg) {
        dismissLoading();
        // Completes load-more only when it is enabled; rows already shown are kept.
        if (mAdapter.getLoadMoreModule().isEnableLoadMore()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        mAdapter.setEmptyView(R.layout.rv_empty_view);
        showToast(msg);
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new MiddleDividerItemDecoration(getContext(), OrientationHelper.VERTICAL);
    }

    /**
     * Stores the text in searchContent and reloads from page 1 with the dialog shown.
     */
    public void search(String search) {
        this.searchContent = search;
        refresh();
    }

    @Subscribe
    public void handleNoPermission(NoPermissionEvent event) {
        // Unlike BaseListActivity, no flag is kept; the dialog is closed and the empty view is set
        // at once.
        dismissLoading();
        Log.d("BaseList", "handleNoPermission");
        mAdapter.setEmptyView(R.layout.rv_empty_view);
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_base_list;
    }
}
