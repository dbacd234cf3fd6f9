/*
 * Shows a paged, searchable list of sub-accounts of one type, read once from the
 * "sub_account_type" extra and passed to both the adapter and every server request. The base list
 * class drives paging: loadData builds the query for the current pageNo and hands results to
 * renderData or loadFailed. Row buttons either open other screens with the row's data or call the
 * server directly for delete and the custom-charge toggle, then patch the adapter in place. The
 * list reloads through refresh() after a search, a SubAccountRefreshEvent, or any child screen
 * that returns RESULT_OK.
 */
package com.cynelio.waterer.operator.ui.activity.adv.sub

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.adv.SubAccountRefreshEvent
import com.cynelio.waterer.operator.databinding.ActivityAdvEcardListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.advanced.sub.SubAccount
import com.cynelio.waterer.operator.ui.activity.adv.sub.device.SubAccountDeviceListActivity
import com.cynelio.waterer.operator.ui.adapter.adv.sub.SubAccountListAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe

class SubAccountListActivity:BaseListViewBindingActivity<ActivityAdvEcardListBinding,SubAccount>() {
    companion object {
        /**
         * Request code for AllocatePermissionActivity, whose result is handled in
         * onActivityResult.
         */
        private const val REQ_PERMISSION_ALLOCATION = 2003
    }

    /**
     * Defaults to 0 when the extra is missing, which matches the value the operation-list entry
     * sends.
     */
    private val subAccountType: Int by lazy { intent.getIntExtra("sub_account_type", 0) }


    override fun getViewBinding(): ActivityAdvEcardListBinding = ActivityAdvEcardListBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.sub_account_list

    override  fun getAdapter(): BaseQuickAdapter<SubAccount, BaseViewHolder> {
        return SubAccountListAdapter(subAccountType)
    }

    override fun initView() {
        super.initView()
        hideListDesc()

        setStatusPadding(binding.searchView)
        binding.searchView.hideScan()
        binding.searchView.setHint(R.string.sub_account_search_hint)
        binding.searchView.setOnSearchListener { refresh() }
        // Replaces the search bar's cancel button with an add action that opens the editor with
        // only the type, without an existing SubAccount.
        binding.searchView.setCancelBtnAction(R.string.new_add) {
            val intent = Intent(this@SubAccountListActivity, SubAccountEditActivity::class.java)
            intent.putExtra("sub_account_type", subAccountType)
            startActivity(intent)
        }
    }

