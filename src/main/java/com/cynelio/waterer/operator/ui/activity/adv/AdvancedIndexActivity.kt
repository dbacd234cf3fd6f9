/*
 * Shows the operator's advanced services, fetched from the server, as two lists: services the
 * operator has enabled and services still to enable. initView sets the theme, binds both adapters
 * and their click handlers, and initData starts the request. On success, dispatchData splits the
 * results using isOpen, which checks the comma-separated id string in the current operator's
 * profile. Tapping an enabled item leads, by numeric id, to a detail screen or an info dialog.
 * Tapping a child view in an item that is not enabled offers to dial a support number.
 */
package com.cynelio.waterer.operator.ui.activity.adv

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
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
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.fragment.MineFragment
import com.cynelio.waterer.operator.util.PreferencesUtils

class AdvancedIndexActivity : BaseViewBindingActivity<FragmentAdvancedBinding>() {

    /**
     * Lists the enabled services; jumpServiceDetail reads names and contents back from this
     * adapter's data by position.
     */
    private val openedServiceAdapter = AdvancedServiceAdapter()
    private val unOpenServiceAdapter = AdvanceServiceUnOpenAdapter()

    override fun getTitleResId() = R.string.advance

    override fun getViewBinding() = FragmentAdvancedBinding.inflate(layoutInflater)

    override fun initView() {
        // The stored style number picks the theme, and the classic theme is the default when
        // nothing is stored.
        if (PreferencesUtils.getInt(this, "style_no", MineFragment.STYLE_CLASSIC) == MineFragment.STYLE_CLASSIC) {
            setTheme(R.style.ThemeClassic)
        } else {
            setTheme(R.style.ThemeQingXin)
        }

        binding.inclOpened.txtGroupName.setText(R.string.opened_advanced_service)
        binding.inclOpened.rvOpened.adapter = openedServiceAdapter
        binding.rvUnOpen.adapter = unOpenServiceAdapter
        // The tapped item's id selects the destination, and the position is passed on so its name
        // and content can be read again.
        openedServiceAdapter.setOnItemClickListener { adapter, view, position ->
            jumpServiceDetail(openedServiceAdapter.data[position].id, position)
        }
        // Only child-view clicks are handled, so tapping elsewhere on an item that is not enabled
        // does nothing.
        unOpenServiceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val operator = UserManager.getInstance().personInfo.operator
            //这里优先显示代理加盟商旗下的客服的电话
            val kefuMobile = if (operator.kefuId > 0 && !TextUtils.isEmpty(operator.kefuMobile)) {
                operator.kefuMobile
            } else {
                getString(R.string.kefu_mobile)
            }
            showCallDialog(kefuMobile)
        }
    }

    override fun initData() {
        loadAdvancedServeList()
    }

    private fun loadAdvancedServeList() {
        showLoading()
        // The request sends no parameters.
        HttpManager.getInstance().get("/operator/advanced_serve_list", HashMap<String, String>(), object : RequestCallback<List<AdvancedServ>>() {
            override fun onSuccess(t: List<AdvancedServ>) {
                dismissLoading()
                dispatchData(t)
            }

            // A failure only removes the loading indicator, so the lists and sections keep
            // whatever state they already had.
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
            }
        })
    }

    /**
     * Each service goes to exactly one list, in server order. A null list empties both adapters
     * and hides both sections.
     */
    private fun dispatchData(serviceList: List<AdvancedServ>?) {
        val openedServeList = mutableListOf<AdvancedServ>()
        val unOpenedServeList = mutableListOf<AdvancedServ>()
        serviceList?.forEach { advService ->
            if (isOpen(advService)) {
                openedServeList.add(advService)
            } else {
                unOpenedServeList.add(advService)
            }
        }
        openedServiceAdapter.setNewInstance(openedServeList)
        unOpenServiceAdapter.setNewInstance(unOpenedServeList)
        // Each section is hidden when its list is empty, so the screen never shows an empty group
        // header.
        if (unOpenedServeList.isEmpty()) {
            binding.linUnOpenService.visibility = View.GONE
        } else {
            binding.linUnOpenService.visibility = View.VISIBLE
        }
        if (openedServeList.isEmpty()) {
            binding.inclOpened.linOpenedService.visibility = View.GONE
        } else {
            binding.inclOpened.linOpenedService.visibility = View.VISIBLE
        }
    }

    /**
     * Each call reads the current operator profile, so the result follows the profile at load
     * time. Tokens are compared whole: with "2,5", id 5 matches but id 25 does not. A token with
     * surrounding spaces, such as " 5", never matches. An empty string yields a single empty
     * token, which no Int id equals.
     */
    private fun isOpen(advService: AdvancedServ): Boolean {
        val operator = UserManager.getInstance().personInfo.operator
        operator.advancedServes.split(",").forEach {
            if (it == advService.id.toString()) {
                return true
            }
        }
        return false
    }

    private fun jumpServiceDetail(serviceId: Int, position: Int) {
        // Ids with no branch here are silently ignored.
        when (serviceId) {
            1 -> {
                // Id 1 opens no screen; it shows the service's own name and content in a dialog.
                val name = openedServiceAdapter.data[position].name
                val content = openedServiceAdapter.data[position].content
                showOperationDialog(name,content)
            }

            2 -> {
                startActivity(Intent(this, CardAdvQueryActivity::class.java))
            }

            3 -> {
                startActivity(Intent(this, EcardIndexActivity::class.java))
            }
            4 -> {
                startActivity(Intent(this, SubAccountIndexActivity::class.java))
            }
            5 -> {
                startActivity(Intent(this, DeviceList4PayByQuantityActivity::class.java))
            }

            6 -> {
                startActivity(Intent(this, BindCardMgtActivity::class.java))
            }
            7 -> {
                val intent = Intent(this, CardExpireDateIndexActivity::class.java)
                // Only this branch forwards the service name, as the "title" extra.
                intent.putExtra("title",openedServiceAdapter.data[position].name)
                startActivity(intent)
            }

            8 -> {
                startActivity(Intent(this, PromoteSaleActivity::class.java))
            }

            9 -> {
                startActivity(Intent(this, MarketingIndexActivity::class.java))
            }

            10 -> {
                startActivity(Intent(this, PartnerIndexActivity::class.java))
            }

            11 -> {
                startActivity(Intent(this, VipComboListActivity::class.java))
            }
        }
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call; that
     * happens only after the confirm button dismisses the dialog.
     */
    private fun showCallDialog(mobile: String) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(mobile)
        dialog.setPositiveTxt(R.string.call)
        dialog.setOnClickListener {
            dialog.dismiss()
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile"))
            callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(callIntent)
        }
    }

    /**
     * Information only: the negative button is hidden, and confirm just closes the dialog.
     */
    private fun showOperationDialog(title: String, content:String) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(title)
        dialog.addContent(content)
        dialog.setPositiveTxt(R.string.confirm)
        dialog.hideNegativeBtn()
        dialog.setOnClickListener {
            dialog.dismiss()
        }
    }
}
