/*
 * Shows a paged list of reset records for one vending card device, fetched from the operator
 * reset-list endpoint. The list base class drives loading through loadData. loadData builds the
 * query from the current page number and the device number in the launching intent. It then hands
 * the page's records to renderData, or the error message to loadFailed. The adapter and title come
 * from the overrides below.
 */
package com.cynelio.waterer.operator.ui.activity.vendingCard

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.vending.VendingResetRecord
import com.cynelio.waterer.operator.ui.adapter.vendingCard.VendingCardResetRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 售卖卡重置记录页面
 */
class VendingCardResetRecordActivity :
    BaseListViewBindingActivity<ActivityListBinding, VendingResetRecord>() {

    /**
     * Read once on first use. The launching intent must carry a "cardDeviceNo" string, because
     * loadData asserts it is non-null and throws if it is missing.
     */
    private val cardDeviceNo by lazy { intent.getStringExtra("cardDeviceNo") }

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        hideListDesc()
    }

    override fun getAdapter(): BaseQuickAdapter<VendingResetRecord, BaseViewHolder> {
        return VendingCardResetRecordAdapter()
    }

    override fun loadData(isRefresh: Boolean) {
        val map = mutableMapOf(
            "page" to pageNo.toString()
        )
        map["cardDeviceNo"] = cardDeviceNo!!
        HttpManager.getInstance().get(
            "/operator/card_device/reset_list",
            map,
            object :
                RequestCallback<Page<VendingResetRecord>>() {
                override fun onSuccess(result: Page<VendingResetRecord>) {
                    renderData(result.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    // On failure only the server's error message is passed on, and it is null when
                    // no result body came back.
                    loadFailed(result?.errorMsg)
                }
            })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getTitleResId(): Int {
        return R.string.reset_record
    }
}
