/*
 * Shows the time-limited recharge records of a single card and lets the operator recharge it.
 * startActivity packs the card number, holder data, zone and flags into extras, which lazy
 * properties read back on first use. loadData requests one page of records for cardNo and hands
 * the list to renderData with the refresh flag. For an ordinary card bound to an E-card, the
 * recharge button asks for confirmation, looks the card up and reopens this screen for its E-card
 * before finishing; otherwise it opens CardRechargeDialog directly. A successful recharge reloads
 * the list and posts ChargeEvent(1) on the default EventBus.
 */
package com.cynelio.waterer.operator.ui.activity.adv.expireDate

import android.content.Context
import android.content.Intent
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.card.ChargeEvent
import com.cynelio.waterer.operator.databinding.ActivityAdvTimeRechargeRecordBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.model.record.CardTimeRecord
import com.cynelio.waterer.operator.ui.adapter.adv.expireDate.CardTimeChargeRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.card.CardRechargeDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.EventBus

class CardTimeChargeActivity :
    BaseListViewBindingActivity<ActivityAdvTimeRechargeRecordBinding, CardTimeRecord>() {

    companion object {

        /**
         * Extra keys must match the ones the lazy properties read, such as "card_no" and
         * "real_card_no". A null realCardNo or userName is stored and read back as null.
         */
        fun startActivity(
            context: Context,
            cardNo: String,
            realCardNo: String?,
            userName: String?,
            isECard: Boolean,
            isBoundECard: Boolean,
            zoneId: Int,
            isValid: Boolean
        ) {
            val intent = Intent(context, CardTimeChargeActivity::class.java)
            intent.putExtra("card_no", cardNo)
            intent.putExtra("real_card_no", realCardNo)
            intent.putExtra("userName", userName)
            intent.putExtra("isECard", isECard)
            intent.putExtra("isBoundECard", isBoundECard)
            intent.putExtra("zoneId", zoneId)
            intent.putExtra("isValid", isValid)
            context.startActivity(intent)
        }
    }

    private val cardNo by lazy {
        // A missing card number becomes an empty string, so the title and the list request still
        // have a value.
        intent.getStringExtra("card_no") ?: ""
    }

    private val realCardNo by lazy {
        intent.getStringExtra("real_card_no")
    }

    private val userName by lazy {
        intent.getStringExtra("userName")
    }

    private val zoneId by lazy {
        // Defaults to 0 when the extra is absent.
        intent.getIntExtra("zoneId", 0)
    }

    // 是否E卡
    private val isECard by lazy {
        intent.getBooleanExtra("isECard", false)
    }

    private val isBoundECard by lazy {
        intent.getBooleanExtra("isBoundECard", false)
    }

    private val isValid by lazy {
        intent.getBooleanExtra("isValid", false)
    }

    override fun getViewBinding(): ActivityAdvTimeRechargeRecordBinding {
        return ActivityAdvTimeRechargeRecordBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        // The card number is appended in parentheses; for example, card 1024 gives the
        // time_limit_recharge text followed by "(1024)".
        initHeader(getString(R.string.time_limit_recharge) + "($cardNo)")
        return 0
    }

    override fun getAdapter(): BaseQuickAdapter<CardTimeRecord, BaseViewHolder> {
        return CardTimeChargeRecordAdapter()
    }

    override fun initView() {
        // The base list setup runs first, and the recharge button is wired afterwards.
        super.initView()
        binding.txtRecharge.setOnClickListener { recharge() }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
    }

    /**
     * 加载充值记录
     */
    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        // The page number comes from the base list activity, and only page and cardNo are sent.
        params["page"] = "$pageNo"
        params["cardNo"] = cardNo
        HttpManager.getInstance().get("/operator/card_time_record/list", params,
            object : RequestCallback<Page<CardTimeRecord>>() {
                override fun onSuccess(t: Page<CardTimeRecord>) {
                    // The loading indicator is dismissed on both the success and the failure path.
                    this@CardTimeChargeActivity.dismissLoading()
                    this@CardTimeChargeActivity.renderData(t.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    showToast(result?.errorMsg)
                    this@CardTimeChargeActivity.dismissLoading()
                }
            })
    }

    private fun recharge() {
        // Only an ordinary card that is bound to an E-card goes through the confirmation; E-cards
        // and unbound ordinary cards open the recharge dialog at once.
        if (!isECard && isBoundECard) {
            val dialog = ConfirmDialog(this)
            dialog.show()
            dialog.setTitle(R.string.card_recharge_with_ecard_hint)
            dialog.setOnClickListener {
                // The lookup uses this screen's card number, and the E-card number is taken from
                // the response.
                loadCardDetail(cardNo)
                dialog.dismiss()
            }
        } else {
            showRechargeDialog()
        }
    }

    private fun loadCardDetail(ecardNo: String) {
        showLoading()

        val params = HashMap<String, String>()
        params["cardNo"] = ecardNo

        HttpManager.getInstance().get("/operator/card/get", params, object : RequestCallback<Card>() {
            override fun onSuccess(card: Card) {
                this@CardTimeChargeActivity.dismissLoading()

                // The new screen is opened as an E-card with no real card number and isBoundECard
                // false, so its recharge button goes straight to the dialog. Its isValid is true
                // unless isExpireOn equals 2.
                startActivity(this@CardTimeChargeActivity, card.ecardNo, null,
                    card.ecardUserName, true, false, card.ecardZoneId,
                    card.isExpireOn != 2)
                // Finishing removes the ordinary-card screen, so going back does not return to it.
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                this@CardTimeChargeActivity.dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 充值
     */
    private fun showRechargeDialog() {
        val dialog = CardRechargeDialog(
            this@CardTimeChargeActivity,
            isECard,
            cardNo,
            realCardNo,
            userName,
            zoneId,
            true
        )
        dialog.show()
        // The three callback arguments are ignored; refresh reloads the records after a successful
        // recharge.
        dialog.setRechargeSuccessCallback { _, _, _ ->
            refresh()

            EventBus.getDefault().post(ChargeEvent(1))
        }
    }

}
