/*
 * Shows a three-column grid of picture URLs passed in the intent's "img_urls" string array and
 * opens an enlarged view of the one tapped. Nothing is fetched: the adapter is filled once in
 * initView, automatic load-more is off and loadData only dismisses the base list's loading
 * indicator.
 */
package com.cynelio.waterer.operator.ui.activity.device.memo

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityListBinding
import com.cynelio.waterer.operator.ui.activity.device.BigPicActivity
import com.cynelio.waterer.operator.ui.adapter.dev.momo.MemoListPicAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MemoPictureListActivity : BaseListViewBindingActivity<ActivityListBinding, String>() {

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.all
    }

    override fun getAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        // The adapter is stored in mAdapter as well as returned, so initView can fill it after
        // super.initView.
        mAdapter = MemoListPicAdapter(R.layout.item_device_memo_edit_pic)
        mAdapter.loadMoreModule.isAutoLoadMore = false
        return mAdapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun initView() {
        super.initView()

        hideListDesc()
        // getItemDecoration returns null, so no dividers are drawn between the grid cells.
        rvList.layoutManager = GridLayoutManager(this, 3)

        val imgUrls = intent.getStringArrayExtra("img_urls")
        // If the extra is missing, the adapter is given null instead of a list.
        mAdapter.setNewInstance(imgUrls?.toMutableList())
    }

    override fun loadData(isRefresh: Boolean) {
        dismissLoading()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(this, BigPicActivity::class.java)
        intent.putExtra("img_url", mAdapter.data[position])
        startActivity(intent)
        // Passing 0 for both animations opens the enlarged picture without a transition.
        overridePendingTransition(0, 0)
    }

}
