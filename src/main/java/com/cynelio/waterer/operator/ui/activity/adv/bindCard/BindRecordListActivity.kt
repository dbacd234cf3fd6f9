/*
 * Lists the bind history of one card, page by page. The card number comes from the intent and is
 * sent with the current pageNo to the bind log endpoint; the same number also fills the header
 * title.
 */
package com.cynelio.waterer.operator.ui.activity.adv.bindCard

import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.advanced.CardBindLog
import com.cynelio.waterer.operator.ui.adapter.adv.bind.BindRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.HashMap

class BindRecordListActivity : BaseListViewBindingActivity<ActivityListBinding, CardBindLog>() {

    private val cardNo: String? by lazy {
        intent.getStringExtra("cardNo")
    }

    override fun loadData(isRefresh: Boolean) {
        val param = HashMap<String, String>()
        // The !! requires the caller to send the cardNo extra. Without it, this throws
        // NullPointerException as soon as the first page loads.
        param["cardNo"] = cardNo!!
        param["page"] = pageNo.toString()
        HttpManager.getInstance().get("/operator/card/bind_log_list", param, object : RequestCallback<Page<CardBindLog>>() {
            override fun onSuccess(result: Page<CardBindLog>) {
                renderData(result.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                handleHttpFail(httpCode,result)
            }
        })
    }

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        // The header is set here as a side effect, with cardNo formatted into the bind_record_f
        // string, and 0 is returned in place of a title resource.
        initHeader(getString(R.string.bind_record_f,cardNo))
        return 0
    }

    override fun getAdapter() = BindRecordAdapter()

    /**
     * Rows have no child actions on this screen, so these clicks are ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun initView() {
        super.initView()
        hideListDesc()
    }
}
