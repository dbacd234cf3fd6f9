/*
 * Shows the VIP packages. A super user can add, rename or delete a package, or open its charge
 * options, and any user can open the card or e-card member lists filtered by package. Adding and
 * renaming share one input dialog and one submit method, told apart by whether an id and list
 * position are passed. After a successful add or rename, the adapter is patched in place and
 * VipComboManager is refreshed. After a delete, the row is removed in place. Only loadData
 * rebuilds the list from the server.
 */
package com.cynelio.waterer.operator.ui.activity.adv.vip

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.VipComboManager
import com.cynelio.waterer.operator.biz.aop.annotation.ShowDialog
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.databinding.ActivityAdvPartnerListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.advanced.vip.VipCombo
import com.cynelio.waterer.operator.ui.activity.adv.ecard.ECardListActivity
import com.cynelio.waterer.operator.ui.activity.card.CardListActivity
import com.cynelio.waterer.operator.ui.activity.setting.ChargeOptionListActivity
import com.cynelio.waterer.operator.ui.adapter.adv.vip.VipComboAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.InputDialog
import com.chad.library.adapter.base.BaseQuickAdapter

@UserPermission("vip__set")
class VipComboListActivity: BaseListViewBindingActivity<ActivityAdvPartnerListBinding, VipCombo>() {

    override fun getViewBinding() = ActivityAdvPartnerListBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.vip_member

    override fun initView() {
        super.initView()
        hideListDesc()
        binding.txtPartner.apply {
            setText(R.string.add_vip_combo)
            setOnClickListener {
                if (!UserManager.getInstance().isSuper()) {
                    showToast(R.string.function_permission_hint)
                    return@setOnClickListener
                }
                showEditDialog()
            }
        }
    }

    override fun getAdapter() = VipComboAdapter()

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * The edit, delete and charge-option branches each repeat the isSuper check. The two
     * member-list branches skip it and pass the package id as vipId.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.icnTxtEdit -> {
                if (!UserManager.getInstance().isSuper()) {
                    showToast(R.string.function_permission_hint)
                    return
                }
                showEditDialog(mAdapter.data[position].id, mAdapter.data[position].name, position)
            }

            R.id.txtDel -> {
                if (!UserManager.getInstance().isSuper()) {
                    showToast(R.string.function_permission_hint)
                    return
                }
                del(position)
            }

            R.id.txtSet -> {
                if (!UserManager.getInstance().isSuper()) {
                    showToast(R.string.function_permission_hint)
                    return
                }
                ChargeOptionListActivity.startVipOptionActivity(this, mAdapter.data[position].id, mAdapter.data[position].name)
            }

            R.id.txtShowCardMember -> {
                startActivity(Intent(this, CardListActivity::class.java).putExtra("vipId", mAdapter.data[position].id))
            }

            R.id.txtShowECardMember -> {
                startActivity(Intent(this, ECardListActivity::class.java).putExtra("vipId", mAdapter.data[position].id))
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // No parameters are sent, so the whole package list arrives in one response.
        HttpManager.getInstance().get("/operator/vip_package/list", LinkedHashMap<String, String>(), object : RequestCallback<List<VipCombo>>() {
            override fun onSuccess(result: List<VipCombo>) {
                dismissLoading()
                renderData(result, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    /**
     * With no arguments the dialog is in add mode. Passing id, name and position puts it in edit
     * mode with the current name filled in.
     */
    private fun showEditDialog(id: Int? = null, name: String? = null, position: Int? = null) {
        InputDialog(this).apply {
            show()
            setInputHint(R.string.input_combo_name_tip)
            // setTitle returns Unit, which is non-null, so the elvis branch runs only when name is
            // null, giving the add title.
            name?.let {
                setCurrentValue(it)
                setTitle(R.string.edit)
            }?:setTitle(R.string.add_vip_combo)
            setTip(R.string.name_c)
            setOnClickListener {
                dismiss()
                // The dialog's exceptValue is submitted as the name, and id and position are
                // passed through unchanged to choose between add and update.
                submitEditInfo(id, exceptValue, position)
            }
        }
    }

    private fun submitEditInfo(id: Int?, name: String, position: Int?) {
        showLoading()
        // A null id means a new package. For example, showEditDialog() with no arguments posts
        // only name to the add URL, while an edit posts both id and name to the update URL.
        val url = if (id == null) "/operator/vip_package/add" else "/operator/vip_package/update"
        val params: LinkedHashMap<String, String> = LinkedHashMap()
        id?.let {
            params["id"] = it.toString()
        }
        params["name"] = name
        HttpManager.getInstance().post(url, params, object : RequestCallback<Int>() {
            override fun onSuccess(result: Int?) {
                dismissLoading()
                // A known position means an edit, so only that row's name changes. Otherwise the
                // returned Int becomes the new package's id and the item is inserted at index 0,
                // so it appears first without a reload.
                position?.apply {
                    mAdapter.data[this].name = name
                    mAdapter.notifyItemChanged(this)
                }?:run {
                    val item = VipCombo(result!!, name)
                    mAdapter.data.add(0, item)
                    mAdapter.notifyItemInserted(0)
                }
                // Runs after either branch, so VipComboManager is refreshed after every successful
                // add or rename.
                VipComboManager.getInstance().refresh()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    @ShowDialog(title = 2131821024, content = 2131821025)
    private fun del(position: Int) {
        showLoading()
        // The id is read when the request is made, and the same position is handed to
        // DeleteCallback for removal once the server answers.
        val params = mutableMapOf("id" to mAdapter.data[position].id.toString())
        HttpManager.getInstance().post("/operator/vip_package/delete", params, DeleteCallback(this, position))
    }

    /**
     * A nested class rather than an inner one, so it holds the activity explicitly. On success it
     * removes whichever row sits at the captured position when the response arrives.
     */
    class DeleteCallback(private val activity: VipComboListActivity, private val position: Int): RequestCallback<Boolean>() {
        override fun onSuccess(result: Boolean?) {
            activity.apply {
                dismissLoading()
                showToastSuccess()
                mAdapter.data.removeAt(position)
                mAdapter.notifyItemRemoved(position)
            }
        }

        override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
            activity.handleHttpFail(httpCode, result)
        }
    }
}
