/*
 * Shows the detail entries of one sent message record, loaded page by page. The record id comes
 * from the launching intent's smsRecordId extra and is sent together with pageNo on every request.
 * Each returned page's list goes to renderData along with the isRefresh flag, and failures go to
 * handleHttpFail.
 */
package com.cynelio.waterer.operator.ui.activity.sms

import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.sms.SmsSentRecordDetail
import com.cynelio.waterer.operator.ui.adapter.sms.SmsSentRecordDetailAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmsSentRecordDetailActivity : BaseListViewBindingActivity<ActivityListBinding, SmsSentRecordDetail>() {
    /**
     * Read lazily on first use in loadData. A missing extra yields 0, which is still sent as
     * smsRecordId=0.
     */
    private val smsRecordId: Int by lazy {
        intent.getIntExtra("smsRecordId", 0)
    }

    override fun getTitleResId(): Int = R.string.detail
    override fun getViewBinding(): ActivityListBinding = ActivityListBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        hideListDesc()
    }

    override fun getAdapter(): BaseQuickAdapter<SmsSentRecordDetail, BaseViewHolder> {
        return SmsSentRecordDetailAdapter()
    }

    /**
     * Both values are sent as strings, for example page 2 of record 15 becomes page=2 and
     * smsRecordId=15.
     */
    override fun loadData(isRefresh: Boolean) {
        val map = mutableMapOf<String, String>()
        map["page"] = "$pageNo"
        map["smsRecordId"] = "$smsRecordId"

        HttpManager.getInstance().get("/operator/sms/sms_detail_record_list", map, object : RequestCallback<Page<SmsSentRecordDetail>>(){
            override fun onSuccess(result: Page<SmsSentRecordDetail>) {
                renderData(result.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    /**
     * Left empty, so child views inside detail rows trigger nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
