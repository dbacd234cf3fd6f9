/*
 * Shows a read-only summary of how one complaint was handled. initData takes a Complaint from the
 * launching Intent, and initView then fills the bound views from it. Optional fields are hidden or
 * left unchanged when absent, and numeric refund state and type codes are mapped to string
 * resources. Evidence image URLs from a comma-separated string fill a three-column grid, and
 * tapping one opens BigPicActivity with that URL.
 */
package com.cynelio.waterer.operator.ui.activity.wallet.complaint

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityWalletComplaintResultBinding
import com.cynelio.waterer.operator.model.wallet.Complaint
import com.cynelio.waterer.operator.ui.activity.device.BigPicActivity
import com.cynelio.waterer.operator.ui.adapter.dev.momo.MemoListPicAdapter
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr

//投诉处理结果
class ComplaintResultActivity : BaseViewBindingActivity<ActivityWalletComplaintResultBinding>() {
    /**
     * Set only in initData; initView reads it, so initData must run first or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var complaint: Complaint

    //图案信息
    private val mAdapter by lazy { MemoListPicAdapter(R.layout.item_device_memo_edit_pic) }

    override fun getViewBinding(): ActivityWalletComplaintResultBinding =
        ActivityWalletComplaintResultBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.complain_handle

    override fun initData() {
        // The caller must put a Complaint under "complaint"; if it is missing, the cast of null to
        // the non-null type throws.
        complaint = intent.getSerializableExtra("complaint") as Complaint
    }

    override fun initView() {
        binding.txtComplainOrderNo.text = getString(R.string.complaint_order_colon_format, complaint.tradeNo)
        binding.txtTradeAmount.text = getString(R.string.trade_amount_colon_format, complaint.cash.fen2yuan())
        binding.txtDesc.text = complaint.description
        binding.txtComplainant.text = getString(R.string.complainant_colon_format, complaint.contacts)
        binding.txtDate.text = getString(R.string.complaint_date_colon_format, complaint.complaintDate)

        binding.txtHandleTime.text = complaint.settleTime.millis2DateStr()
        binding.txtHandleResult.text = complaint.result

        //设备号
        val isDeviceNoEmpty = complaint.deviceNo.isNullOrBlank()
        // isNullOrBlank also treats whitespace-only values as empty; GONE removes the row from
        // layout, and its text is set below only when shown.
        binding.txtDeviceNo.visibility = if (isDeviceNoEmpty) View.GONE else View.VISIBLE

        //卡号
        val isCardSerNoEmpty = complaint.cardNo.isNullOrBlank()
        binding.txtCardNo.visibility = if (isCardSerNoEmpty) View.GONE else View.VISIBLE

        //设备号
        if (!isDeviceNoEmpty) binding.txtDeviceNo.text =
            getString(R.string.device_no_colon_format, complaint.deviceNo)

        //卡号
        if (!isCardSerNoEmpty) binding.txtCardNo.text =
            getString(R.string.card_ser_no_colon_format, complaint.cardNo)

        //凭证图片
        with(mAdapter) {
            // The whole URL list is given at once, so automatic load-more is turned off.
            loadMoreModule.isAutoLoadMore = false
        }
        binding.rvPicture.apply {
            layoutManager = GridLayoutManager(this@ComplaintResultActivity, 3)
            adapter = mAdapter
        }

        //图片地址：
        val urls = (complaint.imageUrl?.split(",") ?: listOf()).filter { it.isNotEmpty() }.toMutableList()

        // The URL list comes from splitting imageUrl on commas and dropping empty pieces, e.g.
        // "a.jpg,,b.jpg," gives [a.jpg, b.jpg]; a null imageUrl gives an empty list and the
        // empty-state text.
        if (urls.isEmpty()) {
            binding.txtPictureEmptyDesc.visibility = View.VISIBLE
        } else {
            //凭证图片
            mAdapter.setNewInstance(urls)
        }

        //退款：0未退款;1已退款; 2退款失败 3退款中
        binding.txtRefundState.setText(
            when (complaint.refundState) {
                // Codes 0 to 3 have their own labels; any other value shows the generic "other"
                // text.
                0 -> R.string.refund_state_un
                1 -> R.string.refund_state_success
                2 -> R.string.refund_state_fail
                3 -> R.string.refund_state_ing
                else -> R.string.other
            }
        )

        //退款时间
        if (complaint.refundTime > 0) {
            // Zero or a negative time leaves the view's layout text untouched.
            binding.txtRefundTime.text = complaint.refundTime.millis2DateStr()
        }

        //退款金额
        complaint.realRefundCash?.let {
            //退款金额
            binding.txtRefundAmount.text = getString(R.string.money_format, it.fen2yuan())
        }

        //退款方式:0 自动退款,1 手动退款',
        binding.txtRefundType.setText(
            when (complaint.refundType) {
                // A missing refund type shows "nothing", unlike an unknown code, which shows
                // "other".
                null -> R.string.nothing
                0 -> R.string.auto_refund
                1 -> R.string.manual_drawback
                else -> R.string.other
            }
        )

        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    this@ComplaintResultActivity, BigPicActivity::class.java
                ).apply {
                    // position indexes the adapter's data, which is the filtered URL list passed
                    // to setNewInstance.
                    putExtra("img_url", mAdapter.data[position])
                })
            // Zero resources for both enter and exit mean the picture screen opens without a
            // transition animation.
            overridePendingTransition(0, 0)
        }
    }
}
