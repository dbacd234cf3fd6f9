/*
 * Shows a paged list of e-cards filtered by values passed in the launching intent plus the search
 * box, and lets the operator recharge, edit, reset balance, delete or open records for a card.
 * loadData fetches a page from the list endpoint and, on a refresh with an empty search box, also
 * fetches the balance total; both requests take their filters from getQueryParams, so the list and
 * the total use the same filters. Each card action opens a dialog, posts to the server, then
 * patches the row in mAdapter in place by position instead of reloading the list. Some actions
 * also post an EventBus event and refetch the total so that other screens and the header stay
 * current.
 */
package com.cynelio.waterer.operator.ui.activity.adv.ecard

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.adv.ECardDelEvent
import com.cynelio.waterer.operator.biz.event.card.ChargeEvent
import com.cynelio.waterer.operator.biz.event.group.GroupECardChangedEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.advanced.ECard
import com.cynelio.waterer.operator.model.record.WaterAndCashSum
import com.cynelio.waterer.operator.ui.activity.card.reset.CardResetRecordActivity
import com.cynelio.waterer.operator.ui.activity.record.TradeRecordActivity
import com.cynelio.waterer.operator.ui.activity.record.WaterRecordActivity
import com.cynelio.waterer.operator.ui.adapter.adv.eCard.ECardAdapter
import com.cynelio.waterer.operator.ui.base.BaseListActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.card.CardRechargeDialog
import com.cynelio.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.cynelio.waterer.operator.ui.dialog.ecard.EditEcardDialog
import com.cynelio.waterer.operator.ui.pop.ECardMoreOperationPop
import com.cynelio.waterer.operator.ui.widget.searchview.HeaderSearchView
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.utc8
import com.cynelio.waterer.operator.util.yuan2fen
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.EventBus

import razerdp.basepopup.BasePopupWindow

/**
 * Declared open, with a protected zoneId and an open listParasZoneId, so a subclass can supply its
 * own zone filter. All filter fields below are read once from the intent in initData and stay null
 * when the extra is absent.
 */
@UserPermission("ecard__view")
open class ECardListActivity : BaseListActivity<ECard>() {
    private var endTime: String? = null
    private var startTime: String? = null
    private var minBalance: Int? = null
    private var maxBalance: Int? = null
    private var vipId: Int? = null
    protected var zoneId: Int? = null
    private var cardNo: String? = null
    private var userName: String? = null
    /**
     * Holds the server total from the last page load. del decrements it locally so the count label
     * stays right without a reload.
     */
    private var totalCount = 0

    override fun attachLayoutId(): Int {
        return R.layout.activity_adv_ecard_list
    }

    override fun getAdapter(): BaseQuickAdapter<ECard, BaseViewHolder> {
        // The same adapter class is used either way; only the row layout changes. Without the
        // extra the default false selects the regular layout.
        return if (intent.getBooleanExtra("isResetBalanceView", false)) {
            ECardAdapter(R.layout.item_adv_ecard_reset_balance)
        } else {
            ECardAdapter(R.layout.item_adv_ecard)
        }
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        setStatusPadding(findViewById<HeaderSearchView>(R.id.searchView))
        findViewById<HeaderSearchView>(R.id.searchView).hideScan()
        // A search only triggers a refresh, because getQueryParams reads the search box text at
        // request time and picks up the keyword from there.
        findViewById<HeaderSearchView>(R.id.searchView).setOnSearchListener {
            refresh()
        }
        findViewById<TextView>(R.id.txtListName).setText(R.string.balance_colon)
    }

