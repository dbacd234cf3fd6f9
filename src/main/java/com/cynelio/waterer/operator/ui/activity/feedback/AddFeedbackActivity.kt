/*
 * Lets the operator type a piece of feedback and post it to the server. On success it shows a
 * toast, posts an AddFeedbackEvent on the default EventBus so subscribers can reload, and closes
 * the screen. Empty text is rejected before any request is sent.
 */
package com.cynelio.waterer.operator.ui.activity.feedback

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.feedback.AddFeedbackEvent
import com.cynelio.waterer.operator.databinding.ActivityFeedbackAddBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import org.greenrobot.eventbus.EventBus

class AddFeedbackActivity: BaseViewBindingActivity<ActivityFeedbackAddBinding>() {
    override fun getViewBinding(): ActivityFeedbackAddBinding {
        return ActivityFeedbackAddBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        binding.txtSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        // TextUtils.isEmpty is true for null or zero-length text, so text made only of spaces
        // passes this check and is sent.
        if (TextUtils.isEmpty(binding.etContent.text)) {
            showToast(R.string.input_feedback_hint)
            return
        }
        // Both callback branches call dismissLoading, so the indicator shown here is hidden
        // whether the request succeeds or fails.
        showLoading()
        val map: MutableMap<String, String> = HashMap()
        map["question"] = binding.etContent.text.toString()
        HttpManager.getInstance().post("/operator/feedback/add", map, object: RequestCallback<Any?>() {
            override fun onSuccess(t: Any?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // Posted before finish so that a subscriber such as the feedback list can reload
                // while this screen closes.
                EventBus.getDefault().post(AddFeedbackEvent())
                finish()
            }

            override fun onFail(httpCode: Int, info: ResponseResult<*>?) {
                dismissLoading()
                // info is nullable, so a null message can reach showToast when the server gives no
                // result body.
                showToast(info?.errorMsg)
            }
        })
    }

    override fun getTitleResId(): Int {
        return R.string.add_feedback
    }

}
