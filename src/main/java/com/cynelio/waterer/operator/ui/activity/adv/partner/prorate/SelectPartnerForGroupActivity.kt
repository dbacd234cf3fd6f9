/*
 * Lists partners for a group and adds the one the user picks to that group. The group id from the
 * "group_id" extra is sent as excludeZoneId when loading and as zoneId when saving. Tapping a row
 * moves the adapter's single selectedPosition, and the confirm text runs setGroup, which posts the
 * chosen uid with the zone id. On success it builds a PartnerProrate for that partner and posts a
 * GroupPartnerChangedEvent on the default EventBus so subscribers can add the entry. It then
 * closes the screen.
 */
package com.cynelio.waterer.operator.ui.activity.adv.partner.prorate

import android.view.View

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.adv.partner.GroupPartnerChangedEvent
import com.cynelio.waterer.operator.databinding.ActivityAdvPartnerListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.advanced.partner.Partner
import com.cynelio.waterer.operator.model.advanced.partner.PartnerProrate
import com.cynelio.waterer.operator.ui.adapter.adv.partner.SelectPartnerForGroupAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.greenrobot.eventbus.EventBus

class SelectPartnerForGroupActivity : BaseListViewBindingActivity<ActivityAdvPartnerListBinding, Partner>() {

    /**
     * Read once on first access; a missing extra gives 0, which is then sent to the server as "0".
     */
    private val groupId by lazy {
        intent.getIntExtra("group_id", 0)
    }

    override fun getViewBinding(): ActivityAdvPartnerListBinding {
        return ActivityAdvPartnerListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return -1
    }

    override fun getAdapter(): BaseQuickAdapter<Partner, BaseViewHolder> {
        return SelectPartnerForGroupAdapter().apply {
            loadMoreModule.apply {
                isAutoLoadMore = false
                isEnableLoadMore = false
                loadMoreEnd(true)
            }
        }
    }

    override fun initView() {
        super.initView()
        // A missing "group_name" extra shows as the text "null", because string concatenation
        // renders a null value that way.
        initHeader(getString(R.string.add_partner) + "(" + intent.getStringExtra("group_name") + ")")
        binding.txtListName.setText(R.string.select_partner_to_prorate)
        binding.txtPartner.setText(R.string.confirm)
        binding.txtPartner.setOnClickListener {
            setGroup()
        }
        // Only one row is selected at a time: with row 2 selected, tapping row 5 stores 5 and
        // redraws rows 2 and 5. A negative curPos means nothing was selected yet, so only the
        // tapped row redraws.
        mAdapter.setOnItemClickListener { _, _, position ->
            val curPos = (mAdapter as SelectPartnerForGroupAdapter).selectedPosition
            (mAdapter as SelectPartnerForGroupAdapter).selectedPosition = position
            if (curPos >= 0) {
                mAdapter.notifyItemChanged(curPos)
            }
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Child views trigger nothing here; selection goes through the item click listener in
     * initView.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun loadData(isRefresh: Boolean) {
        val params = mutableMapOf(
            "excludeZoneId" to groupId.toString()
        )
        HttpManager.getInstance().get("/operator/partner/list", params, object : RequestCallback<MutableList<Partner>>() {
            override fun onSuccess(result: MutableList<Partner>) {
                renderData(result, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    private fun setGroup() {
        val pos = (mAdapter as SelectPartnerForGroupAdapter).selectedPosition
        // A negative position means no partner was picked, so a toast is shown and no request is
        // sent.
        if (pos < 0) {
            showToast(R.string.pls_select_partner)
            return
        }
        showLoading()
        val params = HashMap<String, String>()
        params["uid"] = mAdapter.data[pos].uid.toString()
        params["zoneId"] = groupId.toString()
        HttpManager.getInstance().post("/operator/partner/add_zone", params, object : RequestCallback<Int>() {
            override fun onSuccess(t: Int?) {
                dismissLoading()
                // 发送事件
                val partner = mAdapter.data[pos]
                // Only the partner's uid, nickname, mobile and certState plus this groupId are
                // filled in; every other field is passed as 0 or an empty string.
                val prorate = PartnerProrate(
                    0,
                    partner.uid,
                    partner.nickname,
                    partner.mobile,
                    groupId,
                    "",
                    0,
                    0,
                    0,
                    partner.certState
                )
                // The event is posted before finish so subscribers get the new entry while this
                // screen closes.
                EventBus.getDefault().post(GroupPartnerChangedEvent(true, prorate))
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                // Unlike loadData's onFail, result is declared non-null here, so errorMsg is read
                // without a null check.
                showToast(result.errorMsg)
            }
        })
    }
}
