/*
 * Shows a paged, searchable list of cards in one of two modes chosen by isMemberCredit: cards
 * already linked to a member credit account, or cards not linked to one. The list comes from
 * loadData, which BaseListFragment drives with the current page and search text. Row buttons open
 * confirm dialogs that recharge a card, link it to accountId, or unlink it. A successful link or
 * unlink posts a MemberCreditEvent.Association, and onAssociate reloads the list when that event
 * is delivered to this fragment.
 */
package com.cynelio.waterer.operator.ui.fragment.credit

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.MemberCreditEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.activity.adv.bindCard.BindCardMgtActivity
import com.cynelio.waterer.operator.ui.adapter.credit.AssociateCardAdapter
import com.cynelio.waterer.operator.ui.base.BaseListFragment
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.card.CardRechargeDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.HashMap
import java.util.LinkedHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CreditCardFragment : BaseListFragment<Card>() {

    /**
     * Must be set before the adapter and first load are created, because it picks both the row
     * layout and the server filter.
     */
    var isMemberCredit = false

    /**
     * Needed whenever isMemberCredit is true and for every link or unlink request; each use
     * dereferences it with !!, so a null value throws there.
     */
    var accountId: Int? = null

    override fun attachLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * Both modes use the same adapter class; only the row layout differs, so each layout must
     * contain the buttons handled in onItemChildClick.
     */
    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        return AssociateCardAdapter(
            if (isMemberCredit)
                R.layout.item_credit_card_associated
            else
                R.layout.item_credit_card_un_association
        )
    }

    /**
     * Every request sends fixed valid and isBlack filters plus the mode flag; the account id is
     * added only in member-credit mode and the keyword only when search text is non-empty. For
     * example, page 2 with no search in the unlinked mode sends page=2, valid=1, isBlack=0,
     * isMemberCredit=0.
     */
    override fun loadData(isRefresh: Boolean) {
        val map = HashMap<String, String>()
        map["page"] = pageNo.toString()
        map["valid"] = 1.toString()
        map["isBlack"] = 0.toString()
        map["isMemberCredit"] = (if (isMemberCredit) 1 else 0).toString()
        if (isMemberCredit) map["memberCreditAccountId"] = accountId!!.toString()
        if (!searchContent.isNullOrEmpty()) map["keyword"] = searchContent
        HttpManager.getInstance().get(
            "/operator/card/list2",
            map,
            object : RequestCallback<Page<Card>>() {
                override fun onSuccess(result: Page<Card>) {
                    // isRefresh is passed through so the base class can decide whether to replace
                    // the rows or add this page to them.
                    renderData(result.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }
            })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btnCharge -> {
                val card = mAdapter.getItem(position)
                // A card with a positive ecardId is not recharged here; the dialog instead opens
                // BindCardMgtActivity with index 1, and the dialog is dismissed after that
                // activity is started.
                if (card.ecardId > 0) {
                    val dialog = ConfirmDialog(mContext)
                    dialog.show()
                    dialog.setTitle(R.string.card_recharge_with_ecard_hint)
                    dialog.setOnClickListener {
                        val intent = Intent(mContext, BindCardMgtActivity::class.java)
                        intent.putExtra("index", 1)
                        startActivity(intent)
                        dialog.dismiss()
                    }
                } else
                    recharge(position)
            }
            R.id.btnAssociate -> {
                val dialog = ConfirmDialog(mContext)
                dialog.show()
                dialog.setTitle(R.string.association_card)
                // The dialog only shows the card number; the request is sent after the user
                // confirms.
                dialog.addContent(getString(R.string.card_no_colon_format, mAdapter.data[position].cardNo))
                dialog.setOnClickListener {
                    dialog.dismiss()
                    // The row is read again by position when the user confirms, not when the
                    // dialog opens.
                    associateCard(mAdapter.data[position].cardNo)
                }
            }
            R.id.btnDisassociate -> {
                val dialog = ConfirmDialog(mContext)
                dialog.show()
                dialog.setTitle(R.string.disassociate)
                dialog.addContent(getString(R.string.card_no_colon_format, mAdapter.data[position].cardNo))
                dialog.setOnClickListener {
                    dialog.dismiss()
                    disAssociateCard(mAdapter.data[position].cardNo)
                }
            }
        }
    }

    /**
     * Tagged with the card_charge permission key; the dialog receives the row's card numbers, user
     * name and zone.
     */
    @UserPermission("card_charge")
    private fun recharge(position: Int) {
        val dialog = CardRechargeDialog(
            mContext, false,
            mAdapter.data[position].cardNo,
            mAdapter.data[position].realCardNo,
            mAdapter.data[position].userName,
            mAdapter.data[position].zoneId
        )
        dialog.show()
        // direct: amounts go to the card balance, otherwise they are kept as unsynced cash
        dialog.setRechargeSuccessCallback { cash, presentCash, direct ->
            val data = mAdapter.data[position]
            if (direct) {
                data.balance += cash
                data.presentBalance += presentCash
            } else {
                data.unsyncCash += cash
                data.unsyncPresentCash += presentCash
            }
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Posts the card number with the account id as id; on success it posts Association(true),
     * which triggers onAssociate.
     */
    private fun associateCard(cardNo: String) {
        showLoading()
        val params = LinkedHashMap<String, String>()
        params["cardNo"] = cardNo
        params["id"] = accountId!!.toString()
        HttpManager.getInstance().post(
            "/operator/member_credit_account/bind_card",
            params,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    dismissLoading()
                    showToast(R.string.operate_success)
                    EventBus.getDefault().post(MemberCreditEvent.Association(true))
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    /**
     * Mirrors associateCard on the unbind endpoint and posts Association(false).
     */
    private fun disAssociateCard(cardNo: String) {
        showLoading()
        val params = LinkedHashMap<String, String>()
        params["cardNo"] = cardNo
        params["id"] = accountId!!.toString()
        HttpManager.getInstance().post(
            "/operator/member_credit_account/unbind_card",
            params,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    dismissLoading()
                    showToast(R.string.operate_success)
                    EventBus.getDefault().post(MemberCreditEvent.Association(false))
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    /**
     * Both link and unlink post this event type, so either result reloads the list through
     * refresh(false).
     */
    @Subscribe
    fun onAssociate(event: MemberCreditEvent.Association) {
        refresh(false)
    }

}
