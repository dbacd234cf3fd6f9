/*
 * Shows a paged list of withdrawal records together with the total amount withdrawn. It reuses the
 * water-record layout, hides its total-water row and relabels the total. The boolean intent extra
 * "is_partner" chooses the partner endpoints or the regular WalletApi endpoints, both for the list
 * in loadData and for the total in loadStatistics. The base list activity drives paging through
 * pageNo and renderData. The total is requested once, from initData, after the base setup has run.
 */
package com.cynelio.waterer.operator.ui.activity.wallet

import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.databinding.ActivityWaterRecordBinding
import com.cynelio.waterer.operator.http2.HttpManager
import com.cynelio.waterer.operator.http2.RequestCallback
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.record.WaterAndCashSum
import com.cynelio.waterer.operator.model.wallet.WithdrawRecord
import com.cynelio.waterer.operator.ui.adapter.wallet.WithdrawRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * description 提现记录
 */
class WithdrawListActivity : BaseListViewBindingActivity<ActivityWaterRecordBinding, WithdrawRecord>() {
    override fun initView() {
        super.initView()
        binding.linTotalWater.visibility = View.GONE
        binding.txtTotalName.setText(R.string.withdraw_amount_colon)

    }

    override fun initData() {
        super.initData()
        loadStatistics()
    }
    override fun getViewBinding(): ActivityWaterRecordBinding =
        ActivityWaterRecordBinding.inflate(layoutInflater)

    override fun getAdapter(): BaseQuickAdapter<WithdrawRecord, BaseViewHolder> {
        return WithdrawRecordAdapter()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * Requests the current pageNo. On success the page's list goes to renderData with the refresh
     * flag unchanged; on failure the loading dialog is dismissed and the server message is shown.
     */
    override fun loadData(refresh: Boolean) {
        val api = HttpManager.getInstance()
            .createApi(WalletApi::class.java)
        val call = if (intent.getBooleanExtra("is_partner",false)){
            api.getPartnerWithdrawList(pageNo)
        }else
            api.getWithdrawList(pageNo)
        call.enqueue(object: RequestCallback<Page<WithdrawRecord>>(this){
            override fun onSucceed(response: Page<WithdrawRecord>) {
                renderData(response.list, refresh)
            }

            override fun onFailed(errorCode: String?, errorMessage: String?) {
                dismissLoading()
                showToast(errorMessage)
            }
        })
    }

    /**
     * Sends pageNo and 1 to the total endpoint and shows totalCash through money_format. A failure
     * is ignored, so the total label keeps its previous text.
     */
    private fun loadStatistics(){
        val api = HttpManager.getInstance()
            .createApi(WalletApi::class.java)
        val call = if (intent.getBooleanExtra("is_partner",false)){
            api.getPartnerWithdrawTotal(pageNo, 1)
        }else
            api.getWithdrawTotal(pageNo,1)
        call.enqueue(object: RequestCallback<WaterAndCashSum>(this){
            override fun onSucceed(response: WaterAndCashSum) {

                binding.txtTotalMoney.text = getString(R.string.money_format, fen2yuan(response.totalCash))

            }

            override fun onFailed(errorCode: String?, errorMessage: String?) {
            }
        })
    }

    override fun getTitleResId(): Int = R.string.withdraw_record

}
