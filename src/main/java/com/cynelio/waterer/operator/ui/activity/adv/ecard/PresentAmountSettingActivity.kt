/*
 * Lists devices with their e-card present amounts and lets the user edit the account-wide amount
 * from a header or one device's amount from a row. Both edit paths open SetECardPresentDialog, and
 * the result comes back as an EcardPresentAmountChangedEvent. An event with an empty deviceNo
 * updates the header and rebinds every row. An event with a deviceNo updates only that device's
 * row, searching just the rows on screen.
 */
package com.cynelio.waterer.operator.ui.activity.adv.ecard

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.adv.EcardPresentAmountChangedEvent
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.activity.device.DeviceListActivity
import com.cynelio.waterer.operator.ui.adapter.adv.eCard.DevicePresentAmountAdapter
import com.cynelio.waterer.operator.ui.dialog.ecard.SetECardPresentDialog
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.Subscribe

/**
 * 赠送金额设置
 */
@UserPermission(
    "ecard__present_cash"
)
open class PresentAmountSettingActivity : DeviceListActivity() {

    lateinit var txtListName: TextView
    lateinit var txtListSize: TextView
    lateinit var txtPresentAmount: TextView


    /**
     * Rows are bound by DevicePresentAmountAdapter rather than the base list's own adapter.
     */
    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return DevicePresentAmountAdapter()
    }

    @UserPermission(
        "ecard__present_cash"
    )
    /**
     * The header passes no deviceNo and row clicks pass the row's deviceNo; the event handler
     * below separates the two cases by whether the event's deviceNo is empty.
     */
    private fun showPresentAmountDialog(
        amount: Int?,
        defaultAmount: Int,
        deviceNo: String? = null
    ) {
        SetECardPresentDialog(this, amount, defaultAmount, deviceNo).show()
    }

    override fun initView() {
        // The header is inflated against rvList without attaching it, and its views are bound
        // here; mAdapter is touched only after super.initView() has run.
        val headerView = LayoutInflater.from(this)
            .inflate(R.layout.layout_adv_ecard_present_header, rvList, false)

        txtListName = headerView.findViewById(R.id.txtListName)
        txtListName.setText(R.string.device_list)

        txtListSize = headerView.findViewById(R.id.txtListSize)
        txtPresentAmount = headerView.findViewById(R.id.txtPresentAmount)

        super.initView()
        mAdapter.addHeaderView(headerView)
        // Item clicks are replaced with a no-op, so editing a device goes only through
        // onItemChildClick.
        mAdapter.setOnItemClickListener { _, _, _ ->  }

        // The stored amount is passed through fen2yuan before being put into money_format.
        txtPresentAmount.text = getString(
            R.string.money_format,
            fen2yuan(UserManager.getInstance().getECardPresentAmount())
        )

        headerView.findViewById<TextView>(R.id.txtPresentAmountSetting).setOnClickListener {
            // For the account-wide setting, the current and default values are both the
            // account-wide amount.
            showPresentAmountDialog(
                UserManager.getInstance().getECardPresentAmount(),
                UserManager.getInstance().getECardPresentAmount()
            )
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A device's own ecardPresentCash wins, else the account-wide amount is used; e.g. a
        // device with null cash and an account amount of 500 opens the dialog with 500, 500 and
        // that deviceNo.
        showPresentAmountDialog(
            mAdapter.getItem(position).ecardPresentCash
                ?: UserManager.getInstance().getECardPresentAmount(),
            UserManager.getInstance().getECardPresentAmount(),
            mAdapter.getItem(position).deviceNo
        )
    }

    @Subscribe
    fun handlePresentAmountChangedEvent(event: EcardPresentAmountChangedEvent) {
        // Null or empty deviceNo is the account-wide case: a null amount shows as 0 and every row
        // is rebound.
        if (TextUtils.isEmpty(event.deviceNo)) {
            txtPresentAmount.text = getString(
                R.string.money_format,
                fen2yuan(event.amount ?: 0)
            )
            mAdapter.notifyDataSetChanged()
        } else {
            // Only visible rows are searched, and the cast throws if the list does not use a
            // LinearLayoutManager.
            val lm = rvList.layoutManager
            val startPosition = (lm as LinearLayoutManager).findFirstVisibleItemPosition()
            val endPosition = lm.findLastVisibleItemPosition()

            // E.g. 10 data items with endPosition 11 pass, since 10 > 9.
            if (mAdapter.data.size > endPosition - 2) {
                val headerCount = mAdapter.headerLayoutCount
                // Visible positions count header rows, so headerLayoutCount is subtracted and the
                // range is clamped to valid data indices; e.g. 1 header, visible 0..5, 3 items
                // gives indices 0..2.
                for (i in maxOf(startPosition - headerCount, 0)..minOf(endPosition - headerCount, mAdapter.data.size - 1)) {
                    if (mAdapter.getItem(i).deviceNo == event.deviceNo) {
                        // The item is changed in place and the loop stops at the first matching
                        // deviceNo.
                        mAdapter.data[i].ecardPresentCash = event.amount
                        // The notified position adds back the header layout's child count to turn
                        // a data index into an adapter position.
                        mAdapter.notifyItemChanged(i + (mAdapter.headerLayout?.childCount ?: 0))
                        break
                    }
                }
            }
        }
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun attachLayoutId(): Int {
        return R.layout.activity_adv_ecard_present_setting
    }
}