    /**
     * The keyword is sent only when the search text is not blank, and it is trimmed first, so a
     * query of "  abc " is sent as "abc".
     */
    override fun loadData(refresh: Boolean) {
        val params: MutableMap<String, String> = HashMap()
        params["page"] = pageNo.toString()
        if (binding.searchView.content.isNotBlank()) {
            params["keyWords"] = binding.searchView.content.trim()
        }
        params["accountType"] = subAccountType.toString()
        HttpManager.getInstance().get("/operator/account/sub_list", params, object : RequestCallback<Page<SubAccount>>() {
            override  fun onSuccess(data: Page<SubAccount>) {
                renderData(data.list, refresh)
            }

            override  fun onFail(httpCode: Int, r: ResponseResult<*>) {
                loadFailed(r.errorMsg)
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // originValue is true when the row currently has disableCustomCharge == 1.
            R.id.cbCustomRecharge -> changeCustomCharge(position, mAdapter.data[position].disableCustomCharge == 1)
            R.id.btnEdit -> {
                val intent = Intent(this@SubAccountListActivity, SubAccountEditActivity::class.java)
                // Editing passes the whole row object under "subAccount", while adding new
                // accounts passes only the type.
                intent.putExtra("subAccount", mAdapter.data[position] as Serializable?)
                startActivity(intent)
            }
            R.id.btnAllocationPermission -> allocatePermission(position)
            R.id.btnDel -> showDelDialog(position)
            R.id.btnAllocationDevice -> {
                val intent1 = Intent(this@SubAccountListActivity, SubAccountDeviceListActivity::class.java)
                intent1.putExtra("subMemberId", mAdapter.data[position].id)
                startActivity(intent1)
            }
        }
    }

    /**
     * Passes the row's current purview and advServes so the permission screen can start from what
     * is already granted.
     */
    private fun allocatePermission(position: Int) {
        val intent = Intent(this@SubAccountListActivity, AllocatePermissionActivity::class.java)
        intent.putExtra("id", mAdapter.data[position].id)
        intent.putExtra("allocated_permissions", mAdapter.data[position].purview)
        intent.putExtra("allocated_services", mAdapter.data[position].advServes)
        intent.putExtra("sub_account_type", subAccountType)
        startActivityForResult(intent, REQ_PERMISSION_ALLOCATION)
    }

    /**
     * The dialog is shown before its content is added, and the account line is added only when the
     * mobile number is non-empty.
     */
    private fun showDelDialog(position: Int) {
        val subName: String = mAdapter.data[position].nickname
        val phone: String? = mAdapter.data[position].mobile
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.addContent(getString(R.string.sub_name_colon_format, subName))
        if (!TextUtils.isEmpty(phone)) {
            dialog.addContent(getString(R.string.account_colon_format, phone))
        }
        dialog.setTitle(R.string.confirm_del)
        dialog.setOnClickListener {
            dialog.dismiss()
            del(position)
        }
    }

    /**
     * The position is captured when the dialog opens, and on success that adapter index is removed
     * locally with no reload.
     */
    private fun del(position: Int) {
        showLoading()
        val map: MutableMap<String, String> = HashMap()
        map["id"] = mAdapter.data[position].id.toString()
        HttpManager.getInstance().post("/operator/account/sub_delete", map, object : RequestCallback<Boolean?>() {
            override fun onSuccess(data: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                mAdapter.removeAt(position)
            }

            override fun onFail(httpCode: Int, r: ResponseResult<*>) {
                dismissLoading()
                showToast(r.errorMsg)
            }
        })
    }

    /**
     * Sends the row's id, mobile and nickname with the flipped flag, for example
     * disableCustomCharge 1 gives originValue true and sends 0. On success only the model field is
     * set and the row is not redrawn. On failure the row is rebound from the unchanged model so
     * the checkbox shows the old state again.
     */
    private fun changeCustomCharge(position: Int, originValue: Boolean) {
        showLoading()
        val params: MutableMap<String, String> = HashMap()
        params["id"] = mAdapter.data[position].id.toString()
        val mobile: String = mAdapter.data[position].mobile
        params["mobile"] = mobile
        val nickname: String = mAdapter.data[position].nickname
        params["nickname"] = nickname
        params["accountType"] = mAdapter.data[position].isSuper.toString()
        params["disableCustomCharge"] = (if (!originValue) 1 else 0).toString()
        HttpManager.getInstance().post("/operator/account/sub_update", params, object : RequestCallback<String?>() {
            override  fun onSuccess(data: String?) {
                dismissLoading()
                mAdapter.data[position].disableCustomCharge = if (!originValue) 1 else 0
            }

            override fun onFail(httpCode: Int, r: ResponseResult<*>) {
                handleHttpFail(httpCode, r)
                mAdapter.notifyItemChanged(position)
            }
        })
    }

    /**
     * 子账号添加/编辑/删除
     */
    @Subscribe
    fun refresh(event: SubAccountRefreshEvent) {
        // Reloads the list whenever an add, edit or delete is announced with this event.
        refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any child activity that returns RESULT_OK triggers a
        // reload.
        if (resultCode == RESULT_OK) {
            /*刷新列表*/
            refresh()
        }
    }

    /**
     * Returns null so this screen adds no item decoration between rows.
     */
    override  fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }
}
