/*
 * Shows the coin-slot clearing records of one device as a paged list. The base list activity
 * supplies pageNo, the adapter wiring and refresh handling. loadData asks
 * "/operator/device/slot_log" for one page, sending the device number and page number. It then
 * hands the page's list to renderData, or the server's error message to loadFailed.
 */
package com.cynelio.waterer.operator.ui.activity.device

import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityListWithDescBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.device.CoinClearRecord
import com.cynelio.waterer.operator.ui.adapter.dev.CoinClearRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CoinClearRecordActivity : BaseListViewBindingActivity<ActivityListWithDescBinding, CoinClearRecord>() {

    override fun getTitleResId(): Int = R.string.clear_coin_record

    override fun getViewBinding(): ActivityListWithDescBinding = ActivityListWithDescBinding.inflate(layoutInflater)

    override fun getAdapter(): BaseQuickAdapter<CoinClearRecord, BaseViewHolder> = CoinClearRecordAdapter()

    /**
     * Read from the "device_no" extra the first time it is used. If the extra is absent it stays
     * null and goes into the query map as null.
     */
    private val deviceNo: String? by lazy { intent.getStringExtra("device_no") }

    /**
     * Taps on child views of list items do nothing on this screen.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun initView() {
        super.initView()
        hideListDesc()
    }

    /**
     * isRefresh is not used here except to be passed on unchanged to renderData.
     */
    override fun loadData(isRefresh: Boolean) {
        val map = mutableMapOf<String, String?>()
        map["deviceNo"] = deviceNo
        // pageNo comes from the base activity and is sent as its decimal string, e.g. 2 becomes
        // "2".
        map["page"] = pageNo.toString()
        HttpManager.getInstance().get("/operator/device/slot_log", map, object : RequestCallback<Page<CoinClearRecord>?>() {
            override fun onSuccess(result: Page<CoinClearRecord>?) {
                dismissLoading()
                // A null page gives renderData a null list. The success path ends the loading
                // state with dismissLoading; the failure path calls loadFailed instead.
                renderData(result?.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                loadFailed(result?.errorMsg)
            }
        })
    }
}
