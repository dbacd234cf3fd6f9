/*
 * Shows the operator's advanced services in two lists: services enabled for the current operator
 * and services not yet enabled. initData fetches the full service list from the server.
 * dispatchData then sorts each entry with isOpen, which checks it against the comma-separated id
 * string in the signed-in operator's profile, and gives each adapter its half; a section is hidden
 * when its half is empty. Tapping an enabled service routes by its numeric id, either to a dialog
 * for id 1 or to a screen for ids 2 to 11. Tapping a child view in a not-yet-enabled row offers to
 * dial a customer-service number.
 */
package com.cynelio.waterer.operator.ui.fragment.advanced

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.databinding.FragmentAdvancedBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.advanced.AdvancedServ
import com.cynelio.waterer.operator.ui.activity.adv.bindCard.BindCardMgtActivity
import com.cynelio.waterer.operator.ui.activity.adv.card.CardAdvQueryActivity
import com.cynelio.waterer.operator.ui.activity.adv.ecard.EcardIndexActivity
import com.cynelio.waterer.operator.ui.activity.adv.expireDate.CardExpireDateIndexActivity
import com.cynelio.waterer.operator.ui.activity.adv.marketing.MarketingIndexActivity
import com.cynelio.waterer.operator.ui.activity.adv.partner.PartnerIndexActivity
import com.cynelio.waterer.operator.ui.activity.adv.payByQuantity.DeviceList4PayByQuantityActivity
import com.cynelio.waterer.operator.ui.activity.adv.promote.PromoteSaleActivity
import com.cynelio.waterer.operator.ui.activity.adv.sub.SubAccountIndexActivity
import com.cynelio.waterer.operator.ui.activity.adv.vip.VipComboListActivity
import com.cynelio.waterer.operator.ui.adapter.adv.AdvanceServiceUnOpenAdapter
import com.cynelio.waterer.operator.ui.adapter.adv.AdvancedServiceAdapter
import com.cynelio.waterer.operator.ui.base.BaseViewBindingFragment
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import java.util.ArrayList
import java.util.HashMap

class AdvancedFragment:BaseViewBindingFragment<FragmentAdvancedBinding>() {

