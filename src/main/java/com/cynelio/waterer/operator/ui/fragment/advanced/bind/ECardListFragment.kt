/*
 * Shows a paged e-card list loaded from the server, filtered by an optional keyword, where each
 * row can open binding screens or a recharge dialog. loadData builds the request from pageNo and
 * searchContent, then passes the results to renderData or loadFailed. A successful recharge adds
 * the top-up to the row and posts a ChargeEvent. The @Subscribe handlers overwrite balances of
 * rows matching an incoming ChargeEvent, and reload the list on BindEcard.
 */
package com.cynelio.waterer.operator.ui.fragment.advanced.bind

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.adv.BindEcard
import com.cynelio.waterer.operator.biz.event.card.ChargeEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.advanced.ECard
import com.cynelio.waterer.operator.ui.activity.adv.bindCard.BindECardActivity
import com.cynelio.waterer.operator.ui.activity.adv.bindCard.BoundCardActivity
import com.cynelio.waterer.operator.ui.adapter.adv.eCard.ECardAdapter
import com.cynelio.waterer.operator.ui.base.BaseListFragment
import com.cynelio.waterer.operator.ui.dialog.card.CardRechargeDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ECardListFragment : BaseListFragment<ECard>() {
    /**
     * The dialog is built from the row at position, and the success callback later writes back to
     * that same index.
     */
    @UserPermission("ecard__charge")
    private fun recharge(position: Int) {
        val dialog = CardRechargeDialog(
            mContext, true,
            mAdapter.data[position].cardNo,
            null,
            mAdapter.data[position].userName,
            mAdapter.data[position].zoneId
        )
        dialog.show()
        // The amounts are added to the current values, not substituted: balance 50 with addBalance
        // 20 becomes 70. The third callback argument is ignored.
        dialog.setRechargeSuccessCallback { addBalance, addPBalance, _ ->
            mAdapter.data[position].let {
                it.balance += addBalance
                it.presentBalance += addPBalance
            }
            mAdapter.notifyItemChanged(position)
            // Posts a ChargeEvent built only from the card type, so other subscribers can learn
            // that a recharge happened.
            EventBus.getDefault().post(ChargeEvent(ChargeEvent.TYPE_ELEC_CARD))
        }
    }

    @UserPermission("ecard__view")
    override fun loadData(isRefresh: Boolean) {
        val map = hashMapOf<String, String>()
        // pageNo comes from the base list fragment and is sent as a string.
        map["page"] = pageNo.toString()
        searchContent.let {
            // TextUtils.isEmpty is true for both null and "", so no keyword parameter is sent when
            // the search box is blank.
            if (!TextUtils.isEmpty(it)) {
                map["keyword"] = it
            }
        }
        // Kotlin's index operator calls HttpManager.get with the path, the query map and the
        // callback.
        HttpManager.getInstance()["/operator/ecard/list", map, object : RequestCallback<Page<ECard>>() {
            override fun onSuccess(page: Page<ECard>) {
                // isRefresh is passed to renderData unchanged.
                renderData(page.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        }]
    }

    override fun attachLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun getAdapter(): BaseQuickAdapter<ECard, BaseViewHolder> {
        return ECardAdapter(R.layout.item_adv_ecad_in_bind)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        // Returning null adds no item decoration to the list.
        return null
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btnBind -> {
                val intent = Intent(activity, BindECardActivity::class.java)
                // The !! throws if no item exists at position.
                intent.putExtra("ecard_no", mAdapter.getItem(position)!!.cardNo)
                startActivity(intent)
            }
            R.id.btnBound -> {
                val intent = Intent(activity, BoundCardActivity::class.java)
                intent.putExtra("ecard_no", mAdapter.getItem(position)!!.cardNo)
                // The bound-card screen gets both the card number and its id, unlike the bind
                // screen.
                intent.putExtra("ecard_id", mAdapter.getItem(position)!!.id)
                startActivity(intent)
            }

            R.id.btnCharge -> {
                recharge(position)
            }

        }
    }

    @Subscribe
    fun onChargeEvent(event: ChargeEvent) {
        for (i in 0 until mAdapter.data.size) {
            // This updates every row with a matching card number, not just the first. Both balance
            // and presentBalance are replaced here.
            if (mAdapter.data[i].cardNo == event.ecardNo) {
                mAdapter.data[i].balance = event.balance
                mAdapter.data[i].presentBalance = event.presentBalance
                mAdapter.notifyItemChanged(i)
            }
        }
    }

    @Subscribe
    fun onBindECard(event: BindEcard) {
        // Reloads the list from the server so new bindings show up.
        refresh()
    }
}
