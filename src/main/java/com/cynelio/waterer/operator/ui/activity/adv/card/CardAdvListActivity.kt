/*
 * Lists cards that match filters passed in as Intent extras, shows their total balance, and lets
 * each row be recharged, edited, reported lost or restored, blacklisted, or have its balance reset
 * or the reset cancelled. getQueryParams builds one filter map that feeds both the paged list
 * request and the total request. The order field is part of that map: it starts from an extra and
 * the three sort headers change it. Row actions open a dialog, and its confirm handler calls the
 * server. On success most actions patch the Card at that adapter position and notify only that
 * item, while blacklisting posts an event whose handler here refreshes the whole list.
 */
package com.cynelio.waterer.operator.ui.activity.adv.card

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.WaterProtocol
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.card.CardEditSuccessEvent
import com.cynelio.waterer.operator.biz.event.card.CardLostEvent
import com.cynelio.waterer.operator.biz.event.card.CardRestoreEvent
import com.cynelio.waterer.operator.biz.event.card.CardSetBlackEvent
import com.cynelio.waterer.operator.biz.event.card.RefreshCardList
import com.cynelio.waterer.operator.databinding.ActivityAdvCardListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.model.record.WaterAndCashSum
import com.cynelio.waterer.operator.ui.activity.adv.bindCard.BindCardMgtActivity
import com.cynelio.waterer.operator.ui.activity.card.CardDetailActivity
import com.cynelio.waterer.operator.ui.activity.card.reset.CardResetRecordActivity
import com.cynelio.waterer.operator.ui.activity.record.TradeRecordActivity
import com.cynelio.waterer.operator.ui.activity.record.WaterRecordActivity
import com.cynelio.waterer.operator.ui.adapter.adv.AdvCardListAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.card.CardRechargeDialog
import com.cynelio.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.cynelio.waterer.operator.ui.pop.CardMoreOperationPop
import com.cynelio.waterer.operator.ui.widget.SortTextView
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.utc8
import com.cynelio.waterer.operator.util.yuan2fen
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import razerdp.basepopup.BasePopupWindow

/**
 * 卡管理 - 列表。每行卡片挂"更多操作"菜单。
 */
class CardAdvListActivity : BaseListViewBindingActivity<ActivityAdvCardListBinding, Card>() {

    /**
     * Sort key sent as the order query parameter, such as "balance_DESC". When it is null, no
     * order parameter is sent, and initView shows create time as descending.
     */
    private var order: String? = null

    override fun getViewBinding(): ActivityAdvCardListBinding {
        return ActivityAdvCardListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Labels the header value that loadStatisticsData later fills with the total balance.
        binding.txtListName.setText(R.string.balance_colon)
        // 三列排序互斥，点击回调内 reset 其他列 + 按 sortState 设 order + refresh
        when (order) {
            "createTime_ASC" -> binding.sortTvCreateTime.setSortState(SortTextView.SORT_ASC)
            "balance_ASC" -> binding.sortTvBalance.setSortState(SortTextView.SORT_ASC)
            "balance_DESC" -> binding.sortTvBalance.setSortState(SortTextView.SORT_DESC)
            "chargeBalance_ASC" -> binding.sortTvRechargeAmount.setSortState(SortTextView.SORT_ASC)
            "chargeBalance_DESC" -> binding.sortTvRechargeAmount.setSortState(SortTextView.SORT_DESC)
            else -> binding.sortTvCreateTime.setSortState(SortTextView.SORT_DESC) // 默认：开卡时间 降序
        }
        // A positive sortState means ascending. A descending tap on create time sets order back to
        // null, so the list returns to the default order rather than sending an explicit
        // descending key.
        binding.sortTvCreateTime.setSortChangedCallback { sortState: Int ->
            binding.sortTvBalance.reset()
            binding.sortTvRechargeAmount.reset()
            // Only this header can clear order; the other two headers always set a key.
            order = if (sortState > 0) "createTime_ASC" else null
            refresh()
        }
        binding.sortTvBalance.setSortChangedCallback { sortState: Int ->
            binding.sortTvCreateTime.reset()
            binding.sortTvRechargeAmount.reset()
            // Selecting a header resets the other two, so at most one header shows a direction
            // while its key is in order.
            order = if (sortState > 0) "balance_ASC" else "balance_DESC"
            refresh()
        }
        binding.sortTvRechargeAmount.setSortChangedCallback { sortState: Int ->
            binding.sortTvCreateTime.reset()
            binding.sortTvBalance.reset()
            order = if (sortState > 0) "chargeBalance_ASC" else "chargeBalance_DESC"
            refresh()
        }
    }

