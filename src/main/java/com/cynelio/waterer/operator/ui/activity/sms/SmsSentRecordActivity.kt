/*
 * Lists sent message records page by page and opens a detail screen for a tapped row. loadData
 * asks the record-list endpoint for the page in pageNo and passes that page's list, with
 * isRefresh, to renderData. A row tap starts SmsSentRecordDetailActivity with the row's id as
 * smsRecordId.
 */
package com.cynelio.waterer.operator.ui.activity.sms

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.sms.SmsSentRecord
import com.cynelio.waterer.operator.ui.adapter.sms.SmsSentRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmsSentRecordActivity : BaseListViewBindingActivity<ActivityListBinding, SmsSentRecord>() {
    override fun getTitleResId(): Int = R.string.sent_record
    override fun getViewBinding(): ActivityListBinding = ActivityListBinding.inflate(layoutInflater)

    override fun getAdapter(): BaseQuickAdapter<SmsSentRecord, BaseViewHolder> {
        return SmsSentRecordAdapter()
    }

    /**
     * Returns null, so no item decoration is supplied for this list.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun initView() {
        super.initView()
        hideListDesc()
        // Whole-row taps open the details, while child-view clicks are ignored by the empty
        // override below.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, SmsSentRecordDetailActivity::class.java)
            // The detail screen reads this id back with a default of 0.
            intent.putExtra("smsRecordId", mAdapter.data[position].id)
            startActivity(intent)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val map = mutableMapOf<String, String>()
        // pageNo comes from the base class and is sent as a string; the response's list field is
        // what gets rendered.
        map["page"] = "$pageNo"
        HttpManager.getInstance().get("/operator/sms/sms_record_list", map, object : RequestCallback<Page<SmsSentRecord>>(){
            override fun onSuccess(result: Page<SmsSentRecord>) {
                renderData(result.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }

        })
    }

    /**
     * Left empty, so child views inside record rows trigger nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
