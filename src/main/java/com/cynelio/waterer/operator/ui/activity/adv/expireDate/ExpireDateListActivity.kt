/*
 * Shows a paged list of physical water cards (cardType 0) or e-cards (any other cardType),
 * filtered by the expiry state and the optional auto-recharge flag given in the launch Intent.
 * loadData picks the endpoint by card type and sends the query that getHttpParams builds from the
 * search text, pageNo and card-type-specific filters. Row clicks can switch expiry on or off, pick
 * an expiry date, open the timed or auto recharge screens, or dial the holder. setExpireDate posts
 * each expiry change and reloads the list on success. Event-bus recharge events also reload it.
 */
package com.cynelio.waterer.operator.ui.activity.adv.expireDate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.adv.AutoRechargeEvent
import com.cynelio.waterer.operator.biz.event.card.ChargeEvent
import com.cynelio.waterer.operator.databinding.ActivityAdvEcardListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.activity.adv.expireDate.autoRecharge.AutoRechargeSettingActivity
import com.cynelio.waterer.operator.ui.adapter.adv.expireDate.CardExpireDateAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.MyClickListener
import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar

import org.greenrobot.eventbus.Subscribe

/**
 * 查看有效期水卡
 */
class ExpireDateListActivity : BaseListViewBindingActivity<ActivityAdvEcardListBinding, Card>() {

    /**
     * Read once from the launch Intent. 0 selects the physical-card endpoints and filters; every
     * other value selects the e-card ones.
     */
    private val cardType by lazy {
        intent.getIntExtra("cardType", 0)
    }
    private val expireState by lazy {
        intent.getIntExtra("expireState", STATE_ALL)
    }
    /**
     * Null when the extra is absent, so the isAutoRecharge filter is left out of the query; start
     * only puts the extra when it is non-null.
     */
    private val isAutoRecharge: Boolean? by lazy { if (intent.hasExtra("isAutoRecharge")) intent.getBooleanExtra("isAutoRecharge", false) else null }
    override fun getViewBinding() = ActivityAdvEcardListBinding.inflate(layoutInflater)

    /**
     * The adapter receives true only for physical cards.
     */
    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> = CardExpireDateAdapter(cardType == 0)

