/*
 * Loads the server's message templates, lets the operator pick one template and a set of
 * receivers, then posts a send request. Tapping the receive-number row opens the query-condition
 * screen. Receiver parameters are taken from whatever intent reaches onNewIntent, which stores it
 * and its sendCount for send to use later. The chosen template lives in the adapter's
 * selectedPosition, which onItemChildClick sets. On success the screen returns RESULT_OK with the
 * send count and finishes.
 */
package com.cynelio.waterer.operator.ui.activity.sms

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivitySmsSendBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.sms.SmsTemplate
import com.cynelio.waterer.operator.ui.adapter.sms.SmsTemplateAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmsSendActivity : BaseListViewBindingActivity<ActivitySmsSendBinding, SmsTemplate>() {


    override fun getTitleResId(): Int = R.string.send_short_msg
    override fun getViewBinding(): ActivitySmsSendBinding = ActivitySmsSendBinding.inflate(layoutInflater)

    /**
     * Load-more is turned off and marked ended, because the template list is fetched whole in one
     * request with no page parameter.
     */
    override fun getAdapter(): BaseQuickAdapter<SmsTemplate, BaseViewHolder>  {
        return SmsTemplateAdapter().apply {
            loadMoreModule.isAutoLoadMore = false
            loadMoreModule.isEnableLoadMore = false
            loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // No paging parameters are sent, so every load hands the full template set to renderData
        // along with isRefresh.
        HttpManager.getInstance().get("/operator/sms/sms_template_list", mutableMapOf<String, String>(), object : RequestCallback<List<SmsTemplate>>(){
            override fun onSuccess(result: List<SmsTemplate>) {
                renderData(result, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    override fun initView() {
        super.initView()
        // The result callback only logs, so the receiver data used by send does not come from here
        // but from onNewIntent.
        val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Log.d("SmsSendActivity", it.toString())
        }

        binding.relSetReceiveNumber.setOnClickListener {
            register.launch(Intent(this, SmsCardQueryConditionActivity::class.java))
        }
        binding.txtSend.setOnClickListener {
            send()
        }
    }

    /**
     * Sending needs a receiver count above 0 and a selected template (selectedPosition of 0 or
     * more). The first missing one shows its toast and stops the check.
     */
    private fun check(): Boolean {
        if (sendCount <= 0) {
            showToast(R.string.pls_select_receive_number)
            return false
        }

        if ((mAdapter as SmsTemplateAdapter).selectedPosition < 0) {
            showToast(R.string.select_short_msg_template)
            return false
        }
        return true
    }

    private fun send() {
        // Nothing is sent if check fails, or if no query intent with extras has arrived yet. In
        // that second case no toast is shown.
        if (check() && queryParamsIntent?.extras != null) {
            showLoading()
            val map = mutableMapOf<String, String>()
            map["templateCode"] = mAdapter.data[(mAdapter as SmsTemplateAdapter).selectedPosition].templateCode
            // Extras are copied after templateCode is set, each as its string form. An extra with
            // the same name would therefore replace the template code.
            queryParamsIntent!!.extras!!.keySet().forEach {
                map[it] = "${queryParamsIntent!!.extras!!.get(it)}"
            }

            // size is written last, so it takes precedence over any extra named size. It falls
            // back to 0 when sendCount is absent.
            map["size"] = queryParamsIntent!!.getIntExtra("sendCount", 0).toString()

            // Card type 1 sends to cards, any other type to e-cards
            val url = if (queryParamsIntent!!.getIntExtra("sendCardType", 1) == 1) {
                "/operator/sms/send_sms_card"
            } else {
                "/operator/sms/send_sms_ecard"
            }
            // Success closes the screen and returns the count to the caller. Failure keeps the
            // screen open and shows the server's message.
            HttpManager.getInstance().post(url, map, object : RequestCallback<Boolean>(){
                override fun onSuccess(result: Boolean?) {
                    dismissLoading()
                    showToast(R.string.operate_success)
                    val returnIntent = Intent()
                    returnIntent.putExtra("sendCount", sendCount)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    // result may be null, in which case a null message is passed to showToast.
                    showToast(result?.errorMsg)
                }
            })

        }
    }

    /**
     * Set only in onNewIntent; its extras become the receiver parameters of the send request.
     */
    private var queryParamsIntent: Intent? = null
    /**
     * Receiver count from the latest new intent, which check requires to be above 0. For example,
     * 25 is shown as "25" followed by the unit string.
     */
    private var sendCount: Int = 0
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        queryParamsIntent = intent
        intent?.let {
            sendCount = it.getIntExtra("sendCount", 0)
            binding.txtReceiveCount.text = sendCount.toString() + getString(R.string.unit_of_offline_data)
        }
    }

    /**
     * Any child click makes that row the selected template. The whole list is redrawn so the
     * previous row's selection display is refreshed.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (mAdapter as SmsTemplateAdapter).selectedPosition = position
        mAdapter.notifyDataSetChanged()
    }

}
