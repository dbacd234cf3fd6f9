/*
 * Entry screen for complaint handling: it shows a complaint count and opens ComplaintListActivity
 * with a "state" extra of 0 for the to-be-handled list or 1 for the handled list. initView
 * registers with the default EventBus before initData asks MerchantManager to refresh the
 * unhandled count, so the RefreshComplaintCount subscriber is already in place when a count event
 * is posted.
 */
package com.cynelio.waterer.operator.ui.activity.wallet.complaint

import android.content.Intent
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.MerchantManager
import com.cynelio.waterer.operator.biz.event.wallet.RefreshComplaintCount
import com.cynelio.waterer.operator.databinding.ActivityWalletComplaintIndexBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ComplaintIndexActivity : BaseViewBindingActivity<ActivityWalletComplaintIndexBinding>() {

    override fun getViewBinding(): ActivityWalletComplaintIndexBinding {
        return ActivityWalletComplaintIndexBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        binding.txtWillHandleComplain.setOnClickListener {
            val intent =  Intent(this, ComplaintListActivity::class.java)
            // The list screen reads this extra as its filter state, and 0 selects the
            // to-be-handled title.
            intent.putExtra("state", 0)
            startActivity(intent)
        }
        binding.txtHandledComplain.setOnClickListener {
            val intent =  Intent(this, ComplaintListActivity::class.java)
            intent.putExtra("state", 1)
            startActivity(intent)
        }
    }

    override fun initData() {
        MerchantManager.getInstance().refreshUnHandleComplaintCount(this)
    }

    override fun getTitleResId(): Int {
        return R.string.complain_handle
    }

    /**
     * No thread mode is given, so EventBus uses its default posting mode and the count is written
     * as plain text on the posting thread.
     */
    @Subscribe
    fun observeHandleComplaint(event: RefreshComplaintCount) {
        binding.txtCount.text = event.count.toString()
    }
}