    override fun initView() {
        super.initView()
        hideListDesc()
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        setStatusPadding(binding.searchView as View)
        if (cardType == 1) {
            binding.searchView.hideScan()
        }
        // getHttpParams reads the search text at request time, so each search reloads with the
        // current keyword.
        binding.searchView.setOnSearchListener {
            refresh()
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val url =
            if (cardType == 0) "/operator/card/list2" else "/operator/ecard/list"
        HttpManager.getInstance()
            .get(url, getHttpParams(), object : RequestCallback<Page<Card>>() {
                override fun onSuccess(cardPage: Page<Card>) {
                    renderData(cardPage.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }
            })
    }

    /**
     * keyword is sent even when empty, unlike ExpiredLogActivity, which leaves out an empty
     * cardNo.
     */
    private fun getHttpParams(): Map<String, String> {
        val map = hashMapOf<String, String>()
        val content = binding.searchView.content
        map["keyword"] = content
        map["page"] = pageNo.toString()
        if (cardType == 0) {
            map.putAll(getCardParams())
        } else {
            map.putAll(getECardParams())
        }
        if (isAutoRecharge != null) {
            map["isAutoRecharge"] = if (isAutoRecharge!!) "1" else "0"
        }
        return map
    }

    /**
     * isBlack is always "0". STATE_ALL adds no expiry filter; for example, STATE_EXPIRE sends
     * valid=5 with isExpireOn=1.
     */
    private fun getCardParams(): Map<String, String> {
        val map = hashMapOf<String, String>()
        map["isBlack"] = "0"
        when (expireState) {
            STATE_OPENED -> {//开
                map["valid"] = "1"
                map["isExpireOn"] = "1"
            }
            STATE_EXPIRE -> {//失效
                map["valid"] = "5"
                map["isExpireOn"] = "1"
            }
        }
        return map
    }

    /**
     * E-cards encode the state in isExpireOn alone: opened gives "1" and expired gives "2".
     * STATE_ALL sends no filter.
     */
    private fun getECardParams(): Map<String, String> {
        val map = hashMapOf<String, String>()
        if (expireState == STATE_OPENED) {//开
            map["isExpireOn"] = "1"
        } else if (expireState == STATE_EXPIRE) {//失效
            map["isExpireOn"] = "2"
        }
        return map
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // The checkbox requests "on" only when isExpireOn is neither 1 nor 2, so a card at 1
            // or 2 is switched off. No date is sent.
            R.id.cbStatus -> setExpireDate(
                position,
                mAdapter.getItem(position).isExpireOn != 1 && mAdapter.getItem(position).isExpireOn != 2,
                null
            )
            R.id.btnTimeReCharge -> {//限时充值
                val bean = mAdapter.data[position] as Card
                // The last flag is true for e-cards, or for physical cards whose valid isn't 5,
                // and only when isExpireOn isn't 2. For example, a physical card with valid=5 gets
                // false.
                CardTimeChargeActivity.startActivity(
                    this,
                    bean.cardNo,
                    bean.realCardNo,
                    bean.userName,
                    cardType == 1,
                    cardType == 0 && bean.ecardId > 0,
                    bean.zoneId,
                    (cardType == 1 || (bean.valid != 5)) && bean.isExpireOn != 2
                )
            }
            R.id.btnAutoReCharge -> {//定时充值
                AutoRechargeSettingActivity.startActivity(
                    this, (mAdapter.data[position] as Card).cardNo,
                    (mAdapter.data[position] as Card).valid,
                    (mAdapter.data[position] as Card).isExpireOn,
                    cardType != 0
                )
            }
            R.id.txtMobileIcon -> {//拨打电话
                callPhone((mAdapter.data[position] as Card).userPhone)
            }
            R.id.btnSet -> {
                showTimerPicker(position)
            }
        }
    }

    /**
     * The picker starts at the card's expireDate, taken as epoch milliseconds, when it is
     * positive; otherwise it starts at the current time.
     */
    private fun showTimerPicker(position: Int) {
        val c = Calendar.getInstance()
        val expireDate = mAdapter.getItem(position).expireDate
        if (expireDate > 0) {
            c.timeInMillis = expireDate
        }
        val dialog = TimePickerDialog(this)
        dialog.showDatePickerDialog()
        dialog.setCurrentTime(c)
        dialog.setTimePickerDialogInterface(object :
            TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                // The "00" pattern zero-pads month and day, so month 3 and day 7 become "03" and
                // "07", joined after the year with slashes.
                val nf = NumberFormat.getInstance() as DecimalFormat
                nf.applyPattern("00")
                val date = (dialog.year.toString()
                        + "/"
                        + nf.format(dialog.month.toLong())
                        + "/"
                        + nf.format(dialog.day.toLong()))
                // Confirming a date always switches expiry on.
                setExpireDate(position, true, date)
            }

            override fun negativeListener() {}
        })
    }

    /**
     * Posts isExpireOn "1" or "0", the card number and an optional expireDate to the endpoint for
     * the card type. Success reloads the whole list rather than patching the row.
     */
    fun setExpireDate(position: Int, isOpen: Boolean, date: String?) {
        showLoading()
        val map = hashMapOf<String, String>()
        map["isExpireOn"] = if (isOpen) "1" else "0"
        val cardNo = mAdapter.getItem(position).cardNo
        map["cardNo"] = cardNo
        // A null or empty date leaves expireDate out, which is how the checkbox toggle sends its
        // request.
        if (!TextUtils.isEmpty(date)) {
            map["expireDate"] = date!!
        }
        val url =
            if (cardType == 0) "/operator/card/set_expire" else "/operator/ecard/set_expire"
        HttpManager.getInstance().post(url, map, object : RequestCallback<Long>() {
            override fun onSuccess(result: Long?) {
                refresh()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
                // The row's on-state is isExpireOn == 1. Only when that differs from the requested
                // state is isExpireOn set to the opposite of the request and the row redrawn.
                val state = if (mAdapter.getItem(position).isExpireOn == 1) 1 else 0
                if ((state xor (if (isOpen) 1 else 0)) != 0) {
                    mAdapter.getItem(position).isExpireOn = if (isOpen) 0 else 1
                    mAdapter.notifyItemChanged(position)
                }
            }
        })
    }

    /**
     * 拨打用户手机号码
     *
     * @param mobile 手机号码
     */
    private fun callPhone(mobile: String) {
        // The dialog shows the number as its title. Only the positive click opens the dialer, and
        // ACTION_DIAL opens it without placing the call.
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(mobile)
        dialog.setPositiveTxt(R.string.call)
        dialog.setOnClickListener(object : MyClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        })
    }

    /**
     * Any ChargeEvent reloads the list, whichever card it concerns.
     */
    @Subscribe
    fun rechargeSuccess(event: ChargeEvent) {
        refresh()
    }

    @Subscribe
    fun onAutoRecharge(event: AutoRechargeEvent) {
        // Reloads only when the list shows all states and auto-recharge was switched on, or when
        // the screen was opened with an auto-recharge filter.
        if ((expireState == 0 && event.isOpen) || isAutoRecharge != null) {
            refresh()
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getTitleResId() = 0

    /**
     * These values are what expireState holds; the filter builders treat every other value like
     * STATE_ALL.
     */
    companion object {
        const val STATE_ALL = 0
        const val STATE_OPENED = 1
        const val STATE_EXPIRE = 2

        /**
         * Callers pass one of the STATE_ constants as expireState. A null isAutoRecharge is not
         * put in the Intent, so hasExtra can tell "no filter" from false.
         */
        fun start(context: Context, cardType: Int, expireState: Int, isAutoRecharge: Boolean? = null) {
            val intent = Intent(context, ExpireDateListActivity::class.java)
            intent.putExtra("cardType", cardType)
            intent.putExtra("expireState", expireState)
            if (isAutoRecharge != null)
                intent.putExtra("isAutoRecharge", isAutoRecharge)
            context.startActivity(intent)
        }
    }
}
