/*
 * Shows the operator's feedback entries as a paged list built on the shared list base class, which
 * supplies pageNo, refresh, renderData and loadFailed. Each load requests the page held in pageNo
 * and hands its items to renderData along with isRefresh, so the base class can tell a reload from
 * a further page. A button opens AddFeedbackActivity, and an EventBus subscriber reloads the list
 * when that screen posts an AddFeedbackEvent.
 */
package com.cynelio.waterer.operator.ui.activity.feedback

import android.content.Intent
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.feedback.AddFeedbackEvent
import com.cynelio.waterer.operator.databinding.ActivityFeedbackListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.feedback.Feedback
import com.cynelio.waterer.operator.ui.adapter.feedback.FeedbackAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.Subscribe

class FeedbackListActivity : BaseListViewBindingActivity<ActivityFeedbackListBinding, Feedback>() {
    override fun getAdapter(): BaseQuickAdapter<Feedback, BaseViewHolder> {
        return FeedbackAdapter()
    }

    override fun getViewBinding(): ActivityFeedbackListBinding {
        return ActivityFeedbackListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        binding.txtAddFeedback.setOnClickListener { this.startActivity(Intent(this, AddFeedbackActivity::class.java)) }
    }

    /**
     * Left empty, so clicks on child views inside a feedback row do nothing on this screen.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun loadData(isRefresh: Boolean) {
        val map: MutableMap<String, String> = HashMap()
        // Only the page number is sent, with no page size or filter.
        map["page"] = pageNo.toString()
        HttpManager.getInstance().get("/operator/feedback/list", map, object: RequestCallback<Page<Feedback>>() {
            override fun onSuccess(devicePage: Page<Feedback>) {
                renderData(devicePage.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                // The server's error text goes to the base class's failure handling instead of a
                // toast.
                loadFailed(result.getErrorMsg())
            }
        })
    }

    override fun getTitleResId(): Int {
        return R.string.feedback
    }

    /**
     * Runs when an AddFeedbackEvent is posted, but only while this activity is registered with the
     * default EventBus.
     */
    @Subscribe
    fun refresh(event: AddFeedbackEvent) {
        // Calls the base class's no-argument refresh, not this one-argument overload, so there is
        // no recursion.
        refresh()
    }

}