    /**
     * Holds services whose id appears in the operator's enabled list. Its data is replaced
     * wholesale by dispatchData, and jumpServiceDetail reads a row's name and content from it by
     * position.
     */
    private val openedServiceAdapter = AdvancedServiceAdapter()
    /**
     * Holds the remaining services. Its item child clicks open the call dialog rather than any
     * service screen.
     */
    private val unOpenServiceAdapter = AdvanceServiceUnOpenAdapter()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAdvancedBinding {
        return FragmentAdvancedBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        initHeader(R.string.advance)
        header.setTxtLeftVisible(false)
        binding.inclOpened.txtGroupName.setText(R.string.opened_advanced_service)
        binding.inclOpened.rvOpened.adapter = openedServiceAdapter
        binding.rvUnOpen.adapter = unOpenServiceAdapter
        // The row position is passed along so that, for service id 1, jumpServiceDetail can read
        // the same row's name and content.
        openedServiceAdapter.setOnItemClickListener { adapter, view, position ->
            jumpServiceDetail(openedServiceAdapter.data[position].id, position)
        }

        // Any child click in a not-yet-enabled row leads to the same call prompt, and no data from
        // the row itself is used.
        unOpenServiceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val operator = UserManager.getInstance().personInfo.operator
            // Uses the operator's own customer-service mobile only when kefuId is positive and the
            // mobile is non-empty. For example, kefuId 0 or an empty kefuMobile falls back to the
            // number in the string resource.
            val phone = if (operator.kefuId > 0 && !TextUtils.isEmpty(operator.kefuMobile)) operator.kefuMobile else getString(R.string.kefu_mobile)
            showCallDialog(phone!!)
        }
    }

    override fun initData() {
        loadAdvancedServeList()
    }

    private fun loadAdvancedServeList() {
        // The loading indicator is dismissed in both callbacks. On failure the lists keep whatever
        // they last held and no message is shown.
        showLoading()
        // Sends an empty parameter map. A null response is handed on to dispatchData, which treats
        // it as an empty list.
        HttpManager.getInstance().get("/operator/advanced_serve_list", HashMap(), object : RequestCallback<List<AdvancedServ>?>() {
            override fun onSuccess(serviceList: List<AdvancedServ>?) {
                dismissLoading()
                dispatchData(serviceList)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
            }
        })
    }

    /**
     * Builds both lists from scratch on each call, so a reload replaces the shown data rather than
     * appending to it. With null input both lists end up empty and both sections are hidden.
     */
    private fun dispatchData(serviceList: List<AdvancedServ>?) {
        val openedServiceList = ArrayList<AdvancedServ>()
        val unOpenServiceList = ArrayList<AdvancedServ>()
        if (serviceList != null) {
            for (serv in serviceList) {
                // Each service goes into exactly one of the two lists, and server order is kept
                // within each list.
                if (isOpen(serv)) {
                    openedServiceList.add(serv)
                } else {
                    unOpenServiceList.add(serv)
                }
            }
        }
        openedServiceAdapter.setNewInstance(openedServiceList)
        unOpenServiceAdapter.setNewInstance(unOpenServiceList)

        // Each section's visibility follows its list's emptiness, so a section header is never
        // shown over an empty list.
        if (unOpenServiceList.isEmpty()) {
            binding.linUnOpenService.visibility = View.GONE
        } else {
            binding.linUnOpenService.visibility = View.VISIBLE
        }
        if (openedServiceList.isEmpty()) {
            binding.inclOpened.linOpenedService.visibility = View.GONE
        } else {
            binding.inclOpened.linOpenedService.visibility = View.VISIBLE
        }

    }

    /**
     * Splits the operator's advancedServes string on commas and compares each token to the service
     * id as text. For example, "2,5,11" marks ids 2, 5 and 11 as open but not id 1. Tokens are
     * compared exactly, so "2, 5" matches id 2 but not id 5. The profile string is re-read and
     * re-split for every service checked.
     */
    private fun isOpen(advService: AdvancedServ): Boolean {
        val operator = UserManager.getInstance().personInfo.operator
        val advancedServes = operator.advancedServes
        for (s in advancedServes.split(",")) {
            if (s == advService.id.toString()) {
                return true
            }
        }
        return false
    }

    /**
     * Maps the service id to its destination. Id 1 has no screen and instead shows the service's
     * name and content in an acknowledgement dialog. Ids 2 to 11 each start one activity, and any
     * other id does nothing.
     */
    private fun jumpServiceDetail(serviceId: Int, position: Int) {
        when(serviceId) {
            1 ->{
                val title = openedServiceAdapter.data[position].name
                val content = openedServiceAdapter.data[position].content
                showOperationDialog(title!!, content!!)
            }

            2 ->startActivity(Intent(context, CardAdvQueryActivity::class.java))
            3 ->startActivity(Intent(context, EcardIndexActivity::class.java))
            4->startActivity(Intent(context, SubAccountIndexActivity::class.java))
            5->startActivity(Intent(context, DeviceList4PayByQuantityActivity::class.java))
            6->startActivity(Intent(context, BindCardMgtActivity::class.java))
            7->startActivity(Intent(context, CardExpireDateIndexActivity::class.java))
            8->startActivity(Intent(context, PromoteSaleActivity::class.java))
            9->startActivity(Intent(context, MarketingIndexActivity::class.java))
            10->startActivity(Intent(context, PartnerIndexActivity::class.java))
            11->startActivity(Intent(context, VipComboListActivity::class.java))

        }
    }

    /**
     * Shows the number as the dialog title. Confirming closes the dialog and opens the dialer with
     * the number prefilled through a tel: URI; ACTION_DIAL does not place the call by itself.
     */
    private fun showCallDialog(mobile: String) {
        val dialog = ConfirmDialog(mContext!!)
        dialog.show()
        dialog.setTitle(mobile)
        dialog.setPositiveTxt(R.string.call)
        dialog.setOnClickListener { view: View? ->
            dialog.dismiss()
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:$mobile")
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Builds a single-button informational dialog: the negative button is hidden, so the only
     * action is to dismiss it.
     */
    private fun showOperationDialog(title: String, content: String) {
        val dialog = ConfirmDialog(mContext!!)
        dialog.show()
        dialog.setTitle(title)
        dialog.addContent(content)
        dialog.setPositiveTxt(R.string.confirm)
        dialog.hideNegativeBtn()
        dialog.setOnClickListener { view: View? -> dialog.dismiss() }
    }
}
