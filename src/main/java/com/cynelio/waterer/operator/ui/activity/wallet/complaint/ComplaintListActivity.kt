/*
 * Paged list of complaints filtered by the "state" extra (0 or 1, as sent by
 * ComplaintIndexActivity), fetched through WalletApi.getComplainList and passed to the base list's
 * renderData. Row child clicks branch by view id: they call the complainant, open the handle or
 * result screen by complaint state, start a manual refund, or open the order. The refund path
 * first fetches the trade record through the path-based http client to set a flag for
 * RefundDialog, and it marks the row as refunding once the dialog reports a submit. A
 * HandleComplaintEvent reloads the list and asks MerchantManager for a fresh unhandled count.
 */
package com.cynelio.waterer.operator.ui.activity.wallet.complaint

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.biz.MerchantManager
import com.cynelio.waterer.operator.biz.event.wallet.HandleComplaintEvent
import com.cynelio.waterer.operator.databinding.ActivityListBinding
import com.cynelio.waterer.operator.http2.HttpManager
import com.cynelio.waterer.operator.http2.RequestCallback
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.record.TradeRecord
import com.cynelio.waterer.operator.model.wallet.Complaint
import com.cynelio.waterer.operator.ui.adapter.wallet.ComplaintAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.wallet.RefundDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap

class ComplaintListActivity : BaseListViewBindingActivity<ActivityListBinding, Complaint>() {
    /**
     * Read lazily from the launching intent, so a missing extra gives 0; the same value picks the
     * title and is sent as the state query parameter.
     */
    val state: Int by lazy {
        intent.getIntExtra("state", 0)
    }

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return if (state == 0) R.string.will_handle_complain else R.string.handled_complain
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getAdapter(): BaseQuickAdapter<Complaint, BaseViewHolder> {
        return ComplaintAdapter() as BaseQuickAdapter<Complaint, BaseViewHolder>
    }

    override fun initView() {
        super.initView()
        hideListDesc()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // 投诉人
            R.id.txtComplainant -> {
                val contacts = mAdapter.getItem(position).contacts
                callPhone(contacts)
            }
            // 受理/处理
            R.id.txtHandle -> {
                // This local shadows the activity's list-filter state. Complaint states 0, 2 and 3
                // open the handling screen, state 1 opens the result screen, and any other value
                // does nothing.
                val state = mAdapter.getItem(position).state
                when (state) {
                    0, 2, 3 -> {
                        startActivity(Intent(this, HandleComplaintActivity::class.java).apply {
                            putExtra("complaint", mAdapter.getItem(position))
                        })
                    }
                    1 -> {
                        startActivity(Intent(this, ComplaintResultActivity::class.java).apply {
                            putExtra("complaint",  mAdapter.getItem(position))
                        })
                    }
                }
            }
            // 手动退款
            R.id.txtManualDrawback -> {
                // The row is read by index from mAdapter.data, and the same position is captured
                // for the refund callback below.
                val id = mAdapter.data[position].id
                val cash = mAdapter.data[position].cash
                val tradeNo = mAdapter.data[position].tradeNo
                showRefundDialog(position, id, cash, tradeNo)
            }
            // 查看订单
            R.id.txtOrder -> {
                startActivity(Intent(this, ComplaintOrderActivity::class.java).apply {
                    putExtra("complaint_id", mAdapter.data[position].id)
                    putExtra("trade_no", mAdapter.data[position].tradeNo)
                })
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val map = HashMap<String, String>()
        // For example, the handled list sends state=1, the base class's current pageNo and
        // project=WATERER; isRefresh is passed through to renderData unchanged.
        map["state"] = state.toString()
        map["page"] = pageNo.toString()
        map["project"] = "WATERER"
        HttpManager.getInstance()
            .createApi(WalletApi::class.java)
            .getComplainList(map)
            .enqueue(object : RequestCallback<Page<Complaint>>(this) {
                override fun onSucceed(t: Page<Complaint>) {
                    renderData(t.list, isRefresh)
                }

                override fun onFailed(errorCode: String, message: String) {
                    loadFailed(message)
                }

            })
    }

    /**
     * Shows the loading indicator and fetches the trade by tradeNo, building the RefundDialog only
     * after that succeeds; a failure goes to handleHttpFail instead.
     */
    private fun showRefundDialog(
        position: Int,
        complaintId: Int,
        cash: Int,
        tradeNo: String
    ) {
        showLoading()
        val map = mutableMapOf<String, String>()
        map["tradeNo"] = tradeNo
        com.cynelio.waterer.operator.http.HttpManager.getInstance().get("/operator/trade/get", map, object : com.cynelio.waterer.operator.http.RequestCallback<TradeRecord>(){
            override fun onSuccess(result: TradeRecord) {
                dismissLoading()
                // The third argument is true only when the trade type is TYPE_CHARGE or
                // TYPE_ELEC_CARD; the dialog also gets the row's applyRefundAmount and the
                // complaint's cash.
                val refundDialog = RefundDialog(
                    this@ComplaintListActivity,
                    complaintId,
                    result.type == TradeRecord.TYPE_CHARGE || result.type == TradeRecord.TYPE_ELEC_CARD,
                    mAdapter.data[position].applyRefundAmount,
                    cash
                )
                refundDialog.show()
                // On submit, the row at the captured position is marked REFUND_ING and redrawn in
                // place rather than reloading the whole list.
                refundDialog.submitCallback = {
                    mAdapter.data[position].refundState = Complaint.REFUND_ING
                    mAdapter.notifyItemChanged(position)
                }
            }

            override fun onFail(httpCode: Int, result: com.cynelio.waterer.operator.http.ResponseResult<*>) {
                handleHttpFail(httpCode, result)
            }

        })
    }

    /**
     * 拨打电话
     */
    private fun callPhone(mobile: String) {
        // Confirming dismisses the dialog and opens the dialer with a tel: URI, so the number is
        // only prefilled and no call starts until the user acts in the dialer.
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.show()
        confirmDialog.setTitle(mobile)
        confirmDialog.setPositiveTxt(R.string.call)
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            val intent = Intent("android.intent.action.DIAL", Uri.parse("tel:$mobile"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    @Subscribe
    fun observeHandleComplaint(event: HandleComplaintEvent) {
        // Both steps run for every HandleComplaintEvent, so the list and the unhandled count stay
        // in step after a complaint is handled on another screen.
        refresh()
        MerchantManager.getInstance().refreshUnHandleComplaintCount(this)
    }
}
