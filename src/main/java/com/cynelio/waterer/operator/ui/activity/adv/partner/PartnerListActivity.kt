/*
 * Shows the operator's partners in one unpaged list fetched from /operator/partner/list, with a
 * count line above it. Row buttons open the certification screen, a rename dialog that posts to
 * /operator/account/sub_update, or a deletion that posts to /operator/partner/delete. Successful
 * renames and deletions patch the adapter in place rather than reloading the list. The header
 * button opens AddPartnerActivity, and a RefreshPartnerListEvent received by refreshList triggers
 * a full refresh.
 */
package com.cynelio.waterer.operator.ui.activity.adv.partner

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.ShowDialog
import com.cynelio.waterer.operator.biz.event.adv.partner.RefreshPartnerListEvent
import com.cynelio.waterer.operator.databinding.ActivityAdvPartnerListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.advanced.partner.Partner
import com.cynelio.waterer.operator.ui.adapter.adv.partner.PartnerListAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.Subscribe

/**
 * 合作伙伴列表页面
 */
class PartnerListActivity : BaseListViewBindingActivity<ActivityAdvPartnerListBinding, Partner>() {

    override fun getViewBinding(): ActivityAdvPartnerListBinding {
        return ActivityAdvPartnerListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.partner_manage
    }

    /**
     * The whole list comes back from one request with no paging parameters, so load-more is
     * switched off and marked as ended up front. Without this, scrolling to the bottom could ask
     * for a next page that the endpoint never serves.
     */
    override fun getAdapter(): BaseQuickAdapter<Partner, BaseViewHolder> {
        val adapter = PartnerListAdapter()
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.isEnableLoadMore = false
        adapter.loadMoreModule.loadMoreEnd(true)
        return adapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun initView() {
        super.initView()
        binding.txtListName.setText(R.string.partner_list)
        binding.txtPartner.setOnClickListener {
            startActivity(Intent(this@PartnerListActivity, AddPartnerActivity::class.java))
        }
    }

    /**
     * Sends an empty parameter map, so every load returns the full list. isRefresh is only
     * forwarded to renderData.
     */
    override fun loadData(isRefresh: Boolean) {
        HttpManager.getInstance().get("/operator/partner/list", HashMap<String, String>(), object :
            RequestCallback<List<Partner>>() {
            override fun onSuccess(result: List<Partner>) {
                renderData(result, isRefresh)
                // The count is taken from the server result. For example, 7 partners shows
                // format_person filled with 7.
                binding.txtListSize.text = getString(R.string.format_person, result.size)
            }

            // Clears any loading indicator and shows the server's error message, if one is
            // present.
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    /**
     * The view id decides which row action runs. Clicks on any other child view are ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.txtAuthResult -> { // 认证
                val intent = Intent(this@PartnerListActivity, PartnerAuthActivity::class.java)
                intent.putExtra("uid", mAdapter.data[position].uid)
                // Only certState 0 or 2 opens PartnerAuthActivity, with the partner's uid in the
                // "uid" extra. Any other state leaves the click without effect.
                when (mAdapter.data[position].certState) {
                    0 -> {
                        startActivity(intent)
                    }
                    2 -> {
                        startActivity(intent)
                    }
                }

            }
            R.id.txtModify -> { // 修改
                showModifyDialog(position)
            }
            R.id.txtRemove -> { // 删除
                removePartner(position)
            }
        }
    }

    /**
     * 显示修改分水员名称的对话框
     */
    private fun showModifyDialog(position: Int) {
        // The dialog is shown before it is configured. It is prefilled with the current nickname
        // and shows the account mobile as read-only content.
        val dialog = DeviceSettingDialog(this)
        dialog.show()
        dialog.setTitle(R.string.modify_partner)
        dialog.addContent(getString(R.string.account_colon_format, mAdapter.data[position].mobile))
        dialog.setCurrentValue(mAdapter.data[position].nickname)
        dialog.setInputHint(R.string.pls_input_name)
        dialog.setHasMin(false)
        // The dialog is dismissed first. The value from getExceptValue is then submitted as the
        // new nickname for the same row position.
        dialog.setOnClickListener {
            dialog.dismiss()
            val nickname = dialog.getExceptValue()
            submitModify(position, nickname)
        }

    }

    /**
     * 提交修改分水员
     */
    private fun submitModify(position: Int, nickname: String) {
        showLoading()
        val map = HashMap<String, String>()
        // The request carries the partner's uid as "id" and resends the unchanged mobile together
        // with the new nickname.
        map["id"] = mAdapter.data[position].uid.toString()
        map["mobile"] = mAdapter.data[position].mobile
        map["nickname"] = nickname
        HttpManager.getInstance().post("/operator/account/sub_update", map, object: RequestCallback<String>() {
            override fun onSuccess(result: String) {
                dismissLoading()
                // On success only the local row is updated and redrawn. The list is not fetched
                // again.
                mAdapter.data[position].nickname = nickname
                mAdapter.notifyItemChanged(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 删除分水员
     */
    @ShowDialog(title = R.string.cfm_del_partner)
    private fun removePartner(position: Int) {
        // The loading indicator is shown before the request and cleared in both callbacks.
        showLoading()
        val map = mutableMapOf(
            "uid" to mAdapter.data[position].uid.toString()
        )
        HttpManager.getInstance().post("/operator/partner/delete", map, object : RequestCallback<Empty>() {
            override fun onSuccess(result: Empty) {
                dismissLoading()
                // The row is removed locally and the count is recomputed from what remains. For
                // example, 5 rows become 4 and the label shows 4.
                mAdapter.removeAt(position)
                binding.txtListSize.text = getString(R.string.format_person, mAdapter.data.size)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    /**
     * An EventBus subscriber. Posting a RefreshPartnerListEvent makes this screen reload its full
     * list through refresh().
     */
    @Subscribe
    fun refreshList(event: RefreshPartnerListEvent) {
        refresh()
    }

}