    override fun initData() {
        cardNo = intent.getStringExtra("cardNo")
        userName = intent.getStringExtra("userName")
        // The default -1 means no zone filter, because getQueryParams only sends a zone that is
        // zero or greater.
        zoneId = intent.getIntExtra("zoneId", -1)
        startTime = intent.getStringExtra("startTime")
        endTime = intent.getStringExtra("endTime")
        // The hasExtra checks keep minBalance and maxBalance null when the caller passed nothing,
        // and a null value means no balance bound is sent.
        if (intent.hasExtra("maxBalance")) {
            val maxBalanceSerializable = intent.getSerializableExtra("maxBalance")
            maxBalance = maxBalanceSerializable as Int
        }
        if (intent.hasExtra("minBalance")) {
            val minBalanceSerializable = intent.getSerializableExtra("minBalance")
            minBalance = minBalanceSerializable as Int
        }
        // Set only when present, so the default 0 never reaches the query; an absent extra leaves
        // vipId null and it is omitted.
        if (intent.hasExtra("vipId")) {
            vipId = intent.getIntExtra("vipId", 0)
        }
        // The fields are filled before super.initData(), so any load it starts already sees the
        // intent filters.
        super.initData()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun loadData(isRefresh: Boolean) {
        // The total is fetched only on a refresh with an empty search box, because with a keyword
        // the success callback hides txtValue anyway.
        if (isRefresh) {
            if (TextUtils.isEmpty(findViewById<HeaderSearchView>(R.id.searchView).content)) {
                loadStatisticsData()
            }
        }
        val params = HashMap<String, String>()
        params["page"] = "$pageNo"
        params.putAll(getQueryParams())
        HttpManager.getInstance()["/operator/ecard/list", params, object :
            RequestCallback<Page<ECard>>() {
            override fun onSuccess(page: Page<ECard>) {
                renderData(page.list, isRefresh)
                totalCount = page.total
                // Shows the server total followed by the unit string, for example 25 followed by
                // unit_of_card.
                findViewById<TextView>(R.id.txtListSize).text =
                    "$totalCount" + getString(R.string.unit_of_card)
                // An empty search shows the balance-total header. A keyword switches the label to
                // search_result and makes the value INVISIBLE, which keeps its layout space.
                if (TextUtils.isEmpty(
                        findViewById<HeaderSearchView>(R.id.searchView).content
                    )
                ) {
                    findViewById<TextView>(R.id.txtValue).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtListName).setText(R.string.balance_colon)
                } else {
                    findViewById<TextView>(R.id.txtListName).setText(R.string.search_result)
                    findViewById<TextView>(R.id.txtValue).visibility = View.INVISIBLE
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        }]
    }

    /**
     * Requests the total with the same filters as the list but without a page number. The returned
     * totalBalance goes through fen2yuan and money_format. A failure is ignored and leaves the
     * previous text in place. Recharge, reset and delete call this after they change a card.
     */
    fun loadStatisticsData() {
        val params = HashMap<String, String>()
        params.putAll(getQueryParams())
        HttpManager.getInstance()["/operator/ecard/total", params, object :
            RequestCallback<WaterAndCashSum>() {
            override fun onSuccess(data: WaterAndCashSum) {
                findViewById<TextView>(R.id.txtValue).text = getString(
                    R.string.money_format,
                    fen2yuan(data.totalBalance)
                )
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {}
        }]
    }

    /**
     * Adds each filter only when it is set, so the server sees no key for an unused filter. The
     * keyword is read live from the search view on every call.
     */
    private fun getQueryParams(): Map<String, String> {
        val params = HashMap<String, String>()
        if (!TextUtils.isEmpty(cardNo)) {
            params["cardNo"] = cardNo!!
        }
        if (!TextUtils.isEmpty(findViewById<HeaderSearchView>(R.id.searchView).content)) {
            params["keyword"] = findViewById<HeaderSearchView>(R.id.searchView).content
        }
        // Unlike cardNo, which must be non-empty, userName is sent whenever it is non-null,
        // including an empty string.
        if (userName != null) {
            params["userName"] = userName!!
        }
        // Reads listParasZoneId rather than zoneId, so a subclass override decides the zone.
        // Negative values such as the -1 default are skipped.
        if (listParasZoneId != null && listParasZoneId!! >= 0) {
            params["zoneId"] = "$listParasZoneId"
        }
        if (startTime != null) {
            // Both time bounds go through utc8 with the yyyy/MM/dd HH:mm:ss pattern before they
            // are sent.
            params["startTime"] = utc8(startTime!!, "yyyy/MM/dd HH:mm:ss")
        }
        if (endTime != null) {
            params["endTime"] = utc8(endTime!!, "yyyy/MM/dd HH:mm:ss")
        }
        if (minBalance != null) {
            params["minBalance"] = "$minBalance"
        }
        if (maxBalance != null) {
            params["maxBalance"] = "$maxBalance"
        }
        vipId?.let {
            params["vipId"] = "$vipId"
        }
        return params
    }

    /**
     * By default this returns the zoneId taken from the intent.
     */
    protected open val listParasZoneId: Int?
        get() = zoneId

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Dispatches on the clicked child view. Every branch works on the row at position in
        // mAdapter.
        when (view.id) {
            R.id.btnCharge -> recharge(position)
            R.id.btnWaterRecord -> WaterRecordActivity.startActivity(
                this,
                4,
                null,
                mAdapter.getItem(position).cardNo,
                null,
                null,
                null
            )
            R.id.btnChargeRecord -> TradeRecordActivity.startActivity(
                this,
                4,
                null,
                mAdapter.getItem(position).cardNo,
                true
            )
            R.id.btnResetBalance -> showResetBalanceDialog(position)
            R.id.btnResetRecord -> {
                // The reset record screen receives this row's cardNo and isEcard set to true.
                val intent = Intent(this, CardResetRecordActivity::class.java)
                intent.putExtra("cardNo", mAdapter.getItem(position).cardNo)
                intent.putExtra("isEcard", true)
                startActivity(intent)
            }
            R.id.btnEdit -> showEditDialog(position)
            R.id.btnMore -> {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // location[1] is the button's top edge in screen pixels.
                val viewLocationY = location[1]
                // Open below the button when there is room for the popup, otherwise above it
                var gravity =
                    if (ScreenUtils.getScreenHeight() - viewLocationY > ConvertUtils.dp2px(113f)) Gravity.BOTTOM else Gravity.TOP
                gravity = gravity or Gravity.CENTER_VERTICAL
                val ecardMoreOperationPop = ECardMoreOperationPop(this)
                ecardMoreOperationPop.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, gravity)
                ecardMoreOperationPop.showPopupWindow(view)
                // The position captured here maps the popup's edit and delete items to the same
                // row the More button belongs to.
                ecardMoreOperationPop.clickCallback = { saveViewId ->
                    when (saveViewId) {
                        R.id.txtEdit -> showEditDialog(position)
                        R.id.txtDel -> showDelConfirmDialog(position)
                    }
                }
            }
        }
    }

    /**
     * The dialog is seeded with this row's cardNo, userName and zoneId. On success the row is
     * patched locally: a balance of 1000 plus money 500 becomes 1500, and presentMoney is added to
     * presentBalance the same way.
     */
    @UserPermission("ecard__charge")
    private fun recharge(position: Int) {
        CardRechargeDialog(
            this@ECardListActivity,
            true,
            mAdapter.data[position].cardNo,
            null,
            mAdapter.data[position].userName,
            mAdapter.data[position].zoneId
        ).apply {
            show()
            setRechargeSuccessCallback { money, presentMoney, isOnlyPresent ->
                mAdapter.data[position].balance += money
                mAdapter.data[position].presentBalance += presentMoney
                mAdapter.notifyItemChanged(position)
                // The ChargeEvent carries TYPE_ELEC_CARD so subscribers can tell that an e-card
                // was charged.
                EventBus.getDefault().post(ChargeEvent(ChargeEvent.TYPE_ELEC_CARD))
                loadStatisticsData()
            }
        }
    }

    @UserPermission("ecard__update")
    private fun showEditDialog(position: Int) {
        val dialog = EditEcardDialog(this)
        dialog.show()
        // The old values are captured before the dialog opens so the callback can compare them
        // with the submitted values.
        val oldUserName = mAdapter.data[position].userName
        val oldRemark = mAdapter.data[position].remark
        val oldZoneId = mAdapter.data[position].zoneId
        val oldVipId = mAdapter.data[position].vipId
        dialog.setElecCard(
            mAdapter.data[position].cardNo,
            oldUserName,
            oldRemark,
            oldZoneId,
            mAdapter.data[position].zoneTitle,
            oldVipId,
            mAdapter.data[position].vipName
        )
        dialog.show()
        dialog.clickCallback = clickCallback@{ userName, remark, groupId, groupName, vipId, vipName ->
            dialog.dismiss()
            // When userName, remark, zone and vip all match the old values, no request is sent.
            // Zone and vip names are not compared, because they follow from the ids.
            if (oldUserName == userName && oldRemark == remark && oldZoneId == groupId && oldVipId == vipId) {
                return@clickCallback
            }
            editCardInfo(position, userName, remark, groupId, groupName, vipId, vipName)
        }
    }

    /**
     * Posts the card number with the new fields to the update endpoint. On success the row is
     * overwritten locally and redrawn. On failure the server message is shown and the row is left
     * as it was.
     */
    fun editCardInfo(
        position: Int,
        userName: String,
        remark: String,
        groupId: Int,
        groupName: String,
        vipId: Int,
        vipName: String
    ) {
        showLoading()
        val requestParams = HashMap<String, String>()
        requestParams["cardNo"] = mAdapter.getItem(position).cardNo
        requestParams["userName"] = userName
        requestParams["remark"] = remark
        requestParams["zoneId"] = "$groupId"
        requestParams["vipId"] = "$vipId"
        HttpManager.getInstance().post(
            "/operator/ecard/update",
            requestParams,
            object : RequestCallback<Empty>() {
                override fun onSuccess(data: Empty) {
                    dismissLoading()
                    showToast(R.string.operate_success)
                    // This check must come before the assignments below, because it compares the
                    // new groupId with the row's zoneId before that value is overwritten.
                    if (groupId != mAdapter.data[position].zoneId) {
                        EventBus.getDefault().post(GroupECardChangedEvent())
                    }
                    mAdapter.data[position].userName = userName
                    mAdapter.data[position].remark = remark
                    mAdapter.data[position].zoneId = groupId
                    mAdapter.data[position].zoneTitle = groupName
                    mAdapter.data[position].vipId = vipId
                    mAdapter.data[position].vipName = vipName
                    mAdapter.notifyItemChanged(position)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            }
        )
    }

    /**
     * The dialog input is parsed as a Double and passed through yuan2fen before resetBalance sends
     * it.
     */
    @UserPermission("ecard__reset")
    private fun showResetBalanceDialog(position: Int) {
        val cardNo = mAdapter.data[position].cardNo
        val dialog = DeviceSettingDialog(this@ECardListActivity)
        dialog.setOnClickListener {
            dialog.dismiss()
            val newBalance = dialog.exceptValue.toDouble()
            resetBalance(position, yuan2fen(newBalance))
        }
        dialog.show()
        dialog.setTitle(R.string.reset_balance)
        dialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        dialog.setInputHint(R.string.reset_balance_dialog_hint)
        dialog.setUnit(R.string.unit_of_money)
        dialog.setMinOpenInterval(false)
        dialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // The extra description appears only for a card that still has a positive timeBalance.
        if (mAdapter.data[position].timeBalance > 0) {
            dialog.addDesc(getString(R.string.reset_card_desc))
        }
    }

    private fun resetBalance(
        position: Int,
        balance: Int
    ) {
        showLoading()
        val params = HashMap<String, String>()
        params["cardNo"] = mAdapter.getItem(position).cardNo
        params["balance"] = "$balance"
        HttpManager.getInstance().post(
            "/operator/ecard/reset",
            params,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(data: Boolean) {
                    dismissLoading()
                    showToast(R.string.operate_success)
                    // Take the removed amount off the time balance, and off the present balance
                    // for whatever exceeds the non-present part
                    val loseMoney = mAdapter.data[position].balance - balance
                    mAdapter.data[position].timeBalance -= loseMoney
                    // A timeBalance of 200 minus a loseMoney of 600 would be -400, so it is
                    // clamped to 0.
                    if (mAdapter.data[position].timeBalance < 0) {
                        mAdapter.data[position].timeBalance = 0
                    }
                    val normalBalance =
                        mAdapter.data[position].balance - mAdapter.data[position].presentBalance
                    if (normalBalance < loseMoney) {
                        mAdapter.data[position].presentBalance -= loseMoney - normalBalance
                    }
                    // The balance is assigned last because loseMoney and normalBalance above must
                    // be computed from the old balance.
                    mAdapter.data[position].balance = balance
                    mAdapter.notifyItemChanged(position)
                    loadStatisticsData()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            }
        )
    }

    /**
     * The confirm dialog always lists the card number and adds the holder's name only when it is
     * non-empty. Confirming calls del for the same position.
     */
    @UserPermission("ecard__delete")
    private fun showDelConfirmDialog(position: Int) {
        val cardNo = mAdapter.data[position].cardNo
        val name = mAdapter.data[position].userName
        val dialog = ConfirmDialog(this@ECardListActivity)
        dialog.show()
        dialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        if (!TextUtils.isEmpty(name)) {
            dialog.addContent(getString(R.string.name_colon_format, name))
        }
        dialog.setTitle(R.string.delete_this_card)
        dialog.setOnClickListener {
            dialog.dismiss()
            del(position)
        }
    }

    /**
     * On success the row is removed from the adapter, the local totalCount and its label drop by
     * one, ECardDelEvent is posted and the balance total is refetched. On failure only the server
     * message is shown.
     */
    private fun del(position: Int) {
        showLoading()
        val params = HashMap<String, String>()
        params["cardNo"] = mAdapter.getItem(position).cardNo
        HttpManager.getInstance().post(
            "/operator/ecard/delete",
            params,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    dismissLoading()
                    showToast(R.string.operate_success)
                    mAdapter.removeAt(position)
                    totalCount--
                    findViewById<TextView>(R.id.txtListSize).text =
                        "$totalCount" + getString(R.string.unit_of_card)
                    EventBus.getDefault().post(ECardDelEvent())
                    loadStatisticsData()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            }
        )
    }
}
