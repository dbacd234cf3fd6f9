/*
 * Shows and edits the recharge options of one group, identified by zoneId. A list can be normal or
 * timed, plain or e-card, and can be tied to a vipId. initData reads the arguments written by
 * newInstance and then calls the base class. The list is fetched through SettingViewModel and
 * comes back through the LiveData observed in initView. Adding and deleting post straight through
 * HttpManager. Each success broadcasts EventBus events, and other instances of this fragment
 * listen for them to reload. For e-card lists, a checkbox switches separate e-card options on or
 * off through the view model.
 */
package com.cynelio.waterer.operator.ui.fragment.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.adv.TimeRechargeOptionChangedEvent
import com.cynelio.waterer.operator.biz.event.group.GroupOptionChangedEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.setting.ChargeOption
import com.cynelio.waterer.operator.ui.activity.setting.SelectGroupActivity
import com.cynelio.waterer.operator.ui.adapter.setting.ChargeOptionAdapter
import com.cynelio.waterer.operator.ui.base.BaseListFragment
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.setting.ChargeOptionDialog
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox
import com.cynelio.waterer.operator.vm.SettingViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ChargeOptionListFragment : BaseListFragment<ChargeOption>() {

    private val TAG = "ChargeOptionListFragment"

    /**
     * 是否是电子卡充值
     */
    var isECard = false
        private set

    /**
     * 电子卡是否独立充值选项
     */
    var isECardOptionSep = false
        /**
         * Set in initData from the matching group's flag, and replaced only after the server
         * accepts a switch from the cbOpen checkbox.
         */
        private set

    /**
     * 是否是包时充值选项
     */
    var isTime = false
        private set

    /**
     * 分组id
     */
    private var zoneId = 0

    /**
     * 卡类型Id
     */
    private var vipId: Int? = null

    /**
     * Scoped to this fragment, so both LiveData observers share one view model instance.
     */
    private val viewModel: SettingViewModel by lazy {
        ViewModelProvider(this)[SettingViewModel::class.java]
    }

    private var groupTitle: String = ""

    override fun getAdapter(): BaseQuickAdapter<ChargeOption, BaseViewHolder> {
        // The flags are read when the adapter is built, so isTime and vipId must already hold
        // their argument values by then.
        return ChargeOptionAdapter(isTime, isVip = vipId != null).apply {
            loadMoreModule.isAutoLoadMore = false
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // The whole list arrives in one request, so paging is turned off and the list is marked as
        // fully loaded.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mAdapter.loadMoreModule.loadMoreEnd(true)

        if (isECard) {
            requireView().findViewById<RelativeLayout>(R.id.relECard).visibility = View.VISIBLE
            requireView().findViewById<IconCheckBox>(R.id.cbOpen).isChecked = isECardOptionSep
            // Computed once while the view is set up. Timed e-card lists need both permissions,
            // and normal ones need only the first.
            val hasPermission = if (isTime) {
                (UserManager.getInstance().hasPermission("ecard__option_sep") &&
                        UserManager.getInstance().hasPermission("card__set_expire"))
            } else {
                UserManager.getInstance().hasPermission("ecard__option_sep")
            }
            requireView().findViewById<IconCheckBox>(R.id.cbOpen).setOnClickListener {
                // The click has already toggled the checkbox, so its isChecked value is the state
                // the user is asking for.
                if (hasPermission) {
                    showLoading()
                    viewModel.switchEcardOption(requireView().findViewById<IconCheckBox>(R.id.cbOpen).isChecked, zoneId, isTime)
                } else {
                    // Without permission the toggle is undone, leaving the checkbox at its
                    // previous state.
                    requireView().findViewById<IconCheckBox>(R.id.cbOpen).isChecked =
                        !requireView().findViewById<IconCheckBox>(R.id.cbOpen).isChecked
                    showToast(R.string.function_permission_hint)
                }
            }

            if (isTime) {
                requireView().findViewById<TextView>(R.id.txtECardAlongDesc).setText(R.string.open_ecard_time_recharge_option_desc)
            }
        }
        //当Fragment设置充值选项所属vipId时，这里去掉推广到其他组的功能
        if (vipId != null) {
            requireView().findViewById<Button>(R.id.btnApplyToOtherGroup).visibility = View.GONE
        }

        requireView().findViewById<Button>(R.id.btnAdd).setOnClickListener {
            showAddDialog()
        }

        requireView().findViewById<Button>(R.id.btnApplyToOtherGroup).setOnClickListener {
            // The extras carry the current group and this list's kind (timed, e-card) to the group
            // selection screen.
            val intent = Intent(context, SelectGroupActivity::class.java).apply {
                putExtra("current_group_id", zoneId)
                putExtra("group_title", groupTitle)
                putExtra("isTime", isTime)
                putExtra("isECard", isECard)
            }
            startActivity(intent)
        }

        // A null result keeps the current rows. An empty result, or zero rows kept, shows the
        // empty layout.
        viewModel.getChargeOptionMld()?.observe(this) {
            dismissLoading()
            if (it != null) {
                mAdapter.setList(it)
            }
            if (mAdapter.data.size == 0) {
                mAdapter.setEmptyView(R.layout.rv_empty_view)
            }
        }

        // On success the checkbox state becomes the stored flag, and the list is reloaded because
        // the options shown depend on it. The loading spinner is left up for that reload. On
        // failure the checkbox is flipped back.
        viewModel.getMldEcardResult()?.observe(this) { isSuccess: Boolean ->
            if (isSuccess) {
                isECardOptionSep = requireView().findViewById<IconCheckBox>(R.id.cbOpen).isChecked
                loadChargeOptionList()
            } else {
                dismissLoading()
                requireView().findViewById<IconCheckBox>(R.id.cbOpen).isChecked =
                    !requireView().findViewById<IconCheckBox>(R.id.cbOpen).isChecked
            }
        }
    }

    /**
     * 显示添加充值选项对话框
     */
    @UserPermission("charge_option_add")
    private fun showAddDialog() {
        // The cap comes from the operator role. For example, with a maximum of 6 and 6 rows
        // already shown, the dialog never opens and a toast is shown.
        val chargeOptionMax = UserManager.getInstance().personInfo.operatorRole.getChargeOptionMax()
        if (mAdapter.data.size >= chargeOptionMax) {
            showToast(R.string.recharge_options_count_exceed_limit)
            return
        }
        val dialog = ChargeOptionDialog(mContext, isTime, isVip = vipId != null)
        dialog.show()
        dialog.setOnClickListener {
            dialog.dismiss()
            // All values are sent as strings. Optional keys are added only when they apply.
            val params: MutableMap<String, String> = HashMap()
            params["chargeCash"] = dialog.getCharge().toString()
            params["presentCash"] = dialog.getPresent().toString()
            if (isTime) {
                // Valid days are sent only for timed options.
                params["days"] = dialog.getValidDay().toString()
            }
            if (!TextUtils.isEmpty(dialog.getAttachedContent())) {
                params["remark"] = dialog.getAttachedContent()
            }
            // A member fee is sent only when the operator has member fees enabled.
            if (UserManager.getInstance().getOperator().memberFeeEnable()) {
                params["memberFee"] = dialog.getMemberFee().toString()
            }
            params["zoneId"] = zoneId.toString()
            // The server receives the e-card kind as "1" or "0".
            params["isEcard"] = if (isECard) "1" else "0"
            // vipId is left out entirely for lists that are not tied to a card type.
            vipId?.let {
                params["vipId"] = it.toString()
            }
            addOption(params)
        }
    }

    override fun initData() {
        val args = arguments
        if (args != null) {
            isECard = args.getBoolean("isECard", false)
            isTime = args.getBoolean("isTime", false)
            zoneId = args.getInt("zoneId", 0)
            groupTitle = args.getString("groupTitle", "")
            // containsKey keeps vipId null when it was not passed. A passed 0 is still a real
            // value and hides the apply-to-other-groups button.
            if (args.containsKey("vipId")) {
                vipId = args.getInt("vipId", 0)
            }
        }
        // Takes the timed or the normal flag from the group whose id equals zoneId. If no group
        // matches, the flag stays false. If several groups share the id, the last one wins.
        for (group in GroupManager.getInstance().groupList) {
            if (group.id == zoneId) {
                isECardOptionSep = if (isTime) {
                    group.ecardTimeOptionSep == 1
                } else {
                    group.ecardOptionSep == 1
                }
            }
        }
        // Called after the fields are filled, so that work done by the base class sees the parsed
        // arguments.
        super.initData()
    }

    /**
     * isRefresh is ignored, and every load fetches the full list again.
     */
    override fun loadData(isRefresh: Boolean) {
        loadChargeOptionList()
    }

    private fun loadChargeOptionList() {
        showLoading()
        viewModel.loadChargeOptionList(isECard, zoneId, isTime, vipId)
    }

    /**
     * Any child click on a row opens the delete confirmation for that row's position.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showDelDialog(position)
    }

    /**
     * 显示删除充值选项对话框
     */
    private fun showDelDialog(position: Int) {
        val dialog = ConfirmDialog(mContext)
        dialog.show()
        dialog.setTitle(R.string.confirm_del)
        dialog.setOnClickListener {
            dialog.dismiss()
            delOption(position)
        }
    }

    /**
     * 删除充值选项
     */
    @UserPermission("charge_option_delete")
    private fun delOption(position: Int) {
        showLoading()
        val params: MutableMap<String, String> = HashMap()
        // The id is looked up by position when the deletion is confirmed.
        params["option_id"] = mAdapter.data[position].getId().toString()
        HttpManager.getInstance().post("/operator/charge_option/delete", params, object : RequestCallback<Empty>() {
            override fun onSuccess(empty: Empty?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // The row is removed locally instead of reloading the list.
                mAdapter.removeAt(position)
                EventBus.getDefault().post(GroupOptionChangedEvent())
                if (isTime) {
                    //电子卡独立充值选项
                    if (isECard && isECardOptionSep) {
                        return
                    }
                    // Tells the timed list of the other card kind to reload.
                    EventBus.getDefault().post(TimeRechargeOptionChangedEvent(isECard))
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.getErrorMsg())
            }
        })
    }

    /**
     * 添加充值选项
     */
    private fun addOption(params: Map<String, String>) {
        showLoading()
        HttpManager.getInstance().post("/operator/charge_option/add",
                params,
                object : RequestCallback<Int>() {
                    // The spinner is not dismissed here. loadChargeOptionList shows it again, and
                    // the list observer hides it once the new data arrives.
                    override fun onSuccess(empty: Int?) {
                        showToast(R.string.operate_success)
                        loadChargeOptionList()
                        EventBus.getDefault().post(GroupOptionChangedEvent())
                        if (isTime) {
                            //电子卡独立充值选项
                            if (isECard && isECardOptionSep) {
                                return
                            }
                            // Same rule as for deletion: only shared timed options notify the
                            // other card kind's list.
                            EventBus.getDefault().post(TimeRechargeOptionChangedEvent(isECard))
                        }
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        dismissLoading()
                        showToast(result.getErrorMsg())
                    }
                })
    }

    @Subscribe
    fun onTimeRechargeOptionChanged(event: TimeRechargeOptionChangedEvent) {
        // Reloads only for events from the other card kind. For example, an event with isECard
        // true reloads a list whose isECard is false. The list that posted the event has already
        // refreshed itself.
        if (event.isECard xor isECard) {
            loadChargeOptionList()
        }
    }

    override fun attachLayoutId(): Int {
        return R.layout.fragment_charge_option
    }

    companion object {
        /**
         * 获取实例
         *
         * @param isECard     是否是电子卡充值
         * @param isTime 是否是包时充值，false为正常充值
         */
        fun newInstance(zoneId: Int, groupTitle: String, isECard: Boolean, isTime: Boolean, vipId: Int? = null): ChargeOptionListFragment {
            // The vipId argument is written only when it is non-null, and initData turns its
            // absence back into null.
            return ChargeOptionListFragment().apply {
                arguments = Bundle().apply {
                    putInt("zoneId", zoneId)
                    putString("groupTitle", groupTitle)
                    putBoolean("isECard", isECard)
                    putBoolean("isTime", isTime)
                    vipId?.let {
                        putInt("vipId", it)
                    }
                }
            }
        }
    }
}