    override fun getTitleResId(): Int = R.string.card_list
    /**
     * Returns null, so this screen supplies no item decoration to the base list.
     */
    override fun getItemDecoration(): androidx.recyclerview.widget.RecyclerView.ItemDecoration? = null
    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> = AdvCardListAdapter()

    override fun initData() {
        // Reads order before super.initData, so any list load started from the base initData
        // already carries the sort key.
        order = intent.getStringExtra("order")
        super.initData()
        // Requested together with the list, using the same filter map, so the total and the list
        // reflect the same filters.
        loadStatisticsData()
    }

    /**
     * 卡总余额。带入与列表相同的查询条件，合计与当前筛选后的列表一致；失败时不提示。
     */
    private fun loadStatisticsData() {
        val params = HashMap<String, String>()
        // Copies the shared filter map into a fresh HashMap and adds no page number, because the
        // total covers every matching card and not a single page.
        params.putAll(getQueryParams())
        HttpManager.getInstance().get("/operator/card/total", params, object : RequestCallback<WaterAndCashSum>() {
            override fun onSuccess(sum: WaterAndCashSum) {
                binding.txtValue.text = getString(R.string.money_format, fen2yuan(sum.totalBalance))
            }

            // Failure leaves the previous total text in place.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
            }
        })
    }

    /**
     * 列表数据：GET /operator/card/list2，带页号与查询条件。
     */
    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        // pageNo is maintained by the base list class. renderData receives isRefresh so the base
        // can decide whether to replace the rows or append them.
        params["page"] = pageNo.toString()
        params.putAll(getQueryParams())
        HttpManager.getInstance().get("/operator/card/list2", params, object : RequestCallback<Page<Card>>() {
            override fun onSuccess(page: Page<Card>) {
                renderData(page.getList(), isRefresh)
                // page.total is the server's count of all matching cards, not the size of the
                // current page.
                binding.txtListSize.text = page.total.toString() + getString(R.string.unit_of_card)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    /**
     * 查询条件：每个 key 仅在对应 extra 存在时才放入。
     */
    private fun getQueryParams(): Map<String, String> {
        // Each key is added only when its extra exists, so a missing filter is omitted instead of
        // being sent empty. Some extras are renamed on the way: groupId becomes zoneId, cardState
        // becomes valid, and startTime/endTime become startDate/endDate after utc8.
        val params = HashMap<String, String>()
        val intent = getIntent()
        if (intent.hasExtra("cardNo")) {
            val cardNo = intent.getStringExtra("cardNo")!!
            params["cardNo"] = cardNo
        }
        if (intent.hasExtra("userName")) {
            val userName = intent.getStringExtra("userName")!!
            params["userName"] = userName
        }
        if (intent.hasExtra("userPhone")) {
            val userPhone = intent.getStringExtra("userPhone")!!
            params["userPhone"] = userPhone
        }
        if (intent.hasExtra("remark")) {
            val remark = intent.getStringExtra("remark")!!
            params["remark"] = remark
        }
        if (intent.hasExtra("groupId")) {
            // groupId is read as an Int extra and sent as its decimal string.
            params["zoneId"] = intent.getIntExtra("groupId", 0).toString()
        }
        if (intent.hasExtra("deviceNo")) {
            val deviceNo = intent.getStringExtra("deviceNo")!!
            params["deviceNo"] = deviceNo
        }
        if (intent.hasExtra("minBalance")) {
            // minBalance and maxBalance are read with getSerializableExtra and cast to Int, so the
            // caller must put Int values for these keys.
            val minBalance = intent.getSerializableExtra("minBalance") as Int
            params["minBalance"] = minBalance.toString()
        }
        if (intent.hasExtra("maxBalance")) {
            val maxBalance = intent.getSerializableExtra("maxBalance") as Int
            params["maxBalance"] = maxBalance.toString()
        }
        if (intent.hasExtra("startTime")) {
            val startTime = intent.getStringExtra("startTime")!!
            params["startDate"] = utc8(startTime)
        }
        if (intent.hasExtra("endTime")) {
            val endTime = intent.getStringExtra("endTime")!!
            params["endDate"] = utc8(endTime)
        }
        if (intent.hasExtra("cardState")) {
            val cardState = intent.getSerializableExtra("cardState") as Int
            params["valid"] = cardState.toString()
        }
        if (intent.hasExtra("isBlack")) {
            // Boolean extras are sent as "1" for true and "0" for false. An extra that is present
            // but false still sends "0", which is different from omitting the key.
            params["isBlack"] = if (intent.getBooleanExtra("isBlack", false)) "1" else "0"
        }
        if (intent.hasExtra("ecardId")) {
            val ecardId = intent.getSerializableExtra("ecardId")!!
            params["ecardId"] = ecardId.toString()
        }
        // order is also read here, so every sort change followed by refresh() produces a request
        // with the new key.
        if (order != null) {
            params["order"] = order!!
        }
        if (intent.hasExtra("isUnsync")) {
            params["isUnsync"] = if (intent.getBooleanExtra("isUnsync", false)) "1" else "0"
        }
        if (intent.hasExtra("isReissue")) {
            params["isReissue"] = if (intent.getBooleanExtra("isReissue", false)) "1" else "0"
        }
        return params
    }

    private fun callPhone(mobile: String) {
        // Shows a confirmation first. ACTION_DIAL only opens the dialer with the number filled in;
        // it does not place the call.
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.show()
        confirmDialog.setTitle(mobile)                         // 标题直接显示号码本身
        confirmDialog.setPositiveTxt(R.string.call)
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Dispatches the row's child buttons by view id. The more-menu items go through
        // handlePopClick instead.
        when (view.id) {
            R.id.btnCharge -> { recharge(position) }
            R.id.btnChargeRecord -> {
                TradeRecordActivity.startActivity(this, 1, null, mAdapter.getItem(position).cardNo, true)
            }
            R.id.btnEdit -> { editCardInfo(position) }
            R.id.btnMore -> {                                            // 锚定按钮位置，下方空间足够就向下弹否则向上
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val moreBtnY = location[1]
                val card = mAdapter.getItem(position)
                // Sets how many rows the popup will have, so its height can be estimated. A
                // blacklisted card gets 3 rows. A card with valid == 2 that is not blacklisted
                // gets 4. Any other card gets 5 unless resetStatus is 1, in which case it gets 6.
                var optionCount = 6
                if (card.isBlack == 1 || card.valid == 2) {
                    optionCount = 4
                    if (card.isBlack == 1) optionCount = 3
                } else if (card.resetStatus != 1) {
                    optionCount = 5
                }
                // Estimated popup height is optionCount*35+78 dp, for example 6*35+78 = 288 dp.
                // The popup opens downward only when the space from the button to the bottom of
                // the screen, in pixels, exceeds that height converted to pixels. Otherwise it
                // opens upward.
                val gravity = if (ScreenUtils.getScreenHeight() - moreBtnY > ConvertUtils.dp2px((optionCount * 35 + 78).toFloat()))
                    Gravity.BOTTOM else Gravity.TOP

                val pop = CardMoreOperationPop(this, card.valid, card.isBlack == 1, card.resetStatus)
                pop.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, gravity or Gravity.CENTER_VERTICAL)
                pop.showPopupWindow(view)
                // The callback is set after the popup is shown. It keeps the row position, so
                // handlePopClick acts on the same adapter index.
                pop.clickCallback = { viewId: Int -> handlePopClick(position, viewId) }
            }
            R.id.btnResetBalance -> { showResetBalanceDialog(position) }
            R.id.btnResetRecord -> {
                val intent = Intent(this, CardResetRecordActivity::class.java)
                intent.putExtra("cardNo", mAdapter.getItem(position).cardNo)
                startActivity(intent)
            }
            R.id.btnWaterRecord -> {
                WaterRecordActivity.startActivity(this, 1, null, mAdapter.getItem(position).cardNo, null, null, null)
            }
            R.id.txtMobileIcon -> {
                // Uses the row's userPhone as-is for the dial dialog.
                callPhone(mAdapter.data[position].userPhone)
            }
        }
    }

    /**
     * 更多操作菜单的点击处理。
     */
    private fun handlePopClick(position: Int, viewId: Int) {
        when (viewId) {
            R.id.txtCancelReset -> { showCancelResetBalanceDialog(position) }
            R.id.txtLost -> {                                            // 正常卡挂失，否则解挂
                // valid == 1 leads to the loss dialog. Any other value, such as 2 set by
                // setLostStateCard, leads to the restore dialog.
                if (mAdapter.getItem(position).valid == 1) {
                    showLossDialog(position)
                } else {
                    showRestoreDialog(position)
                }
            }
            R.id.txtResetBalance -> { showResetBalanceDialog(position) }
            R.id.txtResetRecord -> {
                val intent = Intent(this, CardResetRecordActivity::class.java)
                intent.putExtra("cardNo", mAdapter.getItem(position).cardNo)
                startActivity(intent)
            }
            R.id.txtSetBlack -> { showSetBlackDialog(position) }
            R.id.txtEdit -> { editCardInfo(position) }
        }
    }

    /**
     * 编辑卡片信息：跳 CardDetailActivity，带 card=实体。
     */
    private fun editCardInfo(position: Int) {
        val intent = Intent(this, CardDetailActivity::class.java)
        // Passes the Card entity itself as the extra. Edits come back through CardEditSuccessEvent
        // and handleRefresh.
        intent.putExtra("card", mAdapter.getItem(position))
        startActivity(intent)
    }

    /** 充值：有绑定的电子卡先提示跳绑定卡管理，否则弹出充值弹窗。 */
    private fun recharge(position: Int) {
        // A positive ecardId means the card has a bound e-card. The recharge dialog is then not
        // shown at all; the only way forward is the bind-card screen.
        if (mAdapter.getItem(position).ecardId > 0) {
            val confirmDialog = ConfirmDialog(this)
            confirmDialog.show()
            confirmDialog.setTitle(R.string.card_recharge_with_ecard_hint)
            confirmDialog.setOnClickListener {
                val intent = Intent(this, BindCardMgtActivity::class.java)
                // Opens the bind-card screen with index 1.
                intent.putExtra("index", 1)
                startActivity(intent)
                confirmDialog.dismiss()
            }
        } else {
            showChargeDialog(position)
        }
    }

    /** 充值弹窗。充值成功后按是否已同步更新余额或待同步金额。 */
    private fun showChargeDialog(position: Int) {
        val dialog = CardRechargeDialog(
            this,
            false,
            mAdapter.data[position].cardNo,
            mAdapter.data[position].realCardNo,
            mAdapter.data[position].userName,
            mAdapter.data[position].zoneId
        )
        dialog.show()
        // Amounts from the dialog are added to the in-memory Card and only this row is redrawn;
        // the list is not reloaded. For example, amount 500 and presentAmount 100 on a synced card
        // with balance 1000 and presentBalance 0 give 1500 and 100. On an unsynced card, they go
        // into unsyncCash and unsyncPresentCash instead.
        dialog.setRechargeSuccessCallback { amount: Int, presentAmount: Int, isSynced: Boolean ->
            with(mAdapter.data[position]) {
                if (isSynced) {
                    balance += amount
                    presentBalance += presentAmount
                } else {
                    unsyncCash += amount
                    unsyncPresentCash += presentAmount
                }
            }
            mAdapter.notifyItemChanged(position)
        }
    }

    @UserPermission("card_dismiss")
    private fun showLossDialog(position: Int) {
        // Operation 2 is a loss report. The same value becomes the state argument of
        // setLostStateCard.
        showConfirmDialog(position, 2)
    }

    @UserPermission("card_restore")
    private fun showRestoreDialog(position: Int) {
        // Operation 1 restores the card.
        showConfirmDialog(position, 1)
    }

    @UserPermission("card_set_black")
    private fun showSetBlackDialog(position: Int) {
        val cardNo = mAdapter.data[position].cardNo
        val name = mAdapter.data[position].userName
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.show()
        confirmDialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        // The name line is added only when userName is non-empty; the card number is always shown.
        if (!TextUtils.isEmpty(name)) {
            confirmDialog.addContent(getString(R.string.name_colon_format, name))
        }
        confirmDialog.setTitle(R.string.set_black)
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            // 用 realCardNo 而非 cardNo 提交
            val realCardNo = mAdapter.data[position].realCardNo
            setBlack(position, realCardNo)
        }
    }

    /**
     * 挂失 / 解挂确认框：operation=2 挂失，1 解挂。
     */
    private fun showConfirmDialog(position: Int, operation: Int) {
        val cardNo = mAdapter.data[position].cardNo
        val name = mAdapter.data[position].userName
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.show()
        confirmDialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        if (!TextUtils.isEmpty(name)) {
            confirmDialog.addContent(getString(R.string.name_colon_format, name))
        }
        // Any operation other than 2 gets the restore title.
        confirmDialog.setTitle(if (operation == 2) R.string.dismiss_this_card else R.string.card_lost_restore)
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            // Reads realCardNo when the user confirms, not when the dialog opens.
            setLostStateCard(position, mAdapter.data[position].realCardNo, operation)
        }
    }

    /**
     * 设为黑名单：POST /operator/card/set_black，成功后发送 CardSetBlackEvent。
     */
    private fun setBlack(position: Int, cardNo: String) {
        showLoading()
        val params = HashMap<String, String>()
        // An empty cardNo is left out of the request instead of being sent as an empty value.
        if (!TextUtils.isEmpty(cardNo)) {
            params["cardNo"] = cardNo
        }
        HttpManager.getInstance().post("/operator/card/set_black", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                // Nothing is patched locally. The CardSetBlackEvent handler in this class calls
                // refresh(), which reloads the list with the current filters and order.
                EventBus.getDefault().post(CardSetBlackEvent())
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    @UserPermission("card_reset")
    private fun showResetBalanceDialog(position: Int) {
        val cardNo = mAdapter.data[position].cardNo
        val confirmDialog = DeviceSettingDialog(this)
        // The listener is attached before show(), and the dialog content is set after show().
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            val exceptValue = confirmDialog.exceptValue
            // 输入以元为单位，提交时转为分
            resetBalance(position, yuan2fen(exceptValue.toDouble()))
        }
        confirmDialog.show()
        confirmDialog.setTitle(R.string.reset_balance)
        confirmDialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        confirmDialog.setInputHint(R.string.reset_balance_dialog_hint)
        confirmDialog.setUnit(R.string.unit_of_money)
        confirmDialog.setMinOpenInterval(false)
        // InputType.TYPE_NUMBER_FLAG_DECIMAL
        confirmDialog.setInputType(8192)
        // The extra description appears only for cards with a positive timeBalance, which
        // resetBalance also adjusts for cards whose number starts with "N".
        if (mAdapter.data[position].timeBalance > 0) {
            confirmDialog.addDesc(getString(R.string.reset_card_desc))
        }
    }

    /**
     * 重置余额：POST /operator/card/reset。卡号以 N 开头的卡直接在本地更新余额，其余卡标记为待重置。
     */
    private fun resetBalance(position: Int, resetBalance: Int) {
        showLoading()
        val params = HashMap<String, String>()
        // Sends realCardNo when it is not null and falls back to cardNo. The "N" prefix check
        // below uses cardNo.
        val realCardNo = mAdapter.getItem(position).realCardNo ?: mAdapter.getItem(position).cardNo
        params["cardNo"] = realCardNo
        params["balance"] = resetBalance.toString()
        HttpManager.getInstance().post("/operator/card/reset", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                val card = mAdapter.data[position]
                val cardNo: String = card.cardNo
                // Cards whose cardNo starts with "N" are updated locally as if the reset had
                // already applied. All other cards are marked resetStatus 1 and keep the target in
                // resetBalance, which gives them 6 rows in the more popup.
                if (cardNo.startsWith("N")) {
                    // diff is how much the balance drops. Worked example: balance 1000,
                    // presentBalance 300, timeBalance 200, reset to 100. Then diff = 900, and
                    // timeBalance becomes 200-900, clamped to 0.
                    val diff = card.balance - resetBalance
                    card.timeBalance = card.timeBalance - diff
                    if (card.timeBalance < 0) {
                        card.timeBalance = 0
                    }
                    // 现金部分不足扣减时，差额从赠送余额扣
                    val cashBalance = card.balance - card.presentBalance
                    if (cashBalance < diff) {
                        card.presentBalance = card.presentBalance - (diff - cashBalance)
                    }
                    card.balance = resetBalance
                    // resetStatus 0 marks the reset as already applied, so the popup row count
                    // falls back to 5.
                    card.resetStatus = 0
                } else {
                    mAdapter.getItem(position).resetStatus = 1
                    card.resetBalance = resetBalance
                }
                mAdapter.notifyItemChanged(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 取消重置：确认后调 cancelResetBalance 打接口；成功后本地 resetStatus 置为 3，失败 toast。
     */
    @UserPermission("card_reset")
    private fun showCancelResetBalanceDialog(position: Int) {
        val cardNo = mAdapter.data[position].cardNo
        val name = mAdapter.data[position].userName
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.show()
        confirmDialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        if (!TextUtils.isEmpty(name)) {
            confirmDialog.addContent(getString(R.string.name_colon_format, name))
        }
        confirmDialog.setTitle(R.string.cancel_reset)
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            cancelResetBalance(position)
        }
    }

    private fun cancelResetBalance(position: Int) {
        showLoading()
        val params = HashMap<String, String>()
        // Sends cardNo, whereas resetBalance prefers realCardNo.
        val cardNo: String = mAdapter.getItem(position).cardNo
        params["cardNo"] = cardNo
        HttpManager.getInstance().post("/operator/card/cancel_reset", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // resetStatus 3 is set and the pending target is cleared to 0, which removes the
                // sixth popup row that resetStatus 1 gave.
                mAdapter.getItem(position).resetStatus = 3
                mAdapter.data[position].resetBalance = 0
                mAdapter.notifyItemChanged(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 挂失 / 解挂：state=1 解挂，2 挂失。成功后更新本地 valid 并刷新该项。
     */
    private fun setLostStateCard(position: Int, cardNo: String?, state: Int) {
        showLoading()
        WaterProtocol.dismissCard(cardNo, state, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // State 1 (restore) sets valid to 1 and also posts RefreshCardList for other
                // subscribers. State 2 (loss) only sets valid to 2 locally.
                if (state == 1) {
                    mAdapter.data[position].valid = 1
                    EventBus.getDefault().post(RefreshCardList())
                } else {
                    mAdapter.data[position].valid = 2
                }
                // Only this row is redrawn. The list is not reloaded, so a card that no longer
                // matches a cardState filter stays visible until the next refresh.
                mAdapter.notifyItemChanged(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 处理卡片黑名单事件（CardSetBlackEvent → refresh）。
     */
    @Subscribe
    fun handleSetBlack(event: CardSetBlackEvent) {
        // Reloads from page one using the current filters and order, so a blacklisted card shows
        // its new state or drops out of a filtered list.
        refresh()
    }

    /** 处理卡片挂失事件（CardLostEvent → refresh）。 */
    @Subscribe
    fun handleSetBlack(event: CardLostEvent) {
        // Handles CardLostEvent with a full refresh, the same as the blacklist handler.
        refresh()
    }

    /** 处理卡片恢复事件（CardRestoreEvent → refresh）。 */
    @Subscribe
    fun handleRestore(event: CardRestoreEvent) {
        refresh()
    }

    /**
     * 处理卡片编辑成功事件：若编辑的卡在当前可见区，用事件带回的卡副本替换该项并刷新。
     */
    @Subscribe
    @Throws(CloneNotSupportedException::class)
    fun handleRefresh(event: CardEditSuccessEvent) {
        // Only visible rows are searched. A card edited while scrolled out of view is not replaced
        // here.
        val start = (rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val end = (rvList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        Log.d(
            "CardListActivity",
            "start= $start ; end= $end "
        )
        // findFirstVisibleItemPosition returns -1 when nothing is visible, and the size check
        // keeps end within the adapter data. When either check fails, nothing is replaced.
        if (start >= 0 && mAdapter.data.size > end) {
            for (i in start..end) {
                if (mAdapter.getItem(i).cardNo == event.card.cardNo) {
                    // Stores the result of event.card.clone() at that index, redraws only that
                    // item, and stops at the first row whose cardNo matches.
                    mAdapter.data[i] = event.card.clone()
                    mAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }
}
