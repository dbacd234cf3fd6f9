/*
 * Finishes the complaint-handling request for HandleComplaintActivity. Both outcomes dismiss the
 * loading dialog first. A failure shows the server's message and leaves the screen open so the
 * user can submit again.
 */
package com.cynelio.waterer.operator.ui.activity.wallet.complaint

import com.cynelio.waterer.operator.biz.event.wallet.HandleComplaintEvent
import com.cynelio.waterer.operator.http2.RequestCallback
import com.cynelio.waterer.operator.model.Empty
import org.greenrobot.eventbus.EventBus

/**
 * 提交投诉处理结果回调
 * On success the complaint list reloads through HandleComplaintEvent and this screen closes.
 */
internal class SubmitCallback(private val activity: HandleComplaintActivity) : RequestCallback<Empty>(activity) {

    override fun onSucceed(res: Empty?) {
        activity.dismissLoading()
        activity.showToastSuccess()
        // Posted before finish(), with the id of the complaint this screen handled.
        EventBus.getDefault().post(HandleComplaintEvent(activity.complaint.id))
        activity.finish()
    }

    override fun onFailed(code: String?, errorMsg: String?) {
        activity.dismissLoading()
        activity.showToast(errorMsg)
    }
}
